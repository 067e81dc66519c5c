/*
 * Holds an ordered list of Obszar for a two-column table, code then name, and fires a full
 * data-changed event after every add, set, remove and reset so attached tables redraw. getValues
 * hands out the live list, while removeAll and setValues switch to a fresh list instead of
 * clearing the old one.
 */
package com.p76.rpo.gui.natura2000;

import com.p76.rpo.silesia.vo.Obszar;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class ObszaryTableModel extends AbstractTableModel {

	public static final int INDEX_KOD = 0;
	public static final int INDEX_NAZWA = 1;
	
	ArrayList<Obszar> values = new ArrayList<Obszar>();

	private static final long serialVersionUID = 1L;
	private String[] columnNames = { "Kod", "Nazwa"};

	@Override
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
		Obszar value = (Obszar)values.get(rowIndex);
		
		switch (columnIndex) {
		case INDEX_KOD:
			return value.getKod(); 
		case INDEX_NAZWA:
			return value.getNazwa(); 
		}
		return null;
	}

	public void add(Obszar value) {
		values.add(value);
		this.fireTableDataChanged();
	}

	public void set(Obszar value, int rowIndex) {
		values.set(rowIndex, value);
		this.fireTableDataChanged();
	}
	
	public void remove(int rowIndex) {
		
		values.remove(rowIndex);
		this.fireTableDataChanged();
	}

	public void removeAll() {
		// Replacing rather than clearing leaves lists returned earlier by getValues intact, and
		// lets setValues(getValues()) iterate the old list while refilling the new one.
		values = new ArrayList<Obszar>();
		this.fireTableDataChanged();
	}

	public int size() {
		return values.size();
	}

	public Obszar getValue(int rowIndex) {
		// Out-of-range indexes, such as -1 for no selection, give null instead of an exception.
		if (rowIndex < values.size() && rowIndex >= 0 ) {
			return (Obszar) values.get(rowIndex);
		}else{
			return null;
		}
	}

	public ArrayList<Obszar> getValues() {
		return values;
	}

	public void setValues(ArrayList<Obszar> values) {
		this.removeAll();
		for(Obszar value: values){
			this.add(value);
		}
		
		this.fireTableDataChanged();
	}

}
