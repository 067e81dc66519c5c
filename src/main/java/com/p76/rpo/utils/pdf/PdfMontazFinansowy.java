/*
 * Adds financing tables to a PDF Document: eligible costs by financing source, non-eligible costs,
 * and total value. Each table has Lp and name columns, then a PLN and % pair per year and a
 * closing Suma pair. The constructor fixes the year range and whether it is split after
 * rokPodzialu. Each print method then adds one table per part of the range.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfPTable;
import com.p76.rpo.gui.forms.h.KosztyNiekwalifikowaneSuma;
import com.p76.rpo.gui.forms.h.MontazFinansowyWrapper;
import com.p76.rpo.gui.forms.h.SumaTableModel;
import com.p76.rpo.gui.forms.h.models.KosztyCalkowiteSuma;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.ZrodloFinansowania;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PdfMontazFinansowy {

	Document document;
	MontazFinansowyWrapper wrapper;
	boolean podzial = false;
	/**
	 * This is the split year. The constructor keeps it only when the range runs past it; otherwise
	 * it sets it to rokKoniec, so the first table covers the whole range.
	 */
	int rokPodzialu = 2011;
	int rokPoczatek;
	int rokKoniec;
	int rokPierwszyWydatek;
	
	public PdfMontazFinansowy(Document document, MontazFinansowyWrapper wrapper) {
		this.document = document;
		this.wrapper = wrapper;
		rokPierwszyWydatek = wrapper.getRokPierwszyWydatek();
		rokPoczatek = (int) wrapper.getRokPoczatek();
		rokKoniec = (int) wrapper.getRokKoniec();
		// For example, 2009–2013 is split into 2009–2011 and 2012–2013. Ranges of 2012–2014 or
		// 2008–2011 are not split and get one table.
		if (rokPoczatek <= rokPodzialu && rokKoniec > rokPodzialu) {
			podzial = true;
		} else {
			rokPodzialu = rokKoniec;
		}
	}
	
	/**
	 * The eligible table starts at the first expense year, not at rokPoczatek. Its first part is
	 * skipped when that year lies after rokPodzialu; a first expense in 2012 with a split at 2011
	 * yields only the 2012–rokKoniec table.
	 */
	public void printKosztyKwalifikowane() throws DocumentException {
		PdfPTable kosztyKwalifikowane = null;
		if (rokPodzialu >= rokPierwszyWydatek) {
			kosztyKwalifikowane = getKosztyKwalifikowaneTable(rokPierwszyWydatek, rokPodzialu);
			document.add(kosztyKwalifikowane);
		}
		if (podzial) {
			kosztyKwalifikowane = getKosztyKwalifikowaneTable(rokPodzialu+1, rokKoniec);
			document.add(kosztyKwalifikowane);		
		}
	}
	
	public void printKosztyNiekwalifikowane() throws DocumentException {
		PdfPTable table = null;
		table = getKosztyNiekwalifikowaneTable(rokPoczatek, rokPodzialu);
		// Only the first table gets 20 points of space before it.
		table.setSpacingBefore(20f);
		document.add(table);
		if (podzial) {
			table = getKosztyNiekwalifikowaneTable(rokPodzialu+1, rokKoniec);
			document.add(table);
		}
	}
	
	public void printKosztyCalkowite() throws DocumentException {
		PdfPTable table = null;
		table = getKosztyCalkowiteTable(rokPoczatek, rokPodzialu);
		table.setSpacingBefore(20f);
		document.add(table);
		if (podzial) {
			table = getKosztyCalkowiteTable(rokPodzialu+1, rokKoniec);
			document.add(table);
		}
	}
	
	/**
	 * Lp takes 0.03 and name 0.27, and the other 0.7 is shared evenly; eight data columns get
	 * 0.0875 each.
	 */
	private static float[] getWidths(int noOfDataColumns) {
		float width = 0.7f / noOfDataColumns;
		int noOfColumns = noOfDataColumns + 2;
		float[] widths = new float[noOfColumns];
		widths[0] = 0.03f; //Lp.
		widths[1] = 0.27f; // Nazwa
		for (int i = 2; i < widths.length; i++) {
			widths[i] = width;
		}
		return widths;
	}
	
	public static Table getTable(String nazwa, int rokPoczatek, int rokKoniec) {
		return getTable(nazwa, "Lp.", "Nazwa", rokPoczatek, rokKoniec, true);
	}
	
	/**
	 * Data columns are two per year plus two for Suma; 2009–2011 with Suma gives 8 data columns
	 * and 10 in all. Both header rows fill every column: the title sits over Lp and name, and each
	 * year and Suma sits over its PLN and % pair. The second row then holds header1Name,
	 * header2Name and PLN, % under each.
	 */
	public static Table getTable(String nazwa, String header1Name, String header2Name, int rokPoczatek, int rokKoniec, boolean isSuma) {
		int noOfDataColumns = (rokKoniec - rokPoczatek + 1) * 2;
		if (isSuma) {
			noOfDataColumns += 2;
		}
		float[] widths = getWidths(noOfDataColumns);
		Table table = new Table(8, 0);
		table.createTable(widths);
		table.addHeaderCell(nazwa, 2);
		for (int year = rokPoczatek; year <= rokKoniec; year++) {
			table.addHeaderCell(Integer.toString(year), 2);
		}
		if (isSuma) {
			table.addHeaderCell("Suma", 2);
		}
		// Second Header Row
		table.addHeaderCell(header1Name);
		table.addHeaderCell(header2Name);
		for (int year = rokPoczatek; year <= rokKoniec; year++) {
			table.addHeaderCell("PLN");
			table.addHeaderCell("%");
		}
		if (isSuma) {
			table.addHeaderCell("PLN");
			table.addHeaderCell("%");
		}
		return table;
	}

	/**
	 * Works like addToTable, except that every percent cell holds "-".
	 */
	private void addToTable2(ZrodloFinansowania zrodloFinansowania, int rokPoczatek,
			int rokKoniec, Table table) {
		
		table.addCell(zrodloFinansowania.getTyp());
		table.addCell(zrodloFinansowania.getNazwa());
		
		for (int year = rokPoczatek; year <= rokKoniec; year++) {
			ArrayList<BigDecimal> amounts = zrodloFinansowania.getAmountValues();
			ArrayList<BigDecimal> percents = zrodloFinansowania.getPercentValues();
			int yearIndex = wrapper.getAmountIndex(year);
			BigDecimal amount = amounts.get(yearIndex);
			BigDecimal percent = percents.get(yearIndex);
			table.addCell(Formatters.formatShortCurrency(amount), 1, 2);
			table.addCell("-", 1, 2);
		}
	}

	/**
	 * Writes the source's type and name, then its formatted amount and percent for each year in
	 * range.
	 */
	private void addToTable(ZrodloFinansowania zrodloFinansowania, int rokPoczatek,
			int rokKoniec, Table table) {
		
		table.addCell(zrodloFinansowania.getTyp());
		table.addCell(zrodloFinansowania.getNazwa());
		
		for (int year = rokPoczatek; year <= rokKoniec; year++) {
			ArrayList<BigDecimal> amounts = zrodloFinansowania.getAmountValues();
			ArrayList<BigDecimal> percents = zrodloFinansowania.getPercentValues();
			// getAmountIndex maps a calendar year to its position in the amount and percent lists.
			int yearIndex = wrapper.getAmountIndex(year);
			BigDecimal amount = amounts.get(yearIndex);
			BigDecimal percent = percents.get(yearIndex);
			table.addCell(Formatters.formatShortCurrency(amount), 1, 2);
			table.addCell(Formatters.formatPercent(percent), 1, 2);
		}
	}

	/**
	 * Writes one row per eligible financing source: the year cells from addToTable, then the Suma
	 * amount and percent from columns 2 and 3 of a SumaTableModel. That model is built from the
	 * wrapper alone, with no year range.
	 */
	public PdfPTable getKosztyKwalifikowaneTable(int rokPoczatek, int rokKoniec) {
		
		Table table = getTable("Wydatki/koszty kwalifikowalne", rokPoczatek, rokKoniec);
		SumaTableModel suma = new SumaTableModel(wrapper);
		
		for (int rowIndex=0; rowIndex < wrapper.getSizeOfKwalifikowane(); rowIndex++) {
			ZrodloFinansowania zrodloFinansowania = wrapper.getKosztyKwalifikowane(rowIndex);
			addToTable(zrodloFinansowania, rokPoczatek, rokKoniec, table);
			Object amountValue = suma.getValueAt(rowIndex, 2);
			Object percentValue = suma.getValueAt(rowIndex, 3);
			table.addCell(Formatters.formatShortCurrency(amountValue), 1, 2);
			table.addCell(percentValue.toString(), 1, 2);
		}
		return table.getTable();
	}
	
	/**
	 * Writes a single row from the wrapper's non-eligible source, with percent cells shown as "-",
	 * then Suma from row 0 of KosztyNiekwalifikowaneSuma. Both label headers are blank.
	 */
	public PdfPTable getKosztyNiekwalifikowaneTable(int rokPoczatek, int rokKoniec) {
		Table table = getTable("Wydatki/koszty niekwalifikowalne", "", "", rokPoczatek, rokKoniec, true);
		KosztyNiekwalifikowaneSuma suma = new KosztyNiekwalifikowaneSuma(wrapper);
		ZrodloFinansowania zrodloFinansowania = wrapper.getKosztyNiekwalifikowane();
		addToTable2(zrodloFinansowania, rokPoczatek, rokKoniec, table);
		Object amountValue = suma.getValueAt(0, 2);
		Object percentValue = suma.getValueAt(0, 3);
		table.addCell(Formatters.formatShortCurrency(amountValue), 1, 2);
		table.addCell(percentValue.toString(), 1, 2);
		return table.getTable();
	}
	
	/**
	 * Uses the same layout as the non-eligible table, for the total-value source, with a title
	 * taken from the h.wartosc-calkowita message.
	 */
	public PdfPTable getKosztyCalkowiteTable(int rokPoczatek, int rokKoniec) {
		Table table = getTable(Messages.getString("h.wartosc-calkowita"), "", "", rokPoczatek, rokKoniec, true);
		KosztyCalkowiteSuma suma = new KosztyCalkowiteSuma(wrapper);
		ZrodloFinansowania zrodloFinansowania = wrapper.getKosztyCalkowite();
		addToTable2(zrodloFinansowania, rokPoczatek, rokKoniec, table);
		Object amountValue = suma.getValueAt(0, 2);
		Object percentValue = suma.getValueAt(0, 3);
		table.addCell(Formatters.formatShortCurrency(amountValue), 1, 2);
		table.addCell(percentValue.toString(), 1, 2);
		return table.getTable();
	}
}
