/*
 * Adapts the wrapper's list of kwalifikowane funding rows to a four-column Swing table (Lp.,
 * Nazwa, PLN, %). Each getValueAt call fetches its row from the wrapper again, so the table shows
 * the wrapper's current data without keeping its own copy. Subclasses decide which amount and
 * percent of a row are shown by implementing getPlnValue and getPercentValue. The row count also
 * comes straight from the wrapper.
 */
package com.p76.rpo.gui.forms.h;

import com.p76.rpo.silesia.vo.ZrodloFinansowania;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;

import javax.swing.table.AbstractTableModel;

public abstract class KosztyKwalifikowaneTableModel extends AbstractTableModel 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Column positions used by every switch below; they must stay in step with the order of
	 * columnNames.
	 */
	public final static int  LP_INDEX  = 0;
	public final static int  NAZWA_INDEX  = 1;
	public final static int  PLN_INDEX  = 2;
	public final static int  PERCENT_INDEX  = 3;
	
	/**
	 * Data source shared with subclasses in this package, which read it directly; it is set once
	 * by the constructor.
	 */
	MontazFinansowyWrapper wrapper=null;
	protected KosztyKwalifikowaneTableModel (MontazFinansowyWrapper wrapperParam)
	{
		wrapper = wrapperParam;
	}
	
    String[] columnNames = {"Lp.", "Nazwa", "PLN", "%"};
    
    public int getColumnCount() {
        return columnNames.length;
    }
    
    public String getColumnName(int column)
    {
    	return columnNames[column];
    }
    
    /*
     * The PLN column uses the BigDecimal renderer/editor.
     */
    public Class<?> getColumnClass(int columnIndex) 
    {
    	// Returning BigDecimal makes JTable pick its BigDecimal renderer and editor for this
    	// column; the others fall back to AbstractTableModel's Object class.
    	if(PLN_INDEX == columnIndex)
    		return BigDecimal.class;
    	
        return super.getColumnClass(columnIndex);
    }
    
    public int getRowCount()
    {
    	return wrapper.getSizeOfKwalifikowane();
    }
    
    protected abstract BigDecimal getPlnValue(ZrodloFinansowania row) ;
    protected abstract BigDecimal getPercentValue(ZrodloFinansowania row);

    public Object getValueAt(int rowIndex, int columnIndex) 
    {
    	ZrodloFinansowania row = wrapper.getKosztyKwalifikowane(rowIndex);
        switch (columnIndex)
        {
        	case LP_INDEX:
        	    return row.getTyp();
        	
            case NAZWA_INDEX:
                return row.getNazwa();
                
            case PLN_INDEX:
                {
                	BigDecimal amount = getPlnValue(row);
                    return amount;
                }
            case PERCENT_INDEX:
                {
                	BigDecimal percent = getPercentValue(row);
                	// The percent column returns the formatter's result rather than a number,
                	// which is why getColumnClass leaves it as Object.
                	return Formatters.formatPercent(percent);
                }
        }
        // Any column index outside 0 to 3 falls back to the row's name.
        return row.getNazwa();
    }
}
