/*
 * A panel with one labelled text field holding the name of a planned area. The label sits in
 * column 0 and the field in column 1. setNazwa writes the field and getNazwa reads it back
 * trimmed, both through the lazy getter that initialize already called, so the field always exists
 * once the panel is constructed.
 */
package com.p76.rpo.gui.forms.components;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ProjektowanyObszarForm extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JTextField nazwaText = null;

	/**
	 * This is the default constructor
	 */
	public ProjektowanyObszarForm() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// The field's constraints use weightx 1.0 and fill BOTH, so the field takes all extra
		// width while the label keeps its natural size.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.gridx = 1;
		jLabel = new JLabel();
		jLabel.setText("Nazwa projektowanego obszaru:");
		this.setSize(568, 126);
		this.setLayout(new GridBagLayout());
		this.add(jLabel, gridBagConstraints);
		this.add(getNazwaText(), gridBagConstraints1);

	}

	/**
	 * This method initializes nazwaText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaText() {
		if (nazwaText == null) {
			nazwaText = new JTextField();
		}
		return nazwaText;
	}

	/**
	 * Zwraca nazwę obszaru
	 * 
	 * @return nazwa obszaru
	 */
	public String getNazwa() {
		// Leading and trailing spaces are removed, so "  Obszar A " comes back as "Obszar A", and
		// a blank field gives an empty string.
		return (getNazwaText().getText().trim());
	}

	/**
	 * Ustawia nazwę obszaru
	 * 
	 * @param nazwa -
	 *            nazwa do wpisania
	 */
	public void setNazwa(String nazwa) {
		getNazwaText().setText(nazwa);

	}

} //  @jve:decl-index=0:visual-constraint="10,10"
