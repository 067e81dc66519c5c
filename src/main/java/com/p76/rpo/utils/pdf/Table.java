/*
 * Builds a PdfPTable cell by cell. createTable fixes the column widths and must run first, because
 * every add method and table setter uses the table it creates. Each text cell wraps its string in
 * a paragraph made from the shared base font, size and style. Header cells are bold on light gray.
 * getTable returns the result to the caller.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.awt.Color;

public class Table {
	private PdfPTable table;
	private BaseFont baseFont;
	private int fontSize;
	private int fontStyle;

	/**
	 * Defaults to 10-point italic body text.
	 */
	public Table() {
		this(10, Font.ITALIC);
	}

	public Table(int fontSize, int fontStyle) {
		this(PdfComponents.createFont());
		this.fontSize = fontSize;
		this.fontStyle = fontStyle;
	}

	public Table(BaseFont baseFont) {
		this.baseFont = baseFont;
	}

	/**
	 * Body-text paragraph: a trailing newline and 10 points of spacing after leave blank space
	 * below the text.
	 */
	private Paragraph getContentParagraph(String value) {
		// The font is rebuilt on each call, so a setFontStyle change affects only cells added
		// after it.
		Font font = new Font(baseFont, fontSize, fontStyle);
		Paragraph p = new Paragraph(value, font);
		p.setAlignment(Paragraph.ALIGN_LEFT);
		p.setIndentationLeft(10);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(10);
		return p;
	}

	private Paragraph getHeaderParagraph(String value) {
		return getContentParagraph(value, Paragraph.ALIGN_LEFT);
	}

	/**
	 * Unlike the one-argument overload, this always uses bold and ignores fontStyle; header cells
	 * get their text from it.
	 */
	private Paragraph getContentParagraph(String value, int alignment) {
		Font font = new Font(baseFont, fontSize, Font.BOLD);
		Paragraph p = new Paragraph(value, font);
		p.setAlignment(alignment);
		p.setIndentationLeft(10);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(10);
		return p;
	}

	/**
	 * Widths are relative and the table spans the full width. For example, {1, 3} gives a quarter
	 * and three quarters.
	 */
	public void createTable(float[] colsSize) {
		table = new PdfPTable(colsSize);
		table.setWidthPercentage(100);
		table.setSpacingBefore(2);
	}

	/**
	 * Shared base for header cells: centered, at least 17 points high.
	 */
	public PdfPCell getCell() {
		PdfPCell cell = new PdfPCell();
		cell.setMinimumHeight(17);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		return cell;
	}

	public void addBoolCell(boolean value) {
		PdfPCell cell = new PdfPCell(PdfComponents.getBool(value, Paragraph.ALIGN_LEFT));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(cell);
	}

	public void addCell(String content) {
		PdfPCell cell = new PdfPCell(getContentParagraph(content));
		cell.setMinimumHeight(17);
		cell.setVerticalAlignment(Element.ALIGN_CENTER);
		table.addCell(cell);
	}

	/**
	 * A cell with colspan 2 fills two columns; a row closes when the spans add up to the column
	 * count.
	 */
	public void addCell(String content, int colspan, int align) {
		PdfPCell cell = new PdfPCell(getContentParagraph(content));
		cell.setColspan(colspan);
		cell.setMinimumHeight(17);
		cell.setHorizontalAlignment(align);
		table.addCell(cell);
	}

	public void addHeaderCell(String content, int colspan) {
		PdfPCell cell = getCell();
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		cell.setColspan(colspan);
		cell.setPhrase(getHeaderParagraph(content));
		table.addCell(cell);
	}

	public void addHeaderCell(String content) {
		PdfPCell cell = getCell();
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		cell.setPhrase(getHeaderParagraph(content));
		table.addCell(cell);
	}

	public PdfPTable getTable() {
		return table;
	}

	/**
	 * Add methods then append to the supplied table instead of one made by createTable.
	 */
	public void setTable(PdfPTable table) {
		this.table = table;
	}

	public void setHorizontalAlignment(int alignment) {
		table.setHorizontalAlignment(alignment);
	}

	public void setWidthPercentage(float widthPercentage) {
		table.setWidthPercentage(widthPercentage);
	}

	public void setSpacingBefore(float spacingBefore) {
		table.setSpacingBefore(spacingBefore);
	}

	public int getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
	}

}
