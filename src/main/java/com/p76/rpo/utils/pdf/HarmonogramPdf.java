/*
 * Builds the header row of a four-column cost schedule table. The first header cell is a nested
 * three-column table (number, task, vertical "C-F"); each of the other three is a nested
 * four-column table for one expense category, whose title spans all four columns over vertical
 * net, VAT rate, VAT amount and gross labels. Vertical labels are drawn as text into a PdfTemplate
 * taken from the writer's direct content, then wrapped in an Image rotated 90 degrees. The writer
 * lives in a static field set by the constructor, so getHeaderCellVertical needs an instance built
 * first, and each new instance replaces the writer for all of them.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;
import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.utils.FormatUtils;

import java.awt.Color;
import java.io.IOException;

public class HarmonogramPdf {
    public final static BaseFont BASE_FONT = PdfComponents.createFont();
	/**
	 * Static and shared by all instances; the last constructor call decides which writer the
	 * templates are created on.
	 */
	static PdfWriter writer;
	
	ZadaniaWrapper zadania;
	int noOfColumns = 0;
	PdfPTable table = null;
	
	public HarmonogramPdf(PdfWriter writer, ZadaniaWrapper zadania) throws DocumentException, IOException {
		noOfColumns = 15;
		HarmonogramPdf.writer = writer;
		this.zadania = zadania;
		this.table = new PdfPTable(4); // opis zadania, wydatki całkowite, kosztów kwalifikowanych, koszty niekwalifikowane
				 
		table.addCell(getOpisHeader());
		String label = Messages.getString("f.tabs.wydatki.calkowite");
		// The labels may contain <br> markers, which are turned into spaces so each header title
		// is one flowing line.
		table.addCell(getKosztyHeader(FormatUtils.replaceBrWithSpace(label)));
		label = Messages.getString("f.tabs.wydatki.kwalifikowane");
		table.addCell(getKosztyHeader(FormatUtils.replaceBrWithSpace(label)));
		label = Messages.getString("f.tabs.wydatki.niekwalifikowane");
		table.addCell(getKosztyHeader(FormatUtils.replaceBrWithSpace(label)));
	}

	public PdfPTable getHarmonogram() {
		return table;
	}

    public PdfPTable getOpisHeader() throws DocumentException, IOException {
		PdfPTable opis = new PdfPTable(3);
		opis.addCell(getHeaderCell("Lp."));
		opis.addCell(getHeaderCell("Zadania projektu"));
		opis.addCell(getHeaderCellVertical("C-F"));
		return opis;
    }

    public PdfPTable getKosztyHeader(String title) throws DocumentException, IOException {
		PdfPTable koszty = new PdfPTable(4);
		// A colspan of 4 fills the whole first row of the nested table, so the four vertical
		// labels wrap onto a second row beneath it.
		koszty.addCell(getHeaderCell(title, 4));
		koszty.addCell(getHeaderCellVertical(Messages.getString("label.kwota-netto")));
		koszty.addCell(getHeaderCellVertical(Messages.getString("label.stawka-vat")));
		koszty.addCell(getHeaderCellVertical(Messages.getString("label.kwota-vat")));
		koszty.addCell(getHeaderCellVertical(Messages.getString("label.kwota-brutto")));
		return koszty;
    }

    private static PdfPCell getHeaderCell(String title) {
    	return getHeaderCell(title, 1);
    }

    private static PdfPCell getHeaderCell(String title, int colspan) {
		PdfPCell cell = new PdfPCell(header(title));
		cell.setColspan(colspan);
		return cell;
    }
   
    private static PdfPCell getContentCell(String value) {
		PdfPCell cell = new PdfPCell(content(value));
		return cell;
    }

    /**
     * A null value prints as "-". Java picks the String overload for any argument typed as String,
     * so only values passed as Object reach this null check.
     */
    private static PdfPCell getContentCell(Object value) {
    	String formattedValue = "";
    	if (value == null) {
    		formattedValue = "-";
    	} else {
			formattedValue = value.toString();
    	}
		return getContentCell(formattedValue);
    }

    private static PdfPCell getHeaderCellVertical(String title) throws DocumentException, IOException {
    	// The 20x20 size is only a start; width and height are reset below to fit the text. For a
    	// label measuring 30pt at 7pt size, the template becomes 30 by 9, and after rotation the
    	// image stands 30 tall and 9 wide in the cell. The baseline at y=2 keeps descenders inside
    	// the 9pt height.
    	PdfTemplate template = writer.getDirectContent().createTemplate(20, 20);
		int size = 7;
    	float width = BASE_FONT.getWidthPoint(title, size);
    	
		template.beginText();
		template.setFontAndSize(BASE_FONT, size);
		template.setTextMatrix(0, 2);
		template.showText(title);
		template.endText();
		template.setWidth(width);
		template.setHeight(size + 2);
		
		Image img = Image.getInstance(template);
		img.setRotationDegrees(90.0f);
		PdfPCell cell = new PdfPCell(img);
		
		cell.setHorizontalAlignment(Element.ALIGN_MIDDLE);
		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		
    	return cell;
    }
    
    private static Paragraph header(String title) {
		Font font = new Font(BASE_FONT, 7, Font.BOLD, Color.BLACK);
		Paragraph p = new Paragraph(title, font);
		p.setAlignment(Element.ALIGN_CENTER);
		return p;
    }
    
    private static Paragraph content(String value) {
		Font font = new Font(BASE_FONT, 7, Font.ITALIC, Color.BLACK);
		Paragraph p = new Paragraph(value, font);
		p.setAlignment(Element.ALIGN_CENTER);
		return p;
    }

}
