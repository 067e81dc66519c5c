/*
 * Shows a one-row form with a year spinner and a quarter spinner, and converts between their
 * values and a single Long through StringUtils: getData joins the two spinner values with
 * getTermin, and setData splits a Long with getYear and getQuarter. Both spinners are created once
 * by their lazy getters during initialize, which the constructor runs, so getData and setData
 * depend on construction having finished. dajZadanie is independent of the spinners and only wraps
 * a name in a new Zadanie.
 */
package com.p76.rpo.gui.matryca;

import com.p76.rpo.gui.ModelFactory;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Zadanie;
import com.p76.rpo.utils.StringUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

public class Data extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel1 = null;

	private JLabel jLabel51 = null;
	private JLabel jLabel5 = null;
	private JSpinner rokOgloszeniaText = null;
	private JSpinner kwartalOgloszeniaText = null;

	/**
	 * This is the default constructor
	 */
	public Data() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The components sit on grid row 1 in columns 0 to 4: caption, year label, year spinner,
		// quarter label, quarter spinner. Only the spinner columns have weightx 1.0, so they share
		// any extra width while staying left-anchored at their preferred size.
		GridBagConstraints gridBagConstraintsNew6 = new GridBagConstraints();
		gridBagConstraintsNew6.fill = GridBagConstraints.NONE;
		gridBagConstraintsNew6.gridy = 1;
		gridBagConstraintsNew6.weightx = 1.0D;
		gridBagConstraintsNew6.anchor = GridBagConstraints.WEST;
		gridBagConstraintsNew6.insets = new Insets(1, 0, 0, 0);
		gridBagConstraintsNew6.gridx = 4;
		GridBagConstraints gridBagConstraintsNew4 = new GridBagConstraints();
		gridBagConstraintsNew4.gridx = 3;
		// The 10-pixel left inset separates the quarter label from the year spinner before it.
		gridBagConstraintsNew4.insets = new Insets(1, 10, 0, 0);
		gridBagConstraintsNew4.anchor = GridBagConstraints.EAST;
		gridBagConstraintsNew4.gridy = 1;
		jLabel5 = new JLabel();
		jLabel5.setText(Messages.getString("label.kwartal") + ":");
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.fill = GridBagConstraints.NONE;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.weightx = 1.0D;
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.insets = new Insets(1, 0, 0, 0);
		gridBagConstraints4.gridx = 2;
		GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
		gridBagConstraints211.gridx = 1;
		gridBagConstraints211.insets = new Insets(1, 15, 0, 0);
		gridBagConstraints211.gridy = 1;
		jLabel51 = new JLabel();
		jLabel51.setText("Rok:");
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(1, 5, 0, 0);
		gridBagConstraints1.gridy = 1;
		jLabel1 = new JLabel();
		jLabel1.setText(Messages
				.getString("matryca-logiczna.ostatnie-zamowienie.label") + ":");
		this.setSize(610, 269);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(jLabel1, gridBagConstraints1);
		this.add(jLabel51, gridBagConstraints211);
		this.add(getRokOgloszeniaText(), gridBagConstraints4);
		this.add(jLabel5, gridBagConstraintsNew4);
		this.add(getKwartalOgloszeniaText(), gridBagConstraintsNew6);

	}
	
	private JSpinner getRokOgloszeniaText() {
		if (rokOgloszeniaText == null) {
			rokOgloszeniaText = new JSpinner();
			// Year choices come from ModelFactory for the range 2007 to 2015.
			rokOgloszeniaText.setModel(ModelFactory.getYearSpinnerModel(2007, 2015));
		}
		return rokOgloszeniaText;
	}
	
	private JSpinner getKwartalOgloszeniaText() {
		if (kwartalOgloszeniaText == null) {
			kwartalOgloszeniaText = new JSpinner();
			kwartalOgloszeniaText.setModel(ModelFactory.getQuarterSpinnerModel());
		}
		return kwartalOgloszeniaText;
	}
	
	FocusAdapter dateChangesAdapter = new FocusAdapter() {
		Object actualValue="";
		
		public void focusGained(FocusEvent e) {
			JSpinner source = (JSpinner) e.getSource();
			actualValue = source.getValue();
		}
		
		public void focusLost(FocusEvent e) {
			JSpinner source = (JSpinner) e.getSource();
			Object newValue = source.getValue();
			if (!actualValue.equals(newValue)) {
			}
		}
	};

	/**
	 * Only the name is set on the returned Zadanie; no spinner value is read.
	 */
	public Zadanie dajZadanie(String nazwa) {
		Zadanie zadanie = new Zadanie();
		zadanie.setNazwa(nazwa);
		return zadanie;
	}

	public Long getData() {
		Long oglosyenieZamowienia;
		// The spinner values are cast to String before getTermin combines them into one Long term.
		oglosyenieZamowienia = StringUtils
				.getTermin((String) rokOgloszeniaText.getValue(),
						(String) kwartalOgloszeniaText.getValue());

		return oglosyenieZamowienia;
	}
	
	public void setData(Long oglosyenieZamowienia) {
		// Both parts are derived from the same Long, so the year and quarter shown come from one
		// term.
		rokOgloszeniaText.setValue(StringUtils.getYear(oglosyenieZamowienia));
		kwartalOgloszeniaText.setValue(StringUtils.getQuarter(oglosyenieZamowienia));
	}
}
