/*
 * Prints the yearly expense-schedule tables held by the HarmonogramController singleton into a PDF
 * Document, each preceded by a "Rok:" line with its year.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.p76.rpo.gui.harmonogram.Calculator;
import com.p76.rpo.gui.harmonogram.HarmonogramController;
import com.p76.rpo.gui.harmonogram.Model;
import com.p76.rpo.gui.harmonogram.models.TerminyTableModel;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Formatters;

import java.util.ArrayList;

public class PdfHarmonogram2 {
	HarmonogramController ctrl;
	Model model;
	Calculator calculator;
	Document document;
	
	public PdfHarmonogram2(Projekt projekt, Document document) {
		
		// If getInstance throws, the message is printed and ctrl stays null; printTerminyWydatkow
		// needs ctrl to be set.
		try {
			ctrl = HarmonogramController.getInstance();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		
		this.document = document;
	}
	
	
	
	/**
	 * Builds one table per model, copying its column widths and column names, with br tags turned
	 * into line breaks and other HTML removed. Columns 0 and 1 are written as text, and every
	 * later column as short currency. The year label is added before its table.
	 */
	public void printTerminyWydatkow() throws DocumentException {
		ArrayList<TerminyTableModel> wydatkiTables = ctrl.getWydatkiModels();
		for (TerminyTableModel model : wydatkiTables) {
			Table table = new Table(8, 0);
			table.createTable(model.getColumnWidths());
			for (int colIndex=0; colIndex < model.getColumnCount(); colIndex++) {
				String content = model.getColumnName(colIndex);
				content = content.replaceAll("<br>", "\n");
				content = FormatUtils.removeHtmlMarkers(content);
				table.addHeaderCell(content);
			}
			for (int rowIndex=0; rowIndex < model.getRowCount(); rowIndex++) {
				table.addCell(model.getValueAt(rowIndex, 0).toString(), 1, 1);
				table.addCell(model.getValueAt(rowIndex, 1).toString());
				for (int columnIndex=2; columnIndex < model.getColumnCount(); columnIndex++) {
					Object value = model.getValueAt(rowIndex, columnIndex);
					String content = Formatters.formatShortCurrency(value);
					table.addCell(content, 1, 2);
				}
			}
			table.setSpacingBefore(2f);
			document.add(Paragraphs.getContent("Rok: " + model.getYear(), 0));
			document.add(table.getTable());
		}
	}
}
