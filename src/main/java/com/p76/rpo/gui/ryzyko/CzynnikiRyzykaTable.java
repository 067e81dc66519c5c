/*
 * Shows a list of risk-factor entries in a table, with buttons to add, edit and remove rows and a
 * check box that marks the list as not applicable. The rows live in one CzynnikRyzykaTableModel,
 * which the table and every button handler share. New and edited entries come from a
 * CzynnikRyzykaDialog and must pass the per-kind limits in isAddingPossible before they reach the
 * model. Ticking the check box goes through the overridden setEnabled, which disables the controls
 * and discards the rows. Callers load and read rows through setValues and getValues.
 */
package com.p76.rpo.gui.ryzyko;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.CzynnikRyzyka;
import com.p76.swing.base.TextAreaRenderer;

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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CzynnikiRyzykaTable extends JPanel {

	private static final long serialVersionUID = 1L;

	private JButton btnDodaj = null;

	private JButton btnEdytuj = null;

	private JButton btnUsun = null;

	private JLabel jLabel = null;

	/**
	 * The single row store. The table gets it in getTable, and the add, edit and remove handlers
	 * use it. It is created with the instance so that it already exists when initialize builds the
	 * table.
	 */
	private CzynnikRyzykaTableModel model = new CzynnikRyzykaTableModel();

	private JCheckBox nieDotyczyCheckBox = null;

	private JTable table = null;

	private JScrollPane scroll = null;

	public CzynnikiRyzykaTable() {
		super();
		initialize();
	}

	/**
	 * With mandatory true, the check box and its label are hidden, so the list cannot be marked as
	 * not applicable. this() must run first because it builds both components.
	 */
	public CzynnikiRyzykaTable(boolean mandatory) {
		this();
		nieDotyczyCheckBox.setVisible(!mandatory);
		jLabel.setVisible(!mandatory);
	}

	/**
	 * Puts the check box, the label and the three buttons in one header row, in columns 0 to 4.
	 * The scrolled table spans five columns below them and takes all extra space (weights 1.0).
	 * The getters create the components lazily, so every field is set once this method returns.
	 * The check box is added a second time at the end, and Swing treats that as moving it to the
	 * constraints of the last call.
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.weightx = 1.0;
		gridBagConstraints5.weighty = 1.0;
		gridBagConstraints5.gridwidth = 5;
		gridBagConstraints5.gridx = 0;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 0;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.weighty = 1.0;
		gridBagConstraints2.gridwidth = 4;
		gridBagConstraints2.gridx = 0;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 0;
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.insets = new Insets(5, 3, 5, 5);
		gridBagConstraints11.gridy = 0;
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.gridx = 4;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.insets = new Insets(5, 3, 5, 2);
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridx = 3;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(5, 12, 5, 2);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 2;
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.insets = new Insets(10, 3, 10, 2);
		gridBagConstraints10.gridy = 0;
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.gridx = 1;
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.insets = new Insets(7, 5, 8, 2);
		gridBagConstraints9.gridy = 0;
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.gridx = 0;
		jLabel = new JLabel();
		jLabel.setText("NieDotyczy");
		setLayout(new GridBagLayout());
		setBackground(Globals.BG_COLOR);
		setSize(605, 200);
		add(getNieDotyczyCheckBox(), gridBagConstraints9);
		add(jLabel, gridBagConstraints10);
		add(getBtnDodaj(), gridBagConstraints);
		add(getBtnEdytuj(), gridBagConstraints1);
		add(getBtnUsun(), gridBagConstraints11);
		add(getScroll(), gridBagConstraints5);
		add(getNieDotyczyCheckBox(), gridBagConstraints4);
	}

	/**
	 * Returns false when the entry's kind has already reached its limit in the model: five
	 * dzialanie, three produkt or three rezultat rows. For example, with five dzialanie rows
	 * present, a new dzialanie entry is refused, while a produkt entry still passes if fewer than
	 * three exist. The test is equality with the limit, so it stops growth exactly at the limit.
	 */
	boolean isAddingPossible(CzynnikRyzyka czynnikRyzyka) {
		// 1 dzialanie max 5
		if (czynnikRyzyka.isDzialanie() && model.noOfDzialanie() == 5)
			return false;
		// 2 produkt max 3
		if (czynnikRyzyka.isProdukt() && model.noOfProdukt() == 3)
			return false;
		// 3 rezultat max 3
		if (czynnikRyzyka.isRezultat() && model.noOfRezultat() == 3)
			return false;
		return true;
	}

	private JButton getBtnDodaj() {
		if (btnDodaj == null) {
			btnDodaj = new JButton();
			btnDodaj.setText("Dodaj");
			btnDodaj.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The overall row cap is checked before the dialog opens, so the user is not
					// asked to fill in an entry that cannot be stored.
					if (model.size() == model.getMaxSize()) {
						JOptionPane.showMessageDialog(
								null,
								Messages.getString("table.max_size.error") + model.getMaxSize() + " " + Messages.getString("errors.label.zagrozen"));
						return;
					}
					CzynnikRyzykaDialog dialog = new CzynnikRyzykaDialog();
					dialog.setVisible(true);
					// The dialog's result is read once setVisible returns. A null result counts as
					// no entry and leaves the rows unchanged.
					CzynnikRyzyka value = dialog.getModel();
					if (value != null) {
						if (isAddingPossible(value))
							model.add(value);
						else {
							JOptionPane.showMessageDialog(null, Messages.getString("table.czynniki_ryzyka.error"));
						}
					}
				}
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
					// The selected index goes straight to the model. If the model returns null for
					// it, the edit is skipped.
					int selectedRow = table.getSelectedRow();
					CzynnikRyzyka value = model.getValue(selectedRow);
					if (value != null) {
						// The kind flags are copied before the dialog runs. The later comparison
						// is therefore against the row's kind before editing, even if the dialog
						// changes this object.
						boolean bylDzialanie = value.isDzialanie();
						boolean bylProdukt = value.isProdukt();
						boolean bylRezultat = value.isRezultat();
						CzynnikRyzykaDialog dialog = new CzynnikRyzykaDialog(value);
						dialog.setVisible(true);
						// The counts still include the row being edited, so an edit that keeps the
						// row's kind is accepted without checking the limits.
						value = dialog.getModel();
						boolean tenSamRodzaj = value.isDzialanie() == bylDzialanie
								&& value.isProdukt() == bylProdukt && value.isRezultat() == bylRezultat;
						if (tenSamRodzaj || isAddingPossible(value))
							model.set(value, selectedRow);
						else
							JOptionPane.showMessageDialog(null, Messages.getString("table.czynniki_ryzyka.error"));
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
					// The bounds check ignores a click with no selection (index -1) or with an
					// index past the end.
					if (selectedRow >= 0 && selectedRow < model.size())
						model.remove(selectedRow);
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
					// Ticking the box calls this panel's setEnabled(false), which clears the rows.
					// Unticking it enables the controls again but does not bring the rows back.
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
		if (!enabled)
			model.removeAll();
	}

	public JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setModel(model);
			table.setShowGrid(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			table.setPreferredScrollableViewportSize(table.getPreferredSize());
			// The header is 80 pixels tall. The first three columns use TextAreaRenderer, and
			// getColumn(2) requires the model to have at least three columns.
			table.getTableHeader().setPreferredSize(new Dimension(150, 80));
			final TableColumnModel jTableColumnModel = table.getColumnModel();
			TableColumn col = jTableColumnModel.getColumn(0);
			col.setPreferredWidth(180);
			col.setCellRenderer(new TextAreaRenderer());
			col = jTableColumnModel.getColumn(1);
			col.setPreferredWidth(280);
			col.setCellRenderer(new TextAreaRenderer());
			col = jTableColumnModel.getColumn(2);
			col.setCellRenderer(new TextAreaRenderer());
		}
		return table;
	}

	/**
	 * Returns whatever the model gives for the current selection index, which is -1 when no row is
	 * selected.
	 */
	public CzynnikRyzyka getSelectedValue() {
		int selectedRow = table.getSelectedRow();
		CzynnikRyzyka selectedValue = model.getValue(selectedRow);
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

	public ArrayList<CzynnikRyzyka> getValues() {
		return model.getValues();
	}

	/**
	 * Replaces the model's rows. Neither the per-kind limits nor the not-applicable state is
	 * checked here.
	 */
	public void setValues(ArrayList<CzynnikRyzyka> values) {
		model.setValues(values);
	}

}
