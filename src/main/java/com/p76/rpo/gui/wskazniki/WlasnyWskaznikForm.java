/*
 * Collects a user-defined indicator as a free-text name and unit, and copies them to and from a
 * WskaznikMierzalny. Both text fields are built in the constructor via initialize, so every public
 * method relies on them existing. setEditable switches the pair on or off and clears them when
 * switching off, and validateForm requires both to be filled.
 */
package com.p76.rpo.gui.wskazniki;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;
import com.p76.rpo.utils.Validator;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class WlasnyWskaznikForm extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel nazwaLabel = null;
	private JTextField nazwaText = null;
	private JLabel jednostkaLabel = null;
	private JTextField jednostkaText = null;

	public WlasnyWskaznikForm() {
		super();
		initialize();
	}

	private void initialize() {
		GridBagConstraints jednostkaTextConstraints = new GridBagConstraints();
		jednostkaTextConstraints.fill = GridBagConstraints.BOTH;
		jednostkaTextConstraints.gridy = 0;
		// Name and unit both stretch, but with weights 1.0 and 0.25 the name field gets four times
		// the spare width: 100 extra pixels give 80 to the name and 20 to the unit.
		jednostkaTextConstraints.weightx = 0.25D;
		jednostkaTextConstraints.gridx = 3;
		GridBagConstraints jednostkaLabelConstraints = new GridBagConstraints();
		jednostkaLabelConstraints.gridx = 2;
		// A 10-pixel left gap separates the unit label from the name field.
		jednostkaLabelConstraints.insets = new Insets(0, 10, 0, 0);
		jednostkaLabelConstraints.gridy = 0;
		jednostkaLabel = new JLabel();
		jednostkaLabel.setText(Messages.getString("label.jednostka") + ":");
		GridBagConstraints nazwaTextConstraints = new GridBagConstraints();
		nazwaTextConstraints.fill = GridBagConstraints.BOTH;
		nazwaTextConstraints.gridy = 0;
		nazwaTextConstraints.weightx = 1.0D;
		nazwaTextConstraints.gridx = 1;
		GridBagConstraints nazwaLabelConstraints = new GridBagConstraints();
		nazwaLabelConstraints.gridx = 0;
		nazwaLabelConstraints.gridy = 0;
		nazwaLabel = new JLabel();
		nazwaLabel.setText(Messages.getString("i.dialog.wlasny-wskaznik") + ":");
		this.setSize(300, 200);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(nazwaLabel, nazwaLabelConstraints);
		this.add(getNazwaText(), nazwaTextConstraints);
		this.add(jednostkaLabel, jednostkaLabelConstraints);
		this.add(getJednostkaText(), jednostkaTextConstraints);
	}

	private JTextField getNazwaText() {
		if (nazwaText == null) {
			nazwaText = new JTextField();
		}
		return nazwaText;
	}

	private JTextField getJednostkaText() {
		if (jednostkaText == null) {
			jednostkaText = new JTextField();
		}
		return jednostkaText;
	}

	public void setEditable(boolean editable) {
		jednostkaText.setEditable(editable);
		nazwaText.setEditable(editable);
		// Turning editing off also empties both fields, so a later toModel stores two empty
		// strings instead of leftover text.
		if (!editable) {
			jednostkaText.setText("");
			nazwaText.setText("");
		}
	}

	public void toModel(WskaznikMierzalny wskaznikMierzalny) {
		wskaznikMierzalny.setWlasnyNazwa(nazwaText.getText());
		wskaznikMierzalny.setWlasnyJednostka(jednostkaText.getText());
	}

	public void toView(WskaznikMierzalny wskaznikMierzalny) {
		nazwaText.setText(wskaznikMierzalny.getWlasnyNazwa());
		jednostkaText.setText(wskaznikMierzalny.getWlasnyJednostka());
	}

	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		validator.mandatory(nazwaText.getText(), nazwaLabel.getText());
		// The name is checked before the unit; the check does not look at whether setEditable
		// turned the fields off.
		validator.mandatory(jednostkaText.getText(), jednostkaLabel.getText());
		return validator.getErrors();
	}
}
