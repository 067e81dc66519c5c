/*
 * Holds the local documents behind the table as a list and exposes them through two text columns.
 * Each change goes through add, set, remove or removeAll, and each of these fires
 * fireTableDataChanged so the JTable repaints.
 */
package com.p76.rpo.gui.dokumenty;

import com.p76.rpo.silesia.vo.DokumentLokalny;
import com.p76.rpo.utils.FormatUtils;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Model of a table which contains information about local documents.
 *
 */
public class DokumentyLokalneTableModel extends AbstractTableModel {
	
	/**
	 * index of column showing document's name
	 */
	public static final int INDEX_NAZWA = 0;
	/**
	 * index of column showing document's justification
	 */
	public static final int INDEX_UZASADNIENIE = 1;
	
	/**
	 * value objects kept in this model
	 */
	ArrayList<DokumentLokalny> values = new ArrayList<DokumentLokalny>();
	
	/**
	 * maximum size of the document list
	 */
	int maxSize = 2;

	private static final long serialVersionUID = 1L;

	private String[] columnNames = { "Nazwa", "Uzasadnienie" };	
	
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
		DokumentLokalny value = values.get(rowIndex);
		// Stored br markers become newlines for the multi-line cell renderer; a column index other
		// than 0 or 1 yields null.
		switch (columnIndex) {
		case 0:
			return FormatUtils.replaceBrWithNewLine(value.getNazwa());
		case 1:
			return FormatUtils.replaceBrWithNewLine(value.getUzasadnienie());
		}
		return null;
	}
	
	public void add(DokumentLokalny value) {
		values.add(value);
		fireTableDataChanged();		
	}
	
	public void set(DokumentLokalny value, int rowIndex) {
		values.set(rowIndex, value);
		fireTableDataChanged();		
	}	
	
	public void remove(int rowIndex) {
		values.remove(rowIndex);
		fireTableDataChanged();		
	}	
	
	public void removeAll() {
		// A fresh list is swapped in rather than clearing the old one, so a list obtained earlier
		// from getValues keeps its rows.
		values = new ArrayList<DokumentLokalny>();
		fireTableDataChanged();		
	}

	public int size() {
		return values.size();
	}
	
	/**
	 * Out-of-range indexes, including -1 for no selection, give null instead of throwing.
	 */
	public DokumentLokalny getValue(int rowIndex) {
		if (rowIndex < values.size() && rowIndex >= 0)
		return values.get(rowIndex);
		else return null;
	}
	
	public ArrayList<DokumentLokalny> getValues() {
		return values;
	}

	public void setValues(ArrayList<DokumentLokalny> values) {
		// Because removeAll swaps lists, passing in the model's own getValues result still copies
		// correctly rather than emptying the list being iterated.
		removeAll();
		for (DokumentLokalny value : values) {
			add(value);
		}
		fireTableDataChanged();
	}

	public int getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}	

}
