/*
 * Builds iText tables of a project's task schedule: a cost table with total, eligible and
 * non-eligible amounts per task, and quarter tables of spending. Rows run component tasks,
 * additional tasks, promotion, then summary, numbered by one running Lp counter. Quarters are
 * longs of year × 4 + quarter index 0–3, so dividing by 4 gives the year and the remainder gives
 * the quarter.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPTable;
import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.TerminWydatkow;
import com.p76.rpo.silesia.vo.Zadanie;
import com.p76.rpo.utils.DateUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.ProjektWrapper;

import java.util.ArrayList;

public class PdfHarmongram extends PdfTable {

	/**
	 * Returns the 15 column widths. After Lp, name and cross-financing, columns 3–6, 7–10 and
	 * 11–14 get 0.09, 0.02, 0.09, 0.09 for net amount, VAT rate, VAT amount and gross amount.
	 */
	private static float[] getHarmonogram1Widths() {
		float[] widths = new float[15];
		widths[0] = 0.02F; // Lp
		widths[1] = 0.13F; // Nazwa
		widths[2] = 0.04F; // Cross-financing
		for (int i = 3; i < widths.length; i=i+4) {
			if (i == 4) {
				widths[i+0] = 0.09F;
				widths[i+1] = 0.02F;
				widths[i+2] = 0.02F;
				widths[i+3] = 0.09F;
				widths[i+4] = 0.09F;
				i++;
			} else {
				widths[i+0] = 0.09F;
				widths[i+1] = 0.02F;
				widths[i+2] = 0.09F;
				widths[i+3] = 0.09F;
			}
		}
		return widths;
	}
	
	/**
	 * The first row leaves three blanks, then puts each group label over four columns (3 + 3 × 4 =
	 * 15). The second row names every column. The group order here must match the order of the
	 * addKoszty calls in addZadanie.
	 */
	private static void printHarmonogramHeader1(Table table) {
		
		// Empty cells for stuff that span 2 rows
		for (int i = 0; i < 3; i++) {
			table.addCell("");
		}
		
		String label = Messages.getString("f.tabs.wydatki.calkowite");
		table.addHeaderCell(FormatUtils.replaceBrWithSpace(label), 4);
		label = Messages.getString("f.tabs.wydatki.kwalifikowane");
		table.addHeaderCell(FormatUtils.replaceBrWithSpace(label), 4);
		label = Messages.getString("f.tabs.wydatki.niekwalifikowane");
		table.addHeaderCell(FormatUtils.replaceBrWithSpace(label), 4);

		table.addHeaderCell(Messages.getString("label.lp"));
		table.addHeaderCell(Messages.getString("f.table.header.nazwa"));
		table.addHeaderCell("Cross Financing");
		
		for (int i = 0; i < 3; i++) {
			table.addHeaderCell("Kwota netto");
			// The letters are stacked with line breaks so the label fits the 0.02-wide VAT rate
			// column.
			table.addHeaderCell("V\nA\nT\n%", 1);
			table.addHeaderCell("Kwota VAT");
			table.addHeaderCell("Kwota brutto");
		}
	}
	
	/**
	 * Each row is 15 cells: Lp, then name, cross-financing and the three cost groups. Two
	 * component tasks and one additional task give Lp 1–3, promotion 4 and summary 5; with both
	 * lists empty, promotion is 1. The summary comes from the wrapper, not the Charakterystyka,
	 * and is the only bold row.
	 */
	public static PdfPTable getHarmonogram1Table(ProjektWrapper wrapper) {
		float[] widths = getHarmonogram1Widths();
		Table table = new Table(8, 0);
		table.createTable(widths);
		table.setSpacingBefore(10F);
		printHarmonogramHeader1(table);
		
		Charakterystyka charakterystyka = wrapper.getCharakterystyka();
		ArrayList<Zadanie> zadaniaSkladowe = charakterystyka.getZadaniaSkladowe();
		ArrayList<Zadanie> zadaniaDodatkowe = charakterystyka.getZadaniaDodatkowe();
		Zadanie promocja = charakterystyka.getPromocja();
		Zadanie podsumowanie = wrapper.getPodsumowanie();
		
		int lp = 0;
		
		// Zadania składowe
		for (int i = 0; i < zadaniaSkladowe.size(); i++) {
			Zadanie zadanie = zadaniaSkladowe.get(i);
			lp++;
			table.addCell(Integer.toString(lp), 1, 2);
			addZadanie(zadanie, table);
		}
		
		
		// Zadania dodatkowe
		for (int i = 0; i < zadaniaDodatkowe.size(); i++) {
			Zadanie zadanie = zadaniaDodatkowe.get(i);
			lp++;
			table.addCell(Integer.toString(lp), 1, 2);
			addZadanie(zadanie, table);
		}
		
		// Promocja
		lp++;
		table.addCell(Integer.toString(lp), 1, 2);
		addZadanie(promocja, table);

		// Podsumowanie
		lp++;
		table.addCell(Integer.toString(lp), 1, 2);
		addZadanie(podsumowanie, table, Font.BOLD);

		return table.getTable();
	}
	
	private static void addZadanie(Zadanie zadanie, Table table) {
		addZadanie(zadanie, table, Font.NORMAL);
	}
	
	/**
	 * The table's font style is saved first and restored at the end, so a bold summary row does
	 * not carry into cells written later.
	 */
	private static void addZadanie(Zadanie zadanie, Table table, int newFontStyle) {
		
		int fontStyle = table.getFontStyle();
		table.setFontStyle(newFontStyle);
		
		table.addCell(zadanie.getNazwa(), 1, 2);
		String crossFinancing = "NIE";
		if (zadanie.isCrossFinancing()) {
			crossFinancing = "TAK";
		}
		table.addCell(crossFinancing, 1, 2);
		addKoszty(zadanie.getKosztySuma(), table);
		addKoszty(zadanie.getKosztyKwalifikowane(), table);
		addKoszty(zadanie.getKosztyNiekwalifikowane(), table);
		
		// Restore the previous font style
		table.setFontStyle(fontStyle);
	}
	
	/**
	 * Writes four cells per cost group, in sub-header order. The VAT rate is written as stored;
	 * the three amounts are formatted as short currency.
	 */
	private static void addKoszty(Koszty koszty, Table table) {
		String kwotaNetto = Formatters.formatShortCurrency(koszty.getKwotaNetto());
		table.addCell(kwotaNetto, 1, 2);
		table.addCell(koszty.getStawkaVAT(), 1, 2);
		String kwotaVat = Formatters.formatShortCurrency(koszty.getKwotaVAT());
		table.addCell(kwotaVat, 1, 2);
		String kwotaBrutto = Formatters.formatShortCurrency(koszty.getKwotaBrutto());
		table.addCell(kwotaBrutto, 1, 2);
	}
	
	/**
	 * Writes the same four cells as addKoszty.
	 */
	private static void addKosztyNieKwalifikowane(Koszty koszty, Table table) {
		String kwotaNetto = Formatters.formatShortCurrency(koszty.getKwotaNetto());
		table.addCell(kwotaNetto, 1, 2);
		table.addCell(koszty.getStawkaVAT(), 1, 2);
		String kwotaVat = Formatters.formatShortCurrency(koszty.getKwotaVAT());
		table.addCell(kwotaVat, 1, 2);
		String kwotaBrutto = Formatters.formatShortCurrency(koszty.getKwotaBrutto());
		table.addCell(kwotaBrutto, 1, 2);
	}
	
	/**
	 * The range ends at the project's end quarter, but no later than 8043. An end of 8046 stops at
	 * 8043; an end of 8041 stays at 8041.
	 */
	public static PdfPTable getHarmonogramKwartaly1(ProjektWrapper wrapper) {
		long terminRozpoczecia = wrapper.getPierwszyWydatek();
		long terminZakonczenia = wrapper.getTerminZakonczenia();
		
		long kwartalPoczatek = terminRozpoczecia;
		// 8043 is the last quarter of 2010 (year * 4 + quarter index)
		long kwartalKoniec = 8043L > terminZakonczenia ? terminZakonczenia : 8043L;
		return getHarmonogramKwartaly(wrapper, kwartalPoczatek, kwartalKoniec);
	}
	
	/**
	 * The range starts at 8044, or at the first expense quarter when the project ends before 8043.
	 * In that case it repeats the range of getHarmonogramKwartaly1.
	 */
	public static PdfPTable getHarmonogramKwartaly2(ProjektWrapper wrapper) {
		long terminRozpoczecia = wrapper.getPierwszyWydatek();
		long terminZakonczenia = wrapper.getTerminZakonczenia();
		
		// 8044 is the first quarter of 2011
		long kwartalPoczatek = (int) (8043L > terminZakonczenia ? terminRozpoczecia : 8044L);
		long kwartalKoniec = (int) terminZakonczenia;
		return getHarmonogramKwartaly(wrapper, kwartalPoczatek, kwartalKoniec);
	}
	
	/**
	 * Lp takes 0.03 and the quarters share 0.97 evenly; four quarters get 0.2425 each.
	 */
	private static float[] getKwartalyWidths(int noOfDataColumns) {
		float width = 0.97f / noOfDataColumns;
		int noOfColumns = noOfDataColumns + 1;
		float[] widths = new float[noOfColumns];
		widths[0] = 0.03f; //Lp.
		for (int i = 1; i < widths.length; i++) {
			widths[i] = width;
		}
		return widths;
	}
	
	/**
	 * The range is inclusive, so 8041 to 8045 gives 5 quarter columns. Each row is Lp plus one
	 * amount per quarter, matching the widths. The summary here comes from the Charakterystyka and
	 * is not bold.
	 */
	public static PdfPTable getHarmonogramKwartaly(ProjektWrapper wrapper, long kwartalPoczatek, long kwartalKoniec) {
		
		int noOfDataColumns = (int) (kwartalKoniec - kwartalPoczatek + 1);
		float[] widths = getKwartalyWidths(noOfDataColumns);
		PdfPTable table = getTable(widths);
		
		Charakterystyka charakterystyka = wrapper.getCharakterystyka();
		ArrayList<Zadanie> zadaniaSkladowe = charakterystyka.getZadaniaSkladowe();
		ArrayList<Zadanie> zadaniaDodatkowe = charakterystyka.getZadaniaDodatkowe();
		Zadanie promocja = charakterystyka.getPromocja();
		Zadanie podsumowanie = charakterystyka.getPodsumowanie();
		
		//
		// Headers
		//
		addKwartalyTableHeaders(table, kwartalPoczatek, kwartalKoniec);
		
		int lp = 0;
		
		// Zadania składowe
		for (Zadanie zadanie : zadaniaSkladowe) {
			lp++;
			table.addCell(getCell(Integer.toString(lp)));
			addZadanieToKwartalyTable(zadanie, kwartalPoczatek, kwartalKoniec, table);
		}
		
		// Zadania dodatkowe
		for (Zadanie zadanie : zadaniaDodatkowe) {
			lp++;
			table.addCell(getCell(Integer.toString(lp)));
			addZadanieToKwartalyTable(zadanie, kwartalPoczatek, kwartalKoniec, table);
		}
		
		// Promocja
		lp++;
		table.addCell(getCell(Integer.toString(lp)));
		addZadanieToKwartalyTable(promocja, kwartalPoczatek, kwartalKoniec, table);

		// Podsumowanie
		lp++;
		table.addCell(getCell(Integer.toString(lp)));
		addZadanieToKwartalyTable(podsumowanie, kwartalPoczatek, kwartalKoniec, table);
		
		return table;
	}
	
	/**
	 * A year spans only its quarters in range: the first year spans 4 minus its starting index,
	 * the last year its ending index plus 1, the years between 4, and a range inside one year its
	 * full length. For example, 8041 to 8045 gives 2010 spanning 3 and 2011 spanning 2.
	 */
	private static void addKwartalyTableHeaders(PdfPTable table, long kwartalPoczatek, long kwartalKoniec) {
		table.addCell(getCell(""));
		int rokPoczatek = (int) (kwartalPoczatek / 4);
		int rokKoniec = (int) (kwartalKoniec / 4);
		for (int year = rokPoczatek; year <= rokKoniec; year++) {
			int colspan = 4;
			if (year == rokPoczatek) {
				colspan = (int) (year == rokKoniec ? kwartalKoniec - kwartalPoczatek + 1 : 4 - kwartalPoczatek % 4);
			} else if (year == rokKoniec) {
				colspan = (int) ((kwartalKoniec % 4) + 1);
			}
			table.addCell(getHeaderCell(Integer.toString(year), colspan));
		}
		table.addCell(getHeaderCell("Lp."));
		for (long kwartal = kwartalPoczatek; kwartal <= kwartalKoniec; kwartal++) {
			table.addCell(getHeaderCell(DateUtils.quarterToLabel(kwartal)));
		}
	}
	
	/**
	 * Writes one formatted amount per quarter, looked up by ZadaniaWrapper.getTermin, so the row
	 * stays aligned with the quarter header.
	 */
	private static void addZadanieToKwartalyTable(Zadanie zadanie, long kwartalPoczatek, long kwartalKoniec, PdfPTable table) {
		// Print Table Row
		for (long kwartal = kwartalPoczatek; kwartal <= kwartalKoniec; kwartal++) {
			TerminWydatkow terminWydatkow = ZadaniaWrapper.getTermin(zadanie, kwartal);
			String wydatek = Formatters.formatShortCurrency(terminWydatkow.getKwota());
			table.addCell(getContentParagraph(wydatek));
		}
	}
	
}
