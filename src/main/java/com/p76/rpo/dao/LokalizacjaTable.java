/*
 * Panel with Add, Edit and Remove buttons in a top row and a table in a scroll pane below them.
 * The button handlers cast the table's model to LokalizacjaModel, so setTableModel must be called
 * before any button is used. The default JTable model is not a LokalizacjaModel, and the cast
 * would fail. Add and Edit open a LokalizacjaDialog modally and write a non-null result back into
 * the model, while Remove deletes the selected row.
 */
package com.p76.rpo.dao;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Lokalizacja;
import com.p76.swing.base.TextAreaRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class LokalizacjaTable extends JPanel {
	private static final long serialVersionUID = 1L;
	private JButton btnAdd = null;
	private JButton btnEdit = null;
	private JButton btnRemove = null;
	private JScrollPane jScrollPane = null;
	private JTable table = null;

	/**
	 * This is the default constructor
	 */
	public LokalizacjaTable() {
		super();
		initialize();
	}

	/**
	 * setModel rebuilds the column model from the new model, so the renderers must be set
	 * afterwards. TextAreaRenderer goes on all five columns, which needs a model with at least
	 * five columns because of getColumn(4).
	 */
	public void setTableModel(LokalizacjaModel model)
	{
		table.setModel(model);
		
		TableColumnModel columnModel = table.getColumnModel();

		TableColumn col = columnModel.getColumn(3);
		col.setCellRenderer(new TextAreaRenderer());
		
		col = columnModel.getColumn(4);
		col.setCellRenderer(new TextAreaRenderer());
		
		col = columnModel.getColumn(2);
		col.setCellRenderer(new TextAreaRenderer());
		
		col = columnModel.getColumn(0);
		col.setCellRenderer(new TextAreaRenderer());

		col = columnModel.getColumn(1);
		col.setCellRenderer(new TextAreaRenderer());
	}
	
	/**
	 * Throws ClassCastException if setTableModel has not been called yet.
	 */
	public LokalizacjaModel getTableModel()
	{
		return (LokalizacjaModel) table.getModel();
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Row 0 holds the three buttons in grid columns 0 to 2. Row 1 holds the scroll pane, which
		// spans all three columns with weight 1 so it takes all the extra space.
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.fill = GridBagConstraints.BOTH;
		gridBagConstraints7.gridy = 1;
		gridBagConstraints7.weightx = 1.0;
		gridBagConstraints7.weighty = 1.0;
		gridBagConstraints7.gridwidth = 3;
		gridBagConstraints7.insets = new Insets(0, 5, 5, 0);
		gridBagConstraints7.gridx = 0;
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 2;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints6.gridy = 0;
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints5.gridy = 0;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints.gridy = 0;
		
		this.setSize(300, 200);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(getBtnAdd(), gridBagConstraints);
		this.add(getBtnEdit(), gridBagConstraints5);
		this.add(getBtnRemove(), gridBagConstraints6);
		this.add(getJScrollPane(), gridBagConstraints7);
		
	}

	/**
	 * This method initializes btnAdd	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnAdd() {
		if (btnAdd == null) {
			btnAdd = new JButton();
			btnAdd.setText(Messages.getString("button.dodaj"));
			btnAdd.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A new dialog starts with a null model and only gets one when OK is accepted,
					// so Cancel adds nothing.
					LokalizacjaDialog dialog = new LokalizacjaDialog();
					
					dialog.setVisible(true);
					
					Lokalizacja value = dialog.getModel();
					
					if (value != null)
					{
						LokalizacjaModel model = (LokalizacjaModel)table.getModel();
						
						model.add(value);
					}
				}
			});
		}
		return btnAdd;
	}

	/**
	 * This method initializes btnEdit	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnEdit() {
		if (btnEdit == null) {
			btnEdit = new JButton();
			btnEdit.setText(Messages.getString("button.edytuj"));
			btnEdit.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					// Returns -1 when nothing is selected. No row sorter is installed here, so the
					// view index equals the model row.
					int selectedRow = table.getSelectedRow();
					
					// nothing selected
					if (selectedRow < 0)
					{
						return;
					}
					
					LokalizacjaModel model = (LokalizacjaModel)table.getModel();
					
					Lokalizacja value = model.getValue(selectedRow);
					// A dialog built from a value returns a new Lokalizacja on OK and null on
					// Cancel. On OK the row is replaced by that new object rather than updated in
					// place.
					LokalizacjaDialog dialog = new LokalizacjaDialog(value);
					
					dialog.setVisible(true);
					
					value = dialog.getModel();
					
					if (value != null)
					{
						model.setValue(selectedRow, value);
					}
					
				}
			});
		}
		return btnEdit;
	}

	/**
	 * This method initializes btnRemove	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnRemove() {
		if (btnRemove == null) {
			btnRemove = new JButton();
			btnRemove.setText(Messages.getString("button.usun"));
			btnRemove.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					// A value of -1 when nothing is selected is passed on, and
					// LokalizacjaModel.remove ignores it.
					int selectedRow = table.getSelectedRow();
					
					LokalizacjaModel model = (LokalizacjaModel)table.getModel();
					
					model.remove(selectedRow);					
				}
			});
		}
		return btnRemove;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getTable());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes table	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getTable() {
		if (table == null) {
			table = new JTable();
			// Taken from the table's size at creation, before any model is set.
			table.setPreferredScrollableViewportSize(table.getPreferredSize());
			
			// Fixes the header height at 30 pixels. The width of 150 is only a preferred value.
			table.getTableHeader().setPreferredSize(new Dimension(150, 30));
			
		}
		return table;
	}
}
