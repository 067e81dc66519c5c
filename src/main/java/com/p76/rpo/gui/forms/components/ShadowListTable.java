/*
 * A panel that edits a list of area names shown in a one-column table, with Dodaj, Edytuj and Usun
 * buttons and an optional "nie dotyczy" checkbox. Each button opens ProjektowanyObszarDialog or
 * acts on the selected row, then changes ShadowListTableModel, and the model refreshes the table.
 * Checking the checkbox calls setEnabled(false), which disables the buttons and the table and
 * empties the list. Callers load and read the names through setValues and getValues, and read or
 * set the checkbox through isNieDotyczy and setNieDotyczy.
 */
package com.p76.rpo.gui.forms.components;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.gui.dialogs.ProjektowanyObszarDialog;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.utils.StringUtils;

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

public class ShadowListTable extends JPanel {
	
	private static final long serialVersionUID = 1L;
	private JButton btnDodaj = null;
	private JButton btnEdytuj = null;
	private JButton btnUsun = null;
	private JLabel jLabel = null;
	
	/**
	 * The only store of the names. The table, the button listeners, getValues and setValues all
	 * share this one instance.
	 */
	private ShadowListTableModel model = new ShadowListTableModel();
	private JCheckBox nieDotyczyCheckBox = null;
	
	private JTable table = null;
	private JScrollPane scroll = null;
	
	/**
	 * This is the default constructor
	 */
	public ShadowListTable() {
		super();
		initialize();
	}
	
	/**
	 * @param mandatory when true, the 'nie dotyczy' checkbox and label are hidden
	 */
	public ShadowListTable(boolean mandatory) {
		this();
		// Only visibility changes here. The checkbox stays unselected, so the list stays enabled
		// and editable.
		getNieDotyczyCheckBox().setVisible(!mandatory);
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
				@Override
				public void actionPerformed(ActionEvent e) {
					ProjektowanyObszarDialog dialog = new ProjektowanyObszarDialog();
					dialog.setVisible(true);
					
					String nazwaObszaru = dialog.getNazwaObszaru();
					// The name is read after setVisible returns, and a null or empty name adds
					// nothing.
					if(nazwaObszaru!=null && !"".equals(nazwaObszaru))
						model.add(nazwaObszaru);
				}});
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
				@Override
				public void actionPerformed(ActionEvent e) {
					// With no row selected getSelectedRow returns -1, and model.get returns null
					// for it, so the edit dialog is never opened.
					int selectedRow = table.getSelectedRow();
					String nazwaObszaru = model.get(selectedRow);
						
					if(nazwaObszaru!=null) {
						ProjektowanyObszarDialog dialog = new ProjektowanyObszarDialog(nazwaObszaru);
						dialog.setVisible(true);
						
						nazwaObszaru = dialog.getNazwaObszaru();
						// Replaces the selected row only when the dialog returns a non-empty name.
						// Otherwise the old name is kept.
						if(!StringUtils.isEmpty(nazwaObszaru))
							model.set(selectedRow, nazwaObszaru);
					}					
				}});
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
				@Override
				public void actionPerformed(ActionEvent e) {
					int selectedRow = table.getSelectedRow();
					// Checks that a row is selected (-1 otherwise) and still inside the list
					// before removing it.
					if(selectedRow>=0 && selectedRow<model.size())
						model.remove(selectedRow);
				}});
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
		
			nieDotyczyCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Checked means the list does not apply: selecting disables the panel and
					// clears the list. Unchecking enables it again, but the removed names do not
					// come back.
					setEnabled(!nieDotyczyCheckBox.isSelected());
				}});
		}
		
		return nieDotyczyCheckBox;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		// Assumes initialize has already created every button and the table. It is reached only
		// through the checkbox listener or an outside call.
		this.btnDodaj.setEnabled(enabled);
		this.btnEdytuj.setEnabled(enabled);
		this.btnUsun.setEnabled(enabled);
		this.table.setEnabled(enabled);
		
		// Disabling also throws away the current names, so getValues returns an empty list
		// afterwards.
		if(!enabled)
			model.removeAll();		
	}
	
	public JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setModel(model);
			table.setShowGrid(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			table.setPreferredScrollableViewportSize(table.getPreferredSize());
		}
		return table;
	}
	
	/**
	 * The given listener is added alongside the built-in one that opens the dialog, not in its
	 * place.
	 */
	public void addBtnDodajListener(ActionListener listener) {
		this.btnDodaj.addActionListener(listener);
	}
	
	public void addBtnEdytujListener(ActionListener listener) {
		this.btnEdytuj.addActionListener(listener);
	}

	public boolean isNieDotyczy() {
		return nieDotyczyCheckBox.isSelected();
	}
	
	/**
	 * Selecting the box fires the item listener, which empties the list. Call this before
	 * setValues when loading, or the loaded names are erased.
	 */
	public void setNieDotyczy(boolean nieDotyczy) {
		nieDotyczyCheckBox.setSelected(nieDotyczy);
	}
	
	public JScrollPane getScroll() {
		if(this.scroll==null) {
			scroll = new JScrollPane();
			scroll.setViewportView(getTable());
		}
		
		return scroll;
	}
	
	/**
	 * Returns the model's own list, not a copy. Changes made through it do not refresh the table.
	 */
	public ArrayList<String> getValues() {
		return this.model.getValues();
	}
	
	/**
	 * The given list is kept as the model's backing list, and the table is refreshed.
	 */
	public void setValues(ArrayList<String> values) {
		this.model.setValues(values);
	}
}
