/*
 * Swing table cell renderer that paints each cell in selection or editability colours, sets its
 * value through setValue and applies a fixed horizontal alignment. getTableCellRendererComponent
 * hands the work to format, which subclasses may override. It returns this single label for every
 * cell, so each call must reset the colours, text and alignment.
 */
package com.p76.rpo.gui.renderers;

import com.p76.rpo.silesia.Globals;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class BaseCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays centred unless the int constructor supplies another SwingConstants alignment.
	 */
	private int alignment = SwingConstants.CENTER;

	public BaseCellRenderer(int alignment) {
		super();
		this.alignment = alignment;
	}

	public BaseCellRenderer() {
		super();
	}

	/**
	 * Selected cells get the selection colour with white text; unselected read-only cells get the
	 * not-editable background, and editable ones get white, both with black text.
	 */
	protected void setColors(boolean isSelected, boolean isEditable) {
		if (isSelected) {
			setBackground(Globals.IS_SELECTED_COLOR);
			setForeground(Color.WHITE);
		} else {
			setForeground(Color.BLACK);
			if (isEditable == false) {
				setBackground(Globals.NOT_EDITABLE_COLOR);
			} else {
				setBackground(Color.WHITE);
			}
		}
	}

	protected void format(JTable table, Object value,
						  boolean isSelected, boolean hasFocus,
						  int row, int column) {
		setColors(isSelected, table.isCellEditable(row, column));
		setValue(value);
		setHorizontalAlignment(alignment);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
												   boolean isSelected, boolean hasFocus,
												   int row, int column) {
		format(table, value, isSelected, hasFocus, row, column);
		return this;
	}
}
