/*
 * Panel that lists Powiazanie rows in a two-column JTable backed by KomplementarnoscTableModel. It
 * has buttons to add, edit and remove rows, and a checkbox that switches the whole list off. Add
 * and edit open a modal KomplementarnoscDialog and write its result into the model, which
 * refreshes the table. Ticking the checkbox calls the overridden setEnabled, which disables the
 * buttons and table and empties the model. Callers load and read the rows through setValues and
 * getValues, and the checkbox state through setNieDotyczy and isNieDotyczy.
 */
package com.p76.rpo.gui.komplementarnosc;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Powiazanie;
import com.p76.swing.base.TextAreaRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table for editing a collection of powiazania.
 */
public class KomplementarnoscTable extends JPanel {
	
	private static final long serialVersionUID = 1L;
	private javax.swing.JButton btnDodaj = null;
	private javax.swing.JButton btnEdytuj = null;
	private javax.swing.JButton btnUsun = null;
	private javax.swing.JLabel jLabel = null;
	/**
	 * Created together with the field, so it already exists, empty, when initialize builds the
	 * table.
	 */
	private KomplementarnoscTableModel model = new KomplementarnoscTableModel();
	private javax.swing.JCheckBox nieDotyczyCheckBox = null;
	private JTable table = null;
	private JScrollPane scroll = null;
	
	public KomplementarnoscTable() {
        initialize();
        
	}
	/**
	 * this() runs initialize first, so the checkbox and label exist by now. When the list is
	 * mandatory, both are hidden and the list can't be switched off from this panel.
	 */
	public KomplementarnoscTable(boolean mandatory){
		this();
		nieDotyczyCheckBox.setVisible(!mandatory);
		jLabel.setVisible(!mandatory);
		
	}
    private void initialize() {
    	
    	// Final layout: row 0 has the checkbox, its label and the three buttons in columns 0 to 4,
    	// and row 1 holds the scroll pane, which spans all five columns and takes all spare space.
    	GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
    	gridBagConstraints9.fill = GridBagConstraints.BOTH;
    	gridBagConstraints9.gridy = 1;
    	gridBagConstraints9.weightx = 1.0;
    	gridBagConstraints9.weighty = 1.0;
    	gridBagConstraints9.gridwidth = 5;
    	gridBagConstraints9.gridx = 0;
    	
    	GridBagConstraints gridBagConstraintsC = new GridBagConstraints();
    	gridBagConstraintsC.gridx = 0;
    	gridBagConstraintsC.gridy = 0;
    	GridBagConstraints gridBagConstraintsB = new GridBagConstraints();
    	gridBagConstraintsB.fill = GridBagConstraints.BOTH;
    	gridBagConstraintsB.gridy = 1;
    	gridBagConstraintsB.weightx = 1.0;
    	gridBagConstraintsB.weighty = 1.0;
    	gridBagConstraintsB.gridwidth = 4;
    	gridBagConstraintsB.gridx = 0;
    	
    	GridBagConstraints gridBagConstraintsA = new GridBagConstraints();
    	gridBagConstraintsA.gridx = 0;
    	gridBagConstraintsA.gridy = 0;
    	
        
        
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.insets = new Insets(5, 3, 5, 5);
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.gridx = 4;
        
        
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.insets = new Insets(5, 3, 5, 2);
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.gridx = 3;
        
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.insets = new Insets(5, 12, 5, 2);
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.gridx = 2;
        
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.insets = new Insets(10, 3, 10, 2);
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.gridx = 1;
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.insets = new Insets(7, 5, 8, 2);
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.gridx = 0;
        
        jLabel = new javax.swing.JLabel();
        jLabel.setText("NieDotyczy");
        

        this.setLayout(new GridBagLayout());
        this.setBackground(Globals.BG_COLOR);
        this.setSize(605, 200);
        this.add(getNieDotyczyCheckBox(), gridBagConstraints1);
        this.add(jLabel, gridBagConstraints2);
        this.add(getBtnDodaj(), gridBagConstraints3);
        this.add(getBtnEdytuj(), gridBagConstraints4);
        this.add(getBtnUsun(), gridBagConstraints5);
        this.add(getScroll(),gridBagConstraints9);
        this.add(getNieDotyczyCheckBox(), gridBagConstraintsC);

       
    }


