/*
 * Table model for one group's attachments, with columns for ordinal, name, and three answers: yes,
 * no and not applicable. Rows are copies of the group's dictionary entries with no answer set. The
 * original entries, kept in listOfDisabled, decide which answer cells are editable. setValueAt
 * keeps one answer per row, and setValues copies saved answers onto the rows by ordinal.
 */
package com.p76.rpo.gui.zalaczniki;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Zalacznik;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class ZalacznikiTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Column indexes of the three answer checkboxes; they match positions in columnName.
	 */
	public static final int INDEX_TAK = 2;

	public static final int INDEX_NIE = 3;

	public static final int INDEX_NIE_DOTYCZY = 4;

	/**
	 * Rows shown and edited; getValues hands out this list itself.
	 */
	ArrayList<Zalacznik> values = new ArrayList<Zalacznik>();

	/**
	 * Holds, at matching row indexes, each attachment's dictionary entry; its flags decide whether
	 * the column is editable.
	 */
	ArrayList<Zalacznik> listOfDisabled = new ArrayList<Zalacznik>();

	String[] columnName = {Messages.getString("label.lp"), 
						   Messages.getString("zalaczniki.nazwa-zalacznika"),
						   Messages.getString("label.tak"), 
						   Messages.getString("label.nie"), 
						   Messages.getString("label.nie-dotyczy")
	};

	public ZalacznikiTableModel(int group) {
		ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();
		
		// The dictionary entries, shared by every model, keep which options may be chosen; each
		// row is a copy with nothing selected.
		for(Zalacznik zalacznik : dao.getZalaczniki(group)){
			Zalacznik copy = new Zalacznik();
			copy.setLp(zalacznik.getLp());
			copy.setNazwa(zalacznik.getNazwa());
			copy.setGroup(zalacznik.getGroup());
			values.add(copy);
			listOfDisabled.add(zalacznik);
		}
		
	}

	@Override
	public String getColumnName(int column) {
		return columnName[column];
	}

	@Override
	public int getColumnCount() {
		return columnName.length;
	}

	@Override
	public int getRowCount() {
		return values.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Zalacznik zalacznik = values.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return zalacznik.getLp();
		case 1:
			// Stored names use "<br>" markers, which are shown as newlines.
			return zalacznik.getNazwa().replaceAll("<br>", "\n");
		case 2:
			return zalacznik.isTak();
		case 3:
			return zalacznik.isNie();
		default:
			return zalacznik.isNieDotyczy();
		}
	}

	@Override
	public void setValueAt(Object value, int rowIndex, int colIndex) {

		Zalacznik zalacznik = values.get(rowIndex);
		Boolean oldValue = (Boolean) getValueAt(rowIndex, colIndex);
		Boolean bValue = (Boolean) value;
		// A checked cell ignores edits, so a chosen answer can only be replaced by checking
		// another column, never cleared.
		if (oldValue == Boolean.TRUE) {
			return;
		}
		// Checking one column sets it and clears the other two; e.g. checking column 3 gives
		// tak=false, nie=true, nieDotyczy=false.
		if (colIndex == INDEX_TAK) {
			zalacznik.setTak(bValue.booleanValue());
			zalacznik.setNie(!bValue.booleanValue());
			zalacznik.setNieDotyczy(!bValue.booleanValue());

		} else if (colIndex == INDEX_NIE) {
			zalacznik.setTak(!bValue.booleanValue());
			zalacznik.setNie(bValue.booleanValue());
			zalacznik.setNieDotyczy(!bValue.booleanValue());
		} else if (colIndex == INDEX_NIE_DOTYCZY) {
			zalacznik.setTak(!bValue.booleanValue());
			zalacznik.setNie(!bValue.booleanValue());
			zalacznik.setNieDotyczy(bValue.booleanValue());
		}
		this.fireTableCellUpdated(rowIndex, colIndex);
	}

	@Override
	public Class getColumnClass(int c) {
		// The class comes from row 0's value, so the answer columns report Boolean and JTable's
		// default renderers draw them as checkboxes.
		return getValueAt(0, c).getClass();
	}

	public boolean isCellEditable(int row, int column) {

		if(column == 0 || column == 1){
			return false;
		}
		
		if(column >1){
			// An answer cell is editable only when the matching flag is set on that row's
			// dictionary entry.
			Zalacznik editable = listOfDisabled.get(row);
			
			
			switch (column) {
			case INDEX_TAK:
				return editable.isTak();
			case INDEX_NIE:
				return editable.isNie();
			case INDEX_NIE_DOTYCZY:
				return editable.isNieDotyczy();
			}
			
		}
		return true;
	}

	public ArrayList<Zalacznik> getValues() {
		return values;
	}

	/**
	 * For each incoming entry, the first row with an equal non-null ordinal takes its three flags.
	 * Unmatched entries are ignored, and the passed list is not kept.
	 */
	public void setValues(ArrayList<Zalacznik> values) {
		
		for(Zalacznik value: values){
			for(Zalacznik zalacznik: this.values){
				if(value.getLp() != null && value.getLp().equals(zalacznik.getLp())){
					zalacznik.setTak(value.isTak());
					zalacznik.setNie(value.isNie());
					zalacznik.setNieDotyczy(value.isNieDotyczy());
					break;
				}
			}
			
		}
		// A single data-changed event refreshes the whole table once all rows are updated.
		this.fireTableDataChanged();
		
	}
	
}
