package com.p76.swing.base;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a cell's text in a wrapping text area and grows the row so that every line fits.
 */
public class TextAreaRenderer extends JTextArea implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	public TextAreaRenderer() {
		setLineWrap(true);
		setWrapStyleWord(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Colours are set on every call because one instance paints every cell.
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		} else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}
		// The table's font is set before measuring, since the wrapped height depends on it.
		setFont(table.getFont());
		// Null shows as empty text.
		setText(value == null ? "" : value.toString());
		// The text wraps at the column width; the row only grows, so the tallest cell sets it.
		setSize(table.getColumnModel().getColumn(column).getWidth(), Short.MAX_VALUE);
		int height = getPreferredSize().height;
		// setRowHeight lays out and repaints the table again, so it is called only when the row is
		// too low.
		if (table.getRowHeight(row) < height) {
			table.setRowHeight(row, height);
		}
		return this;
	}
}
