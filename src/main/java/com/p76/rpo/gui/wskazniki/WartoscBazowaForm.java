/*
 * Shows a labelled numeric field for the base value of a WskaznikMierzalny and moves that value
 * between the field and the object. initialize is called once from the constructor and creates the
 * field through its lazy getter, so toModel, toView and validateForm may use it directly.
 */
package com.p76.rpo.gui.wskazniki;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.Validator;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WartoscBazowaForm extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JFormattedTextField wartoscBazowa = null;

	public WartoscBazowaForm() {
		super();
		initialize();
	}

	private void initialize() {
		GridBagConstraints wartoscBazowaConstraints = new GridBagConstraints();
		wartoscBazowaConstraints.fill = GridBagConstraints.BOTH;
		wartoscBazowaConstraints.gridy = 0;
		wartoscBazowaConstraints.weightx = 1.0D;
		// The field takes all spare width in column 1, with a 25-pixel gap kept on its right.
		wartoscBazowaConstraints.insets = new Insets(0, 0, 0, 25);
		wartoscBazowaConstraints.gridx = 1;
		GridBagConstraints jLabelConstraints = new GridBagConstraints();
		jLabelConstraints.gridx = 0;
		jLabelConstraints.gridy = 0;
		jLabel = new JLabel();
		jLabel.setText(Messages.getString("i.dialog.wartosc-bazowa-rok") + ":");
		this.setSize(379, 122);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(jLabel, jLabelConstraints);
		this.add(getWartoscBazowa(), wartoscBazowaConstraints);
	}

	private JFormattedTextField getWartoscBazowa() {
		if (wartoscBazowa == null) {
			wartoscBazowa = new JFormattedTextField(Formatters.NUMBER_FORMAT);
			wartoscBazowa.setMaximumSize(new Dimension(100, 20));
		}
		return wartoscBazowa;
	}

	public void toModel(WskaznikMierzalny wskaznikMierzalny) {
		// The current text is parsed, not the committed value, so an unfinished edit is still
		// saved.
		BigDecimal wartosc = Formatters.toBigDecimal(wartoscBazowa.getText());
		wskaznikMierzalny.setWartoscBazowa(wartosc);
	}

	public void toView(WskaznikMierzalny wskaznikMierzalny) {
		// The stored BigDecimal is displayed through the NUMBER_FORMAT given to the field.
		wartoscBazowa.setValue(wskaznikMierzalny.getWartoscBazowa());
	}

	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		// The base value is mandatory; the label text names it in the error list.
		validator.mandatory(wartoscBazowa.getText(), jLabel.getText());
		return validator.getErrors();
	}
}
