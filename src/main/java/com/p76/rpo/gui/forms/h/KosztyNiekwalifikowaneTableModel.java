/*
 * Base model for the niekwalifikowane tables. There is always exactly one row: the wrapper's
 * single niekwalifikowane ZrodloFinansowania, whose reference is taken once at construction.
 * getValueAt ignores rowIndex and reads that object, with subclasses supplying the PLN and percent
 * values through the two abstract methods.
 */
package com.p76.rpo.gui.forms.h;

import com.p76.rpo.silesia.vo.ZrodloFinansowania;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;

import javax.swing.table.AbstractTableModel;

public abstract class KosztyNiekwalifikowaneTableModel extends AbstractTableModel 
{
	ZrodloFinansowania row = null;
	private static final long serialVersionUID = 1L;
	public final static int  LP_INDEX  = 0;
	public final static int  NAZWA_INDEX  = 1;
	public final static int  PLN_INDEX  = 2;
	public final static int  PERCENT_INDEX  = 3;
	
	MontazFinansowyWrapper wrapper=null;
	protected KosztyNiekwalifikowaneTableModel (MontazFinansowyWrapper wrapperParam)
	{
		wrapper = wrapperParam;
		// The model keeps the reference taken here; every later read and write goes through this
		// object.
		row = wrapper.getKosztyNiekwalifikowane();
	}
	
    String[] columnNames = {"Lp.", "Nazwa", "PLN", "%"};

    @Override
	public int getColumnCount() {
        return columnNames.length;
    }
    
    @Override
	public String getColumnName(int column)
    {
    	return columnNames[column];
    }
    
    /*
     * The PLN column uses the BigDecimal renderer/editor.
     */
    @Override
	public Class<?> getColumnClass(int columnIndex) 
    {
    	if(PLN_INDEX == columnIndex)
    		return BigDecimal.class;
    	
        return super.getColumnClass(columnIndex);
    }
    
    @Override
	public int getRowCount()
    {
    	// Fixed at one, so any rowIndex the JTable passes refers to the same row.
    	return 1;
    }
    
    protected abstract BigDecimal getPlnValue();
    protected abstract BigDecimal getPercentValue();

    /**
     * rowIndex is not used because the model has only one row; columns outside 0 to 3 fall back to
     * the name.
     */
    public Object getValueAt(int rowIndex, int columnIndex) 
    {
        switch (columnIndex)
        {
        	case LP_INDEX:
        	    return row.getTyp();
        	
            case NAZWA_INDEX:
                return row.getNazwa();
                
            case PLN_INDEX:
                {
                	BigDecimal amount = getPlnValue();
                    return amount;
                }
            case PERCENT_INDEX:
                {
                	BigDecimal percent = getPercentValue();
                	return Formatters.formatPercent(percent);
                }
        }
        return row.getNazwa();
    }
}
