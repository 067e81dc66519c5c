/*
 * Read-only table model over a list of tasks, with three columns: position, name and description.
 * It also stores the maximum list size that ZadaniaTable checks before adding a task.
 */
package com.p76.rpo.gui.zadania;

import com.p76.rpo.silesia.vo.Zadanie;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class ZadaniaTableModel extends AbstractTableModel {

	public static final int INDEX_LP = 0;
	public static final int INDEX_NAZWA = 1;
	public static final int INDEX_OPIS = 2;

	ArrayList<Zadanie> values = new ArrayList<Zadanie>();
	/**
	 * Default limit until setMaxSize is called.
	 */
	int maxSize = 30;

	private static final long serialVersionUID = 1L;
	private String[] columnNames = { "Lp.", "Nazwa", "Opis" };

	public String getColumnName(int columnIndex) {
		return columnNames[columnIndex];
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return values.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		Zadanie zadanie = values.get(rowIndex);
		switch (columnIndex) {
		case 0:
			// Position is 1-based: the first row shows 1.
			return rowIndex + 1;
		case 1:
			return zadanie.getNazwa();
		case 2:
			return zadanie.getOpis();
		default:
			return null;
		}
	}

	public int size() {
		return values.size();
	}

	public Zadanie getValue(int rowIndex) {
		// Out-of-range indexes, including -1 for no selection, give null instead of an exception.
		if (rowIndex < values.size() && rowIndex >= 0) {
			return values.get(rowIndex);
		} else {
			return null;
		}
	}

	public int getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}
	
	public void setValues( ArrayList<Zadanie> values){
		this.values = values;
		fireTableDataChanged();
	}
	
	public ArrayList<Zadanie> getValues(){
		return this.values;
	}

}
