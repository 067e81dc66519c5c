/*
 * Table model that keeps CzynnikRyzyka rows in a list and shows three columns: nazwa,
 * sposobPrzezwyciezenia, and the place text from ProjektWrapper.getMiejsce, with br markers turned
 * back into newlines. Each mutator changes the list and then fires a full data-changed event, so
 * the table redraws every row. It also counts the rows flagged produkt, dzialanie or rezultat, and
 * getMaxSize returns the constant 11.
 */
package com.p76.rpo.gui.ryzyko;

import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.CzynnikRyzyka;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.ProjektWrapper;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class CzynnikRyzykaTableModel extends AbstractTableModel{
	public static final int INDEX_NAZWA = 0;
	public static final int INDEX_SPOSOB = 1;
	public static final int INDEX_MIEJSCE = 2;
	/**
	 * getValues returns this list itself, so changes made through that reference fire no table
	 * event.
	 */
	ArrayList<CzynnikRyzyka> values = new ArrayList<CzynnikRyzyka>();	
	private static final long serialVersionUID = 1L;
	/**
	 * HTML header text lets the header label centre the caption.
	 */
	private String[] columnNames = { 	"<html><center>"+Messages.getString("c.2.7.header1")+"</center></html>",
										"<html><center>"+Messages.getString("c.2.7.header2")+"</center></html>",
										"<html><center>"+Messages.getString("c.2.7.header3")+"</center></html>"}; 

	public String getColumnName(int columnIndex) {
		return columnNames[columnIndex];
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {	
		return values.size();
	}


	/**
	 * An out-of-range rowIndex throws from ArrayList.get, unlike getValue; a column index above 2
	 * yields null.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		CzynnikRyzyka value = values.get(rowIndex);
		switch (columnIndex) {
		case INDEX_NAZWA:			
			return FormatUtils.replaceBrWithNewLine(value.getNazwa());
		case INDEX_SPOSOB:
			return FormatUtils.replaceBrWithNewLine(value.getSposobPrzezwyciezenia());
		case INDEX_MIEJSCE:
			return FormatUtils.replaceBrWithNewLine(ProjektWrapper.getMiejsce(value));
		}
		return null;
	}	

	public void add(CzynnikRyzyka value) {
		values.add(value);	
		fireTableDataChanged();
	}

	/**
	 * Replaces the row in place; an invalid rowIndex throws IndexOutOfBoundsException.
	 */
	public void set(CzynnikRyzyka value,int rowIndex) {
		values.set(rowIndex, value);	
		fireTableDataChanged();
	}
	
	public void remove(int rowIndex) {
		values.remove(rowIndex);
		fireTableDataChanged();
	}


	public void removeAll() {
		// Replaces the list rather than clearing it, so a list earlier returned by getValues
		// survives; setValues(getValues()) therefore still copies every row instead of iterating
		// an emptied list.
		values = new ArrayList<CzynnikRyzyka>();
		fireTableDataChanged();
	}
	
	public int size(){
		return values.size();
	}	

	public CzynnikRyzyka getValue(int rowIndex) {
		// Returns null for any index outside 0 to size-1, for example -1.
		if ((rowIndex < values.size()) && (rowIndex >= 0)) {
			return values.get(rowIndex);
		}
		return null;
	}
	
	public ArrayList<CzynnikRyzyka> getValues() {
		return values;
	}

	public void setValues(ArrayList<CzynnikRyzyka> values) {
		removeAll();	
		// Each add fires its own event, plus removeAll's and the final one: three values give five
		// events.
		for (CzynnikRyzyka value : values) {			
			this.add(value);				
		}
		fireTableDataChanged();
	}
	
	/**
	 * A row with several flags set counts toward each flag it has.
	 */
	public int noOfProdukt(){
		int result = 0;
		for (CzynnikRyzyka czynnikRyzyka : values) {
			if (czynnikRyzyka.isProdukt()){
				result++;
			}
		}
		return result;
	}
	
	public int noOfDzialanie(){
		int result = 0;
		for (CzynnikRyzyka czynnikRyzyka : values) {
			if (czynnikRyzyka.isDzialanie()){
				result++;
			}
		}
		return result;
	}
	
	public int noOfRezultat(){
		int result = 0;
		for (CzynnikRyzyka czynnikRyzyka : values) {
			if (czynnikRyzyka.isRezultat()){
				result++;
			}
		}
		return result;
	}
	
	public int getMaxSize(){
		return 11;
	}
}
