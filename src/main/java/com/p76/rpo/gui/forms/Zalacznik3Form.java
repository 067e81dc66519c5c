/*
 * Provides the two-choice panel for the VAT question: one combo for whether VAT can be recovered
 * and one for the expense category where VAT was counted, each with a label in column 0. The combo
 * getters are public and lazy so the owning form can attach listeners, and the set methods pick an
 * entry by value.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.silesia.Globals;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Zalacznik3Form extends JPanel {

	private static final long serialVersionUID = 1L;
	private JComboBox vatCombo = null;
	private JComboBox wydatkiCombo = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;

	/**
	 * This is the default constructor
	 */
	public Zalacznik3Form() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// Column 0 holds the labels anchored east, column 1 the combos with weightx 1.0, so extra
		// width goes to the combos; row 0 is the recovery question, row 1 the expense category.
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.anchor = GridBagConstraints.EAST;
		gridBagConstraints3.gridy = 1;
		jLabel1 = new JLabel();
		jLabel1.setText("Wysokość "
				+ "VAT została określona w kategorii wydatki:");
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.anchor = GridBagConstraints.EAST;
		gridBagConstraints2.gridy = 0;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
		gridBagConstraints1.gridx = 1;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.gridx = 1;
		this.setSize(642, 103);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(getVatCombo(), gridBagConstraints);
		this.add(getWydatkiCombo(), gridBagConstraints1);
		this.add(getJLabel(), gridBagConstraints2);
		this.add(jLabel1, gridBagConstraints3);
	}

	/**
	 * This method initializes vatCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	public JComboBox getVatCombo() {
		if (vatCombo == null) {
			vatCombo = new JComboBox();
			// The first item added is selected automatically, which is why the owning form's vat1
			// default equals this text.
			vatCombo.addItem("nie ma możliwości");
			vatCombo.addItem("istnieje możliwość");
		}
		return vatCombo;
	}

	/**
	 * Uses the field directly, relying on initialize having created the combo; a value not among
	 * the items leaves the selection unchanged, and a real change notifies the combo's item
	 * listeners.
	 */
	public void setVatValue(String vatValue) {
		vatCombo.setSelectedItem(vatValue);
	}

	/**
	 * This method initializes wydatkiCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	public JComboBox getWydatkiCombo() {
		if (wydatkiCombo == null) {
			wydatkiCombo = new JComboBox();
			wydatkiCombo.addItem("kwalifikowane");
			wydatkiCombo.addItem("niekwalifikowane");
		}
		return wydatkiCombo;
	}

	public void setWydatkiValue(String wydatkiValue) {
		wydatkiCombo.setSelectedItem(wydatkiValue);
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Możliwość odzyskania "
					+ "poniesionego kosztu podatku VAT:");
		}
		return jLabel;
	}

}
