/*
 * A table cell renderer that shows each value as currency, centred. It colours BigDecimal cells
 * green when they equal zero and red otherwise.
 */
package com.p76.rpo.gui.forms.components;

import java.awt.Color;
import java.awt.Component;
import java.math.BigDecimal;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class PoprawnoscCellRenderer extends DefaultTableCellRenderer{

	private NumberFormat format;

	@Override
	public void setValue(Object value) {
		// Created on first use with the default locale's currency format; NumberFormat.format
		// rejects values that are not numbers.
		if (format == null) {
			format = NumberFormat.getCurrencyInstance();
		}
		if (value == null)
			this.setText("");
		else
			this.setText(format.format(value));
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		setValue(value);
		
		if (value instanceof BigDecimal){
			BigDecimal bdValue=(BigDecimal)value;
			// compareTo ignores scale, so 0.00 counts as zero and turns green, where equals would
			// not match it.
			if (bdValue.compareTo(BigDecimal.ZERO)==0)
				setBackground(Color.GREEN);
			else
				setBackground(Color.RED);
		}
		
		this.setHorizontalAlignment(SwingConstants.CENTER);
		return this;

	}
	
	
	
}
