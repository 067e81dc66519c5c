/*
 * Static helpers that set preferred column widths, renderers and editors on tables that are
 * already built. Each one assumes the table's column model already holds every column index it
 * touches; getColumn throws on an index the model lacks.
 */
package com.p76.rpo.gui;

import com.p76.rpo.gui.renderers.BaseCellRenderer;
import com.p76.rpo.gui.renderers.CurrencyCellRenderer;
import com.p76.rpo.gui.renderers.NumberCellRenderer;
import com.p76.rpo.utils.Formatters;
import com.p76.swing.base.TextAreaRenderer;

import java.math.BigDecimal;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.table.NumberEditorExt;

public class TableFormatter {

	public static void montazFinansowy(JTable table)
	{
		// BigDecimal cells are edited through the shared number format and drawn as currency, and
		// every other cell type falls back to BaseCellRenderer.
		NumberEditorExt editor = new NumberEditorExt(Formatters.NUMBER_FORMAT); 
		table.setDefaultEditor(BigDecimal.class, editor);
		
		table.setDefaultRenderer(BigDecimal.class, new CurrencyCellRenderer());
		table.setDefaultRenderer(Object.class, new BaseCellRenderer());
		
		TableColumnModel columnModel = table.getColumnModel();
		// Preferred widths act as proportions when the table auto-resizes columns: 10 against 300
		// keeps column 0 narrow and gives column 1 most of the width.
		columnModel.getColumn(0).setPreferredWidth(10);
		columnModel.getColumn(1).setPreferredWidth(300);
	}
	

	public static void wskazniki(JTable table, int mode)
	{
		TableColumnModel columnModel = table.getColumnModel();
		columnModel.getColumn(0).setPreferredWidth(150);
		columnModel.getColumn(0).setCellRenderer(new TextAreaRenderer());
		columnModel.getColumn(1).setPreferredWidth(10);
		columnModel.getColumn(1).setCellRenderer(new TextAreaRenderer());
		columnModel.getColumn(2).setPreferredWidth(30);
		columnModel.getColumn(2).setCellRenderer(new NumberCellRenderer());
		columnModel.getColumn(3).setPreferredWidth(30);
		columnModel.getColumn(3).setCellRenderer(new NumberCellRenderer());
		columnModel.getColumn(4).setPreferredWidth(30);
		columnModel.getColumn(4).setCellRenderer(new BaseCellRenderer());
		columnModel.getColumn(5).setPreferredWidth(130);
		columnModel.getColumn(5).setCellRenderer(new TextAreaRenderer());
		
		table.getTableHeader().setReorderingAllowed(false);
		table.getTableHeader().setResizingAllowed(false);
	}
	
	public static void podmiotyZaangazowane(JTable table)
	{
		TableColumnModel columnModel = table.getColumnModel();
		TableModel model = table.getModel();
		
		// Loops over the data model's column count, so the view's column model must hold at least
		// that many columns. Each column gets its own TextAreaRenderer instance.
		for (int i = 0;i < model.getColumnCount();i++) {
			columnModel.getColumn(i).setCellRenderer(new TextAreaRenderer());
		}
	}
}
