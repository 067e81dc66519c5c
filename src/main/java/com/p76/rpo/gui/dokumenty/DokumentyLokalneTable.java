/*
 * Lets the user keep a short list of local documents with a not-applicable check box, Add, Edit
 * and Remove buttons, and a single-selection table over a DokumentyLokalneTableModel. Add and Edit
 * open a modal DokumentLokalnyDialog and copy its result into the model, which refreshes the
 * table. Ticking the check box disables the controls and empties the list. getValues and setValues
 * move the list in and out for the owning form.
 */
package com.p76.rpo.gui.dokumenty;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.DokumentLokalny;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DokumentyLokalneTable extends JPanel {

	private static final long serialVersionUID = 1L;

	private JButton btnDodaj = null;

	private JButton btnEdytuj = null;

	private JButton btnUsun = null;

	private JLabel jLabel = null;

	/**
	 * Created at field initialisation, so it exists before initialize builds the table on top of
	 * it.
	 */
	private DokumentyLokalneTableModel model = new DokumentyLokalneTableModel();

	private JCheckBox nieDotyczyCheckBox = null;

	private JTable table = null;

	private JScrollPane scroll = null;

	public DokumentyLokalneTable() {
		super();
		initialize();
	}

	/**
	 * A mandatory list hides the check box and its label, so the user cannot mark it not
	 * applicable.
	 */
	public DokumentyLokalneTable(boolean mandatory) {
		this();
		nieDotyczyCheckBox.setVisible(!mandatory);
		jLabel.setVisible(!mandatory);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.fill = GridBagConstraints.BOTH;
		gridBagConstraints12.gridy = 1;
		gridBagConstraints12.weightx = 1.0;
		gridBagConstraints12.weighty = 1.0;
		// The table row spans all five grid columns used by the check box, the label and the three
		// buttons, and it takes all extra space.
		gridBagConstraints12.gridwidth = 5;
		gridBagConstraints12.gridx = 0;
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.gridy = 0;
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.fill = GridBagConstraints.BOTH;
		gridBagConstraints14.gridy = 1;
		gridBagConstraints14.weightx = 1.0;
		gridBagConstraints14.weighty = 1.0;
		gridBagConstraints14.gridwidth = 4;
		gridBagConstraints14.gridx = 0;
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.gridy = 0;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.insets = new Insets(5, 3, 5, 5);
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.gridx = 4;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.insets = new Insets(5, 3, 5, 2);
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.gridx = 3;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.insets = new Insets(5, 12, 5, 2);
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.gridx = 2;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.insets = new Insets(10, 3, 10, 2);
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridx = 1;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(7, 5, 8, 2);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		jLabel = new JLabel();
		jLabel.setText("NieDotyczy");
		this.setLayout(new GridBagLayout());
		this.setBackground(Globals.BG_COLOR);
		this.setSize(605, 200);
		this.add(getNieDotyczyCheckBox(), gridBagConstraints);
		this.add(jLabel, gridBagConstraints1);
		this.add(getBtnDodaj(), gridBagConstraints2);
		this.add(getBtnEdytuj(), gridBagConstraints3);
		this.add(getBtnUsun(), gridBagConstraints4);
		this.add(getScroll(), gridBagConstraints12);
		this.add(getNieDotyczyCheckBox(), gridBagConstraints11);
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
					// The limit comes from setMaxNoOfValues and is 2 by default; with 2 rows
					// present, the user gets a message and no dialog opens.
					if (model.size() == model.getMaxSize()) {
						JOptionPane.showMessageDialog(null, Messages
								.getString("table.max_size.error")
								+ model.getMaxSize() + " dokumenty");
						return;
					}
					DokumentLokalnyDialog dialog = new DokumentLokalnyDialog();
					// Execution blocks here until the modal dialog closes; getModel is null when
					// the user cancelled, so nothing is added.
					dialog.setVisible(true);
					DokumentLokalny value = dialog.getModel();
					if (value != null)
						model.add(value);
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
					// With no selection, getSelectedRow gives -1 and getValue returns null, so the
					// button does nothing.
					DokumentLokalny value = model.getValue(selectedRow);
					if (value != null) {
						DokumentLokalnyDialog dialog = new DokumentLokalnyDialog(
								value);
						dialog.setVisible(true);
						// The dialog edited the same instance in place, or left it unchanged on
						// Cancel; set puts it back in its row and fires a table refresh.
						value = dialog.getModel();
						model.set(value, selectedRow);
					}
				}
			});
		}
		return btnEdytuj;
	}

	public JButton getBtnUsun() {
		if (btnUsun == null) {
			btnUsun = new JButton();
			btnUsun.setText(Messages.getString("button.usun"));
			btnUsun.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int selectedRow = table.getSelectedRow();
					// Guards against the -1 from an empty selection, because the model's remove
					// would throw on an out-of-range index.
					if (selectedRow >= 0 && selectedRow < model.size()) {
						model.remove(selectedRow);
					}
				}
			});
		}
		return btnUsun;
	}

	private JCheckBox getNieDotyczyCheckBox() {
		if (nieDotyczyCheckBox == null) {
			nieDotyczyCheckBox = new JCheckBox();
			nieDotyczyCheckBox.setBackground(Globals.BG_COLOR);
			nieDotyczyCheckBox.addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent e) {
					// Calls this panel's setEnabled, so ticking the box clears all rows, and
					// unticking re-enables the controls without restoring the rows.
					setEnabled(!nieDotyczyCheckBox.isSelected());

				}
			});
		}
		return nieDotyczyCheckBox;
	}

	/**
	 * Overrides JPanel.setEnabled to switch the buttons and the table rather than the panel. It
	 * reads the fields directly, so it needs initialize to have created them first.
	 */
	public void setEnabled(boolean enabled) {
		btnDodaj.setEnabled(enabled);
		btnEdytuj.setEnabled(enabled);
		btnUsun.setEnabled(enabled);
		table.setEnabled(enabled);
		if (!enabled) {
			// Disabling discards the stored documents, which keeps a not-applicable list empty;
			// re-enabling does not bring them back.
			model.removeAll();
		}
	}

	public JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setModel(model);
			table.setShowGrid(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Sizes the viewport from the table's preferred size at creation, when the model has
			// no rows yet.
			table.setPreferredScrollableViewportSize(table.getPreferredSize());
			TableColumnModel columnModel = table.getColumnModel();

			TableColumn col = columnModel.getColumn(0);
			col.setPreferredWidth(200);
			// Both columns use TextAreaRenderer so the multi-line text from getValueAt can show.
			// The widths of 200 and 400 split the space 1:2 between name and justification.
			col.setCellRenderer(new TextAreaRenderer());

			col = columnModel.getColumn(1);
			col.setPreferredWidth(400);
			col.setCellRenderer(new TextAreaRenderer());
		}
		return table;
	}

	/**
	 * Returns null when nothing is selected, because getValue rejects the -1 row index.
	 */
	public DokumentLokalny getSelectedValue() {
		int selectedRow = table.getSelectedRow();
		DokumentLokalny selectedValue = model.getValue(selectedRow);
		return selectedValue;
	}

	public int getSelectedRow() {
		int selectedRow = table.getSelectedRow();
		return selectedRow;
	}

	public boolean isNieDotyczy() {
		return nieDotyczyCheckBox.isSelected();
	}

	/**
	 * Changing the state fires the item listener: true empties the list and disables the controls,
	 * and false re-enables them.
	 */
	public void setNieDotyczy(boolean nieDotyczy) {
		nieDotyczyCheckBox.setSelected(nieDotyczy);
	}

	/**
	 * This method initializes scroll
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getScroll() {
		if (scroll == null) {
			scroll = new JScrollPane();
			scroll.setViewportView(getTable());
		}
		return scroll;
	}

	/**
	 * Returns the model's own list rather than a copy.
	 */
	public ArrayList<DokumentLokalny> getValues() {
		return model.getValues();
	}

	public void setValues(ArrayList<DokumentLokalny> values) {
		model.setValues(values);
	}

	/**
	 * Sets the cap that the Add button checks; rows already in the model are not trimmed.
	 */
	public void setMaxNoOfValues(int size) {
		model.setMaxSize(size);
	}

} // @jve:decl-index=0:visual-constraint="10,10"
