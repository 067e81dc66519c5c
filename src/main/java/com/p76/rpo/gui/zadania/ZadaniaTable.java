/*
 * Panel with an "n/a" checkbox, add, edit and remove buttons, and a table of tasks. The buttons do
 * not change the task list directly. They publish add, edit or remove events on the EventBus,
 * tagged with this panel's TypZadania, and then only repaint the table. The list itself comes in
 * through setValues, and ZadaniaTableModel keeps that same list object. Ticking the checkbox turns
 * off the buttons and the table. setReadOnly also locks the checkbox.
 */
package com.p76.rpo.gui.zadania;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.gui.harmonogram.HarmonogramController;
import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.gui.harmonogram.events.AddZadanieEvent;
import com.p76.rpo.gui.harmonogram.events.EditZadanieEvent;
import com.p76.rpo.gui.harmonogram.events.RemoveZadanieEvent;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Zadanie;
import com.p76.swing.base.TextAreaRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.UUID;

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

import org.bushe.swing.event.EventBus;

public class ZadaniaTable extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private JButton btnDodaj = null;
	private JButton btnEdytuj = null;
	private JButton btnUsun = null;
	private JLabel jLabel = null;
	private ZadaniaTableModel model = new ZadaniaTableModel();
	private JCheckBox nieDotyczyCheckBox = null;
	private JTable table = null;
	private JScrollPane scroll = null;
	private boolean crossFinancing = false;
	private TypZadania typZadania;

	HarmonogramController ctrl;
	ZadaniaWrapper wrapper;
	
	public ZadaniaTable(TypZadania typZadania) {
		super();
		this.typZadania = typZadania;
		initialize();
	}

	/**
	 * Hides the "n/a" checkbox and its label when the list is mandatory; this relies on initialize
	 * having created both in the delegated constructor.
	 */
	public ZadaniaTable(boolean mandatory, TypZadania typZadania) {
		this(typZadania);
		nieDotyczyCheckBox.setVisible(!mandatory);
		jLabel.setVisible(!mandatory);
	}

	private void initialize() {
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		
		gridBagConstraints12.fill = GridBagConstraints.BOTH;
		gridBagConstraints12.gridy = 1;
		gridBagConstraints12.weightx = 1.0;
		gridBagConstraints12.weighty = 1.0;
		// Spans the five cells of the top row (checkbox, label, three buttons) so the table fills
		// the full width below them.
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
		jLabel.setText("Nie Dotyczy");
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

	private JButton getBtnDodaj() {
		if (btnDodaj == null) {
			btnDodaj = new JButton();
			btnDodaj.setText("Dodaj");
			btnDodaj.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Once the list holds maxSize tasks, only a message is shown and no dialog
					// opens.
					if (model.size()==model.getMaxSize()){
						JOptionPane.showMessageDialog(null, "Możesz dodać maksymalnie "+model.getMaxSize() + " zadań");
					} else {
						ZadanieDialog dialog = new ZadanieDialog();
						dialog.setVisible(true);
						Zadanie zadanie = (Zadanie) dialog.getModel();
						// The result is read right after setVisible returns; a null result adds
						// nothing.
						if (zadanie != null) {
							zadanie.setCrossFinancing(crossFinancing );
							// Each new task gets the panel's cross-financing flag and a random
							// UUID before it is published.
							zadanie.setUid(UUID.randomUUID());
							// The event carries the list type and the new task; the model is not
							// changed here.
							EventBus.publish(new  AddZadanieEvent(typZadania, zadanie));
							model.fireTableDataChanged();
						}
					}
				};
			});
		}
		return btnDodaj;
	}

	private JButton getBtnEdytuj() {
		if (btnEdytuj == null) {
			btnEdytuj = new JButton();
			btnEdytuj.setText("Edytuj");
			btnEdytuj.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// With no selection this is -1, so model.getValue returns null and nothing
					// happens.
					int selectedRow = table.getSelectedRow();
					Zadanie zadanie = (Zadanie) model.getValue(selectedRow);
					if (zadanie != null) {
						ZadanieDialog dialog = new ZadanieDialog(zadanie);
						dialog.setVisible(true);
						zadanie = (Zadanie) dialog.getModel();
						// The row index tells the event's receiver which task in the list to
						// replace.
						EventBus.publish(new  EditZadanieEvent(typZadania, zadanie, selectedRow));
						model.fireTableDataChanged();
					}
				};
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
					// Guards against -1 (no selection) and stale indexes before the remove event
					// is published.
					if (selectedRow >= 0 && selectedRow < model.size()) {
						EventBus.publish(new  RemoveZadanieEvent(typZadania, selectedRow));
						model.fireTableDataChanged();
					}
				};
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
					// Calls this panel's own setEnabled, which leaves the checkbox alone, so the
					// user can untick it again.
					setEnabled(!nieDotyczyCheckBox.isSelected());
				}
			});
		}
		return nieDotyczyCheckBox;
	}

	/**
	 * Does not call the JPanel version, so only the buttons and the table change state; the fields
	 * it uses are created in initialize during construction.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		btnDodaj.setEnabled(enabled);
		btnEdytuj.setEnabled(enabled);
		btnUsun.setEnabled(enabled);
		table.setEnabled(enabled);
	}

	/**
	 * Unlike setEnabled, this also locks the "n/a" checkbox.
	 */
	public void setReadOnly(boolean readOnly) {
		this.setEnabled(!readOnly);
		this.nieDotyczyCheckBox.setEnabled(!readOnly);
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
			TableColumnModel columnModel = table.getColumnModel();
			// Columns are found by the model's index constants, so these widths follow
			// ZadaniaTableModel's column order.
			TableColumn col = columnModel.getColumn(ZadaniaTableModel.INDEX_LP);
			col.setPreferredWidth(40);
			col = columnModel.getColumn(ZadaniaTableModel.INDEX_NAZWA);
			col.setPreferredWidth(200);
			col.setCellRenderer( new TextAreaRenderer());
			col = columnModel.getColumn(ZadaniaTableModel.INDEX_OPIS);
			col.setPreferredWidth(400);
			col.setCellRenderer( new TextAreaRenderer());
		}
		return table;
	}

	/**
	 * Returns null when no row is selected.
	 */
	public Zadanie getSelectedValue() {
		int selectedRow = table.getSelectedRow();
		Zadanie selectedValue = model.getValue(selectedRow);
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
		this.nieDotyczyCheckBox.setSelected( nieDotyczy );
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
	 * This is the limit checked by the add button.
	 */
	public void setMaxNoOfValues(int size) {
		model.setMaxSize(size);
	}

	public boolean isCrossFinancing() {
		return crossFinancing;
	}

	public void setCrossFinancing(boolean crossFinancing) {
		this.crossFinancing = crossFinancing;
	}
	
	/**
	 * The model keeps this list object itself rather than a copy.
	 */
	public void setValues( ArrayList<Zadanie> values){
		model.setValues(values);
	}
	
	public ArrayList<Zadanie> getValues(){
		return model.getValues();
	}
	
}
