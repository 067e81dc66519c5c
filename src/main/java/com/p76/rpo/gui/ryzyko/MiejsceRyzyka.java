/*
 * Offers one choice among three options, dzialanie, produkt and rezultat, as radio buttons, each
 * with a label beside it. The buttons share one ButtonGroup, so selecting one deselects the
 * others. Dzialanie starts selected. Callers read and set the choice through the is and set pairs,
 * and disabling the panel resets the choice to dzialanie.
 */
package com.p76.rpo.gui.ryzyko;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MiejsceRyzyka extends JPanel {

	private static final long serialVersionUID = 1L;

	private JRadioButton dzialanie = null;

	private JLabel labelDzialanie = null;

	private JRadioButton produkt = null;

	private JLabel labelProdukt = null;

	private JRadioButton rezultat = null;

	private JLabel labelRezultat = null;

	private ButtonGroup buttonGroup = null;

	/**
	 * initialize must run before initializeButtonGroups, because the buttons only exist after
	 * initialize has called their getters. The buttonGroupAction field is assigned by its
	 * initializer right after super() returns, so it is ready when initialize attaches it to the
	 * buttons.
	 */
	public MiejsceRyzyka() {
		super();
		initialize();
		initializeButtonGroups();
	}

	private void initializeButtonGroups() {
		buttonGroup = new ButtonGroup();
		buttonGroup.add(dzialanie);
		buttonGroup.add(produkt);
		buttonGroup.add(rezultat);
	}

	/**
	 * Places each radio button in column 0 with a 30-pixel left inset and its label in column 1,
	 * one option per row from 0 to 2.
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.insets = new Insets(0, 3, 0, 20);
		gridBagConstraints5.gridy = 2;
		labelRezultat = new JLabel();
		labelRezultat.setText(Messages.getString("label.rezultat"));
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints2.gridy = 2;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.insets = new Insets(0, 3, 0, 20);
		gridBagConstraints4.gridy = 1;
		labelProdukt = new JLabel();
		labelProdukt.setText(Messages.getString("label.produkt"));
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints1.gridy = 1;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.insets = new Insets(0, 3, 0, 20);
		gridBagConstraints3.gridy = 0;
		labelDzialanie = new JLabel();
		labelDzialanie.setText(Messages.getString("label.dzialanie"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints.gridy = 0;
		setSize(300, 200);
		setBackground(Globals.BG_COLOR);
		setLayout(new GridBagLayout());
		add(getDzialanie(), gridBagConstraints);
		add(labelDzialanie, gridBagConstraints3);
		add(getProdukt(), gridBagConstraints1);
		add(labelProdukt, gridBagConstraints4);
		add(getRezultat(), gridBagConstraints2);
		add(labelRezultat, gridBagConstraints5);
	}

	private JRadioButton getDzialanie() {
		if (dzialanie == null) {
			dzialanie = new JRadioButton();
			dzialanie.setBackground(Globals.BG_COLOR);
			// Dzialanie is the default choice, which is the same state that setEnabled(false)
			// restores.
			dzialanie.setSelected(true);
			dzialanie.addActionListener(buttonGroupAction);
		}
		return dzialanie;
	}

	private JRadioButton getProdukt() {
		if (produkt == null) {
			produkt = new JRadioButton();
			produkt.setBackground(Globals.BG_COLOR);
			produkt.addActionListener(buttonGroupAction);
		}
		return produkt;
	}

	private JRadioButton getRezultat() {
		if (rezultat == null) {
			rezultat = new JRadioButton();
			rezultat.setBackground(Globals.BG_COLOR);
			rezultat.addActionListener(buttonGroupAction);
		}
		return rezultat;
	}

	/**
	 * Shared by all three buttons. It marks the clicked button's model as the group's selection,
	 * with the event source cast to JRadioButton.
	 */
	Action buttonGroupAction = new AbstractAction() {

		private static final long serialVersionUID = -1711609194460984329L;

		public void actionPerformed(ActionEvent evt) {
			JRadioButton radioButton = (JRadioButton) evt.getSource();
			ButtonModel model = radioButton.getModel();
			buttonGroup.setSelected(model, true);
		}
	};

	public boolean isDzialanie() {
		return dzialanie.isSelected();
	}

	/**
	 * Passing true selects this option and, through the group, clears the other two.
	 */
	public void setDzialanie(boolean dzialanie) {
		this.dzialanie.setSelected(dzialanie);
	}

	public boolean isProdukt() {
		return produkt.isSelected();
	}

	public void setProdukt(boolean produkt) {
		this.produkt.setSelected(produkt);
	}

	public boolean isRezultat() {
		return rezultat.isSelected();
	}

	public void setRezultat(boolean rezultat) {
		this.rezultat.setSelected(rezultat);
	}

	@Override
	public void setEnabled(boolean enabled) {
		dzialanie.setEnabled(enabled);
		produkt.setEnabled(enabled);
		rezultat.setEnabled(enabled);
		if (!enabled) {
			dzialanie.setSelected(true);
			produkt.setSelected(false);
			rezultat.setSelected(false);
		}
	}

}
