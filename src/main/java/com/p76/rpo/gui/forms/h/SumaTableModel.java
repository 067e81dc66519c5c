/*
 * Read-only table of qualified-cost funding rows in which the PLN cell is the sum of all the row's
 * amounts and the percent cell is that sum converted by the wrapper inherited from the parent
 * model.
 */
package com.p76.rpo.gui.forms.h;

import com.p76.rpo.silesia.vo.ZrodloFinansowania;
import com.p76.rpo.utils.Formatters;

import java.math.BigDecimal;

public class SumaTableModel extends KosztyKwalifikowaneTableModel {

	private static final long serialVersionUID = 1L;

	public SumaTableModel(MontazFinansowyWrapper wrapper) {
		super(wrapper);
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}


	@Override
	protected BigDecimal getPercentValue(ZrodloFinansowania row) {
		BigDecimal sum = getPlnValue(row);
		return wrapper.getKwalifikowanePercent(sum);
	}


	@Override
	protected BigDecimal getPlnValue(ZrodloFinansowania row) {
		// Starting at zero means a null row or an empty amount list gives 0; amounts 100 and
		// 250.50 give 350.50.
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
		ZrodloFinansowania row = wrapper.getKosztyKwalifikowane(rowIndex);
		// Any column index above 3 falls back to the row's name, just like column 1.
		switch(columnIndex){
			case 0:
				return row.getTyp();
			case 1:
				return row.getNazwa();
			case 2:
				return getPlnValue(row);
			case 3:
				BigDecimal percent = getPercentValue(row);
					return Formatters.formatPercent(percent);
		}
		return row.getNazwa();
	}


}
