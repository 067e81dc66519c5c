/*
 * Table model that keeps attachment names in a single ArrayList and shows them as a number column
 * and a name column. Each mutator fires fireTableDataChanged so an attached JTable redraws. get
 * and remove ignore rows out of range.
 */
package com.p76.rpo.gui.oswiadczenia;

import com.p76.rpo.silesia.Messages;
import com.p76.swing.base.PrintableTableModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class InneZalacznikiTableModel extends AbstractTableModel implements PrintableTableModel {
	
	private static final long serialVersionUID = 1L;
	
	public static final int INDEX_LP = 0;
	public static final int INDEX_NAZWA = 1;
	
	String[] columnNames = { Messages.getString("label.lp"), Messages.getString("zalaczniki.nazwa-zalacznika")};
	/**
	 * These are fractions of the printed width, matched by index with columnNames and returned
	 * through getColumnWidths.
	 */
	float[] columnWidths = {0.15f, 0.85f};
	ArrayList<String> values = new ArrayList<String>();
	
	public String getColumnName(int column) { return columnNames[column]; }
	public int getColumnCount() { return columnNames.length; }
	public int getRowCount() { return values.size(); }
	
	/**
	 * Row 0 gives 19 + 1 = "20" and row 3 gives "23". Rows past the end and unknown columns give
	 * an empty string.
	 */
	public Object getValueAt(int row, int column) {
		if(row >= values.size()) {
			return "";
		}
		
		// row numbers start at 20
		String lp = "" + (19 + (row+1)) + "";
		
		switch(column) {
		case INDEX_LP:
			return lp;
		case INDEX_NAZWA:
			return values.get(row);
		}
		return "";
	}
	
	public String get(int row) {
		if(row >=0 && row < values.size()) {
			return values.get(row);
		}
		return null;
	}
	
	public void add(String obszar) {
		values.add(obszar);
		fireTableDataChanged();
	}
	
	public void remove(int row) {
		if(row >= 0 && row < values.size()) {
			values.remove(row);
			fireTableDataChanged();
		}
	}
	
	public void removeAll() {
		values = new ArrayList<String>();
		fireTableDataChanged();
	}
	
	/**
	 * row must be in range, or ArrayList.set throws IndexOutOfBoundsException. The edit handler
	 * calls this only after get returned a name for that row.
	 */
	public void set(int row, String obszar) {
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

	public float[] getColumnWidths() {
		return columnWidths;
	}
	
}
