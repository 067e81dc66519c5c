/*
 * Per-year kwalifikowane table with one row for each wrapper kwalifikowane entry; the PLN and
 * percent columns show that entry's values at the year's amountIndex. Editing PLN stores the
 * amount and its year-based percent, then recalculate() rebuilds the aggregate rows in the wrapper
 * and the model fires a change that MontazFinansowyModel turns into new całkowite totals.
 * recalculate runs its steps in a fixed order: the group sums for budzet panstwa, inne and wkład
 * własny come before sumujWkladKrajowyPubliczne, which reads those groups' sum rows.
 * sumujWkladKrajowy runs last because it adds the publiczny and niepubliczny rows that the two
 * steps before it set.
 */
package com.p76.rpo.gui.forms.h;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.vo.ZrodloFinansowania;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;
import java.util.ArrayList;

public class RokKwalifikowane extends KosztyKwalifikowaneTableModel
{
	private static final long serialVersionUID = 1L;
	
	int rok;
	int amountIndex;
	
	public RokKwalifikowane(MontazFinansowyWrapper wrapperParam, int rok)
	{
		super(wrapperParam);
		this.rok = rok;
		// Every amount and percent list in the wrapper's rows is read and written at this index
		// for this table's year.
		amountIndex = wrapper.getAmountIndex(rok);
	}

