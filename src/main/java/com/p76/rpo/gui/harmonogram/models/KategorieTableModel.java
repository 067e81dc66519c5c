/*
 * Table model listing each task's number, name, cross-financing flag and correctness flag, with
 * one row per task and no totals row. Every call reads straight from the shared ZadaniaWrapper, so
 * the table shows the wrapper's current contents without caching anything itself.
 */
package com.p76.rpo.gui.harmonogram.models;

import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Zadanie;

import javax.swing.table.AbstractTableModel;

public class KategorieTableModel extends AbstractTableModel {
	
	public ZadaniaWrapper wrapper;

	private static final long serialVersionUID = 1L;
	
	/**
	 * Column positions; they must match the order of the columnName entries, since getColumnName
	 * indexes that array directly.
	 */
	public static final int LP_INDEX = 0;
	public static final int NAZWA_INDEX = LP_INDEX+1;
	public static final int CROSS_FINANCING_INDEX = LP_INDEX+2;
	public static final int POPRAWNOSC_INDEX = LP_INDEX+3;    

	
	final	String[]	columnName = { Messages.getString("label.lp"),
									Messages.getString("f.table.header.nazwa"),
									Messages.getString("f.table.header.cross-financing"),
									Messages.getString("f.table.header.poprawnosc")
	                             };

    public KategorieTableModel(ZadaniaWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public int getColumnCount() {
		return	columnName.length;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
    public String getColumnName(int column) {
		return columnName[column];
	}

    public int getRowCount() {
        return wrapper.getLiczbaZadan();
	}

    public Object getValueAt(int rowIndex, int columnIndex) {
        Zadanie row = wrapper.getZadanie(rowIndex);

        switch(columnIndex){
		case LP_INDEX:
			// Displayed numbering starts at 1, so row index 0 shows as 1.
			return new	Integer(rowIndex + 1);
		case NAZWA_INDEX:
			return	row.getNazwa();
        case CROSS_FINANCING_INDEX	:
            return	(row.isCrossFinancing());
        case POPRAWNOSC_INDEX	:
            // The correctness list is indexed by the same row number as the tasks, one entry per
            // task.
            return	(wrapper.getPoprawnosc().get(rowIndex));

	}
		// Column indexes outside the four defined ones yield null.
		return null;
	}

    /**
     * Each column's class is taken from row 0's value, e.g. the cross-financing column reports the
     * boxed type of isCrossFinancing; with no tasks, or a null value, the column reports String.
     */
    public Class getColumnClass(int columnIndex) {
    	if(getRowCount()>0) {
	    	Object value = getValueAt(0, columnIndex);
	    	if(value != null)
	    		return value.getClass();
    	}
    	return "".getClass();
    }
}
