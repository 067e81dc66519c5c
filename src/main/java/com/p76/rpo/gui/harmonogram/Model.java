/*
 * Builds scroll panes over JTables for the harmonogram views, each backed by its own table model
 * over one shared ZadaniaWrapper made from the project. createScrollPane records every model it
 * wraps, so fireTablesDataChanged can refresh all views after the wrapper's data changes. Each
 * getter creates a new table and model on every call, and each call adds another entry to that
 * list.
 */
package com.p76.rpo.gui.harmonogram;

import com.p76.rpo.gui.harmonogram.models.KategorieTableModel;
import com.p76.rpo.gui.harmonogram.models.KosztyCalkowiteTableModel;
import com.p76.rpo.gui.harmonogram.models.KosztyKwalifikowaneTableModel;
import com.p76.rpo.gui.harmonogram.models.KosztyNiekwalifikowaneTableModel;
import com.p76.rpo.silesia.vo.Projekt;

import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class Model {

	Projekt projekt;
	
	ZadaniaWrapper zadaniaWrapper;
	
	/**
	 * Holds every model handed out through createScrollPane; entries are added but never removed.
	 */
	ArrayList<AbstractTableModel> models;
	
	public Model(Projekt projekt) {
		this.projekt = projekt;
		zadaniaWrapper = new ZadaniaWrapper(projekt);
		models = new ArrayList<AbstractTableModel>();
	}

	private JScrollPane createScrollPane(JTable table, String name) {
		// The cast requires the table's model to be an AbstractTableModel, which holds for every
		// getter here.
		models.add((AbstractTableModel) table.getModel());
		JScrollPane jScrollPane = new JScrollPane(table);
		jScrollPane.setName(name);
		table.setRowSelectionAllowed(false);
		// Sizes the viewport to the table's preferred size at this moment, so column widths must
		// be set before this call, as the getters do.
		table.setPreferredScrollableViewportSize(table.getPreferredSize());
		return jScrollPane;
	}
	
	/**
	 * Unlike getKategorie, this applies no renderers or widths to the table.
	 */
	public JScrollPane getKategorieTable(){
		KategorieTableModel model = new KategorieTableModel(zadaniaWrapper);
		JTable table = new JTable(model);
		JScrollPane jScrollPane = createScrollPane(table,"Suma");
		return jScrollPane;
	}
	
	public JScrollPane getKategorie(){
		KategorieTableModel model = new KategorieTableModel(zadaniaWrapper);
		JTable table = new JTable(model);
		HarmonogramRenderer.renderKategorie(table);
		JScrollPane jScrollPane = createScrollPane(table,"Kategorie");
		return jScrollPane;
	}
	
	public JScrollPane getKosztyCalkowite(){
		KosztyCalkowiteTableModel model = new KosztyCalkowiteTableModel(zadaniaWrapper);
		JTable table = new JTable(model);
		HarmonogramRenderer.renderWydatki(table);
		TableColumnModel columnModel = table.getColumnModel();
		TableColumn column = columnModel.getColumn(3);	
		// Replaces the column 3 renderer and editor with the VAT combo; passing true only tints
		// those cells grey, and they stay editable.
		HarmonogramRenderer.renderStawkaVATColumn(column, true);
		JScrollPane jScrollPane = createScrollPane(table,"Koszty calkowite");
		return jScrollPane;
	}

	public JScrollPane getKosztyKwalifikowane(){
		KosztyKwalifikowaneTableModel model = new KosztyKwalifikowaneTableModel(zadaniaWrapper);
		JTable table = new JTable(model);
		HarmonogramRenderer.renderWydatki(table);
		TableColumnModel columnModel = table.getColumnModel();
		TableColumn column = columnModel.getColumn(3);
		HarmonogramRenderer.renderStawkaVATColumn(column);
		JScrollPane jScrollPane = createScrollPane(table,"KosztyKwalifikowane");
		return jScrollPane;
	}
	
	public JScrollPane getKosztyNiekwalifikowane(){
		KosztyNiekwalifikowaneTableModel model = new KosztyNiekwalifikowaneTableModel(zadaniaWrapper);
		JTable table = new JTable(model);
		HarmonogramRenderer.renderWydatki(table);
		TableColumnModel columnModel = table.getColumnModel();
		TableColumn column = columnModel.getColumn(3);
		HarmonogramRenderer.renderStawkaVATColumn(column);
		JScrollPane jScrollPane = createScrollPane(table,"KosztyNieKwalifikowane");
		return jScrollPane;		
	}

	public ZadaniaWrapper getZadaniaWrapper() {
		return zadaniaWrapper;
	}
	
	/**
	 * Notifies each recorded model, so every view handed out so far repaints from the current
	 * wrapper data.
	 */
	public void fireTablesDataChanged(){
		for(AbstractTableModel model : models){
			model.fireTableDataChanged();
		}
	}
}
