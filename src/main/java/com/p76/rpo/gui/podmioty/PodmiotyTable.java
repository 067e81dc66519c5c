/*
 * A Swing panel that lists PodmiotZaangazowany records in a single-selection JTable backed by a
 * PodmiotyTableModel, with buttons that add, edit or remove rows through a PodmiotDialog. The
 * current Dzialanie is handed to the dialog's Podmiot form before each add or edit. A "Nie
 * Dotyczy" checkbox drives the overridden setEnabled: ticking it disables the buttons and table
 * and empties the model. Components are built lazily by their getters during initialize(), and
 * setEnabled dereferences the buttons and table, so it only works once initialize() has run.
 */
package com.p76.rpo.gui.podmioty;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.gui.TableFormatter;
import com.p76.rpo.gui.dialogs.PodmiotDialog;
import com.p76.rpo.gui.forms.components.Podmiot;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Dzialanie;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class PodmiotyTable extends JPanel {

	private static final long serialVersionUID = 1L;
	private JButton btnDodaj = null;
	private JButton btnEdytuj = null;
	private JButton btnUsun = null;
	private JLabel jLabel = null;
	/**
	 * The model is created with the field, so it already exists when getTable() binds it and when
	 * the button handlers read and change it.
	 */
	private PodmiotyTableModel model = new PodmiotyTableModel();
	private JCheckBox nieDotyczyCheckBox = null;
	private JTable table = null;
	private JScrollPane scroll = null;
	/**
	 * The Dzialanie passed to the form of every add and edit dialog; it stays null until
	 * setDzialanie is called.
	 */
	Dzialanie dzialanie = null;

	/**
	 * This is the default constructor
	 */
	public PodmiotyTable() {
		super();
		initialize();
	}

	/**
	 * With mandatory true, the checkbox and its label are hidden, so the user cannot mark the list
	 * as not applicable. The call to this() builds the components first, so neither field is null
	 * here.
	 */
	public PodmiotyTable(boolean mandatory) {
		this();
		nieDotyczyCheckBox.setVisible(!mandatory);
		jLabel.setVisible(!mandatory);
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Row 0 holds the checkbox, the label and the three buttons in columns 0 to 4. Row 1 holds
		// the scroll pane spanning 5 columns, with weights of 1.0 so it takes all extra space.
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill =  GridBagConstraints.BOTH;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.weighty = 1.0;
		gridBagConstraints2.gridwidth = 5;
		gridBagConstraints2.gridx = 0;
		GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
		gridBagConstraints26.gridx = 0;
		gridBagConstraints26.gridy = 0;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.fill =  GridBagConstraints.BOTH;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.weightx = 1.0;
		gridBagConstraints4.weighty = 1.0;
		gridBagConstraints4.gridwidth = 4;
		gridBagConstraints4.gridx = 0;
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		gridBagConstraints25.gridx = 0;
		gridBagConstraints25.gridy = 0;
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.insets = new Insets(5, 3, 5, 5);
		gridBagConstraints12.gridy = 0;
		gridBagConstraints12.anchor = GridBagConstraints.WEST;
		gridBagConstraints12.gridx = 4;
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.insets = new Insets(5, 3, 5, 2);
		gridBagConstraints11.gridy = 0;
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.gridx = 3;
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.insets = new Insets(5, 12, 5, 2);
		gridBagConstraints10.gridy = 0;
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.gridx = 2;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(10, 3, 10, 2);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 1;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.insets = new Insets(7, 5, 8, 2);
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridx = 0;
		jLabel = new JLabel();
		jLabel.setText("Nie Dotyczy");
		this.setLayout(new GridBagLayout());
		this.setBackground(Globals.BG_COLOR);
		this.setSize(605, 200);
		this.add(getNieDotyczyCheckBox(), gridBagConstraints1);
		this.add(jLabel, gridBagConstraints);
		this.add(getBtnDodaj(), gridBagConstraints10);
		this.add(getBtnEdytuj(), gridBagConstraints11);
		this.add(getBtnUsun(), gridBagConstraints12);
		this.add(getScroll(), gridBagConstraints2);
		this.add(getNieDotyczyCheckBox(), gridBagConstraints25);
	}

	/**
	 * The handler opens an empty dialog and reads dialog.getModel() once setVisible returns. Only
	 * a non-null result is appended, so a dialog that yields no record leaves the table unchanged.
	 */
	private JButton getBtnDodaj() {
		if (btnDodaj == null) {
			btnDodaj = new JButton();
			btnDodaj.setText(Messages.getString("button.dodaj"));
			btnDodaj.addActionListener(new java.awt.event.ActionListener() {
	
				public void actionPerformed(java.awt.event.ActionEvent e) {
					PodmiotDialog dialog = new PodmiotDialog();
					Podmiot podmiotForm = (Podmiot)dialog.getView();
					podmiotForm.setDzialanie(dzialanie);
					dialog.setVisible(true);
					
					PodmiotZaangazowany value = (PodmiotZaangazowany)dialog.getModel();
					if(value != null)
						model.add(value);
				}
			});
		}
		return btnDodaj;
	}

	private JButton getBtnEdytuj() {
		if (btnEdytuj == null) {
			btnEdytuj = new JButton();
			btnEdytuj.setText(Messages.getString("button.edytuj"));
			btnEdytuj.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					// With no selection this is -1, and model.getValue returns null for it, so the
					// handler does nothing.
					int selectedRow = table.getSelectedRow();
					PodmiotZaangazowany value = model.getValue(selectedRow);
					
					if(value != null){
						PodmiotDialog dialog = new PodmiotDialog(value);
						Podmiot podmiotForm = (Podmiot)dialog.getView();
						podmiotForm.setDzialanie(dzialanie);
						// Filling the combo selects its first item, so the row is shown again.
						podmiotForm.toView(value);
						dialog.setVisible(true);
						
						value = (PodmiotZaangazowany)dialog.getModel();
						// The edited record replaces the original at the same index rather than
						// being appended.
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
			btnUsun.addActionListener(new java.awt.event.ActionListener() {
	
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int selectedRow = table.getSelectedRow();
					
					// The range check covers the -1 returned when no row is selected.
					if((selectedRow >= 0) && (selectedRow < model.size()))
						model.remove(selectedRow);
				}
			});
		}
		return btnUsun;
	}

	/**
	 * This method initializes jCheckBox	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getNieDotyczyCheckBox() {
		// The listener calls this panel's overridden setEnabled with the inverse of the tick.
		// Ticking therefore disables the controls and deletes every row.
		if (nieDotyczyCheckBox == null) {
			nieDotyczyCheckBox = new JCheckBox();
			nieDotyczyCheckBox.setBackground(Globals.BG_COLOR);
			nieDotyczyCheckBox.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {
					setEnabled(!nieDotyczyCheckBox.isSelected());
				}
			});

		}
		return nieDotyczyCheckBox;
	}

	@Override
	public void setEnabled(boolean enabled){
		// Disabling also empties the model through removeAll. Re-enabling leaves the table empty;
		// removed rows are not restored.
		btnDodaj.setEnabled(enabled);
		btnEdytuj.setEnabled(enabled);
		btnUsun.setEnabled(enabled);
		table.setEnabled(enabled);
		if(!enabled)
			model.removeAll();
	}
	/**
	 * This method initializes jTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getTable() {
		// Single selection means getSelectedRow identifies the one row the buttons act on. The
		// viewport size comes from the table's preferred size at creation.
		if (table == null) {
			table = new JTable();
			table.setModel(model);
			table.setShowGrid(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			table.setPreferredScrollableViewportSize(table.getPreferredSize());
			TableFormatter.podmiotyZaangazowane(table);
		}
		return table;
	}


	/**
	 * Returns null when no row is selected, because getValue rejects -1.
	 */
	public PodmiotZaangazowany getSelectedValue() {
		int selectedRow = table.getSelectedRow();
		PodmiotZaangazowany selectedValue = model.getValue(selectedRow);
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
		// A change of state fires the checkbox's item listener, so passing true also disables the
		// controls and clears the rows.
		nieDotyczyCheckBox.setSelected(nieDotyczy);
	}


	public JScrollPane getScroll() {
		if(scroll == null){
			scroll = new JScrollPane();
			scroll.setViewportView(getTable());
		}
		return scroll;
	}

	public ArrayList<PodmiotZaangazowany> getValues() {
		// Returns the model's own list object, not a copy.
		return model.getValues();
	}


	public void setValues(ArrayList<PodmiotZaangazowany> values) {
		// The model copies the elements into a fresh list, so the caller's list is not kept.
		model.setValues(values);
		
	}

	public void setMaxNoOfValues(int size) {
		// Only stores the limit in the model; nothing in this panel reads it back.
		model.setMaxSize(size);
	}

	public Dzialanie getDzialanie() {
		return dzialanie;
	}

	public void setDzialanie(Dzialanie dzialanie) {
		this.dzialanie = dzialanie;
	}

}
