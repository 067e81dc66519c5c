/*
 * Shows any table cell value through the inherited setValue, always centred, with the base class
 * colours for selection and editability, whatever alignment the base class holds.
 */
package com.p76.rpo.gui.renderers;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class EditableCellsRenderer extends BaseCellRenderer {

	private static final long serialVersionUID = -8898376572649051294L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		setColors(isSelected, table.isCellEditable(row, column));
	    setValue(value);		
	    setHorizontalAlignment(SwingConstants.CENTER);
		return this;
	}
}
