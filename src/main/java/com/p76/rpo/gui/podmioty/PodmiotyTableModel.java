/*
 * Adapts a list of PodmiotZaangazowany to a JTable with eight columns, mapping each INDEX constant
 * to one getter of the record. Every change to the list fires fireTableDataChanged, so an attached
 * table redraws. maxSize defaults to 3 and is only stored and returned here.
 */
package com.p76.rpo.gui.podmioty;

import com.p76.rpo.silesia.vo.PodmiotZaangazowany;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class PodmiotyTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	public static final int INDEX_NAZWA = 0;
	public static final int INDEX_TYP = 1;
	public static final int INDEX_REGON = 2;
	public static final int INDEX_NIP = 3;
	public static final int INDEX_ULICA = 4;
	public static final int INDEX_TELEFON = 5;
	public static final int INDEX_FAX = 6;
	public static final int INDEX_MAIL = 7;
	
	/**
	 * removeAll swaps in a new list, so a list obtained earlier from getValues stops tracking the
	 * model.
	 */
	ArrayList<PodmiotZaangazowany> values = new ArrayList<PodmiotZaangazowany>();
	int maxSize = 3;

	/**
	 * Column order must match the INDEX constants; getColumnCount takes 8 from this array's
	 * length.
	 */
	private String[] columnNames = {
			"Nazwa",
			"Typ",
			"REGON",
			"NIP",
			"Adres",
			"Telefon",
			"Fax",
			"E-mail"
			};
	
	
	@Override
	public String getColumnName(int columnIndex){
		return columnNames[columnIndex];
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		return values.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A row index at or past the end, or a column outside 0 to 7, yields null.
		if(rowIndex < values.size()){
			PodmiotZaangazowany value = values.get(rowIndex);
			switch(columnIndex){
			case INDEX_NAZWA:
				return value.getNazwa();
			case INDEX_TYP:
				// A missing type is shown as an empty cell.
				return value.getTypPodmiotu()!=null?value.getTypPodmiotu():"";
			case INDEX_REGON:
				return value.getRegon();
			case INDEX_NIP:
				return value.getNip();
			case INDEX_ULICA:
				// Street and town are joined into one cell: "Długa 5" and "Katowice" give "Długa
				// 5, Katowice".
				return value.getUlica() + ", " + value.getMiejscowosc();
			case INDEX_TELEFON:
				return value.getTelefon();
			case INDEX_FAX:
				return value.getFax();
			case INDEX_MAIL:
				return value.getEMail();
			}
		}
		return null;
	}

	public void add(PodmiotZaangazowany value) {
		values.add(value);
		fireTableDataChanged();
	}
	
	public void set(PodmiotZaangazowany value, int rowIndex){
		values.set(rowIndex, value);
		fireTableDataChanged();				
	}

	public void remove(int rowIndex){
		values.remove(rowIndex);
		fireTableDataChanged();
	}

	public void removeAll(){
		this.values = new ArrayList<PodmiotZaangazowany>();
		fireTableDataChanged();
	}

	public int size() {
		return values.size();
	}

	public PodmiotZaangazowany getValue(int rowIndex) {
		// Both bounds are checked, so the -1 of an empty selection returns null.
		if((rowIndex < values.size()) && (rowIndex >= 0)){
			return values.get(rowIndex);
		}
		
		return null;
	}

	public ArrayList<PodmiotZaangazowany> getValues() {
		return values;
	}

	public void setValues(ArrayList<PodmiotZaangazowany> values) {
		// Each element passes through add, which fires one event per record.
		removeAll();
		for(PodmiotZaangazowany value:values){
			add(value);
		}
		fireTableDataChanged();
	}

	public int getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}
}
