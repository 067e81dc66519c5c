/*
 * Panel for keeping a list of attachment names. It holds a checkbox with its label,
 * Add/Edit/Remove buttons and a single-selection table backed by InneZalacznikiTableModel. Add and
 * Edit open a modal InnyZalacznikDialog and write its result into the model. Ticking the checkbox
 * goes through the overridden setEnabled, which locks the list and discards every row. Callers
 * read and replace the rows with getValues and setValues, which pass the model's own list.
 */
package com.p76.rpo.gui.oswiadczenia;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.utils.StringUtils;

import java.awt.Dimension;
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
import javax.swing.table.TableColumnModel;

public class InneZalacznikiTable extends JPanel {
	
	private static final long serialVersionUID = 1L;
	
	private JButton btnDodaj = null;
	private JButton btnEdytuj = null;
	private JButton btnUsun = null;
	private JLabel jLabel = null;
	private InneZalacznikiTableModel model = new InneZalacznikiTableModel();
	private JCheckBox nieDotyczyCheckBox = null;
	private JTable table = null;
	private JScrollPane scroll = null;

	public InneZalacznikiTable() {
		initialize();
	}

	/**
	 * With mandatory true, the checkbox and its label are hidden, so the list stays editable
	 * unless setNieDotyczy ticks the box.
	 */
	public InneZalacznikiTable(boolean mandatory) {
		this();
		nieDotyczyCheckBox.setVisible(!mandatory);
		jLabel.setVisible(!mandatory);
	}
	
