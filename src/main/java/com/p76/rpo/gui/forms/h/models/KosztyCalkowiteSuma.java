/*
 * Read-only single-row model that shows the total-cost funding row summed over all its amounts,
 * with a percent cell giving that sum's share of the project's gross total cost.
 */
package com.p76.rpo.gui.forms.h.models;

import com.p76.rpo.gui.forms.h.MontazFinansowyWrapper;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;

public class KosztyCalkowiteSuma extends KosztyCalkowiteTableModel {

	private static final long serialVersionUID = 1L;

	public KosztyCalkowiteSuma(MontazFinansowyWrapper wrapper) {
		super(wrapper);
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	protected BigDecimal getPercentValue() {
		// The share is the sum divided by the project's gross total at
		// Globals.PERCENT_EXTRA_DECIMALS scale, so 250 over 1000 gives 0.25. A zero total makes
		// divide throw ArithmeticException, and the method then returns zero.
		Koszty kosztyCalkowite = wrapper.getProjektWrapper().getKosztySuma();
		BigDecimal kosztyCalkowiteBrutto = kosztyCalkowite.getKwotaBrutto();
		BigDecimal sumaKosztow = getPlnValue();
		try{
			BigDecimal result = sumaKosztow.divide(kosztyCalkowiteBrutto, Globals.PERCENT_EXTRA_DECIMALS, Globals.ROUNDING_MODE);
			return result;
		}catch (ArithmeticException e){
			return BigDecimal.ZERO;
		}
	}

	@Override
	protected BigDecimal getPlnValue() {
		// A null row or an empty amount list gives 0.
		BigDecimal sum = new BigDecimal("0");
		if (row != null){
			for (BigDecimal value : row.getAmountValues()){
				sum = sum.add(value);
			}
		}
		return sum;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		switch (columnIndex){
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