	/**
	 * This method initializes btnDodaj	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private javax.swing.JButton getBtnDodaj() {
		if (btnDodaj == null) {
			btnDodaj = new javax.swing.JButton();
			btnDodaj.setText("Dodaj");
			btnDodaj.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// The limit is the model's maxSize of 4. With four rows a message is shown and
					// no dialog opens; with three rows the dialog opens and a fourth can be added.
					if(model.size()==model.getMaxSize()){
						JOptionPane.showMessageDialog(null,Messages.getString("table.max_size.error")+
								model.getMaxSize()+Messages.getString("table.max_size.label.powiazania"));
						return;
					}
					KomplementarnoscDialog dialog = new KomplementarnoscDialog();
					// The dialog is modal, so this call blocks until OK or cancel hides it. A null
					// model afterwards means the dialog was cancelled without an accepted OK, and
					// nothing is added.
					dialog.setVisible(true);
					Powiazanie value = dialog.getModel();
					
					if(value!=null){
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
	private javax.swing.JButton getBtnEdytuj() {
		if (btnEdytuj == null) {
			btnEdytuj = new javax.swing.JButton();
			btnEdytuj.setText("Edytuj");
			btnEdytuj.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int selectedRow = table.getSelectedRow();
					// getValue returns null for -1, so with no row selected the click does
					// nothing.
					Powiazanie value = model.getValue(selectedRow);
					
					
					if(value!=null){
						// The dialog edits this same object: OK writes into it, cancel leaves it
						// unchanged, and getModel returns it either way. So set puts back the same
						// reference, and its main effect is to refresh the table.
						KomplementarnoscDialog dialog = new KomplementarnoscDialog(value);
						dialog.setVisible(true);
						value = dialog.getModel();
						model.set(value,selectedRow);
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
	public javax.swing.JButton getBtnUsun() {
		if (btnUsun == null) {
			btnUsun = new javax.swing.JButton();
			btnUsun.setText(Messages.getString("button.usun"));
			btnUsun.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int selectedRow = table.getSelectedRow();
					// Guards against -1 when no row is selected, which ArrayList.remove would
					// reject with an exception.
					if(selectedRow>=0&&selectedRow<model.size()){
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
	private javax.swing.JCheckBox getNieDotyczyCheckBox() {
		if (nieDotyczyCheckBox == null) {
			nieDotyczyCheckBox = new javax.swing.JCheckBox();
			nieDotyczyCheckBox.setBackground(Globals.BG_COLOR);
			nieDotyczyCheckBox.addItemListener(new java.awt.event.ItemListener() { 
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// Ticking the box disables editing and, through setEnabled(false), deletes
					// every row. Unticking re-enables the controls but does not bring the rows
					// back.
					KomplementarnoscTable.this.setEnabled(!nieDotyczyCheckBox.isSelected());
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
		if(!enabled){
			model.removeAll();
		}
	}
	
	/**
	 * This method initializes table	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getTable() {
		if(table==null){
			table = new JTable();
			table.setModel(model);
			table.setShowGrid(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Taken at creation, when the model has no rows yet, so it reflects the size of the
			// empty table.
			table.setPreferredScrollableViewportSize(table.getPreferredSize());
			TableColumnModel columnModel = table.getColumnModel();
			
			// Column indexes come from the model's constants, so the widths of 260 and 340 and the
			// multi-line renderers follow the model's column order.
			TableColumn column = columnModel.getColumn(KomplementarnoscTableModel.INDEX_NAZWA);
			column.setPreferredWidth(260);
			column.setCellRenderer(new TextAreaRenderer());
			
			column = columnModel.getColumn(KomplementarnoscTableModel.INDEX_UZASADNIENIE);
			column.setPreferredWidth(340);
			column.setCellRenderer(new TextAreaRenderer());
			
			
			
		}
		return table;
	}
	
	public Powiazanie getSelectedValue(){
		int selectedRow = table.getSelectedRow();
		// Returns null when nothing is selected, since the row is then -1 and getValue checks the
		// range.
		Powiazanie selectedValue = model.getValue(selectedRow);
		return selectedValue;
	}
	public int getSelectedRow() {
		// JTable gives -1 when no row is selected.
		int selectedRow = table.getSelectedRow();
		return selectedRow;
	}
	
	public boolean isNieDotyczy() {
		return nieDotyczyCheckBox.isSelected();
	}

	public void setNieDotyczy(boolean nieDotyczy) {
		// setSelected fires the item listener when the state changes, so passing true here empties
		// the rows, and values loaded before such a call are lost.
		nieDotyczyCheckBox.setSelected(nieDotyczy);
	}
	public JScrollPane getScroll() {
	
		if(scroll==null){
			scroll = new JScrollPane();
			scroll.setViewportView(getTable());
		}
		return scroll;
	}
	public ArrayList<Powiazanie> getValues() {
		// Returns the model's own list, not a copy. A later setValues or a tick of the checkbox
		// replaces that list, so a reference kept from here stops tracking the table.
		return model.getValues();
	}
	public void setValues(ArrayList<Powiazanie> values) {
		// The model copies the elements into a fresh list, so later changes to the caller's list
		// don't reach the table.
		model.setValues(values);
	}
}
