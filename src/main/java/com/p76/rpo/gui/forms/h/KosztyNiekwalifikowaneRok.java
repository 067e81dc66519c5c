/*
 * Single-row table model for the niekwalifikowane costs of one year. The constructor maps rok to
 * amountIndex once, and that index selects the entry in the row's amount and percent lists. Only
 * the PLN cell is editable. An edit stores the amount, asks the wrapper for the matching percent,
 * shows the rounding warning and fires a data change. MontazFinansowyModel listens for that change
 * and uses it to rebuild the całkowite totals.
 */
package com.p76.rpo.gui.forms.h;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;
import java.util.ArrayList;

public class KosztyNiekwalifikowaneRok extends KosztyNiekwalifikowaneTableModel
{
	private static final long serialVersionUID = 1L;
	
	int rok;
	int amountIndex;
	
	public KosztyNiekwalifikowaneRok(MontazFinansowyWrapper wrapperParam, int rok)
	{
		super(wrapperParam);
		this.rok = rok;
		// Computed only here; setRok does not recompute it, so moving the model to another year
		// also needs setAmountIndex.
		amountIndex = wrapper.getAmountIndex(rok);
	}

	/**
	 * Hides the last (percent) column.
	 */
	public int getColumnCount() {
	    // Returns 3, so JTable shows only Lp., Nazwa and PLN; the PERCENT_INDEX branch below is
	    // reached only when a caller asks for column 3 directly.
	    return columnNames.length - 1;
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
                {
                	ArrayList<BigDecimal> amounts = row.getAmountValues();
                	return amounts.get(amountIndex);
                }
            case PERCENT_INDEX:
                {
                	ArrayList<BigDecimal> percents = row.getPercentValues();
                	BigDecimal percent =  percents.get(amountIndex);;
                	return Formatters.formatPercent(percent);
                }
        }
        return row.getNazwa();
    }

	public boolean isCellEditable(int rowIndex, int columnIndex) 
	{
	    if (columnIndex == PLN_INDEX) {
	        return true;
	    } else {
	        return false;
	    }
	}

	public void setValueAt(Object value, int rowIndex, int columnIndex) 
	{
		ArrayList<BigDecimal> amountValues = row.getAmountValues();
		ArrayList<BigDecimal> percentValues = row.getPercentValues();
		// A cleared cell arrives as null and is stored as zero; the cast relies on the BigDecimal
		// editor chosen through getColumnClass.
		BigDecimal amount = value == null ? BigDecimal.ZERO : (BigDecimal)value;
		amountValues.set(amountIndex, amount);
		
		// The percent is derived from the new amount alone, so both lists stay in step at
		// amountIndex.
		BigDecimal percent = wrapper.getNiekwalifikowanePercent(amount);
		percentValues.set(amountIndex, percent);
		
		OptionPaneFactory.showRoundingWarning(amount);
	    // Listeners include MontazFinansowyModel, whose tableChanged reads getAmountIndex to
	    // recompute this year's całkowite sum.
	    fireTableDataChanged();
	}

	protected BigDecimal getPlnValue() 
	{
    	ArrayList<BigDecimal> amounts = row.getAmountValues();
    	return amounts.get(amountIndex);
	}
	protected BigDecimal getPercentValue() {
		ArrayList<BigDecimal> percents = row.getPercentValues();
		BigDecimal percent =  percents.get(amountIndex);;
		return percent;
	}

	public int getRok() {
		return rok;
	}

	/**
	 * Changes only the stored year; amountIndex keeps the value taken in the constructor.
	 */
	public void setRok(int rok) {
		this.rok = rok;
	}

	public int getAmountIndex() {
		return amountIndex;
	}

	public void setAmountIndex(int amountIndex) {
		this.amountIndex = amountIndex;
	}
}
