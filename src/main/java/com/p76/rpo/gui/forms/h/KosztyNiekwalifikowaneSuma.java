/*
 * Read-only summary row of the niekwalifikowane costs over all years. The PLN value is the sum of
 * every entry in the row's amount list. The percent is that sum divided by the project's
 * niekwalifikowane gross amount.
 */
package com.p76.rpo.gui.forms.h;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;

public class KosztyNiekwalifikowaneSuma extends KosztyNiekwalifikowaneTableModel
{
	private static final long serialVersionUID = 1L;

	public KosztyNiekwalifikowaneSuma(MontazFinansowyWrapper wrapper)
	{
		super(wrapper);
	}
	public boolean isCellEditable(int rowIndex, int columnIndex) 
	{
	    return false;
	}
	protected BigDecimal getPercentValue()
    {
    	try
    	{
    		Koszty koszty = wrapper.getProjektWrapper().getKosztyNiekwalifikowane();
    		BigDecimal kosztyNiekwalifikowaneBrutto = koszty.getKwotaBrutto();
    		// BigDecimal.equals also compares scale, so only an unscaled zero returns here; a zero
    		// such as 0.00 reaches the division, throws ArithmeticException and is turned into
    		// zero by the catch below.
    		if(BigDecimal.ZERO.equals(kosztyNiekwalifikowaneBrutto))
    			return BigDecimal.ZERO;
    		
        	BigDecimal sumaKosztow = getPlnValue();
        	// For example, a sum of 250 over a gross amount of 1000 gives the ratio 0.25, at the
        	// scale and rounding set in Globals.
        	BigDecimal result = sumaKosztow.divide(kosztyNiekwalifikowaneBrutto, Globals.PERCENT_EXTRA_DECIMALS, Globals.ROUNDING_MODE);
        	return result;
    	}
    	catch(Exception e)
    	{
    		// Any failure, including a missing Koszty object or amount, shows as zero instead of
    		// breaking rendering.
    		return BigDecimal.ZERO;
    	}
    }
    protected BigDecimal getPlnValue() 
    {
        BigDecimal sum = new BigDecimal("0");
        // With no row the sum stays 0, so an empty project shows 0 PLN.
        if(row != null)
        {
	        for(BigDecimal value: row.getAmountValues())
	        {
	        	sum = sum.add(value);
	        }
        }
        return sum;
    }
    public Object getValueAt(int rowIndex, int columnIndex) 
    {
        switch (columnIndex)
        {
        	case LP_INDEX:
        	    return row.getTyp();
        	
            case NAZWA_INDEX:
                return row.getNazwa();
            case PLN_INDEX:
                return getPlnValue();
            case PERCENT_INDEX:
                return Formatters.formatPercent(getPercentValue());
        }
        return row.getNazwa();
    }
}
