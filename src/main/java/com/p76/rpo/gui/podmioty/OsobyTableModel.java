/*
 * Backs a three-column person table with an ArrayList of Osoba, one row per element. Column
 * indices follow the INDEX_ constants and the order of columnNames. Every mutator fires
 * fireTableDataChanged, so an attached JTable redraws all of its rows.
 */
package com.p76.rpo.gui.podmioty;

import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Osoba;
import com.p76.rpo.utils.Formatters;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class OsobyTableModel extends AbstractTableModel {
    
    private static final long serialVersionUID = 1L;
    public static final int INDEX_NAZWISKO_IMIE = 0;
    public static final int INDEX_STANOWISKO = 1;
    public static final int INDEX_DATA = 2;
    
    /**
     * removeAll replaces this list rather than clearing it, so references already handed out by
     * getValues keep the old rows.
     */
    ArrayList<Osoba> values = new ArrayList<Osoba>();
    
    private String[] columnNames = { com.p76.rpo.silesia.Messages.getString("label.imie-nazwisko"),
            "Stanowisko", "Data", };
    
    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.AbstractTableModel#getColumnName(int)
     */
    @Override
    public String getColumnName(int columnIndex) {
        return columnNames[columnIndex];
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        return columnNames.length;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount() {
        return values.size();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Rows past the end and unknown columns yield null. The date column is returned as text
        // formatted by Formatters.data().
        if (rowIndex < values.size()) {
            Osoba value = values.get(rowIndex);
            switch (columnIndex) {
                case INDEX_NAZWISKO_IMIE:
                return value.getNazwiskoImie();
                case INDEX_STANOWISKO:
                return value.getStanowisko();
                case INDEX_DATA:
                return Formatters.data().format(value.getData());
                
                default:
                break;
            }
        }
        return null;
    }
    
    public void add(Osoba value) {
        values.add(value);
        fireTableDataChanged();
    }
    
    /**
     * set and remove do no bounds check, so an index out of range throws IndexOutOfBoundsException
     * from the ArrayList.
     */
    public void set(Osoba value, int rowIndex) {
        values.set(rowIndex, value);
        fireTableDataChanged();
    }
    
    public void remove(int rowIndex) {
        values.remove(rowIndex);
        fireTableDataChanged();
    }
    
    public void removeAll() {
        values = new ArrayList<Osoba>();
        fireTableDataChanged();
    }
    
    public int size() {
        return values.size();
    }
    
    public Osoba getValue(int rowIndex) {
        // A bad index, such as -1 for no selection, gives null instead of an exception.
        if (rowIndex < values.size() && rowIndex >= 0) {
            return values.get(rowIndex);
        }
        return null;
    }
    
    public ArrayList<Osoba> getValues() {
        return values;
    }
    
    public void setValues(ArrayList<Osoba> values) {
        // Copies each element into the fresh list made by removeAll, firing one change per add and
        // a final one after the loop. A null argument throws NullPointerException in the loop.
        removeAll();
        for (Osoba value : values) {
            add(value);
        }
        fireTableDataChanged();
    }
    
}