	/**
	 * Puts the checkbox, label and buttons along row 0 in columns 0 to 4. The scroll pane goes
	 * below them across all five columns, with both weights at 1 so it takes the spare space. The
	 * getters called here create the buttons and table that setEnabled uses directly.
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		gridBagConstraints25.fill = GridBagConstraints.BOTH;
		gridBagConstraints25.gridy = 1;
		gridBagConstraints25.weightx = 1.0;
		gridBagConstraints25.weighty = 1.0;
		gridBagConstraints25.gridwidth = 5;
		gridBagConstraints25.gridx = 0;
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 0;
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.weightx = 1.0;
		gridBagConstraints5.weighty = 1.0;
		gridBagConstraints5.gridwidth = 4;
		gridBagConstraints5.gridx = 0;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 0;
		GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
		gridBagConstraints24.insets = new Insets(5, 3, 5, 5);
		gridBagConstraints24.gridy = 0;
		gridBagConstraints24.anchor = GridBagConstraints.WEST;
		gridBagConstraints24.gridx = 4;
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		gridBagConstraints23.insets = new Insets(5, 3, 5, 2);
		gridBagConstraints23.gridy = 0;
		gridBagConstraints23.anchor = GridBagConstraints.WEST;
		gridBagConstraints23.gridx = 3;
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		gridBagConstraints22.insets = new Insets(5, 12, 5, 2);
		gridBagConstraints22.gridy = 0;
		gridBagConstraints22.anchor = GridBagConstraints.WEST;
		gridBagConstraints22.gridx = 2;
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.insets = new Insets(5, 3, 10, 2);
		gridBagConstraints21.gridy = 0;
		gridBagConstraints21.anchor = GridBagConstraints.WEST;
		gridBagConstraints21.gridx = 1;
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		gridBagConstraints20.insets = new Insets(5, 5, 8, 2);
		gridBagConstraints20.gridy = 0;
		gridBagConstraints20.anchor = GridBagConstraints.WEST;
		gridBagConstraints20.gridx = 0;
		jLabel = new JLabel();
		jLabel.setText("NieDotyczy");
		setLayout(new GridBagLayout());
		setBackground(Globals.BG_COLOR);
		setSize(615, 200);
		setPreferredSize(new Dimension(615, 200));
		add(getNieDotyczyCheckBox(), gridBagConstraints20);
		add(jLabel, gridBagConstraints21);
		add(getBtnDodaj(), gridBagConstraints22);
		add(getBtnEdytuj(), gridBagConstraints23);
		add(getBtnUsun(), gridBagConstraints24);
		add(getScroll(), gridBagConstraints25);
		add(getNieDotyczyCheckBox(), gridBagConstraints6);
	}

	private JButton getBtnDodaj() {
		if (btnDodaj == null) {
			btnDodaj = new JButton();
			btnDodaj.setText("Dodaj");
			btnDodaj.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The dialog is modal, so setVisible(true) blocks until OK or Cancel hides it.
					// A cancelled dialog reports null, and nothing is added.
					InnyZalacznikDialog dialog = new InnyZalacznikDialog();
					dialog.setVisible(true);
					String nazwa = dialog.getNazwa();
					if((nazwa != null) && !"".equals(nazwa)) {
						model.add(nazwa);
					}
				}
			});
		}
		return btnDodaj;
	}
	
	private JButton getBtnEdytuj() {
		if(btnEdytuj == null) {
			btnEdytuj = new JButton();
			btnEdytuj.setText("Edytuj");
			btnEdytuj.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// With no selection this is -1, for which model.get returns null and the
					// handler does nothing. The same check keeps the later set call inside the
					// list's bounds.
					int selectedRow = table.getSelectedRow();
					String nazwa = model.get(selectedRow);
					if(nazwa != null) {
						InnyZalacznikDialog dialog = new InnyZalacznikDialog(nazwa);
						dialog.setVisible(true);
						nazwa = dialog.getNazwa();
						// Cancelling leaves getNazwa at null, because the edit constructor fills
						// only the text field, so the old name is kept.
						if(!StringUtils.isEmpty(nazwa)) {
							model.set(selectedRow, nazwa);
						}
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
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int selectedRow = table.getSelectedRow();
					// A click with nothing selected (-1) is ignored.
					if(selectedRow >= 0 && selectedRow < model.size()) {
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
					// Unticking re-enables the list but does not bring back the rows that ticking
					// removed.
					setEnabled(!nieDotyczyCheckBox.isSelected());
				}
			});
		}
		return nieDotyczyCheckBox;
	}

	/**
	 * Disabling also swaps the model's list for a new empty one, so a list obtained earlier from
	 * getValues keeps its old entries.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		btnDodaj.setEnabled(enabled);
		btnEdytuj.setEnabled(enabled);
		btnUsun.setEnabled(enabled);
		table.setEnabled(enabled);
		if(!enabled) {
			model.removeAll();
		}
	}

	public JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setModel(model);
			table.setShowGrid(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			table.setPreferredScrollableViewportSize(table.getPreferredSize());
			table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			// Widths of 25 and 550 fit the 615-pixel panel, and AUTO_RESIZE_LAST_COLUMN gives any
			// width change to the name column.
			TableColumnModel columnModel = table.getColumnModel();
			columnModel.getColumn(0).setPreferredWidth(25);
			columnModel.getColumn(1).setPreferredWidth(550);
		}
		return table;
	}
	
	/**
	 * Adds a listener alongside the built-in handler from getBtnDodaj, which still runs.
	 */
	public void addBtnDodajListener(ActionListener listener) {
		btnDodaj.addActionListener(listener);
	}
	
	public void addBtnEdytujListener(ActionListener listener) {
		btnEdytuj.addActionListener(listener);
	}

	public boolean isNieDotyczy() {
		return nieDotyczyCheckBox.isSelected();
	}
	
	/**
	 * setSelected fires the item listener only when the state changes, so passing true after
	 * setValues empties the list just loaded.
	 */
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

	/**
	 * This is the model's own list, not a copy, so changing it bypasses the table's change events.
	 */
	public ArrayList<String> getValues() {
		return model.getValues();
	}

	/**
	 * The model keeps the given list itself, so edits made in the panel also show in the caller's
	 * list until a disable replaces it.
	 */
	public void setValues(ArrayList<String> values) {
		model.setValues(values);
	}
	
}
