/*
 * Displays the cross-financing share in a single row: a label, a read-only currency field and a
 * read-only percent field. initialize builds the fields through lazy getters and places them in
 * grid columns 0 to 2, and the constructor runs it, so the two setters always find their fields
 * already created. The fields start as a formatted zero and "0%" until the setters write new
 * values.
 */
package com.p76.rpo.gui.harmonogram;

import com.p76.rpo.utils.Formatters;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class HPodsumowanie extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel1 = null;
	private JTextField crossFinancingText = null;
	private JTextField crossFinancing2Text = null;

	public HPodsumowanie() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Extra width goes by weightx: the label has 0, the currency field 0.25 and this percent
		// field 0.5, so the percent field gets two thirds of any spare width.
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.fill = GridBagConstraints.BOTH;
		gridBagConstraints11.gridy = 0;
		gridBagConstraints11.weightx = 0.5;
		gridBagConstraints11.gridx = 2;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.weightx = 0.25;
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.gridx = 0;
		jLabel1 = new JLabel();
		jLabel1.setText("W tym \"Cross-Financing\":");
		this.setLayout(new GridBagLayout());
		this.setSize(561, 250);
		this.add(jLabel1, gridBagConstraints);
		this.add(getCrossFinancingText(), gridBagConstraints1);
		this.add(getCrossFinancing2Text(), gridBagConstraints11);
	}

	private JTextField getCrossFinancingText() {
		if (crossFinancingText == null) {
			crossFinancingText = new JTextField(Formatters.formatCurrency(BigDecimal.ZERO));
			crossFinancingText.setEditable(false);
		}
		return crossFinancingText;
	}
	
	/**
	 * Formats with the JVM default locale's currency format instead of Formatters.formatCurrency,
	 * which supplied the initial text.
	 */
	public void setCrossFinancingText(BigDecimal value) {
		NumberFormat format = NumberFormat.getCurrencyInstance();
		crossFinancingText.setText(format.format(value));
	}

	private JTextField getCrossFinancing2Text() {
		if (crossFinancing2Text == null) {
			crossFinancing2Text = new JTextField("0%");
			crossFinancing2Text.setEditable(false);
		}
		return crossFinancing2Text;
	}
	
	/**
	 * The value goes to Formatters.formatPercent as given, e.g. a ratio from
	 * Calculator.procentCalkowitych.
	 */
	public void setCrossFinancing2Text(BigDecimal value) {
		crossFinancing2Text.setText(Formatters.formatPercent(value));
	}

}
