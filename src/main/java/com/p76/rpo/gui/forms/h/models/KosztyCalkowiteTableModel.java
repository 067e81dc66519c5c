/*
 * Abstract single-row, four-column table model for the total-cost funding row. The row is fetched
 * from the wrapper once in the constructor and is shared with subclasses through package-private
 * fields. getValueAt takes the type and name from that row and leaves the PLN amount and percent
 * to the subclass's getPlnValue and getPercentValue.
 */
package com.p76.rpo.gui.forms.h.models;

import com.p76.rpo.gui.forms.h.MontazFinansowyWrapper;
import com.p76.rpo.silesia.vo.ZrodloFinansowania;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;

import javax.swing.table.AbstractTableModel;

public abstract class KosztyCalkowiteTableModel extends AbstractTableModel {

	ZrodloFinansowania row = null;
	private static final long serialVersionUID = 1L;
	public static final int LP_INDEX = 0;
	public static final int NAZWA_INDEX = 1;
	public static final int PLN_INDEX = 2;
	public static final int PERCENT_INDEX = 3;
	MontazFinansowyWrapper wrapper = null;
	
	protected KosztyCalkowiteTableModel(MontazFinansowyWrapper wrapperParam){
		this.wrapper = wrapperParam;
		// The row reference is taken only here; the model never fetches it again.
		row = wrapper.getKosztyCalkowite();
	}
	
	
	String[] columnNames = {"Lp.",
	        "Nazwa",
	        "PLN",
	        "%"
	        };
	
	@Override
	public int getColumnCount() {
		return columnNames.length;
	}
	
	
	public String getColumnName(int column){
		return columnNames[column];
	}
	
	@Override
	
	public Class<?> getColumnClass(int columnIndex) {
	    // Declaring BigDecimal for the PLN column lets JTable pick a number renderer; the other
	    // columns report Object from AbstractTableModel.
	    if (PLN_INDEX == columnIndex){
	    	return BigDecimal.class;
	    }
	    return super.getColumnClass(columnIndex);
	}
	
	@Override
	public int getRowCount() {
		// Always one row, so getValueAt ignores rowIndex.
		return 1;
	}

	protected abstract BigDecimal getPlnValue();
	protected abstract BigDecimal getPercentValue();

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		switch (columnIndex){
			case LP_INDEX:
				return row.getTyp();
			case NAZWA_INDEX:
				return row.getNazwa();
			case PLN_INDEX:
				BigDecimal amount = getPlnValue();
				return amount;
			case PERCENT_INDEX:
				BigDecimal percent = getPercentValue();
					return Formatters.formatPercent(percent);
		}
		return row.getNazwa();
	}

}
