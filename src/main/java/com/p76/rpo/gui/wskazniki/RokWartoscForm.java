/*
 * Lays out one row in which the user picks a year on a spinner and types a numeric value, and
 * copies both to and from a WskaznikMierzalny. The constructor runs initialize, which builds every
 * component through the lazy getters, so toModel, toView and validateForm can use the fields
 * directly afterwards. toModel writes the year and the parsed value, toView fills the widgets from
 * the object, and validateForm returns an error list in which only the value is checked.
 */
package com.p76.rpo.gui.wskazniki;

import com.p76.rpo.gui.ModelFactory;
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
import javax.swing.JSpinner;

/**
 * Formularz do zadawania tzw. "roku docelowego" i wartości osiąganej wskaźnika
 * w tym celu
 */
public class RokWartoscForm extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel rokLabel = null;
	/**
	 * Year selector; its model comes from ModelFactory, and toModel casts its value to String.
	 */
	private JSpinner rokText = null;
	private JLabel waartoscLabel = null;
	private JFormattedTextField wartoscText = null;

	public RokWartoscForm() {
		super();
		initialize();
	}

	/**
	 * Places four components in row 0: the year label in column 0, the spinner in 1, the value
	 * label in 2 and the value field in 3. The spinner and the value field both end with weightx
	 * 1.0, so spare width is split evenly between them, while the labels keep their preferred
	 * size.
	 */
	private void initialize() {
		GridBagConstraints wartoscTextConstraints = new GridBagConstraints();
		wartoscTextConstraints.fill = GridBagConstraints.BOTH;
		wartoscTextConstraints.gridy = 0;
		wartoscTextConstraints.weightx = 2.0D;
		wartoscTextConstraints.anchor = GridBagConstraints.WEST;
		wartoscTextConstraints.weightx = 1.0D;
		wartoscTextConstraints.fill = GridBagConstraints.BOTH;
		wartoscTextConstraints.gridx = 3;
		GridBagConstraints wartoscLabelConstraints = new GridBagConstraints();
		wartoscLabelConstraints.gridx = 2;
		wartoscLabelConstraints.fill = GridBagConstraints.NONE;
		wartoscLabelConstraints.anchor = GridBagConstraints.EAST;
		// A 10-pixel left gap separates the value label from the spinner before it.
		wartoscLabelConstraints.insets = new Insets(0, 10, 0, 0);
		wartoscLabelConstraints.fill = GridBagConstraints.NONE;
		wartoscLabelConstraints.gridy = 0;
		waartoscLabel = new JLabel();
		waartoscLabel.setText(Messages.getString("label.wartosc") + ":");
		GridBagConstraints rokTextConstraints = new GridBagConstraints();
		rokTextConstraints.fill = GridBagConstraints.VERTICAL;
		rokTextConstraints.gridy = 0;
		rokTextConstraints.weightx = 1.0D;
		rokTextConstraints.anchor = GridBagConstraints.WEST;
		rokTextConstraints.fill = GridBagConstraints.BOTH;
		rokTextConstraints.anchor = GridBagConstraints.CENTER;
		rokTextConstraints.gridx = 1;
		GridBagConstraints rokLabelConstraints = new GridBagConstraints();
		rokLabelConstraints.gridx = 0;
		rokLabelConstraints.fill = GridBagConstraints.NONE;
		rokLabelConstraints.gridy = 0;
		rokLabel = new JLabel();
		rokLabel.setText(Messages.getString("i.dialog.rok-wartosc-docelowa") + ":");
		this.setSize(554, 200);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.setSize(new Dimension(756, 200));
		this.add(rokLabel, rokLabelConstraints);
		this.add(getRokText(), rokTextConstraints);
		this.add(waartoscLabel, wartoscLabelConstraints);
		this.add(getWartoscText(), wartoscTextConstraints);
	}

	private JSpinner getRokText() {
		if (rokText == null) {
			rokText = new JSpinner();
			rokText.setModel(ModelFactory.getYearSpinnerModel());
		}
		return rokText;
	}

	private JFormattedTextField getWartoscText() {
		if (wartoscText == null) {
			wartoscText = new JFormattedTextField(Formatters.NUMBER_FORMAT);
			wartoscText.setSize(new Dimension(120, 20));
			wartoscText.setPreferredSize(new Dimension(120, 20));
		}
		return wartoscText;
	}

	public void toModel(WskaznikMierzalny wskaznikMierzalny) {
		// The cast holds only while the year spinner model supplies String values.
		wskaznikMierzalny.setRok((String) rokText.getValue());
		// Reading getText instead of getValue picks up a typed number even before the field has
		// committed the edit.
		BigDecimal wartosc = Formatters.toBigDecimal(wartoscText.getText());
		wskaznikMierzalny.setWartosc(wartosc);
	}

	public void toView(WskaznikMierzalny wskaznikMierzalny) {
		rokText.setValue(wskaznikMierzalny.getRok());
		wartoscText.setValue(wskaznikMierzalny.getWartosc());
	}

	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		// Only the value is required; the label text, trailing colon included, is passed with it
		// to name the field.
		validator.mandatory(wartoscText.getText(), waartoscLabel.getText());
		return validator.getErrors();
	}
}
