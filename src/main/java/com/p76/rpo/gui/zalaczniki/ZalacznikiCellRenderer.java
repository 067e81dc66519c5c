package com.p76.rpo.gui.zalaczniki;

import com.p76.swing.base.TextAreaRenderer;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Number and name of an attachment: wrapped text on the background of its group.
 */
public class ZalacznikiCellRenderer extends TextAreaRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// This replaces the selection background set by super, so the group colour shows on
		// selected rows too.
		setBackground(ZalacznikiUtils.getColor(table, row));
		return this;
	}
}
