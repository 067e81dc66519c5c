package com.p76.rpo.gui.zalaczniki;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Tak / Nie / Nie dotyczy flag of an attachment as a check box; an option that the list does not
 * allow for this attachment is shown disabled.
 */
public class BooleanCellRenderer extends JCheckBox implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	public BooleanCellRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Null or any non-Boolean value shows as unchecked.
		setSelected(Boolean.TRUE.equals(value));
		// The model's editability per cell gives the disabled look for options not allowed.
		setEnabled(table.isCellEditable(row, column));
		setBackground(ZalacznikiUtils.getColor(table, row));
		// One instance paints every cell, so each property is set again on every call.
		return this;
	}
}
