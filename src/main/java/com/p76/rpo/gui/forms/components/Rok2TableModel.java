/*
 * A one-row table model that shows and edits a single year's amount and percentage for a
 * ZrodloFinansowania row labelled "Suma:". The row keeps one amount and one percentage per year
 * from rokPoczatek to rokKoniec, and amountIndex picks the shown year's slot. Only the PLN cell
 * can be edited: setValueAt stores the new amount, computes its share of sumaWydatkow into the
 * matching percentage slot, and repaints the table.
 */
package com.p76.rpo.gui.forms.components;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.ZrodloFinansowania;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class Rok2TableModel extends AbstractTableModel {

	ZrodloFinansowania row=null;
	private static final long serialVersionUID = 1L;
	
	int rok;
	long rokPoczatek;
	long rokKoniec;
	
	int amountIndex;
	BigDecimal sumaWydatkow=null;
	
	String[] columnNames = { "Lp.", "Nazwa", "PLN", "%" };
	
	public static final int LP_INDEX = 0;
	public static final int NAZWA_INDEX = 1;
	public static final int PLN_INDEX = 2;
	public static final int PERCENT_INDEX = 3;
	
	public Rok2TableModel(ZrodloFinansowania zrodloFinansowania, long rokPoczatek, long rokKoniec, int rok, BigDecimal sumaWydatkow) {
		this.row = zrodloFinansowania;
		this.rok = rok;
		this.rokPoczatek = rokPoczatek;
		this.rokKoniec = rokKoniec;
		// Position of the shown year in the per-year lists: with rokPoczatek 5, rokKoniec 7 and
		// rok 6 the index is 1, the middle of three slots.
		this.amountIndex = rok-(int)rokPoczatek;
		this.sumaWydatkow = sumaWydatkow;
		
		initZrodloFinansowania();
	}
	
	
	
	/**
	 * Changes the passed object itself, not a copy: its typ becomes empty and its nazwa becomes
	 * "Suma:" for every model built on it.
	 */
	private void initZrodloFinansowania() {
		row.setTyp("");
		row.setNazwa("Suma:");
		
		ArrayList<BigDecimal> amountValues = row.getAmountValues();
		ArrayList<BigDecimal> percentValues = row.getPercentValues();
		
		int liczbaLat = (int)(rokKoniec - rokPoczatek + 1);
		// Both lists must hold exactly one entry per year. If either size is wrong, for example 2
		// entries for a 5..7 range that needs 3, both lists are emptied and refilled with zeros,
		// and their earlier values are lost.
		if(amountValues.size()!=liczbaLat || percentValues.size()!=liczbaLat) {
			amountValues.clear();
			percentValues.clear();
			for(long rok=rokPoczatek; rok<=rokKoniec; rok++) {
				amountValues.add(BigDecimal.ZERO);
				percentValues.add(BigDecimal.ZERO);
			}
		}		
	}



	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		return 1;
	}

	/**
	 * There is a single row, so rowIndex is ignored. An unknown column falls through to the row's
	 * name.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		switch(columnIndex) {
			case LP_INDEX:
				return row.getTyp();
			case NAZWA_INDEX:
				return row.getNazwa();
			case PLN_INDEX: {
				ArrayList<BigDecimal> amounts = row.getAmountValues();
				return amounts.get(amountIndex);
			}
			case PERCENT_INDEX: {
				ArrayList<BigDecimal> percents = row.getPercentValues();
				BigDecimal percent = percents.get(amountIndex);
				
				return Formatters.formatPercent(percent);
			}
		}
		
		return row.getNazwa();
	}
	
	@Override
	public String getColumnName(int column) {
		return columnNames[column];
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// jedynie wartosc wydatku jest edytowalna
		if(columnIndex==PLN_INDEX)
			return true;
		else
			return false;
	}
	

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Declaring BigDecimal lets JTable choose its renderer and editor by class for the amount
		// cell. The cast in setValueAt depends on the edited value arriving as that type.
		if(PLN_INDEX == columnIndex)
			return BigDecimal.class;
		
		return super.getColumnClass(columnIndex);
	}
	
	
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		ArrayList<BigDecimal> amountValues = row.getAmountValues();
		ArrayList<BigDecimal> percentValues = row.getPercentValues();
		
		// ustawiamy wartosc w nominale
		BigDecimal amount = value == null ? BigDecimal.ZERO : (BigDecimal) value;
		// A cleared cell (null) is stored as zero, not null, so the division below always has a
		// number to work with.
		amountValues.set(amountIndex, amount);
		
		// liczymy odpowiedni udzial procentowy
		BigDecimal percent = BigDecimal.ZERO;
		try {
			// Share of the total expenditure, using the scale and rounding mode from Globals: an
			// amount of 250 against a sum of 1000 gives 0.25. A zero sum throws
			// ArithmeticException and the percentage is set to zero.
			percent = amount.divide(sumaWydatkow, Globals.PERCENT_EXTRA_DECIMALS, Globals.ROUNDING_MODE);
			percentValues.set(amountIndex, percent);
		}catch(ArithmeticException e) {
			percentValues.set(amountIndex, BigDecimal.ZERO);
		}
		
		// Runs after both lists are updated, on every edit, including edits that clear the cell.
		OptionPaneFactory.showRoundingWarning(amount);
		
		// Both the PLN and % cells change, so the whole row is repainted instead of a single cell.
		fireTableDataChanged();
	}

}
