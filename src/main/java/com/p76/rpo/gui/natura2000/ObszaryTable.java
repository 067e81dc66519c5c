/*
 * Lets the user keep a list of Obszar entries, shown as a code-and-name table, using add, edit and
 * delete buttons and a not-applicable checkbox. Add and edit open an ObszarDialog filled from
 * obszaryDictionary, which holds an empty list until setObszaryDictionary is called, and write the
 * result into ObszaryTableModel. Ticking the checkbox disables the buttons and table through
 * setEnabled and empties the model; unticking re-enables them but brings no rows back. The
 * mandatory constructor hides the checkbox and its label so the list stays editable from the UI.
 */
package com.p76.rpo.gui.natura2000;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Obszar;
import com.p76.swing.base.TextAreaRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ObszaryTable extends JPanel {

	private static final long serialVersionUID = 1L;
	private JButton btnDodaj = null;
	private JButton btnEdytuj = null;
	private JButton btnUsun = null;
	
	private JLabel jLabel = null;
	
	/**
	 * The model is created with the panel, so getTable can bind it when initialize builds the
	 * table.
	 */
	private ObszaryTableModel model = new ObszaryTableModel();

	private JCheckBox nieDotyczyCheckBox = null;

	private JTable table = null;

	private JScrollPane scroll = null;
	
	/**
	 * Starts empty, so dialogs offer no areas until setObszaryDictionary replaces it; the
	 * assignment there keeps the caller's list by reference.
	 */
	private ArrayList<Obszar> obszaryDictionary = new ArrayList<Obszar>();

	/**
	 * This is the default constructor
	 */
	public ObszaryTable() {
		super();
		initialize();
	}

	public ObszaryTable(boolean mandatory) {
		this();
		// Hiding only affects visibility; setNieDotyczy can still tick the checkbox in code.
		nieDotyczyCheckBox.setVisible(!mandatory);
		jLabel.setVisible(!mandatory);
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {

		// Row 0 holds the checkbox, its label and the three buttons in columns 0 to 4; row 1 holds
		// the scrolling table, which spans all five columns and takes all extra space through
		// weightx and weighty.
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.weightx = 1.0;
		gridBagConstraints5.weighty = 1.0D;
		gridBagConstraints5.gridwidth = 5;
		gridBagConstraints5.gridx = 0;
		GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
		gridBagConstraints26.gridx = 0;
		gridBagConstraints26.gridy = 0;
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.fill = GridBagConstraints.BOTH;
		gridBagConstraints14.gridy = 1;
		gridBagConstraints14.weightx = 1.0D;
		gridBagConstraints14.weighty = 1.0D;
		gridBagConstraints14.gridwidth = 4;
		gridBagConstraints14.gridx = 0;
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		gridBagConstraints25.gridx = 0;
		gridBagConstraints25.gridy = 0;
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.insets = new Insets(5, 3, 5, 5);
		gridBagConstraints11.gridy = 0;
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.gridx = 4;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.insets = new Insets(5, 3, 5, 2);
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.gridx = 3;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.insets = new Insets(5, 12, 5, 2);
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridx = 2;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(10, 3, 10, 2);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 1;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.insets = new Insets(7, 5, 8, 2);
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.gridx = 0;
		jLabel = new JLabel();
		jLabel.setText("NieDotyczy");
		this.setLayout(new GridBagLayout());
		this.setBackground(Globals.BG_COLOR);
		this.setSize(605, 200);
		// The getters create each component on first call, so the buttons and table exist before
		// setEnabled can touch them.
		this.add(getNieDotyczyCheckBox(), gridBagConstraints3);
		this.add(jLabel, gridBagConstraints);
		this.add(getBtnDodaj(), gridBagConstraints1);
		this.add(getBtnEdytuj(), gridBagConstraints2);
		this.add(getBtnUsun(), gridBagConstraints11);
		this.add(getScroll(), gridBagConstraints5);
		this.add(getNieDotyczyCheckBox(), gridBagConstraints26);

	}

	/**
	 * This method initializes btnDodaj
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBtnDodaj() {
		if (btnDodaj == null) {
			btnDodaj = new JButton();
			btnDodaj.setText("Dodaj");
			btnDodaj.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ObszarDialog dialog = new ObszarDialog();
					// The dialog is modal, so setVisible blocks and the selection is read only
					// after it closes; cancelling, or confirming with an empty combo, yields null
					// and nothing is added.
					dialog.initObszaryCombo(obszaryDictionary);
					dialog.setVisible(true);
					Obszar value = dialog.getSelectedItem();
					if (value != null) {
						model.add(value);
					}

				}
			});
		}
		return btnDodaj;
	}

	/**
	 * This method initializes btnEdytuj
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBtnEdytuj() {
		if (btnEdytuj == null) {
			btnEdytuj = new JButton();
			btnEdytuj.setText("Edytuj");
			btnEdytuj.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int selectedRow = table.getSelectedRow();
					// getValue returns null when no row is selected (row -1), which skips the
					// dialog.
					Obszar value = model.getValue(selectedRow);
					if (value != null) {
						ObszarDialog dialog = new ObszarDialog(value);
						dialog.initObszaryCombo(obszaryDictionary);
						dialog.setVisible(true);
						// On cancel the dialog still holds the preselected Obszar passed to its
						// constructor, so the row is rewritten with its old value.
						value = dialog.getSelectedItem();
						model.set(value, selectedRow);
					}
				}
			});
		}
		return btnEdytuj;
	}

	/**
	 * This method initializes btnUsun
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getBtnUsun() {
		if (btnUsun == null) {
			btnUsun = new JButton();
			btnUsun.setText(Messages.getString("button.usun"));
			btnUsun.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int selectedRow = table.getSelectedRow();
					// With no selection getSelectedRow is -1 and the check skips removal.
					if ((selectedRow >= 0) && (selectedRow < model.size())) {
						model.remove(selectedRow);
					}
				}
			});
		}
		return btnUsun;
	}

	/**
	 * This method initializes nieDotyczyCheckBox
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getNieDotyczyCheckBox() {
		if (nieDotyczyCheckBox == null) {
			nieDotyczyCheckBox = new JCheckBox();
			nieDotyczyCheckBox.setBackground(Globals.BG_COLOR);
			nieDotyczyCheckBox
					.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							// Fires on every tick or untick, including ones made by setNieDotyczy,
							// since setSelected raises an item event when the state changes.
							setEnabled(!nieDotyczyCheckBox.isSelected());
						}
					});
		}
		return nieDotyczyCheckBox;
	}

	@Override
	public void setEnabled(boolean enabled) {
		btnDodaj.setEnabled(enabled);
		btnEdytuj.setEnabled(enabled);
		btnUsun.setEnabled(enabled);
		table.setEnabled(enabled);
		// Disabling also discards all rows; enabling leaves the model as it is. Because
		// setNieDotyczy(true) reaches here, it must come before setValues or the loaded values are
		// cleared.
		if (!enabled) {
			model.removeAll();
		}
	}

	public JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setModel(model);
			table.setShowGrid(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Sizes the viewport from the table's preferred size at creation, before any rows are
			// loaded.
			table.setPreferredScrollableViewportSize(table.getPreferredSize());

			TableColumnModel columnModel = table.getColumnModel();

			// Column 0 is the code at 200 pixels and column 1 the name at 400, matching
			// ObszaryTableModel's column order.
			TableColumn col = columnModel.getColumn(0);
			col.setPreferredWidth(200);
			col.setCellRenderer(new TextAreaRenderer());

			col = columnModel.getColumn(1);
			col.setPreferredWidth(400);
			col.setCellRenderer(new TextAreaRenderer());

		}
		return table;
	}

	public Obszar getSelectedValue() {
		int selectedRow = table.getSelectedRow();
        Obszar selectedValue = model.getValue(selectedRow); 
		return selectedValue;
	}
	
	public int getSelectedRow() {
		int selectedRow = table.getSelectedRow();
		return selectedRow;
	}

	public boolean isNieDotyczy() {
		return nieDotyczyCheckBox.isSelected();
	}

	public void setNieDotyczy(boolean nieDotyczy) {
		nieDotyczyCheckBox.setSelected(nieDotyczy);
	}

	public JScrollPane getScroll() {
		if (scroll == null) {
			scroll = new JScrollPane();
			scroll.setViewportView(getTable());
		}
		return scroll;
	}

	public ArrayList<Obszar> getValues() {
		return model.getValues();
	}

	public void setValues(ArrayList<Obszar> values) {
		model.setValues(values);
	}

	public void setObszaryDictionary(ArrayList<Obszar> obszaryDictionary) {
		this.obszaryDictionary = obszaryDictionary;
	}

}
