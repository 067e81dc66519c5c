/*
 * Table model over an in-memory list of Powiazanie, showing each row's two text fields in two
 * columns, with br tags turned into newlines for display. Each mutator changes the list and fires
 * a full data-changed event so the JTable repaints. Row indexes must be in range for set and
 * remove, while getValue returns null outside the range.
 */
package com.p76.rpo.gui.komplementarnosc;

import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Powiazanie;
import com.p76.rpo.utils.FormatUtils;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for editing a collection of powiazania.
 */
public class KomplementarnoscTableModel extends AbstractTableModel {
	public static final int INDEX_NAZWA = 0;
	public static final int INDEX_UZASADNIENIE = 1;
	ArrayList<Powiazanie> values = new ArrayList<>();
	/**
	 * The add button in KomplementarnoscTable compares size() against this value before opening a
	 * dialog.
	 */
	int maxSize = 4;
	
	private static final long serialVersionUID = 1L;
	/**
	 * Newlines in the header text become br tags inside html, so a multi-line header renders on
	 * several lines in the JTable header.
	 */
	private String[] columnNames = { 
    		"<html><ceenter>"+FormatUtils.replaceAllNewLineWithBr(Messages.getString("c.2.8.header1"))+"</center></html>",
    		"<html><ceenter>"+FormatUtils.replaceAllNewLineWithBr(Messages.getString("c.2.8.header2"))+"</center></html>"	
    		};
	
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
        Powiazanie value = values.get(rowIndex);
        switch(columnIndex){
        case INDEX_NAZWA:
        	return FormatUtils.replaceBrWithNewLine(value.getNazwaProjektu());
        case INDEX_UZASADNIENIE:
        	return FormatUtils.replaceBrWithNewLine(value.getUzasadnienie());
        default:
        	return null;
        }
    }
    
    public void add(Powiazanie value){
    	values.add(value);
    	fireTableDataChanged();
    }
    public void set(Powiazanie value,int rowIndex){
    	values.set(rowIndex,value);
    	fireTableDataChanged();
    }
    public void remove(int rowIndex){
    	values.remove(rowIndex);
    	fireTableDataChanged();
    }
    public void removeAll(){
    	// A new list replaces the old one instead of being cleared, so a list obtained earlier
    	// from getValues keeps its rows.
    	values = new ArrayList<Powiazanie>();
    	fireTableDataChanged();
    }
    
    public int size(){
    	return values.size();
    }
    
    public Powiazanie getValue(int rowIndex){
    	
    	if(rowIndex<values.size()&&rowIndex>=0){
    		return values.get(rowIndex);
    	}
    	else{
    		return null;
    	}
    }
	public ArrayList<Powiazanie> getValues() {
		return values;
	}
	public void setValues(ArrayList<Powiazanie> values) {
		this.removeAll();
		// values must not be null, or the loop throws. Each add fires its own event, and the final
		// fire adds one more.
		for (Powiazanie value : values) {
			this.add(value);
		}
		fireTableDataChanged();
		
	}
	public int getMaxSize() {
		return maxSize;
	}

	
}
