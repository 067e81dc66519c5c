/*
 * Single-row table model of yearly amounts. Columns 0 and 1 are labels, then each year from
 * rokPoczatek to rokKoniec adds a PLN column and a percent column, and a pair of total columns
 * closes the row. Editing a yearly PLN cell recomputes its percent against sumaWydatkow, then the
 * PLN total and the total percent, and notifies listeners.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class MontazFinansowySumaModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	BigDecimal sumaWydatkow = null;
	int rokPoczatek;
	int rokKoniec;
	int liczbaLat;
	/**
	 * Counts the two label columns plus the two total columns; each year adds two more.
	 */
	int noOfBaseCols = 4;
	
 	Object[] sumy = null;

	ArrayList<String> columnNames = null;
	
	private void initializeColumnNames() {
		columnNames = new ArrayList<String>();
		
		columnNames.add("");
		columnNames.add("");
		
		for(int i=rokPoczatek;i<=rokKoniec;i++){
			columnNames.add("<html>" + i + "<br>(PLN)</html>");			
			columnNames.add("<html>" + i + "<br>(%)</html>");			
		}
		
		columnNames.add("<html>Razem<br>(PLN)</html>");
		columnNames.add("<html>Razem<br>(%)</html>");
	}

	private void initizalizeNumbers(Object[] row) {
		// Sets every PLN column, the total included, to zero and the following column to zero
		// formatted as a percent. It uses getColumnCount, so liczbaLat must already be set.
		for (int i = 2; i < getColumnCount(); i+=2) {
			row[i] = new BigDecimal("0");
			row[i+1] = Formatters.formatPercent(row[i]);
		}
	}

	public MontazFinansowySumaModel(int rokPoczatek, int rokKoniec, BigDecimal sumaWydatkow) {
        this.rokPoczatek = rokPoczatek;
		this.rokKoniec = rokKoniec;
		// The range is inclusive: with a start year s and an end year s+2, this gives 3 years and
		// 4 + 6 = 10 columns.
		liczbaLat = rokKoniec  - rokPoczatek + 1;
		
		this.sumaWydatkow = sumaWydatkow;

		sumy = new Object[getColumnCount()];

		sumy[0] = "";
		sumy[1] = "Suma";
		
		initizalizeNumbers(sumy);
        initializeColumnNames();
	}

	public int getColumnCount() {
		return noOfBaseCols + (liczbaLat*2);
	}

	public int getRowCount() {
		return 1;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		return sumy[columnIndex];
	}

	@Override
	public String getColumnName(int column) {
		return columnNames.get(column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		// With 10 columns, cells 2, 4 and 6 are editable. The percent columns and the totals at 8
		// and 9 are derived.
		if (column >= 2 && column < getColumnCount()-2 && column % 2 == 0) {
			return true;
		}
		return false;
	}

	@Override
	public Class getColumnClass(int column) {
		// The class comes from the current value: String for the label columns, BigDecimal for PLN
		// columns, and whatever formatPercent returns for percent columns.
		return sumy[column].getClass();
	}

	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		// The value must be a BigDecimal, because the cast below and the one in obliczSume throw
		// otherwise. rowIndex is ignored since there is only one row.
		sumy[columnIndex] = value;
		BigDecimal percent = BigDecimal.ZERO;
		try{
		 // Example: 250 divided by a sumaWydatkow of 1000 gives 0.25, which goes to formatPercent.
		 // A zero sumaWydatkow throws ArithmeticException, and the percent falls back to zero.
		 percent = ((BigDecimal) value)
				.divide(sumaWydatkow, Globals.PERCENT_EXTRA_DECIMALS, Globals.ROUNDING_MODE);
		}catch(ArithmeticException e){
			percent = BigDecimal.ZERO;
		}
		
		sumy[columnIndex+1] = Formatters.formatPercent(percent);
		
		
		obliczSume(sumy);
		fireTableDataChanged();
	}
	


	private void obliczSume(Object[] row) {
		/* suma kosztow w danym wierszu - w pln */
		BigDecimal razemPLN = new BigDecimal("0");
		// Adds the PLN cells 2, 4, and so on, stopping before the two total columns. With 10
		// columns it sums cells 2, 4 and 6.
		for (int i = 2; i < row.length -2; i = i+2) {
			BigDecimal value = (BigDecimal) row[i];
			razemPLN = razemPLN.add(value);
		}
		row[getColumnCount() - 2] = razemPLN;

		try{
			BigDecimal percent2 = razemPLN
			.divide(sumaWydatkow, Globals.MONEY_EXTRA_DECIMALS, Globals.ROUNDING_MODE);
			row[getColumnCount() - 1] = Formatters.formatPercent(percent2);
		}catch(ArithmeticException e){
			row[getColumnCount() - 1] = Formatters.formatPercent(BigDecimal.ZERO);
		}
	}



}
