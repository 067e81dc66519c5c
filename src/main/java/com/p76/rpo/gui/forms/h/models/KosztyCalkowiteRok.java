/*
 * Read-only single-row view of the total-cost funding row for one year, showing the amount and
 * percent found at the list index the wrapper maps that year to. The row and wrapper come from the
 * parent constructor, which has finished before amountIndex is computed.
 */
package com.p76.rpo.gui.forms.h.models;

import com.p76.rpo.gui.forms.h.MontazFinansowyWrapper;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;
import java.util.ArrayList;

public class KosztyCalkowiteRok extends KosztyCalkowiteTableModel {

	private static final long serialVersionUID = 1L;
	int rok;
	int amountIndex;
	
	
	@Override
	public int getColumnCount() {
		// Returns 3, so a JTable shows only Lp., Nazwa and PLN; the percent case in getValueAt is
		// reached only by direct calls.
		return columnNames.length - 1;
	}
	
	public KosztyCalkowiteRok(MontazFinansowyWrapper wrapperParam, int rok) {
		super(wrapperParam);
		this.rok = rok;
		// The index is computed only here, so setRok does not move it and setAmountIndex must be
		// used to change it. If the wrapper maps the year to 2, the PLN cell shows the third
		// amount, and get throws if the list is shorter than that.
		amountIndex = wrapper.getAmountIndex(rok);
	}

	

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		switch (columnIndex){
			case LP_INDEX:
				return row.getTyp();
			case NAZWA_INDEX:
				return row.getNazwa();
			case PLN_INDEX:
				ArrayList<BigDecimal> amounts = row.getAmountValues();
				return amounts.get(amountIndex);
			case PERCENT_INDEX:
				ArrayList<BigDecimal> percents = row.getPercentValues();
				BigDecimal percent = percents.get(amountIndex);
				return Formatters.formatPercent(percent);
		}
		return row.getNazwa();
	}
		
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	protected BigDecimal getPlnValue() {
		ArrayList<BigDecimal> amounts = row.getAmountValues();
		return amounts.get(amountIndex);
	}

	@Override
	protected BigDecimal getPercentValue() {
		ArrayList<BigDecimal> percents = row.getPercentValues();
		BigDecimal percent = percents.get(amountIndex);
		return percent;
	}



	public int getRok() {
		return rok;
	}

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
