/*
 * Shows a list of Dokument objects in a two-column table and lets the user add, edit and remove
 * them. The panel owns a DokumentyTableModel that holds the rows. The Dodaj and Edytuj buttons
 * open a DokumentDialog and pass it the shared dictionary list, then write the dialog's result
 * back into the model. A checkbox lets the user mark the list as not applicable: ticking it
 * disables the buttons and the table and clears all rows. The number of rows is capped by the
 * model's max size, which is checked only when Dodaj is clicked.
 */
package com.p76.rpo.gui.dokumenty;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Dokument;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.swing.base.TextAreaRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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

public class DokumentyTable extends JPanel {

	private static final long serialVersionUID = 1L;
	private JButton btnDodaj = null;
	private JButton btnEdytuj = null;
	private JButton btnUsun = null;
	private JLabel jLabel = null;
	/**
	 * Created at field initialisation, before the constructor runs initialize(), so getTable() can
	 * bind to it. Its cap starts at the model's default of 2 until setMaxNoOfValues changes it.
	 */
	private DokumentyTableModel model = new DokumentyTableModel();
	private JCheckBox nieDotyczyCheckBox = null;
	private JTable table = null;
	private JScrollPane scroll = null;
	
	//lista slownikowa przekazywana do okna dokumentu
	ArrayList<Entity> dictionary = new ArrayList<Entity>();

	/**
	 * This is the default constructor
	 */
	public DokumentyTable() {
		super();
		initialize();
	}

	public DokumentyTable(boolean mandatory) {
		// this() runs initialize() first, so the checkbox and the label already exist when they
		// are hidden here.
		this();
		
		// This only hides the opt-out. The checkbox stays unselected, so the buttons and table
		// stay enabled.
		nieDotyczyCheckBox.setVisible(!mandatory);
		jLabel.setVisible(!mandatory);
	}

	/**
	 * This method initializes this
	 *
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
		// The scroll pane spans five columns under the row of checkbox, label and buttons. With
		// weights of 1.0 it takes all extra space when the panel is resized.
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
			btnDodaj.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The check uses equality. With the default cap of 2, two rows make size()
					// equal 2, so a third click shows the message and no dialog opens.
					if (model.size() == model.getMaxSize()) {
						JOptionPane.showMessageDialog(null, Messages.getString("table.max_size.error") + model.getMaxSize() + " dokumenty");
						return;
					}
					DokumentDialog dialog = new DokumentDialog(dictionary);
					dialog.setVisible(true);
					// The dialog's result is read as soon as setVisible returns. A null result
					// adds no row.
					Dokument value = (Dokument) dialog.getModel();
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
			btnEdytuj.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int selectedRow = table.getSelectedRow();
					// getValue returns null for -1, which getSelectedRow gives when no row is
					// selected, so the click then does nothing.
					Dokument value = model.getValue(selectedRow);
					if (value != null) {
						DokumentDialog dialog = new DokumentDialog(dictionary, value);
						dialog.setVisible(true);
						value = (Dokument) dialog.getModel();
						// The edited object replaces the row in place, so the row keeps its
						// position.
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
			btnUsun.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int selectedRow = table.getSelectedRow();
					// This guards against -1 when nothing is selected, and against an index that
					// is no longer in the model.
					if (selectedRow >= 0 && selectedRow < model.size()) {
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
			nieDotyczyCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// This calls the panel's overridden setEnabled below. Ticking the box
					// therefore also deletes every row. Unticking it re-enables the controls but
					// does not bring the rows back.
					setEnabled(!nieDotyczyCheckBox.isSelected());
				}
			});
		}
		return nieDotyczyCheckBox;
	}
	/* (non-Javadoc)
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	
	public void setEnabled(boolean enabled)
	{
		btnDodaj.setEnabled(enabled);
		btnEdytuj.setEnabled(enabled);
		btnUsun.setEnabled(enabled);
		table.setEnabled(enabled);
		// Only disabling touches the data. removeAll swaps in a new empty list, so a list obtained
		// earlier from getValues no longer reflects the model.
		if (!enabled)
			model.removeAll();
	}

	/**
	 * This method initializes table	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setModel(model);
			table.setShowGrid(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			// This is computed once, at creation, while the model still holds no rows.
			table.setPreferredScrollableViewportSize(table.getPreferredSize());
			 
			TableColumnModel columnModel = table.getColumnModel();
			
			// Column 0 (Nazwa) and column 1 (Uzasadnienie) get widths of 200 and 400, a 1:2 split
			// that roughly fills the panel's 605-pixel width.
			TableColumn col = columnModel.getColumn(0);
			col.setPreferredWidth(200);
			col.setCellRenderer(new TextAreaRenderer());
			
			col = columnModel.getColumn(1);
			col.setPreferredWidth(400);
			col.setCellRenderer(new TextAreaRenderer());

		}
		return table;
	}

	/**
	 * Returns Dokument Object representing selected document
	 * 
	 * @return
	 * 
	 */
	public Dokument getSelectedValue() {
		// The result is null when no row is selected.
		int selectedRow = table.getSelectedRow();
		Dokument selectedValue = model.getValue(selectedRow);
		
		return selectedValue;
	}
	public int getSelectedRow()
	{
		int selectedRow = table.getSelectedRow();
		return selectedRow;
	}
	
	/**
	 * Returns if checkbox "Nie dotyczy" is selected
	 * 
	 * @return true if checkbox selected
	 */
	public boolean isNieDotyczy() {
		return nieDotyczyCheckBox.isSelected();
	}

	public void setNieDotyczy(boolean nieDotyczy) {
		// setSelected fires the item listener when the state changes, so setNieDotyczy(true) also
		// clears the rows. Loading data therefore has to come after setNieDotyczy(false); in the
		// reverse order the loaded rows are wiped.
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


	public ArrayList<Dokument> getValues()
	{
		// This returns the model's own list, not a copy. Changing it directly alters the rows
		// without notifying the table.
		return model.getValues();
	}
	public void setValues(ArrayList<Dokument> values)
	{
		// The entries are added one by one into a fresh list. The max size is not applied here.
		model.setValues(values);
	}
	public void setMaxNoOfValues(int size)
	{
		// The cap is consulted only by the Dodaj button.
		model.setMaxSize(size);
	}
		
	public ArrayList<Entity> getDictionary() {
		return dictionary;
	}

	public void setDictionary(ArrayList<Entity> dictionary) {
		// Only the reference is replaced. Dialogs opened after this call receive the new list.
		this.dictionary = dictionary;
	}
	
	


}
