/*
 * Builds reusable iText (com.lowagie) paragraphs and tables for a printed project report, each
 * returned from a static factory method that callers add to their own document. Every member is
 * static: one Cp1257 Helvetica BaseFont feeds the shared Font constants, and most methods pass
 * text through Paragraphs.getContent or the package's Table helper. Data comes from the value
 * objects Projekt, OpisProjektu, Osoba and Zalacznik, and labels come from Messages keys. The
 * schedule summary also reads the HarmonogramController singleton, so its model and calculator
 * must be ready before that method is called.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.p76.rpo.gui.harmonogram.Calculator;
import com.p76.rpo.gui.harmonogram.HarmonogramController;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Osoba;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.Zalacznik;
import com.p76.rpo.utils.DateUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.StringUtils;

import java.awt.Color;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class PdfComponents {

	public static final String NIE_DOTYCZY = "Nie dotyczy";
		
	/**
	 * Static fields initialise in textual order, so BASE_FONT must stay above the Font constants.
	 * If it were moved below them, they would be built with a null base font.
	 */
	public static final BaseFont BASE_FONT = createFont();
	
	public static final Calendar CAL = Calendar.getInstance();
	
	public static final Font FONT_HELVETICA_ITALIC_12 = new Font(BASE_FONT, 12, Font.ITALIC);
	public static final Font FONT_HELVETICA_BOLD_12 = new Font(BASE_FONT, 12, Font.BOLD);
	public static final Font FONT_HELVETICA_12 = new Font(BASE_FONT, 12, Font.NORMAL);
	public static final Font FONT_HELVETICA_10 = new Font(BASE_FONT, 10, Font.NORMAL);
	public static final Font FONT_HELVETICA_BOLD_10 = new Font(BASE_FONT, 10, Font.BOLD);
	
	/**
	 * Requests Helvetica with Cp1257 encoding and the embed flag set. A DocumentException or
	 * IOException is printed and the method returns null instead of throwing.
	 */
	public static BaseFont createFont() {
		BaseFont font = null;
		
		try {			
			font = BaseFont.createFont("Helvetica", "Cp1257", true);
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return font;
	}
	
	/**
	 * Bold 12 pt title followed by a newline, indented 30 points from the left margin.
	 */
	public static final Paragraph getListElementParagraph(String title){
        Paragraph p = new Paragraph(title, FONT_HELVETICA_BOLD_12);
        p.add(Chunk.NEWLINE);
        p.setIndentationLeft(30);

		return p;
	}
	
	/**
	 * True loads niedotyczy.gif and false loads dotyczy.gif. Either image is scaled to 60% and
	 * wrapped in a Chunk shifted 2 points down (offset 0, -2) so it sits on the text baseline. The
	 * result is an otherwise empty 10 pt paragraph with the given alignment, a 10-point indent and
	 * 10 points of spacing after.
	 */
	public static final Paragraph getBool(boolean value, int align) {
		Image image = null;
		
		try{
			
			if (value){
				image =  Image.getInstance("res/print/niedotyczy.gif");
			}else{
				image =  Image.getInstance("res/print/dotyczy.gif");
			}
			
		}catch(Exception ex){
			
			System.out.println("Can't find files: res/print/niedotyczy.gif and res/print/dotyczy.gif");
			// If the images cannot be loaded, true falls back to a plain "TAK" paragraph and
			// false to a plain "NIE" paragraph.
			if(value){
				return Paragraphs.getContent("TAK");
			}
			return Paragraphs.getContent("NIE");
		}		
		
		image.scalePercent(60);
		Chunk ck = new Chunk(image, 0, -2);
		Font font = new Font(BASE_FONT, 10, Font.NORMAL);
		
		Paragraph p = new Paragraph("", font);
		p.setAlignment(align);
		p.setIndentationLeft(10);
		p.add(ck);
		
		p.setSpacingAfter(10);
		
		return p;
	}
	
	/**
	 * Left-aligned shortcut used by the table cells in getLokalizacjaInwestycjiTable.
	 */
	public static final Paragraph getBool(boolean value) {
		return getBool(value, Element.ALIGN_LEFT);
	}	
	
	/**
	 * Uses the same image choice as getBool but with an 8 pt font. The " NIE DOTYCZY" text and a
	 * newline are appended after the image whichever flag is passed.
	 */
	public static final Paragraph getNieDotyczy(boolean nieDotyczy) {
		Image image = null;
		
		try{
			
			if (nieDotyczy){
				image =  Image.getInstance("res/print/niedotyczy.gif");
			}else{
				image =  Image.getInstance("res/print/dotyczy.gif");
			}
			
		}catch(Exception ex){
			
			System.out.println("Can't find files: res/print/niedotyczy.gif and res/print/dotyczy.gif");
			// If loading fails, true returns the text "NIE DOTYCZY" on its own. False returns
			// an empty paragraph.
			if(nieDotyczy){
				return Paragraphs.getContent(NIE_DOTYCZY.toUpperCase());
			}
			return Paragraphs.getContent("");
		}		
		
		
		image.scalePercent(60);
		Chunk ck = new Chunk(image, 0, -2);
		Font font = new Font(BASE_FONT, 8, Font.NORMAL);
		
		Paragraph p = new Paragraph("", font);
		p.setAlignment(Element.ALIGN_LEFT);
		p.setIndentationLeft(10);
		p.add(ck);
		p.add(" " + NIE_DOTYCZY.toUpperCase());
		p.add(Chunk.NEWLINE);
		
		p.setSpacingAfter(10);
		
		return p;
	}
	
	public static final Element getContentFrame(String title){
		return getContentFrame(title, 10);
	}
	
	/**
	 * The int is forwarded unchanged to getFrame, where it becomes the cell's horizontal
	 * alignment.
	 */
	public static final Element getContentFrame(String title, int alignment){
		return getFrame(title,alignment);
	}	
	
	/**
	 * Defaults the spacing after the paragraph to 15 points.
	 */
	public static final Paragraph getOneLineTitleParagraph(String title) {
		return getOneLineTitleParagraph(title, 15);
	}	
	
	public static final Paragraph getOneLineTitleParagraph(String title, float spacingAfter) {
		Paragraph p = new Paragraph(title, FONT_HELVETICA_BOLD_12);
		p.setSpacingAfter(spacingAfter);

		return p;
	}
	
	public static final Paragraph getOneLineContentParagraph(String title){
		return getOneLineContentParagraph(title, 15);
	}
	
	/**
	 * Italic 12 pt text; a null value is rendered as an empty paragraph rather than failing.
	 */
	public static final Paragraph getOneLineContentParagraph(String title, float spacingAfter){
		String value = checkIfEmpty(title);
		Paragraph p = new Paragraph(value, FONT_HELVETICA_ITALIC_12);
		p.setSpacingAfter(spacingAfter);
		
		return p;
	}
	
	/**
	 * Only null is replaced, by an empty string; empty and blank strings pass through unchanged.
	 */
	private static String checkIfEmpty(String title) {
		if(title == null){
			return "";
		}
				
		return title;
	}
	
	public static Element getTitleAndContentParagraph(String title, String value, int spacingAfter) {

		return getTitleAndContentParagraph(title, value, spacingAfter, 0);
	}
	
	/**
	 * Lays out, on one line, the bold title, a bold space and the italic value, then ends the line
	 * with a newline. For example, ("Tytuł:", null, 10, 0) yields "Tytuł: " with 10 points after.
	 */
	public static Element getTitleAndContentParagraph(String title,
			String value, int spacingAfter, int indent) {

		String checkedValue = checkIfEmpty(value);

		Paragraph p = new Paragraph();
		Chunk c1 = new Chunk(title, FONT_HELVETICA_BOLD_12);
		Chunk c2 = new Chunk(" ", FONT_HELVETICA_BOLD_12);
		Chunk c3 = new Chunk(checkedValue, FONT_HELVETICA_ITALIC_12);
		p.add(c1);
		p.add(c2);
		p.add(c3);
		p.add(Chunk.NEWLINE);

		p.setIndentationLeft(indent);
		p.setSpacingAfter(spacingAfter);

		return p;
	}
	
	
	/**
	 * The column count equals lata.length, and PdfPTable fills cells row by row. Years form the
	 * first row, then the values, then the sums. With 3 years, 3 values and 3 sums this gives
	 * three aligned rows. A list of a different length wraps onto the next row and shifts later
	 * cells out of their year columns.
	 */
	public static PdfPTable getWskaznikiTable(String[] lata, List<Double> values, List<Double> sums){
		PdfPTable result = new PdfPTable(lata.length);
        result.setSpacingBefore(5);

        for (String rok : lata) {
            result.addCell(rok);
        }
        for (Double value : values) {
            result.addCell(FormatUtils.getFormattedNumber(value));
        }
        for (Double sum : sums) {
            result.addCell(FormatUtils.getFormattedNumber(sum));
        }
        
        result.setSpacingAfter(10);

        return result;
	}	
	
	public static Element getFrame(String content){
		return getFrame(content, Element.ALIGN_LEFT);
	}
	
	/**
	 * Single-cell, full-width table used as a bordered box around text; the 20-point minimum
	 * height keeps an empty value visible as a box.
	 */
	public static Element getFrame(String content, int contentAlignment){
		PdfPTable frame = new PdfPTable(1);
		frame.setWidthPercentage(100);
        frame.setSpacingBefore(2);

        PdfPCell cell = new PdfPCell(Paragraphs.getContent(content));
        cell.setHorizontalAlignment(contentAlignment);
        cell.setMinimumHeight(20);
        
		frame.addCell(cell);
		
		return frame;
	}

	public static Element getCalkowitaWartoscProjektu(String wartoscCalkowita, String EFRR){
		// Two rows of label and value: the total project value, then the co-financing amount
		// passed as EFRR. The label column takes 75% of the width.
		PdfPTable frame = new PdfPTable(new float[] { 0.75f, 0.25f });
		frame.setWidthPercentage(100);

        frame.addCell(Paragraphs.getContent(Messages.getString("title-page.label.wartosc-calkowita"))); //$NON-NLS-1$
		frame.addCell(Paragraphs.getContent(wartoscCalkowita));
		
		frame.addCell(Paragraphs.getContent(Messages.getString("title-page.label.kwota-dofinansowania"))); //$NON-NLS-1$
		frame.addCell(Paragraphs.getContent(EFRR));
		
		return frame;
	}

    /**
     * Tablica z ramką na podpis
     */
	public static Element getSignatureFrame(){
        // A 40%-wide, left-aligned single cell. Its 75-point minimum height together with bottom
        // alignment leaves blank space above the label for a handwritten signature.
        PdfPTable result = new PdfPTable(1);
        result.setHorizontalAlignment(Element.ALIGN_LEFT);
        result.setWidthPercentage(40f);
        result.setSpacingBefore(10);

        String label = Messages.getString("label.podpis-pieczotka");
        PdfPCell cell = new PdfPCell(new Phrase(label, PdfComponents.FONT_HELVETICA_12));
        cell.setMinimumHeight(75);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);

        result.addCell(cell);

        result.setSpacingAfter(10);

        return result;
    }
	
	public static Element generowanyDochodTable(String nrStrony){
        PdfPTable table = new PdfPTable(new float[]{0.7f, 0.3f});
        table.setWidthPercentage(80f);

        // Line-break markup in the message is replaced with spaces so the label reads as plain
        // text inside the cell.
        String label = Messages.getString("g.1.content.3");
        label = FormatUtils.replaceBrWithSpace(label);
        table.addCell(Paragraphs.getContent(label));

        table.addCell(Paragraphs.getContent(nrStrony));

        return table;
    }	
	
	public static Element dochodShortTable(String value, String text){
		PdfPTable table = new PdfPTable(new float[]{0.15f, 0.85f});
		table.setWidthPercentage(100f);
		
		// The value is right-aligned in the narrow 15% column, with the describing text beside it.
		PdfPCell cell = new PdfPCell(Paragraphs.getContent(value));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table.addCell(cell);
			
		table.addCell(Paragraphs.getContent(text));
		
		return table;
	}
	
	public static Element getLokalizacjaInwestycjiTable(OpisProjektu opisProjektu) {
        // Three columns (20/50/30). Each row ends with a getBool image for one OpisProjektu flag,
        // so opisProjektu must not be null.
        PdfPTable table = new PdfPTable(new float[]{0.2f, 0.5f, 0.3f});
        table.setWidthPercentage(100);
        table.setSpacingBefore(2);

        // The first header spans the two label columns and the empty second header fills the
        // third, completing one header row.
        PdfPCell col1Header = new PdfPCell(Paragraphs.getContent(Messages.getString("c.1.1.label.wyszczegolnienie")));
        col1Header.setBackgroundColor(Color.LIGHT_GRAY);
        col1Header.setColspan(2);
        PdfPCell col2Header = new PdfPCell(Paragraphs.getContent(""));
        col2Header.setBackgroundColor(Color.LIGHT_GRAY);

        table.addCell(col1Header);
        table.addCell(col2Header);

        // The urban-area label is repeated in two stacked cells. The first has a white bottom
        // border and the second a white top border, so the pair reads as one merged cell beside
        // the small-town and large-town rows.
        PdfPCell cell = new PdfPCell(Paragraphs.getContent(Messages.getString("c.1.3.obszar-miejski")));
        cell.setBorderColorBottom(Color.WHITE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);
        table.addCell(Paragraphs.getContent(Messages.getString("c.1.3.miasta-male")));
        table.addCell(getBool(opisProjektu.getMaleMiasta()));

        cell = new PdfPCell(Paragraphs.getContent(Messages.getString("c.1.3.obszar-miejski")));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorderColorTop(Color.WHITE);
        table.addCell(cell);
        table.addCell(Paragraphs.getContent(Messages.getString("c.1.3.miasta-duze")));
        table.addCell(getBool(opisProjektu.getDuzeMiasta()));

        // Rows without a sub-category span both label columns so the flag image stays in the third
        // column.
        cell = new PdfPCell(Paragraphs.getContent(Messages.getString("c.1.3.obszar-gorski")));
        cell.setColspan(2);
        table.addCell(cell);
        table.addCell(getBool(opisProjektu.getGory()));

        cell = new PdfPCell(Paragraphs.getContent(Messages.getString("c.1.3.obszar-wiejski")));
        cell.setColspan(2);
        table.addCell(cell);
        table.addCell(getBool(opisProjektu.getWsie()));

        cell = new PdfPCell(Paragraphs.getContent(Messages.getString("c.1.3.nie-dotyczy")));
        cell.setColspan(2);
        table.addCell(cell);
        table.addCell(getBool(opisProjektu.getNieDotyczy()));

        return table;
    }

    /**
     * Tablica kontaktowa projektu
     */
	public static Element getOsobaKontaktTable(Osoba osobaKontakt){
        // The 30/70 column layout makes each addHeaderCell/addCell pair one row, giving six label
        // and value rows for the contact person.
        Table table = new Table(10, 2);
        table.createTable(new float[]{0.3f, 0.7f});
        table.getTable().setWidthPercentage(60f);
        table.getTable().setHorizontalAlignment(Element.ALIGN_LEFT);

        table.addHeaderCell(Messages.getString("label.imie-nazwisko"));
        table.addCell(osobaKontakt.getNazwiskoImie());

        table.addHeaderCell("Miejsce zatrudnienia");
        table.addCell(osobaKontakt.getMiejsceZatrudnienia());

        table.addHeaderCell("Stanowisko");
        table.addCell(osobaKontakt.getStanowisko());

        table.addHeaderCell("Telefon");
        table.addCell(osobaKontakt.getTelefon());

        table.addHeaderCell("Fax");
        table.addCell(osobaKontakt.getFax());

        table.addHeaderCell("E-Mail");
        table.addCell(osobaKontakt.getEmail());

        return table.getTable();
    }

    /**
     * Tablica zalacznikow projektu
     */
	public static Element getZalacznikiMartix(ArrayList<Zalacznik> zalaczniki){
        // Five columns: number, name and three yes/no/not-applicable flags. Each attachment adds
        // exactly one row, so an empty list leaves only the header row.
        Table table = new Table(10, 2);
        table.createTable(new float[]{0.05f, 0.65f, 0.1f, 0.1f, 0.1f});
        table.setWidthPercentage(100);
        table.setSpacingBefore(10);
        table.setHorizontalAlignment(Element.ALIGN_CENTER);

        table.addHeaderCell(Messages.getString("label.lp"));
        table.addHeaderCell(Messages.getString("zalaczniki.nazwa-zalacznika"));
        table.addHeaderCell(Messages.getString("label.tak"));
        table.addHeaderCell(Messages.getString("label.nie"));
        table.addHeaderCell(Messages.getString("label.nie-dotyczy"));

        for (Zalacznik z : zalaczniki) {
            table.addCell(z.getLp(), 1, 1);
            String nazwa = z.getNazwa();
            // Attachment names may contain line-break markup, which is flattened to spaces here.
            nazwa = FormatUtils.replaceBrWithSpace(nazwa);
            table.addCell(nazwa);
            table.addBoolCell(z.isTak());
            table.addBoolCell(z.isNie());
            table.addBoolCell(z.isNieDotyczy());
        }

        return table.getTable();
    }

    /**
     * Tabela z waznymi datami w projekcie
     */
	public static Element getHarmonogramNaglowekTable(Projekt project){
        // Four columns (label, year, quarter, day). The first row is an empty corner cell followed
        // by three headers; then come five date rows.
        Table table = new Table(10, 1);
        table.createTable(new float[]{0.75f, 0.1f, 0.1f, 0.15f});
        table.setWidthPercentage(70f);
        table.setSpacingBefore(10);
        table.setHorizontalAlignment(Element.ALIGN_LEFT);

        OpisProjektu opisProjektu = project.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
        // These terms are stored as long values and converted for display by StringUtils.getYear
        // and DateUtils.quarterToLabel.
        long terminRozpoczecia = charakterystyka.getRozpoczecieProjektu();
        long terminZakonczenia = charakterystyka.getZakonczenieFinansowe();
        long terminRzeczowego = charakterystyka.getZakonczenieRzeczowe();
        long terminOgloszenia = charakterystyka.getOgloszenieZamowienia();
        long terminWydatku = charakterystyka.getPierwszyWydatek();
        Date zakonczenieFinansoweDate = charakterystyka.getZakonczenieFinansoweDate();

        table.addCell("");
        table.addHeaderCell("Rok");
        table.addHeaderCell(Messages.getString("label.kwartal"));
        table.addHeaderCell(Messages.getString("label.dzien"));

        table.addCell(Messages.getString("f.daty.data1"));
        table.addCell(StringUtils.getYear(terminOgloszenia), 1, 1);
        table.addCell(DateUtils.quarterToLabel(terminOgloszenia), 1, 1);
        // For the first four dates the day column gets an empty header-styled cell to complete the
        // row. Only the financial completion row, added last, has a formatted day.
        table.addHeaderCell("");

        table.addCell(Messages.getString("f.daty.data2"));
        table.addCell(StringUtils.getYear(terminRozpoczecia), 1, 1);
        table.addCell(DateUtils.quarterToLabel(terminRozpoczecia), 1, 1);
        table.addHeaderCell("");

        table.addCell(Messages.getString("f.daty.data3"));
        table.addCell(StringUtils.getYear(terminWydatku), 1, 1);
        table.addCell(DateUtils.quarterToLabel(terminWydatku), 1, 1);
        table.addHeaderCell("");

        table.addCell(Messages.getString("f.daty.data4"));
        table.addCell(StringUtils.getYear(terminRzeczowego), 1, 1);
        table.addCell(DateUtils.quarterToLabel(terminRzeczowego), 1, 1);
        table.addHeaderCell("");

        table.addCell(Messages.getString("f.daty.data5"));
        table.addCell(StringUtils.getYear(terminZakonczenia), 1, 1);
        table.addCell(DateUtils.quarterToLabel(terminZakonczenia), 1, 1);
        table.addCell(Formatters.format(zakonczenieFinansoweDate));

        return table.getTable();
    }

    /**
     * Produces a single row: the cross-financing label, its sum formatted as currency, and its
     * share of the qualified amount computed by the singleton Calculator formatted as a
     * percentage.
     */
    public static Element getHarmonogramPodsumowanie(Projekt project) throws Exception {
        Table table = new Table(8, 0);
        table.createTable(new float[]{0.5f, 0.25f, 0.25f});
        table.setWidthPercentage(50f);
        table.setSpacingBefore(10);
        table.setHorizontalAlignment(Element.ALIGN_CENTER);

        OpisProjektu opisProjektu = project.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
        long terminRozpoczecia = charakterystyka.getRozpoczecieProjektu();
        long terminZakonczenia = charakterystyka.getZakonczenieFinansowe();

        HarmonogramController ctrl = HarmonogramController.getInstance();
        ctrl.getModel();
        Calculator calc = ctrl.getCalculator();

        BigDecimal sumaCrossFinancing = calc.sumaCrossFinancing();
        // The percentage is derived from the same cross-financing sum shown in the currency cell,
        // so both cells describe one figure.
        BigDecimal procentCrossFinancing = calc.procentKwalifikowanych(sumaCrossFinancing);

        table.addHeaderCell("W tym \"Cross-financing\"");

        String currency = Formatters.formatCurrency(sumaCrossFinancing);
        table.addCell(currency, 1, 1);
        String percent = Formatters.formatPercent(procentCrossFinancing);
        table.addCell(percent, 1, 1);

        return table.getTable();
    }	
	
}
