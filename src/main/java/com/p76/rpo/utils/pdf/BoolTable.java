/*
 * Builds a two-column table where each row pairs a checkbox-style boolean mark, from
 * PdfComponents.getBool, with an italic description from Paragraphs.getContent. The caller adds
 * rows with addRow and then takes the finished PdfPTable from getTable to put into the document.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

public class BoolTable {
	/**
	 * Relative widths give the mark 10% and the description 90% of the table width, which defaults
	 * to 80% of the page.
	 */
	PdfPTable table = new PdfPTable(new float[] { 0.1f, 0.9f });
	
	public BoolTable(int widthPercentage) {
		table.setWidthPercentage(widthPercentage);
		table.setSpacingBefore(2.0f);
		table.setSpacingAfter(10.0f);
	}
	
	public BoolTable() {
		this(80);
	}

	private void addCell(boolean value) {
		PdfPCell cell = new PdfPCell(PdfComponents.getBool(value, Element.ALIGN_CENTER));
		cell.setMinimumHeight(17);
		cell.setVerticalAlignment(Element.ALIGN_CENTER);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(cell);
	}
	
	private void addCell(String description) {
		PdfPCell cell = new PdfPCell(Paragraphs.getContent(description));
		cell.setMinimumHeight(17);
		cell.setVerticalAlignment(Element.ALIGN_LEFT);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
	}
	
	/**
	 * PdfPTable fills cells left to right, so both cells must be added together in this order; a
	 * lone addCell would shift every later row by one column.
	 */
	public void addRow(boolean value, String description) {
		addCell(value);	
		addCell(description);
	}
	
	public PdfPTable getTable() {
		return table;
	}
}
