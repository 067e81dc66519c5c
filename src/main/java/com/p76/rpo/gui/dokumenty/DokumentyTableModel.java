package com.p76.rpo.gui.dokumenty;

import com.p76.rpo.silesia.vo.Dokument;
import com.p76.rpo.utils.FormatUtils;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Model for Table with Dokument objects
 * 
 *
 */
public class DokumentyTableModel extends AbstractTableModel
{
	
	/**
	 * These indexes must match the order of columnNames and the renderer setup in DokumentyTable.
	 */
	public static final int INDEX_NAZWA = 0;
	public static final int INDEX_UZASADNIENIE = 1;
	
	ArrayList<Dokument> values = new ArrayList<Dokument>();
	
	/**
	 * Default limit on the number of rows; only the add button in DokumentyTable enforces it, so
	 * add() and setValues() accept any count.
	 */
	int maxSize = 2;
	
	private static final long serialVersionUID = 1L;
	
	private String[] columnNames = {"Nazwa", 
									"Uzasadnienie"};

	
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
		Dokument value = values.get(rowIndex);
		switch(columnIndex)
		{
			case INDEX_NAZWA:
				return value.getNazwa();
			case INDEX_UZASADNIENIE:
				// Uzasadnienie is stored with <br> markers, which are turned into line breaks for
				// display.
				return FormatUtils.replaceBrWithNewLine(value.getUzasadnienie());
		}
		// Reached only for a column index outside 0..1.
		return null;
	}

	/**
	 * Adds new Dokument to model
	 * 
	 * @param value
	 */
	public void add(Dokument value)
	{
		values.add(value);
		fireTableDataChanged();
	}
	public void set(Dokument value, int rowIndex)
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
		values = new ArrayList<Dokument>();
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
	 * Returns Dokument object identified by rowIndex parameter
	 * 
	 * @param rowIndex
	 * 
	 * @return Dokument object
	 */
	public Dokument getValue(int rowIndex)
	{
		if (rowIndex < values.size() && rowIndex >= 0)
			return values.get(rowIndex);
		else 
			return null;
	}
	/**
	 * Returns values' ArrayList
	 * 
	 * @return ArrayList of Dokument values
	 */
	public ArrayList<Dokument> getValues() {
		return values;
	}

	/**
	 * Sets ArrayList of Dokument objects
	 * 
	 * @param values
	 */
	public void setValues(ArrayList<Dokument> values) {
		// Copies the elements one by one, so later changes to the caller's list do not affect the
		// model; a null argument throws NullPointerException after the rows have already been
		// cleared.
		removeAll();
		for (Dokument documentToBeAdded : values)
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

	

}
