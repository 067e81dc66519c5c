/*
 * Backs a two-column table that lists five area types, with labels from Messages, and a checkbox
 * beside each that acts like a radio group: exactly one row is ticked, the first by default. An
 * edit in the checkbox column calls select, which moves the tick to that row and refreshes the
 * whole table, and getValues exposes the live flag array.
 */
package com.p76.rpo.gui.lokalizacja;

import com.p76.rpo.silesia.Messages;

import javax.swing.table.AbstractTableModel;

public class TypObszaruTableModel extends AbstractTableModel {

	public static final int INDEX_TYPE = 0;
	public static final int INDEX_VALUE = 1;

	private static final long serialVersionUID = 1L;
	String[] columnNames = { "Typ Obszaru", "" };
	String[] types = { Messages.getString("c.1.3.miasta-male"), 
			Messages.getString("c.1.3.miasta-duze"),
			Messages.getString("c.1.3.obszar-gorski"), 
			Messages.getString("c.1.3.obszar-wiejski"),
			Messages.getString("c.1.3.nie-dotyczy") };
	/**
	 * One flag per type row, indexed like types; setValues swaps in a caller's array, which needs
	 * at least types.length entries because rows are read up to that index.
	 */
	boolean[] values = new boolean[types.length];

	public TypObszaruTableModel() {
		super();
		values[0] = true;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnNames[columnIndex];
	}

	public int getColumnCount() {
		return 2;
	}

	public int getRowCount() {

		return types.length;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case INDEX_TYPE:
			return types[rowIndex];
		case INDEX_VALUE:
			return values[rowIndex];
		}
		return null;
	}

	/**
	 * Clicking the already ticked row changes nothing, so a tick can be moved but never cleared;
	 * e.g. with row 0 ticked, clicking row 2 clears every flag and then sets only row 2.
	 */
	private void select(int rowIndex) {
		if (!values[rowIndex]) {
			for (int i = 0; i < values.length; i++) {
				values[i] = false;
			}
			values[rowIndex] = true;
		}

	}

	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		if (columnIndex == INDEX_VALUE) {
			select(rowIndex);

		}
		fireTableDataChanged();
	}

	public Class<?> getColumnClass(int c) {
		// Row 0 yields String for column 0 and Boolean for column 1, so JTable draws the flags as
		// checkboxes.
		return getValueAt(0, c).getClass();
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == INDEX_VALUE) {
			return true;
		} else {
			return false;
		}
	}

	public boolean[] getValues() {
		return values;
	}

	public void setValues(boolean[] values) {
		this.values = values;
	}

}
