/*
 * Configures harmonogram JTables in place by setting column widths, cell renderers and, for amount
 * columns, number editors. There is one public method per table kind, plus a pair of methods that
 * install a VAT-rate combo box editor on a column. The currency and correctness helpers act only
 * when the model already has rows and the column index exists, so these methods should run after
 * the table model is filled. The fixed-index width settings are unguarded and need the listed
 * columns to exist.
 */
package com.p76.rpo.gui.harmonogram;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.gui.forms.components.PoprawnoscCellRenderer;
import com.p76.rpo.gui.renderers.BaseCellRenderer;
import com.p76.rpo.gui.renderers.CurrencyCellRenderer;
import com.p76.rpo.gui.renderers.EditableCellsRenderer;
import com.p76.rpo.utils.Formatters;
import com.p76.swing.base.TextAreaRenderer;

import java.awt.Color;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.table.NumberEditorExt;

public class HarmonogramRenderer {

	/**
	 * Expects at least three columns, since columns 0 to 2 are fetched directly; column 3 gets the
	 * correctness renderer only through the guarded helper.
	 */
	public static void renderKategorie(JTable table) {
		TableColumnModel columnModel = table.getColumnModel();
		TableColumn column = columnModel.getColumn(0);
		column.setPreferredWidth(10);
		column.setCellRenderer(new BaseCellRenderer());
		column = columnModel.getColumn(1);
		column.setPreferredWidth(350);
		column = columnModel.getColumn(2);
		column.setPreferredWidth(10);
		setPoprawnoscRenderer(table, 3);
	}

	/**
	 * Amount columns 2, 4 and 5 get currency rendering and editing, and column 1 wraps its text.
	 * Column 3 is only narrowed here, because callers put the VAT combo on it afterwards.
	 */
	public static void renderWydatki(JTable table) {
		setCurrencyRenderer(table, 2);
		setCurrencyRenderer(table, 4);
		setCurrencyRenderer(table, 5);
		TableColumnModel columnModel = table.getColumnModel();
		TableColumn column = columnModel.getColumn(0);
		column.setPreferredWidth(10);
		column.setCellRenderer(new BaseCellRenderer());
		columnModel.getColumn(1).setPreferredWidth(170);
		columnModel.getColumn(1).setCellRenderer(new TextAreaRenderer());
		columnModel.getColumn(3).setPreferredWidth(50);
		setPoprawnoscRenderer(table, 6);
	}
	
	private static void setCurrencyRenderer(JTable table, int i) {
		TableColumnModel columnModel = table.getColumnModel();
		TableModel model = table.getModel();
		// With no rows the column keeps its default renderer and editor, even if rows are added
		// later, because nothing calls this again.
		if (model.getRowCount()>0) {
			if (model.getColumnCount()>i) {
				TableColumn column = columnModel.getColumn(i);				
				CurrencyCellRenderer renderer = new CurrencyCellRenderer();
				column.setCellRenderer(renderer);
				NumberEditorExt editor = new NumberEditorExt(Formatters.NUMBER_FORMAT);
				column.setCellEditor(editor);				
			}
		}	
	}	
	
	private static void setPoprawnoscRenderer(JTable table, int i) {
		TableColumnModel columnModel = table.getColumnModel();
		TableModel model = table.getModel();
		if (model.getRowCount()>0) {
			if (model.getColumnCount()>i) {
				TableColumn column = columnModel.getColumn(i);
				PoprawnoscCellRenderer renderer = new PoprawnoscCellRenderer();
				column.setCellRenderer(renderer);
			}
		}	
	}	
		
	public static void renderTerminy(JTable table) {
		TableModel model = table.getModel();
		// Every column from index 2 onward gets currency rendering, so a model with 6 columns
		// covers columns 2 to 5.
		for (int i = 2; i < model.getColumnCount(); i++){
			setCurrencyRenderer(table, i);
		}
		table.getColumnModel().getColumn(0).setPreferredWidth(10);
		table.getColumnModel().getColumn(0).setCellRenderer(new TextAreaRenderer());
		table.getColumnModel().getColumn(1).setPreferredWidth(200);
	}	
	
	public static JComboBox renderStawkaVATColumn(TableColumn column) {
		return renderStawkaVATColumn(column, false);
	}
	
	/**
	 * Fills a combo with the rates from ListyPodstawoweDAO, installs it as the column editor and
	 * returns it to the caller. The readonly flag only tints the renderer background; the editor
	 * is installed either way.
	 */
	public static JComboBox renderStawkaVATColumn(TableColumn column, boolean readonly) {
		JComboBox vatCombo = new JComboBox();
		ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();
		for (String vat : dao.stawkiVAT()) {
			vatCombo.addItem(vat);
		}
		column.setCellEditor(new DefaultCellEditor(vatCombo));
		EditableCellsRenderer renderer = new EditableCellsRenderer();
		renderer.setToolTipText("Kliknij, aby zmienić wartość");
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		if (readonly) {
			renderer.setBackground(new Color(240,240,235));
		}
		column.setCellRenderer(renderer);
		return vatCombo;
	}
	
	public static JComboBox renderStawkaVAT2010Column(TableColumn column) {
		return renderStawkaVAT2010Column(column, false);
	}
	
	/**
	 * Uses the same rate list and combo editor as renderStawkaVATColumn, but the renderer gets no
	 * tooltip, centring or tint.
	 */
	public static JComboBox renderStawkaVAT2010Column(TableColumn column, boolean readonly) {
		JComboBox vatCombo = new JComboBox();
		ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();
		for (String vat : dao.stawkiVAT()) {
			vatCombo.addItem(vat);
		}
		column.setCellEditor(new DefaultCellEditor(vatCombo));
		EditableCellsRenderer renderer = new EditableCellsRenderer();
		column.setCellRenderer(renderer);
		return vatCombo;
	}
	
}
