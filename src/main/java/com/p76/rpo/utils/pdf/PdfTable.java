/*
 * Builds iText (com.lowagie) PDF tables and cells for the application's printed forms, filling
 * them from the project value objects and from Swing table models. The small factories getCell,
 * getHeaderCell and getCurrencyCell give cells a 17-point minimum height, and header cells a light
 * gray background. The larger builders fill tables by adding those cells in order. PdfPTable
 * places added cells left to right and starts a new row once the column count is reached, so each
 * builder must add exactly one row's worth of cells at a time, counting colspans. The static
 * fontSize field is shared by the paragraph and currency-cell factories.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.p76.rpo.gui.doswiadczenie.ProjektyTableModel;
import com.p76.rpo.gui.wskazniki.WskaznikiTableRow;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.CzynnikRyzyka;
import com.p76.rpo.silesia.vo.DzialalnoscGospodarcza;
import com.p76.rpo.silesia.vo.Gmina;
import com.p76.rpo.silesia.vo.Lokalizacja;
import com.p76.rpo.silesia.vo.MatrycaLogiczna;
import com.p76.rpo.silesia.vo.Obszar;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Osoba;
import com.p76.rpo.silesia.vo.Powiat;
import com.p76.rpo.silesia.vo.Powiazanie;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.RealizowanyProjekt;
import com.p76.rpo.silesia.vo.Subregion;
import com.p76.rpo.silesia.vo.WskOsiagnieciaCelow;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;
import com.p76.rpo.utils.DateUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.MatrycaLogicznaWrapper;
import com.p76.rpo.utils.ProjektWrapper;
import com.p76.rpo.utils.WskaznikiWrapper;
import com.p76.swing.base.PrintableTableModel;

import java.awt.Color;
import java.util.ArrayList;

public class PdfTable {
	
	/**
	 * Point size read on each call by getContentParagraph and getCurrencyCell; being public,
	 * static and mutable, changing it alters every paragraph and currency cell built afterwards
	 * but not those already built.
	 */
	public static int fontSize = 8;
	
	/**
	 * Zwraca jedan paragraf tekstu do zawijania w taboeli PDF.
	 * 
	 * @param s
	 * @return
	 */
	public static final Paragraph getContentParagraph(String s) {
		// Delegates with left alignment, so both overloads share the same indentation, trailing
		// newline and spacing.
		return getContentParagraph(s, Paragraph.ALIGN_LEFT);
	}

	/**
	 * Zwraca jedan paragraf tekstu d z wybranym poziomym wyjustowaniem 
	 * do zawijania w taboeli PDF.
	 * 
	 * @param text
	 * @param alignment
	 * @return
	 */
	public static final Paragraph getContentParagraph(String text, int alignment) {
		// A new Font is built on every call, so the size is whatever fontSize holds at that
		// moment.
		Font f = new Font(PdfComponents.BASE_FONT, fontSize, Font.NORMAL);
		Paragraph p = new Paragraph(text, f);
		p.setAlignment(alignment);
		// The 10-point left indent, the trailing NEWLINE chunk and the 10-point spacing after give
		// each wrapped block a blank line and a gap beneath it inside a table cell.
		p.setIndentationLeft(10);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(10f);
		return p;
	}
	
	/**
	 * width is a percentage of the available width (100 fills it); colsSize holds relative widths,
	 * so its length fixes the column count and the ratios set proportions, e.g. {0.2f, 0.8f} gives
	 * a 1:4 split.
	 */
	public static PdfPTable getTable(float[] colsSize, int width) {
		PdfPTable table = new PdfPTable(colsSize);
		table.setWidthPercentage(width);
		table.setSpacingBefore(2f);;
		return table;
	}
	
	public static PdfPTable getTable(float[] colsSize) {
		return getTable(colsSize, 100);
	}
	
	/**
	 * Empty cell that the header cells are built from; the 17-point minimum height keeps short
	 * rows from collapsing, while longer text still makes the cell grow.
	 */
	public static PdfPCell getCell() {
        PdfPCell cell = new PdfPCell();
        cell.setMinimumHeight(17f);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        return cell;
	}

	public static PdfPCell getCell(String text) {
        PdfPCell cell = new PdfPCell(Paragraphs.getContent(text));
        cell.setMinimumHeight(17f);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        return cell;
	}

	/**
	 * colspan lets one cell cover several table columns, and callers must count it when completing
	 * a row.
	 */
	public static PdfPCell getCell(String text, int colspan) {
        PdfPCell cell = new PdfPCell(Paragraphs.getContent(text));
        cell.setColspan(colspan);
        cell.setMinimumHeight(17f);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        return cell;
	}

	/**
	 * Zwraca komórkę tabeli z kwotą finansową wyrównaną do prawej.
	 *
	 * @param text
	 * @return
	 */
	public static PdfPCell getCurrencyCell(String text) {
		return getCurrencyCell(text, Font.NORMAL);
	}
	/**
	 * The paragraph is built here rather than through Paragraphs so that the font style can be
	 * chosen; right alignment is set on both paragraph and cell so amounts line up on the right
	 * edge.
	 */
	public static PdfPCell getCurrencyCell(String text, int style) {
		Font f = new Font(PdfComponents.BASE_FONT, fontSize, style);
		Paragraph p = new Paragraph(text, f);
		p.setAlignment(Paragraph.ALIGN_RIGHT);
		p.setIndentationLeft(10);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(10f);
        PdfPCell cell = new PdfPCell(p);
        cell.setMinimumHeight(17f);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        return cell;
	}

	/**
	 * Zwraca komórkę tabeli zawierającą tytuł kolumny.
	 * @param text
	 * @param colspan
	 * @return
	 */
	public static PdfPCell getHeaderCell(String text, int colspan) {
		return getHeaderCell(text, colspan, Element.ALIGN_LEFT);
	}
	/**
	 * The colspan lets one heading cover several data columns, as in the logical matrix rows.
	 */
	public static PdfPCell getHeaderCell(String text, int colspan, int horizontalAlignment) {
		PdfPCell cell = getCell();
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		cell.setColspan(colspan);
		Paragraph p = Paragraphs.getTitle(text);
		cell.setPhrase(p);
		return cell;
	}
	/**
	 * Single-column header: same gray background and title paragraph, with colspan left at its
	 * default of one.
	 */
	public static PdfPCell getHeaderCell(String text) {
		PdfPCell cell = getCell();
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		cell.setPhrase(Paragraphs.getTitle(text));
		return cell;
	}


	/**
	 * Zwraca tabelę zawierającą opis lokalizacji projektu.
	 * 
	 * @param lokalizacja
	 * @return
	 */
    public static PdfPTable getLokalizacja(Lokalizacja lokalizacja) {

		// Two equal label/value columns, so each label cell is followed by its value cell and
		// forms one row; five rows result.
		float[] tableWidths = {0.5f, 0.5f};
        final PdfPTable table = new PdfPTable(tableWidths);
		table.setWidthPercentage(100f);
        table.setSpacingBefore(2f);;

	    // Only the voivodeship and subregion labels pass through FormatUtils.replaceBrWithSpace
	    // before the colon is appended; the other labels are used as Messages returns them.
	    String label = Messages.getString("c.1.1.label.wojewodztwo");
	    label = FormatUtils.replaceBrWithSpace(label);
	    table.addCell(getCell(label+":"));
        table.addCell(getCell(lokalizacja.getWojewodztwo()));

	    label = Messages.getString("c.1.1.label.subregion");
	    label = FormatUtils.replaceBrWithSpace(label);
        table.addCell(getCell(label+":"));
        // Subregion, powiat and gmina are rendered with toString, so all three must be non-null or
        // building the table throws a NullPointerException.
        Subregion subregion = lokalizacja.getSubregion();
        table.addCell(getCell(subregion.toString()));

        table.addCell(getCell(Messages.getString("c.1.1.label.powiat")+":"));
        Powiat powiat = lokalizacja.getPowiat();
        table.addCell(getCell(powiat.toString()));

        table.addCell(getCell(Messages.getString("c.1.1.label.gmina")+":"));
        Gmina gmina = lokalizacja.getGmina();
        table.addCell(getCell(gmina.toString()));

        table.addCell(getCell(Messages.getString("c.1.1.label.miejscowosc")+":"));
        table.addCell(getCell(lokalizacja.getMiejscowosci()));

        return table;
    }


    /**
	 * Zwraca tabele w formacie PDF z listą dzialalnosci gospodarczej
	 * uwzględnianych w projekcie.
	 *
     * @param dzialalnosci
     */
	public static PdfPTable getDzialalnosciTable(ArrayList<DzialalnoscGospodarcza> dzialalnosci){
		// A header row of two gray cells, then one row per activity with its code and name; an
		// empty list yields a table holding only the header row.
		float[] sizes = {0.2f, 0.8f};
		PdfPTable table = getTable(sizes);

		String label = Messages.getString("b.1.4.pdf.table.header.1");
		PdfPCell cell = getHeaderCell(label);
		table.addCell(cell);
		label = Messages.getString("b.1.4.pdf.table.header.2");
		cell = getHeaderCell(label);
		table.addCell(cell);

		for (DzialalnoscGospodarcza dzialalnosc : dzialalnosci) {
			cell = getCell(dzialalnosc.getKod());
			table.addCell(cell);
			cell = getCell(dzialalnosc.getNazwa());
			table.addCell(cell);
		}

		return table;
	}

	/**
	 * Matryca logiczna.
	 *
	 * @return
	 */
	public static PdfPTable getMatrycaLogiczna(Projekt projekt, ProjektWrapper projektWrapper) {

		// The matrix and the goal-indicator object must be non-null; the result and product
		// indicator lists read here are rendered into nested cells further down.
		MatrycaLogiczna matryca = projekt.getMatrycaLogiczna();
		MatrycaLogicznaWrapper matrycaWrapper = new MatrycaLogicznaWrapper(projekt);
		WskOsiagnieciaCelow wskaznikiWrapper = projekt.getWskOsiagnieciaCelow();
		ArrayList<WskaznikMierzalny> wskaznikiRezultatu = wskaznikiWrapper.getWskaznikiRezultatu();
		ArrayList<WskaznikMierzalny> wskaznikiProduktu = wskaznikiWrapper.getWskaznikiProduktu();
		
		// Six relative widths summing to 1.00; every row below adds cells whose colspans total 6,
		// e.g. 3 + 2 + 1 in the first row, so no cell spills into the following row.
		final int COL_LENGTH = 6;
		float[] sizes = { 0.14f, 0.25f, 0.11f, 0.04f, 0.17f, 0.29f };
		PdfPTable table = getTable(sizes);
		
		String label = Messages.getString("matryca-logiczna.nazwa-projektu");
		PdfPCell cell = getHeaderCell(label, 3);
		table.addCell(cell);
		label = Messages.getString("matryca-logiczna.nazwa-priorytetu");
		cell = getHeaderCell(label, 2);
		table.addCell(cell);
		label = Messages.getString("matryca-logiczna.wnioskodawca");
		cell = getHeaderCell(label);
		table.addCell(cell);

	    cell = getCell(projekt.getTytul(), 3);
	    table.addCell(cell);
	    cell = getCell(projekt.getPriorytet().toString(), 2);
	    table.addCell(cell);
        cell = getCell(projektWrapper.getWnioskodawca());
	    table.addCell(cell);

	    label = Messages.getString("matryca-logiczna.adresaci");
	    cell = getHeaderCell(label, 3);
        table.addCell(cell);
	    label = Messages.getString("matryca-logiczna.nazwa-dzialania");
	    cell = getHeaderCell(label, 2);
		table.addCell(cell);
	    label = Messages.getString("matryca-logiczna.partnerzy-projektu");
	    cell = getHeaderCell(label);
		table.addCell(cell);

        cell = getCell(matrycaWrapper.getGrupaDocelowa(), 3);
		table.addCell(cell);
        cell = getCell(projekt.getDzialanie().toString(), 2);
		table.addCell(cell);
        cell = getCell(matrycaWrapper.getPartnerzy());
		table.addCell(cell);

		// kolejny wiersz
		table.addCell(getOkresWydatkowaniaHeaderCell());
	    label = Messages.getString("matryca-logiczna.ilosc-przetargow");
	    cell = getHeaderCell(label, 2);
	    table.addCell(cell);
	    label = Messages.getString("matryca-logiczna.ostatnie-zamowienie");
	    cell = getHeaderCell(label);
		table.addCell(cell);

		table.addCell(getOkresWydatkowaniaCell(projekt));
        cell = getCell(matryca.getIloscPrzetargow().toString(),2);
		table.addCell(cell);

		// The last expenditure date is formatted through a DateUtils instance, while the period
		// dates use the static termToLabel.
		DateUtils date = new DateUtils(matryca.getTerminOstatniegoWydatku());
	    cell = getCell(date.termToString());
		table.addCell(cell);

		// kolejny wiersz
		cell = getHeaderCell("");
		table.addCell(cell);
	    label = Messages.getString("matryca-logiczna.logika");
	    cell = getHeaderCell(label);
		table.addCell(cell);
	    label = Messages.getString("matryca-logiczna.wskazniki");
	    cell = getHeaderCell(label, 2);
		table.addCell(cell);
	    label = Messages.getString("matryca-logiczna.zrodla-weryfikacji");
	    cell = getHeaderCell(label);
		table.addCell(cell);
	    label = Messages.getString("matryca-logiczna.ryzyko");
	    cell = getHeaderCell(label);
		table.addCell(cell);

		// cel ogolny
	    label = Messages.getString("matryca-logiczna.cel-ogolny");
	    cell = getHeaderCell(label);
		table.addCell(cell);
	    cell = getCell(matryca.getCelOgolny());
		table.addCell(cell);
	    // The general-objective row leaves the indicator, source and risk columns as empty gray
	    // cells: 1 + 1 + 2 + 1 + 1 = 6.
	    cell = getHeaderCell("",2);
		table.addCell(cell);
		table.addCell(getHeaderCell(""));
		table.addCell(getHeaderCell(""));

		table.addCell(getHeaderCell("Rezultaty"));
		// The nested indicators cell spans 4 columns, so label + 4 + risk factor completes the
		// six-column row.
		table.addCell(getWskaznikiCell(wskaznikiRezultatu));
	    // getCzynnikRyzyka is called with a different ProjektWrapper place constant in each row,
	    // so results, products and tasks each show their own risk factors.
	    cell = getCell(matrycaWrapper.getCzynnikRyzyka(ProjektWrapper.MIEJSCE_REZULTAT));
		table.addCell(cell);

		table.addCell(getHeaderCell("Produkty"));
		table.addCell(getWskaznikiCell(wskaznikiProduktu));
	    cell = getCell(matrycaWrapper.getCzynnikRyzyka(ProjektWrapper.MIEJSCE_PRODUKT));
		table.addCell(cell);

	    label = Messages.getString("matryca-logiczna.zadania");
	    cell = getHeaderCell(label);
		table.addCell(cell);
        cell = getCell(matrycaWrapper.getZadania());
		table.addCell(cell);
        // Costs span 3 columns (indicators and sources), giving 1 + 1 + 3 + 1 = 6.
        cell = getCell(matrycaWrapper.getKoszty(),3);
		table.addCell(cell);
	    cell = getCell(matrycaWrapper.getCzynnikRyzyka(ProjektWrapper.MIEJSCE_DZIALANIE));
		table.addCell(cell);

	    label = Messages.getString("matryca-logiczna.sytuacja-wyjsciowa");
        cell = getHeaderCell(label);
		table.addCell(cell);
        // COL_LENGTH-1 = 5 makes the starting situation fill the rest of the row after its label.
        cell = getCell(matryca.getSytuacjaWyjsciowa(),COL_LENGTH-1);
		table.addCell(cell);

		return table;
	}

	/**
	 * Zag. tabela ze wskaznikami rezultatów i produktów.
	 * 
	 * @param wskazniki
	 * @return
	 */
	private static PdfPCell getWskaznikiCell(ArrayList<WskaznikMierzalny> wskazniki) {
		// The nested table covers the outer logic, indicator and source columns (0.25, 0.11 + 0.04
		// and 0.17 of the width, total 0.57); these widths are those shares rescaled, e.g. 0.25 /
		// 0.57 ≈ 0.44 and 0.15 / 0.57 ≈ 0.26, so the inner columns line up with the headings
		// above.
		float[] widths = { 0.435f, 0.26f, 0.295f }; 
		PdfPTable table = getTable(widths);
		// WskaznikiWrapper.buildView turns the indicators into display rows, and each row becomes
		// three cells: intervention logic, verifiable indicator and information source.
		ArrayList<WskaznikiTableRow> rows = WskaznikiWrapper.buildView(wskazniki);

		for (WskaznikiTableRow row : rows) {
			String logikaInterwencji = WskaznikiWrapper.getLogikaInterwencji(row);
			String weryfikowalneWskazniki = WskaznikiWrapper.getWeryfikowalneWskazniki(row);
			String zrodloInformacji = WskaznikiWrapper.getZrodloInformacji(row);
			table.addCell(getCell(logikaInterwencji));
			table.addCell(getCell(weryfikowalneWskazniki));
			table.addCell(getCell(zrodloInformacji));
		}
		
		PdfPCell cell = new PdfPCell(table);
        // Colspan 4 must match the four outer columns the nested table covers; changing it breaks
        // the six-cell row count in getMatrycaLogiczna.
        cell.setColspan(4);
        cell.setMinimumHeight(17f);
		return cell;
	}
	
	/**
	 * Start and end headings sit in equal halves; the colspan of 3 covers 0.14 + 0.25 + 0.11 =
	 * 0.50 of the outer width, so each half is 0.25 and sits directly above the matching half of
	 * getOkresWydatkowaniaCell.
	 */
	private static PdfPCell getOkresWydatkowaniaHeaderCell() {
		float[] widths = { 0.5f, 0.5f }; 
		PdfPTable table = getTable(widths);

		String label = Messages.getString("matryca-logiczna.termin-rozpoczecia");
	    PdfPCell cell = getHeaderCell(label);
		table.addCell(cell);
	    label = Messages.getString("matryca-logiczna.termin-zakonczenia");
	    cell = getHeaderCell(label);
		table.addCell(cell);

		cell = new PdfPCell(table);
        cell.setColspan(3);
        cell.setMinimumHeight(17f);
		return cell;
	}

	/**
	 * Zag. tabela z datami rozpoczecia projektu i zakonczenia rzeczowego.
	 * 
	 * @param projekt
	 * @return
	 */
	private static PdfPCell getOkresWydatkowaniaCell(Projekt projekt) {
		// The start is the project start date and the end is the material completion date, both
		// long values turned into labels by DateUtils.termToLabel; the description and
		// characteristics must be non-null.
		OpisProjektu opis = projekt.getOpisProjektu();
		Charakterystyka charakterystyka = opis.getCharakterystyka();
		long fakturyOd = charakterystyka.getRozpoczecieProjektu();
		long fakturyDo = charakterystyka.getZakonczenieRzeczowe();
		
		float[] widths = { 0.5f, 0.5f }; 
		PdfPTable table = getTable(widths);

		PdfPCell cell = getCell(DateUtils.termToLabel(fakturyOd));
		table.addCell(cell);
		cell = getCell(DateUtils.termToLabel(fakturyDo));
		table.addCell(cell);

		cell = new PdfPCell(table);
        cell.setColspan(3);
        cell.setMinimumHeight(17f);
		return cell;
	}
	
	public static PdfPTable getNatura2000(OpisProjektu opisProjektu) {
		// Table is built with size 10 and italic style, and createTable must run before any
		// addCell; cells fill two columns, so each label must be followed by exactly one value.
		Table n2kTable = new Table(10, Font.ITALIC);
		final float[] colSizes = { 0.3f, 0.7f };
		n2kTable.createTable(colSizes);
		
		// OSO
		n2kTable.addCell("Obszary Specjalnej Ochrony (OSO)");
		// When the not-applicable flag is set, the list is ignored and "Nie dotyczy" is shown;
		// otherwise each area's toString goes on its own line, a newline follows the last one too,
		// and an empty list leaves the value cell blank.
		if (opisProjektu.isOsoND()) {
			n2kTable.addCell("Nie dotyczy");
		} else {
			StringBuffer b = new StringBuffer();
			for (Obszar o : opisProjektu.getOso()) {
				b.append(o.toString()+"\n");
			}
			n2kTable.addCell(b.toString());
		}

		// SOO
		n2kTable.addCell("Specjalne Obszary Ochrony (SOO)");
		if (opisProjektu.isSooND()) {
			n2kTable.addCell("Nie dotyczy");
		} else {
			StringBuffer b = new StringBuffer();
			for (Obszar o : opisProjektu.getSoo()) {
				b.append(o.toString()+"\n");
			}
			n2kTable.addCell(b.toString());
		}

		// SHADOW LIST
		n2kTable.addCell("Shadow List");
		if (opisProjektu.isShadowListND()) {
			n2kTable.addCell("Nie dotyczy");
		} else {
			StringBuffer b = new StringBuffer();
			// Shadow-list entries are plain strings but get the same one-per-line layout.
			for (String o : opisProjektu.getShadowList()) {
				b.append(o.toString()+"\n");
			}
			n2kTable.addCell(b.toString());
		}
		
		return n2kTable.getTable();
	}

	/**
	 * Zawraca zbudowaną tabelę z listą czynników ryzyka. 
	 * 
	 * @param czynnikiRyzyka
	 * @return
	 */
	public static PdfPTable getCzynnikiRyzykaTable(ArrayList<CzynnikRyzyka> czynnikiRyzyka) {
		// Three columns at a 1:2:1 ratio: risk factor name, how it is overcome, and where it
		// applies.
		float[] sizes = { 0.25f, 0.50f, 0.25f };
		PdfPTable table = getTable(sizes);
		table.addCell(getHeaderCell(Messages.getString("c.2.7.header1")));
		table.addCell(getHeaderCell(Messages.getString("c.2.7.header2")));
		table.addCell(getHeaderCell(Messages.getString("c.2.7.header3")));
		
		// rozdzielam elementy w celu wyswietlenia ich w kolejnych linijkach
		for (int i=0; i<czynnikiRyzyka.size(); i++) {
			// Rows are numbered from 1 using i + 1, e.g. the first factor shows as "1. " followed
			// by its name; an empty list leaves only the header row.
			String lp = (new Integer(i+1)).toString()+". ";
			CzynnikRyzyka czRyzyka = czynnikiRyzyka.get(i);
			table.addCell(getCell(lp+czRyzyka.getNazwa()));
			table.addCell(getCell(czRyzyka.getSposobPrzezwyciezenia()));
			// The third column shows the place the risk applies to, resolved from the factor by
			// ProjektWrapper.getMiejsce.
			String miejsce = ProjektWrapper.getMiejsce(czRyzyka);
			table.addCell(getCell(miejsce));
		}
		
		return table;
	}

	/**
	 * Two columns at 40/60: the numbered related-project name and the justification, numbered from
	 * 1 as in getCzynnikiRyzykaTable.
	 */
	public static PdfPTable getKomplementarnoscTable(ArrayList<Powiazanie> komplementarnosci) {
		float[] sizes = { 0.40f, 0.60f };
		PdfPTable table = getTable(sizes);

		String label = Messages.getString("c.2.8.header1");
		table.addCell(getHeaderCell(label));
		label = Messages.getString("c.2.8.header2");
		table.addCell(getHeaderCell(label));
		
		// rozdzielam elementy w celu wyswietlenia ich w kolejnych linijkach
		for (int i=0; i<komplementarnosci.size(); i++) {
			String lp = (new Integer(i+1)).toString()+". ";
			Powiazanie komplementarnosc = komplementarnosci.get(i);
			table.addCell(getCell(lp+komplementarnosc.getNazwaProjektu()));
			table.addCell(getCell(komplementarnosc.getUzasadnienie()));
		}
		
		return table;
	}

	/**
	 * Zwraca tabelę z osobami składającymi wniosek i miejscem na pieczęcie.
	 * 
	 * @param osoby
	 * @return
	 */
	public static PdfPTable getOsobySkladajaceTable(ArrayList<Osoba> osoby) {
		// Five columns; the first three come from each Osoba, with the date formatted by
		// Formatters.format, and the last two are left for stamps.
		float[] sizes = { 0.25f, 0.20f, 0.15f, 0.20f, 0.20f };
		PdfPTable table = getTable(sizes);
		String label = Messages.getString("label.imie-nazwisko");
		table.addCell(getHeaderCell(label));
		label = Messages.getString("label.stanowisko");
		table.addCell(getHeaderCell(label));
		label = Messages.getString("label.data");
		table.addCell(getHeaderCell(label));
		label = Messages.getString("label.pieczec-imienna");
		table.addCell(getHeaderCell(label));
		label = Messages.getString("label.pieczec-wnioskodawcy");
		table.addCell(getHeaderCell(label));

		// rozdzielam elementy w celu wyswietlenia ich w kolejnych linijkach
		for (Osoba osoba : osoby) {
			table.addCell(getCell(osoba.getNazwiskoImie()));
			table.addCell(getCell(osoba.getStanowisko()));
			table.addCell(getCell(Formatters.format(osoba.getData())));
			// The two newline strings keep both stamp cells blank but taller than a one-line row,
			// leaving room to stamp the printed form.
			table.addCell(getCell("\n\n"));
			table.addCell(getCell("\n\n"));
		}
		
		return table;
	}

	/**
	 * 	Zwraca zbudowana tabele PDF z zawartoscia "zrealizowane projekty".
	 * @param projekty
	 * @return
	 */
	public static PdfPTable getRealizowaneProjektyTable(ArrayList<RealizowanyProjekt> projekty) {
		// Rows are laid out through ProjektyTableModel, so column widths, header names and cell
		// values all come from that model; header names are used as returned.
		ProjektyTableModel tableModel = new ProjektyTableModel();
		tableModel.setValues(projekty);

		float widths[] = tableModel.getColumnWidths();
		PdfPTable table = getTable(widths);
		
		// header
		for (int c = 0; c < tableModel.getColumnCount(); c++) {
			String headerValue = tableModel.getColumnName(c);
			table.addCell(getHeaderCell(headerValue));
		}
		
		// content
		for (int r = 0; r < tableModel.getRowCount(); r++) {
			for (int c = 0; c < tableModel.getColumnCount(); c++) {
				Object value = tableModel.getValueAt(r, c);
				// Every value must be non-null, since toString is called on it.
				table.addCell(getCell(value.toString()));
			}
		}

		return table;
	}
	
	/**
	 * Generic export of any PrintableTableModel using this class's own cell factories; the length
	 * of the model's column widths sets the column count.
	 */
	public static PdfPTable getTable(PrintableTableModel tableModel) {
		float widths[] = tableModel.getColumnWidths();
		PdfPTable table = getTable(widths);
		
		// header
		for (int c = 0; c < tableModel.getColumnCount(); c++) {
			String headerValue = tableModel.getColumnName(c);
			// Each literal, case-sensitive <br> becomes a newline before
			// FormatUtils.removeHtmlMarkers runs, so multi-line headings keep their breaks.
			headerValue = headerValue.replaceAll("<br>", "\n");
			headerValue = FormatUtils.removeHtmlMarkers(headerValue);
			table.addCell(getHeaderCell(headerValue));
		}
		
		// content
		for (int r = 0; r < tableModel.getRowCount(); r++) {
			for (int c = 0; c < tableModel.getColumnCount(); c++) {
				Object value = tableModel.getValueAt(r, c);
				// As in the other exports, every value must be non-null because toString is called
				// on it.
				table.addCell(getCell(value.toString()));
			}
		}

		return table;
	}

	/**
	 * Same export as above, but cells come from the Table helper built with the given size and
	 * style, e.g. 8 and Font.NORMAL from PdfWskazniki, instead of this class's fontSize.
	 */
	public static PdfPTable getTable(PrintableTableModel tableModel, int size, int style) {
		Table customTable = new Table(size, style);
		customTable.createTable(tableModel.getColumnWidths());
		
		// header
		for (int c = 0; c < tableModel.getColumnCount(); c++) {
			String headerValue = tableModel.getColumnName(c);
			headerValue = headerValue.replaceAll("<br>", "\n");
			headerValue = FormatUtils.removeHtmlMarkers(headerValue);
			customTable.addHeaderCell(headerValue);
		}
		
		// content
		for (int r = 0; r < tableModel.getRowCount(); r++) {
			for (int c = 0; c < tableModel.getColumnCount(); c++) {
				Object value = tableModel.getValueAt(r, c);
				customTable.addCell(value.toString());
			}
		}

		return customTable.getTable();
	}
}
