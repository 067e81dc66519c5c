/*
 * A table model over an ArrayList of area names, with one column and one row per name. Each change
 * made through its methods fires fireTableDataChanged so the view redraws.
 */
package com.p76.rpo.gui.forms.components;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class ShadowListTableModel extends AbstractTableModel {
	
	private static final long serialVersionUID = 1L;
	
	String[] columnNames = { "Nazwa obszaru" };

	ArrayList<String> values = new ArrayList<String>();

	@Override
	public String getColumnName(int column) {
		return columnNames[column];
	};

	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return values.size();
	}

	public Object getValueAt(int row, int column) {
		if (row >= values.size())
			return "";

		return values.get(row);

	}
	
	public String get(int row) {
		// Returns null for any row outside the list, including -1 when nothing is selected.
		// Callers treat null as "no row".
		if(row>=0 && row < values.size())
			return values.get(row);
		else
			return null;
	}
	
	public void add(String obszar) {
		values.add(obszar);
		fireTableDataChanged();
	}
	
	public void remove(int row) {
		if(row>=0 && row < values.size()) {
			values.remove(row);
			fireTableDataChanged();
		}
	}
	
	public void removeAll() {
		// Replaces the list instead of clearing it, so a list handed out by getValues or passed to
		// setValues keeps its contents.
		this.values = new ArrayList<String>();
		fireTableDataChanged();
	}
	
	/**
	 * Has no bounds check: row must lie within 0..size()-1, which callers check first through get.
	 */
	public void set(int row,  String obszar) {
		values.set(row, obszar);
		
		fireTableDataChanged();
	}

	public ArrayList<String> getValues() {
		return values;
	}

	public void setValues(ArrayList<String> values) {
		this.values = values;
		
		fireTableDataChanged();
	}

	public int size() {
		return values.size();
	}
}
