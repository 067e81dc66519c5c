package com.p76.rpo.gui.doswiadczenie;

import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.RealizowanyProjekt;
import com.p76.swing.base.PrintableTableModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Model for Table with RealizowanyProjekt objects
 * 
 *
 */
public class ProjektyTableModel extends AbstractTableModel implements PrintableTableModel
{
	
	/**
	 * These indexes must match the order of columnNames and columnWidths.
	 */
	public static final int INDEX_NAZWA = 0;
	public static final int INDEX_NR_UMOWY = 1;
	public static final int INDEX_WARTOSC_CALKOWITA = 2;
	public static final int INDEX_ZRODLA_FINANSOWANIA = 3;
	
	ArrayList<RealizowanyProjekt> values = new ArrayList<RealizowanyProjekt>();
	
	/**
	 * Default row limit of 5; this class stores it but never checks it itself.
	 */
	int maxSize = 5;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Headers are wrapped in HTML so Swing centres them and can wrap long text.
	 */
	private String[] columnNames = {	"<html><center>" + Messages.getString("ProjektyTable.header1") + "</center></html>", 
										"<html><center>" + Messages.getString("ProjektyTable.header2") + "</center></html>",
										"<html><center>" + Messages.getString("ProjektyTable.header3") + "</center></html>",
										"<html><center>" + Messages.getString("ProjektyTable.header4") + "</center></html>"
									};
	
	/**
	 * Relative width of each column; the fractions add up to 1.0 (0.30 + 0.15 + 0.15 + 0.40). Keep
	 * this array the same length as columnNames.
	 */
	private float[] columnWidths = {0.30f, 0.15f, 0.15f, 0.40f};

	public String getColumnName(int columnIndex)
	{
		return columnNames[columnIndex];
	}

	public int getColumnCount()
	{
		return columnNames.length;
	}

	public int getRowCount()
	{
		return values.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		RealizowanyProjekt value = values.get(rowIndex);
		switch(columnIndex)
		{
			case INDEX_NAZWA:
				return value.getNazwaProjektu();
			case INDEX_NR_UMOWY:
				return value.getNrUmowy();
			case INDEX_WARTOSC_CALKOWITA:
				return value.getWartoscCalkowita();
			case INDEX_ZRODLA_FINANSOWANIA:
				return value.getZrodlaFinansowania();
		}
		// Reached only for a column index outside 0..3.
		return null;
	}

	/**
	 * Adds new RealizowanyProjekt to model
	 * 
	 * @param value
	 */
	public void add(RealizowanyProjekt value)
	{
		values.add(value);
		fireTableDataChanged();
	}
	public void set(RealizowanyProjekt value, int rowIndex)
	{
		values.set(rowIndex, value);
		fireTableDataChanged();
	}
	public void remove(int rowIndex)
	{
		values.remove(rowIndex);
		fireTableDataChanged();
	}
	public void removeAll()
	{
		// Swaps in a new list instead of clearing the old one, so a list previously returned by
		// getValues() keeps its old contents.
		values = new ArrayList<RealizowanyProjekt>();
		fireTableDataChanged();
	}
	

	/**
	 * Returns model's size
	 * 
	 * @return ArrayList's size 
	 */
	public int size()
	{
		return (values.size());
	}
	
	/**
	 * Returns RealizowanyProjekt object identified by rowIndex parameter
	 * 
	 * @param rowIndex
	 * 
	 * @return RealizowanyProjekt object
	 */
	public RealizowanyProjekt getValue(int rowIndex)
	{
		// An index out of range, including the -1 that JTable gives for no selection, returns null
		// instead of throwing.
		if (rowIndex < values.size() && rowIndex >= 0)
			return values.get(rowIndex);
		else 
			return null;
	}
	/**
	 * Returns values' ArrayList
	 * 
	 * @return ArrayList of RealizowanyProjekt values
	 */
	public ArrayList<RealizowanyProjekt> getValues() {
		return values;
	}

	/**
	 * Sets ArrayList of RealizowanyProjekt objects
	 * 
	 * @param values
	 */
	public void setValues(ArrayList<RealizowanyProjekt> values) {
		// Copies the elements one by one, so later changes to the caller's list do not affect the
		// model; a null argument throws NullPointerException after the rows have already been
		// cleared.
		removeAll();
		for (RealizowanyProjekt documentToBeAdded : values)
		{
			this.add(documentToBeAdded);
		}
		this.fireTableDataChanged();
	}	

	/**
	 * Returns max number of values
	 * 
	 * @return max number of values
	 */
	public int getMaxSize() {
		return maxSize;
	}
	
	/**
	 * Sets max nunmber of values; is usefull in order to keep defined number of entries
	 * without need to use exact number in reference to e.g. array indexes 
	 * 
	 * @param maxSize
	 */
	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	/**
	 * Returns the internal array, so changes made by the caller affect this model.
	 */
	public float[] getColumnWidths() {
		return columnWidths;
	}


	

}
