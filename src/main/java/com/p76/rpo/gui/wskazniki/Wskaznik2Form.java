/*
 * Lets the user pick a subordinate indicator from a combo box and give its numeric value, then
 * copies both to and from a WskaznikMierzalny. The combo starts empty, and setWskazniki fills it.
 * It has to be filled before toView so that the stored indicator can be found among the items.
 * setEditable enables or disables both widgets and empties the combo when disabling, and
 * validateForm checks only the value.
 */
package com.p76.rpo.gui.wskazniki;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Wskaznik;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.Validator;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Formularz wyboru wskaźnika podrzędnego i jego wartości
 */
public class Wskaznik2Form extends JPanel {

	private static final long serialVersionUID = 1L;
	private JComboBox wskaznikiCombo = null;
	private JLabel wartoscLabel = null;
	private JFormattedTextField wartoscText = null;

	public Wskaznik2Form() {
		super();
		initialize();
	}

	private void initialize() {
		GridBagConstraints wartoscTextConstraints = new GridBagConstraints();
		wartoscTextConstraints.fill = GridBagConstraints.BOTH;
		wartoscTextConstraints.gridy = 0;
		// With weights 1.0 for the combo and 0.2 for the value, 120 spare pixels give 100 to the
		// combo and 20 to the value field.
		wartoscTextConstraints.weightx = 0.2D;
		wartoscTextConstraints.gridx = 2;
		GridBagConstraints wartoscLabelConstraints = new GridBagConstraints();
		wartoscLabelConstraints.gridx = 1;
		wartoscLabelConstraints.insets = new Insets(0, 10, 0, 0);
		wartoscLabelConstraints.gridy = 0;
		wartoscLabel = new JLabel();
		wartoscLabel.setText(Messages.getString("label.wartosc") + ":");
		GridBagConstraints wskaznikiComboConstraints = new GridBagConstraints();
		wskaznikiComboConstraints.fill = GridBagConstraints.BOTH;
		wskaznikiComboConstraints.gridy = 0;
		wskaznikiComboConstraints.weightx = 1.0D;
		wskaznikiComboConstraints.gridx = 0;
		this.setSize(300, 200);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(getWskaznikiCombo(), wskaznikiComboConstraints);
		this.add(wartoscLabel, wartoscLabelConstraints);
		this.add(getWartoscText(), wartoscTextConstraints);
	}

	private JComboBox getWskaznikiCombo() {
		if (wskaznikiCombo == null) {
			wskaznikiCombo = new JComboBox();
		}
		return wskaznikiCombo;
	}

	private JFormattedTextField getWartoscText() {
		if (wartoscText == null) {
			wartoscText = new JFormattedTextField(Formatters.NUMBER_FORMAT);
		}
		return wartoscText;
	}

	public void setEditable(boolean editable) {
		wartoscText.setEditable(editable);
		wskaznikiCombo.setEnabled(editable);
		if (!editable) {
			// With no items the combo's selection becomes null, so toModel then stores a null
			// subordinate indicator.
			wskaznikiCombo.removeAllItems();
		}
	}

	public void setWskazniki(ArrayList<Wskaznik> wskazniki) {
		// Replaces every item in list order. A JComboBox with its default model selects the first
		// item added while it is empty, so the first indicator in the list becomes the current
		// choice.
		wskaznikiCombo.removeAllItems();
		for (Wskaznik wskaznik : wskazniki) {
			wskaznikiCombo.addItem(wskaznik);
		}
	}

	public void toModel(WskaznikMierzalny wskaznikMierzalny) {
		// The selected item is cast to Wskaznik, which holds because setWskazniki is the only
		// place in this class that adds items.
		Wskaznik wskaznik = (Wskaznik) wskaznikiCombo.getSelectedItem();
		wskaznikMierzalny.setWskaznikPodrzedny(wskaznik);
		BigDecimal wartosc = Formatters.toBigDecimal(wartoscText.getText());
		wskaznikMierzalny.setWartoscPodrzedna(wartosc);
	}

	public void toView(WskaznikMierzalny wskaznikMierzalny) {
		FormUtils.selectEntity(wskaznikiCombo, wskaznikMierzalny.getWskaznikPodrzedny());
		wartoscText.setValue(wskaznikMierzalny.getWartoscPodrzedna());
	}

	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		// Only the value field is required; the combo selection is not checked.
		validator.mandatory(wartoscText.getText(), wartoscLabel.getText());
		return validator.getErrors();
	}
}
