/*
 * Shows table values as text in the shared number format, centred, with the base class colours;
 * the alignment field of the base class is ignored here.
 */
package com.p76.rpo.gui.renderers;

import com.p76.rpo.utils.Formatters;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class NumberCellRenderer extends BaseCellRenderer {

	private static final long serialVersionUID = 1L;

	private NumberFormat format;

	public void setValue(Object value) {
		// The format is assigned on the first call. Null shows as empty text instead of being
		// passed to NumberFormat.format.
		if (format == null) {
			format = Formatters.NUMBER_FORMAT;
		}
		if (value == null) {
			setText("");
		} else {
			setText(format.format(value));
		}
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
												   boolean isSelected, boolean hasFocus,
												   int row, int column) {

		setColors(isSelected, table.isCellEditable(row, column));
		setValue(value);
		setHorizontalAlignment(SwingConstants.CENTER);
		return this;
	}

}
