/*
 * Read-only Swing table model over a list of Lokalizacja with five fixed columns. getValueAt maps
 * each column index constant to one getter. Every method that changes the list fires
 * fireTableDataChanged so that an attached JTable repaints. Outside code can reach the backing
 * list directly through getValues and setValues.
 */
package com.p76.rpo.dao;

import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Lokalizacja;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class LokalizacjaModel extends AbstractTableModel{
	private static final long serialVersionUID = 1L;

	/**
	 * These indices must match the order of columnName and the cases in getValueAt.
	 */
	public static final int SUBREGION_INDEX   = 0;
	public static final int WOJEWODZTWO_INDEX = 1;
	public static final int POWIAT_INDEX      = 2;
	public static final int GMINA_INDEX  	  = 3;
	public static final int MIEJSCOWOSC_INDEX = 4;

	ArrayList<Lokalizacja> values = new ArrayList<Lokalizacja>();
	
	/**
	 * The first two headers are wrapped in HTML with center tags so that Swing renders them as
	 * centered HTML.
	 */
	String[] columnName = {"<html><center>"+Messages.getString("c.1.1.label.subregion")+"</center></html>",
			               "<html><center>"+Messages.getString("c.1.1.label.wojewodztwo")+"</center></html>",
			               Messages.getString("c.1.1.label.powiat"),
			               Messages.getString("c.1.1.label.gmina"),
			               Messages.getString("label.miejscowosc")
	};
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnName[columnIndex];
	}
	
	
	@Override
	public int getColumnCount() {
		return 5;
	}

	@Override
	public int getRowCount() {
		return values.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A row past the end yields an empty string instead of throwing.
		if (rowIndex >= values.size()) return "";
		
		Lokalizacja value = values.get(rowIndex);

		switch(columnIndex)
		{
		   case SUBREGION_INDEX :
			 return value.getSubregion();
		   case WOJEWODZTWO_INDEX :
			 return value.getWojewodztwo();
		   case POWIAT_INDEX :
			 return value.getPowiat();
		   case GMINA_INDEX :
			 return value.getGmina();
		   case MIEJSCOWOSC_INDEX :
			 return value.getMiejscowosci();
		}
		// A column outside 0..4 yields null.
		return null;
	}
	
	public void add(Lokalizacja value)
	{
		values.add(value);
		fireTableDataChanged();
	}
	
	public void remove(int index)
	{
		// An out-of-range index such as -1, when no row is selected, is ignored, but the change
		// event still fires.
		if ((index >= 0) && (index < values.size()))
		{
		   values.remove(index);
		}
		fireTableDataChanged();
	}

	public Lokalizacja getValue(int rowIndex)
	{
		// Has no bounds check, so an invalid row throws IndexOutOfBoundsException.
		return values.get(rowIndex);
	}
	
	public void setValue(int rowIndex, Lokalizacja value)
	{
		values.set(rowIndex, value);
		fireTableDataChanged();
	}
	
	public int size()
	{
		return values.size();
	}
	
	/**
	 * Returns the backing list itself, and changes made through it fire no table event.
	 */
	public ArrayList<Lokalizacja> getValues() {
		return values;
	}
	
	/**
	 * The passed list becomes the backing store, so later changes to it from outside are seen
	 * without an event.
	 */
	public void setValues(ArrayList<Lokalizacja> values) {
		this.values = values;
		fireTableDataChanged();
	}
}