   public Object getValueAt(int rowIndex, int columnIndex) 
    {
    	// The row is fetched from the wrapper on each call, so additions and removals show after a
    	// refresh.
    	ZrodloFinansowania row = wrapper.getKosztyKwalifikowane(rowIndex);
        switch (columnIndex)
        {
        	case LP_INDEX:
        	    return row.getTyp();
        	
            case NAZWA_INDEX:
                return row.getNazwa();
                
            case PLN_INDEX:
                {
                	try{
	                	ArrayList<BigDecimal> amounts = row.getAmountValues();
	                	return amounts.get(amountIndex);
                	}
                	catch(IndexOutOfBoundsException e){System.out.println("rowIndex="+rowIndex+"   columnIndex="+columnIndex);}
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
		// The last row is never editable, and sumujRok stops before it as well.
		if(rowIndex == getRowCount() - 1)
			return false;
		
	    if (columnIndex == PLN_INDEX) {
	        // The wrapper decides which other rows are read-only.
	        return !wrapper.isReadOnly(rowIndex);
	    } else {
	        return false;
	    }
	}

	public void setValueAt(Object value, int rowIndex, int columnIndex) 
	{
		ZrodloFinansowania row = wrapper.getKosztyKwalifikowane(rowIndex);
		ArrayList<BigDecimal> amountValues = row.getAmountValues();
		ArrayList<BigDecimal> percentValues = row.getPercentValues();
		// A cleared cell is stored as zero.
		BigDecimal amount = value == null ? BigDecimal.ZERO : (BigDecimal)value;
		amountValues.set(amountIndex, amount);
		
		// The percent depends on the year as well as the amount, so the same amount can give
		// different percents in different years.
		BigDecimal percent = wrapper.getKwalifikowanePercent(rok, amount);
		percentValues.set(amountIndex, percent);
		
		OptionPaneFactory.showRoundingWarning(amount);
		// for kwalifikowane, we automatically recalculate the suma and budget panstwa data structures
		recalculate();
		
	    // Fired after recalculate so listeners see the updated sums.
	    fireTableDataChanged();
	}
	
	public void recalculate()
	{
		sumujRok();
		sumujBudzetPanstwa();
		sumujInne();
		sumujSrodkiWlasne();
		sumujWkladKrajowyNiepubliczny();
		sumujWkladKrajowyPubliczne();
		sumujWkladKrajowy();
	}

	/**
	 * For example, publiczny 300 and niepubliczny 100 give 400, whose percent is taken from the
	 * wrapper for this year.
	 */
	private void sumujWkladKrajowy() 
	{
		ZrodloFinansowania wkladKrajowyPubliczny = wrapper.getWkladKrajowyPubliczny();
		ZrodloFinansowania wkladkrajowyNiepubliczny = wrapper.getWkladKrajowyNiepubliczny();
		
		BigDecimal amount1 = wkladKrajowyPubliczny.getAmountValues().get(amountIndex);
		BigDecimal amount2 = wkladkrajowyNiepubliczny.getAmountValues().get(amountIndex);
		
		BigDecimal sum = amount1.add(amount2);
		BigDecimal percent = wrapper.getKwalifikowanePercent(rok, sum);
		wrapper.setWkladKrajowy(amountIndex, sum, percent);
	}
	/**
	 * Adds the budzet panstwa sum, the inne sum and wkład własny at amountIndex, then derives the
	 * percent from the total.
	 */
	private void sumujWkladKrajowyPubliczne() 
	{
		ZrodloFinansowania budzetPanstwaSuma = wrapper.getBudzetPanstwaSuma();
		ZrodloFinansowania wkladWlasny = wrapper.getWkladWlasny();
		ZrodloFinansowania inneSuma = wrapper.getInneSuma();

		BigDecimal sum = BigDecimal.ZERO;
		BigDecimal amount = budzetPanstwaSuma.getAmountValues().get(amountIndex);
		sum = sum.add(amount);
		amount = inneSuma.getAmountValues().get(amountIndex);
		sum = sum.add(amount);
		amount = wkladWlasny.getAmountValues().get(amountIndex);
		sum = sum.add(amount);
		
		BigDecimal percent =  wrapper.getKwalifikowanePercent(rok, sum);
		wrapper.setWkladKrajowyPubliczny(amountIndex, sum, percent);
	}
	/**
	 * Copies srodkiPrywatne's amount and percent unchanged instead of recomputing the percent.
	 */
	private void sumujWkladKrajowyNiepubliczny() 
	{
		ZrodloFinansowania srodkiPrywatne = wrapper.getSrodkiPrywatne();
		BigDecimal amount = srodkiPrywatne.getAmountValues().get(amountIndex);
		BigDecimal percent = srodkiPrywatne.getPercentValues().get(amountIndex);
		wrapper.setWkladKrajowyNiepubliczny(amountIndex, amount, percent);
	}

	/**
	 * Public and returns the sum so callers can reuse the total of the three budgets it adds.
	 */
	public BigDecimal sumujSrodkiWlasne() 
	{
		ZrodloFinansowania budzetWojewodztwa = wrapper.getBudzetWojewodztwa();
		ZrodloFinansowania budzetGminy = wrapper.getBudzetGminy();
		ZrodloFinansowania budzetPowiatu = wrapper.getBudzetPowiatu();
		
		BigDecimal sum = BigDecimal.ZERO;
		
		BigDecimal amount = budzetWojewodztwa.getAmountValues().get(amountIndex);
		sum = sum.add(amount);
		
		amount = budzetGminy.getAmountValues().get(amountIndex);
		sum = sum.add(amount);
		
		amount = budzetPowiatu.getAmountValues().get(amountIndex);
		sum = sum.add(amount);
		
		BigDecimal percent = wrapper.getKwalifikowanePercent(rok, sum);
		wrapper.setWkadWlasnySuma(amountIndex, sum, percent);
		return sum;
	}
	
	private BigDecimal sumujInne() 
	{
		ArrayList<ZrodloFinansowania> inne = wrapper.getInne();
		BigDecimal sum = calculateSum(inne);
		
		BigDecimal percent = wrapper.getKwalifikowanePercent(rok, sum);
		wrapper.setInneSuma(amountIndex, sum, percent);
		return sum;
	}

	private void sumujBudzetPanstwa() 
	{
		ArrayList<ZrodloFinansowania> budzetPanstwa = wrapper.getBudzetPanstwa();
		BigDecimal sum = calculateSum(budzetPanstwa);

		BigDecimal percent = wrapper.getKwalifikowanePercent(rok, sum);
		wrapper.setBudzetPanstwaSuma(amountIndex, sum, percent);
	}

	/**
	 * An empty list gives 0; every row must have an entry at amountIndex, or get throws
	 * IndexOutOfBoundsException.
	 */
	private BigDecimal calculateSum(ArrayList<ZrodloFinansowania> rows) 
	{
	    BigDecimal sum = new BigDecimal("0");
	    for(ZrodloFinansowania row: rows)
        {
        	BigDecimal amount = row.getAmountValues().get(amountIndex);
        	sum = sum.add(amount);
        }
		return sum;
	}
	
	/**
	 * Sums only the rows that isCellEditable accepts, which excludes read-only rows and the last
	 * row. Percents are added, not recomputed, so amounts 100 and 50 with percents 10 and 5 give
	 * 150 and 15.
	 */
	public void sumujRok()
	{
	    BigDecimal razemPLN = new BigDecimal("0");
	    BigDecimal razem = new BigDecimal("0");
	    
		for(int rowIndex = 0; rowIndex < getRowCount() - 1; rowIndex++)
		{
			// Column 2 is PLN_INDEX, so this asks whether the row's amount is user-editable.
			if(isCellEditable(rowIndex, 2))
			{
		    	ZrodloFinansowania row = wrapper.getKosztyKwalifikowane(rowIndex);
		        
		    	BigDecimal amount = row.getAmountValues().get(amountIndex);
		    	BigDecimal percent = row.getPercentValues().get(amountIndex);
		    	
		    	razemPLN = razemPLN.add(amount);
		    	razem = razem.add(percent);
			}
		}
	    wrapper.setSumaAmount(amountIndex, razemPLN);
	    wrapper.setSumaPercent(amountIndex, razem);
	}

	@Override
	protected BigDecimal getPercentValue(ZrodloFinansowania row) 
    {
    	ArrayList<BigDecimal> percents = row.getPercentValues();
    	return percents.get(amountIndex);
    }
	@Override
	protected BigDecimal getPlnValue(ZrodloFinansowania row) {
		ArrayList<BigDecimal> amounts = row.getAmountValues();
		BigDecimal amount =  amounts.get(amountIndex);;
		return amount;
	}

	public int getRok() {
		return rok;
	}

	public void setRok(int rok) {
		this.rok = rok;
	}

	/**
	 * Read by MontazFinansowyModel.tableChanged to find which year's całkowite totals to rebuild.
	 */
	public int getAmountIndex() {
		return amountIndex;
	}

	public void setAmountIndex(int amountIndex) {
		this.amountIndex = amountIndex;
	}
}
