/*
 * Row and column access, plus relative column widths, for printing tabular data.
 */
package com.p76.swing.base;

public interface PrintableTableModel {

	public String getColumnName(int columnIndex);
	public int getColumnCount();
	public int getRowCount();
	public Object getValueAt(int rowIndex, int columnIndex);
	public float[] getColumnWidths();
}
