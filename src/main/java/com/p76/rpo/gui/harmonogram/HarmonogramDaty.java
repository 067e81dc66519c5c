/*
 * Builds a panel that edits several schedule terms, each entered as a year spinner and a quarter
 * spinner, plus one formatted date field for the financial end. initialize() creates every spinner
 * through lazy getters and places them in a GridBagLayout grid of labelled rows, so all the public
 * accessors depend on it having run first. Each public getter joins one year and quarter pair into
 * a single Long term with StringUtils.getTermin, and each setter splits a Long back with getYear
 * and getQuarter. One focus adapter is shared by four spinners and keeps the value seen when focus
 * arrived.
 */
package com.p76.rpo.gui.harmonogram;

import com.p76.rpo.gui.ModelFactory;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Zadanie;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.StringUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

/**
 * A Swing panel with five rows of year and quarter spinners and one date text field, read and
 * written through Long terms or a Date.
 */
public class HarmonogramDaty extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel51 = null;
	private JLabel jLabel52 = null;
	private JLabel jLabel53 = null;
	private JLabel jLabel54 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel55 = null;
	private JLabel jLabel56 = null;
	private JLabel jLabel57 = null;
	private JSpinner rokOgloszeniaText = null;
	private JSpinner kwartalOgloszeniaText = null;
	private JSpinner rokRozpoczeciaText = null;
	private JSpinner rokZakRzeczowegoText = null;
	private JSpinner rokZakFinansowegoText = null;
	private JSpinner kwRozpoczeciaText = null;
	private JSpinner kwZakRzeczowegoText = null;
	private JSpinner kwZakFinansowegoText = null;

	/**
	 * This is the default constructor
	 */
	public HarmonogramDaty() {
		super();
		// This must come before the calls below, because getTerminPierwszegoWydatku and the
		// setters dereference spinner fields that only initialize() creates; without it they throw
		// NullPointerException.
		initialize();
		// Reads the term held by the row-3 spinners right after they are built, so the result is
		// whatever their models start with.
		Long pierwszyWydatek = getTerminPierwszegoWydatku();
		// Both end terms start one unit above the first-expense term, in whatever Long encoding
		// StringUtils.getTermin returns. The sum unboxes pierwszyWydatek, so a null term throws
		// NullPointerException here.
		setZakonczenieFinansowe(pierwszyWydatek+ 1L);
		setZakonczenieRzeczowe(pierwszyWydatek+ 1L);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
		gridBagConstraints110.fill = GridBagConstraints.BOTH;
		// Column 5 of row 5 holds the date field. Its weightx of 3.0 is larger than the 1.0 on the
		// spinner columns, so it takes most of any extra width, and fill BOTH lets it stretch.
		gridBagConstraints110.gridy = 5;
		gridBagConstraints110.weightx = 3.0;
		gridBagConstraints110.gridx = 5;
		GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
		gridBagConstraints42.gridx = 2;
		gridBagConstraints42.anchor = GridBagConstraints.WEST;
		// Every row-3 cell has a top inset of 15 instead of 1, which leaves a visible gap above
		// the first-expense row.
		gridBagConstraints42.insets = new Insets(15, 0, 0, 0);
		gridBagConstraints42.gridy = 3;
		GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
		gridBagConstraints32.gridx = 4;
		gridBagConstraints32.anchor = GridBagConstraints.WEST;
		gridBagConstraints32.insets = new Insets(15, 0, 0, 0);
		gridBagConstraints32.gridy = 3;
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		gridBagConstraints22.gridx = 3;
		gridBagConstraints22.anchor = GridBagConstraints.EAST;
		gridBagConstraints22.insets = new Insets(15, 0, 0, 0);
		gridBagConstraints22.gridy = 3;
		jLabel551 = new JLabel();
		jLabel551.setText(Messages.getString("label.kwartal") + ":");
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.gridx = 1;
		gridBagConstraints19.anchor = GridBagConstraints.EAST;
		gridBagConstraints19.insets = new Insets(15, 0, 0, 0);
		gridBagConstraints19.gridy = 3;
		jLabel521 = new JLabel();
		jLabel521.setText("Rok:");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// The row-3 caption uses the same left inset of 5 and horizontal fill as the captions of
		// rows 1, 2, 4 and 5, so the caption column stays aligned.
		gridBagConstraints.insets = new Insets(15, 5, 0, 0);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 3;
		jLabel = new JLabel();
		jLabel.setText(Messages.getString("f.daty.data3") + ":");
		GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		gridBagConstraints18.fill = GridBagConstraints.NONE;
		gridBagConstraints18.gridy = 5;
		gridBagConstraints18.weightx = 1.0;
		gridBagConstraints18.anchor = GridBagConstraints.WEST;
		gridBagConstraints18.insets = new Insets(1, 0, 0, 0);
		gridBagConstraints18.gridx = 4;
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.fill = GridBagConstraints.NONE;
		gridBagConstraints17.gridy = 4;
		gridBagConstraints17.weightx = 1.0;
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.insets = new Insets(1, 0, 0, 0);
		gridBagConstraints17.gridx = 4;
		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.fill = GridBagConstraints.NONE;
		gridBagConstraints16.gridy = 2;
		gridBagConstraints16.weightx = 1.0;
		// Row-2 spinners and labels are anchored NORTH-WEST or NORTH-EAST, not plain WEST or EAST.
		// This keeps them at the top of the row when the HTML caption in column 0 makes the row
		// taller.
		gridBagConstraints16.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints16.insets = new Insets(1, 0, 0, 0);
		gridBagConstraints16.gridx = 4;
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.fill = GridBagConstraints.NONE;
		gridBagConstraints15.gridy = 5;
		gridBagConstraints15.weightx = 1.0;
		gridBagConstraints15.anchor = GridBagConstraints.WEST;
		gridBagConstraints15.insets = new Insets(1, 0, 0, 0);
		gridBagConstraints15.gridx = 2;
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.fill = GridBagConstraints.NONE;
		gridBagConstraints14.gridy = 4;
		gridBagConstraints14.weightx = 1.0;
		gridBagConstraints14.anchor = GridBagConstraints.WEST;
		gridBagConstraints14.insets = new Insets(1, 0, 0, 0);
		gridBagConstraints14.gridx = 2;
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.fill = GridBagConstraints.NONE;
		gridBagConstraints13.gridy = 2;
		gridBagConstraints13.weightx = 1.0;
		gridBagConstraints13.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints13.insets = new Insets(1, 0, 0, 0);
		gridBagConstraints13.gridx = 2;
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.gridx = 3;
		gridBagConstraints12.insets = new Insets(1, 10, 0, 0);
		gridBagConstraints12.gridy = 5;
		jLabel57 = new JLabel();
		jLabel57.setText(Messages.getString("label.kwartal") + ":");
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 3;
		gridBagConstraints11.insets = new Insets(1, 10, 0, 0);
		gridBagConstraints11.gridy = 4;
		jLabel56 = new JLabel();
		jLabel56.setText(Messages.getString("label.kwartal") + ":");
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 3;
		gridBagConstraints10.insets = new Insets(1, 10, 0, 0);
		gridBagConstraints10.anchor = GridBagConstraints.NORTHEAST;
		gridBagConstraints10.gridy = 2;
		jLabel55 = new JLabel();
		jLabel55.setText(Messages.getString("label.kwartal") + ":");
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.fill = GridBagConstraints.NONE;
		gridBagConstraints9.gridy = 1;
		gridBagConstraints9.weightx = 1.0;
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.insets = new Insets(1, 0, 0, 0);
		gridBagConstraints9.gridx = 4;
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 3;
		gridBagConstraints8.insets = new Insets(1, 10, 0, 0);
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.anchor = GridBagConstraints.EAST;
		gridBagConstraints8.gridy = 1;
		jLabel5 = new JLabel();
		jLabel5.setText(Messages.getString("label.kwartal") + ":");
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.fill = GridBagConstraints.NONE;
		gridBagConstraints7.gridy = 1;
		gridBagConstraints7.weightx = 1.0;
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.insets = new Insets(1, 0, 0, 0);
		gridBagConstraints7.gridx = 2;
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.insets = new Insets(1, 15, 0, 0);
		gridBagConstraints5.gridy = 5;
		jLabel54 = new JLabel();
		jLabel54.setText("Rok:");
		GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
		gridBagConstraints41.gridx = 1;
		gridBagConstraints41.insets = new Insets(1, 15, 0, 0);
		gridBagConstraints41.gridy = 4;
		jLabel53 = new JLabel();
		jLabel53.setText("Rok:");
		GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
		gridBagConstraints31.gridx = 1;
		gridBagConstraints31.insets = new Insets(1, 15, 0, 0);
		gridBagConstraints31.anchor = GridBagConstraints.NORTHEAST;
		gridBagConstraints31.gridy = 2;
		jLabel52 = new JLabel();
		jLabel52.setText("Rok:");
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.gridx = 1;
		gridBagConstraints21.insets = new Insets(1, 15, 0, 0);
		gridBagConstraints21.gridy = 1;
		jLabel51 = new JLabel();
		jLabel51.setText("Rok:");
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.insets = new Insets(1, 5, 0, 0);
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridy = 5;
		jLabel4 = new JLabel();
		// An HTML label is used so the text can break onto a second line with <br>. The RRRR-MM-DD
		// hint on that second line sits next to the date field in the same row.
		jLabel4.setText("<html>" + Messages.getString("f.daty.data5")+ "<br> (RRRR-MM-DD)</html>");
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.insets = new Insets(1, 5, 0, 0);
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridy = 4;
		jLabel3 = new JLabel();
		jLabel3.setText(Messages.getString("f.daty.data4"));
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.insets = new Insets(1, 5, 0, 0);
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridy = 2;
		jLabel2 = new JLabel();
		jLabel2.setText("<html>"+Messages.getString("f.daty.data2")+"</html>");
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(1, 5, 0, 0);
		gridBagConstraints1.gridy = 1;
		jLabel1 = new JLabel();
		jLabel1.setText(Messages.getString("f.daty.data1"));
		// The fixed size applies when the panel is not under a layout manager. Inside a parent
		// layout, the GridBagLayout preferred size usually decides the size instead.
		this.setSize(829, 269);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(jLabel1, gridBagConstraints1);
		this.add(jLabel2, gridBagConstraints2);
		this.add(jLabel3, gridBagConstraints3);
		this.add(jLabel4, gridBagConstraints4);
		this.add(jLabel51, gridBagConstraints21);
		this.add(jLabel52, gridBagConstraints31);
		this.add(jLabel53, gridBagConstraints41);
		this.add(jLabel54, gridBagConstraints5);
		// Each getXxxText() call creates its spinner on first use and stores it in a field. From
		// here on, the public getters and setters work on those same instances.
		this.add(getRokOgloszeniaText(), gridBagConstraints7);
		this.add(jLabel5, gridBagConstraints8);
		this.add(getKwartalOgloszeniaText(), gridBagConstraints9);
		this.add(jLabel55, gridBagConstraints10);
		this.add(jLabel56, gridBagConstraints11);
		this.add(jLabel57, gridBagConstraints12);
		this.add(getRokRozpoczeciaText(), gridBagConstraints13);
		this.add(getRokZakRzeczowegoText(), gridBagConstraints14);
		this.add(getRokZakFinansowegoText(), gridBagConstraints15);
		this.add(getKwRozpoczeciaText(), gridBagConstraints16);
		this.add(getKwZakRzeczowegoText(), gridBagConstraints17);
		this.add(getKwZakFinansowegoText(), gridBagConstraints18);
		this.add(jLabel, gridBagConstraints);
		this.add(jLabel521, gridBagConstraints19);
		this.add(jLabel551, gridBagConstraints22);
		this.add(getKwWydatkuText(), gridBagConstraints32);
		this.add(getRokWydatkuText(), gridBagConstraints42);
		this.add(getZakonczenieFinansoweData(), gridBagConstraints110);
	}

	/**
	 * This method initializes rokOgloszeniaText	
	 * 	
	 * @return javax.swing.JSpinner	
	 */
	private JSpinner getRokOgloszeniaText() {
		// This is a lazy creation pattern: the spinner is built once and later calls return the
		// same object. The same applies to every get…Text method and to
		// getZakonczenieFinansoweData.
		if (rokOgloszeniaText == null) {
			rokOgloszeniaText = new JSpinner();
			// This row uses a year model with bounds 2004 and 2015, while the end-term and
			// first-expense rows call the no-argument getYearSpinnerModel().
			rokOgloszeniaText.setModel(ModelFactory.getYearSpinnerModel(2004, 2015));
		}
		return rokOgloszeniaText;
	}

	/**
	 * This method initializes kwartalOgloszeniaText	
	 * 	
	 * @return javax.swing.JSpinner	
	 */
	private JSpinner getKwartalOgloszeniaText() {
		if (kwartalOgloszeniaText == null) {
			kwartalOgloszeniaText = new JSpinner();
			kwartalOgloszeniaText.setModel(ModelFactory.getQuarterSpinnerModel());
		}
		return kwartalOgloszeniaText;
	}

	/**
	 * This method initializes rokRozpoczeciaText	
	 * 	
	 * @return javax.swing.JSpinner	
	 */
	private JSpinner getRokRozpoczeciaText() {
		if (rokRozpoczeciaText == null) {
			rokRozpoczeciaText = new JSpinner();
			rokRozpoczeciaText.setModel(ModelFactory.getYearSpinnerModel(2004, 2015));
			// The shared dateChangesAdapter is attached only to the start spinners and the
			// financial-end spinners. The announcement, physical-end and first-expense spinners
			// have no focus listener.
			rokRozpoczeciaText.addFocusListener(dateChangesAdapter);
		}
		return rokRozpoczeciaText;
	}

	/**
	 * There is one adapter instance for all four listened spinners, so actualValue holds the value
	 * of whichever of them last gained focus.
	 */
	FocusAdapter dateChangesAdapter = new FocusAdapter() {
		// It starts as an empty string, not null. This way the equals call in focusLost always has
		// a receiver, even if focus is lost before any focusGained has been recorded.
		Object actualValue = "";
		@Override
		public void focusGained(FocusEvent e) {
			JSpinner source = (JSpinner) e.getSource();
			// Stores the spinner value at the moment focus arrives, so focusLost can compare it
			// with the value when focus leaves.
			actualValue = source.getValue();
		}

		@Override
		public void focusLost(FocusEvent e) {
			JSpinner source = (JSpinner) e.getSource();
			final Object newValue = source.getValue();
			if (!actualValue.equals(newValue)) {
			}
		}
	};
	/**
	 * These component fields are declared after the adapter, but field initializers all run before
	 * the constructor body. They are therefore null only until initialize() fills them in.
	 */
	private JLabel jLabel = null;
	private JLabel jLabel521 = null;
	private JLabel jLabel551 = null;
	private JSpinner kwWydatkuText = null;
	private JSpinner rokWydatkuText = null;
	private JFormattedTextField zakonczenieFinansoweData = null;

	/**
	 * This method initializes rokZakRzeczowegoText	
	 * 	
	 * @return javax.swing.JSpinner	
	 */
	private JSpinner getRokZakRzeczowegoText() {
		if (rokZakRzeczowegoText == null) {
			rokZakRzeczowegoText = new JSpinner();
			// This spinner uses the default year model, unlike the bounded model on the
			// announcement and start rows.
			rokZakRzeczowegoText.setModel(ModelFactory.getYearSpinnerModel());
		}
		return rokZakRzeczowegoText;
	}

	/**
	 * This method initializes rokZakFinansowegoText	
	 * 	
	 * @return javax.swing.JSpinner	
	 */
	private JSpinner getRokZakFinansowegoText() {
		if (rokZakFinansowegoText == null) {
			rokZakFinansowegoText = new JSpinner();
			rokZakFinansowegoText.setModel(ModelFactory.getYearSpinnerModel());
			rokZakFinansowegoText.addFocusListener(dateChangesAdapter);
		}
		return rokZakFinansowegoText;
	}

	/**
	 * This method initializes kwRozpoczeciaText	
	 * 	
	 * @return javax.swing.JSpinner	
	 */
	private JSpinner getKwRozpoczeciaText() {
		if (kwRozpoczeciaText == null) {
			kwRozpoczeciaText = new JSpinner();
			kwRozpoczeciaText.setModel(ModelFactory.getQuarterSpinnerModel());
			kwRozpoczeciaText.addFocusListener(dateChangesAdapter);
		}
		return kwRozpoczeciaText;
	}

	/**
	 * This method initializes kwZakRzeczowegoText	
	 * 	
	 * @return javax.swing.JSpinner	
	 */
	private JSpinner getKwZakRzeczowegoText() {
		if (kwZakRzeczowegoText == null) {
			kwZakRzeczowegoText = new JSpinner();
			kwZakRzeczowegoText.setModel(ModelFactory.getQuarterSpinnerModel());
		}
		return kwZakRzeczowegoText;
	}

	/**
	 * This method initializes kwZakFinansowegoText	
	 * 	
	 * @return javax.swing.JSpinner	
	 */
	private JSpinner getKwZakFinansowegoText() {
		if (kwZakFinansowegoText == null) {
			kwZakFinansowegoText = new JSpinner();
			kwZakFinansowegoText.setModel(ModelFactory.getQuarterSpinnerModel());
			kwZakFinansowegoText.addFocusListener(dateChangesAdapter);
		}
		return kwZakFinansowegoText;
	}
	
	/**
	 * Creates a new Zadanie carrying only the given name. It reads none of this panel's spinners
	 * or the date field.
	 */
	public Zadanie dajZadanie(String nazwa) {
		Zadanie zadanie = new Zadanie();
		zadanie.setNazwa(nazwa);
		return zadanie;
	}

	public Long getOgloszenieZamowienia() {
		// The String casts require the spinner models to hold String values; any other value type
		// fails with ClassCastException. StringUtils.getTermin combines the year text and quarter
		// text into one Long.
		Long oglosyenieZamowienia = StringUtils.getTermin((String)rokOgloszeniaText.getValue(), (String)kwartalOgloszeniaText.getValue());
		return oglosyenieZamowienia;
	}

	public void setOglozenieZamowienia(Long ogloszenieZamowienia) {
		// This is the reverse of getOgloszenieZamowienia: the Long is split into year and quarter,
		// and each part goes into its own spinner. Spinner models can reject values they do not
		// contain, so a term outside the model range may not appear.
		rokOgloszeniaText.setValue(StringUtils.getYear(ogloszenieZamowienia));
		kwartalOgloszeniaText.setValue(StringUtils.getQuarter(ogloszenieZamowienia));
	}

	public Long getRozpoczecieProjektu() {
		// Has the same String-cast requirement as the other getters. Here the start year and start
		// quarter spinners are combined.
		Long rozpoczecieProjektu = StringUtils.getTermin((String)rokRozpoczeciaText.getValue(), (String)kwRozpoczeciaText.getValue());
		return rozpoczecieProjektu;
	}

	public void setRozpoczecieProjektu(Long rozpoczecieProjektu) {
		rokRozpoczeciaText.setValue(StringUtils.getYear(rozpoczecieProjektu));
		kwRozpoczeciaText.setValue(StringUtils.getQuarter(rozpoczecieProjektu));
	}

	public Long getZakonczenieRzeczowe() {
		// Joins the row-4 year and quarter spinners, the ones the constructor seeds from the
		// first-expense term.
		Long zakonczenieRzeczowe = StringUtils.getTermin((String)rokZakRzeczowegoText.getValue(), (String)kwZakRzeczowegoText.getValue());
		return zakonczenieRzeczowe;
	}

	/**
	 * Setting both spinners separately fires separate change events, and there is a moment when
	 * the year is new but the quarter is still old.
	 */
	public void setZakonczenieRzeczowe(Long zakonczenieRzeczowe) {
		rokZakRzeczowegoText.setValue(StringUtils.getYear(zakonczenieRzeczowe));
		kwZakRzeczowegoText.setValue(StringUtils.getQuarter(zakonczenieRzeczowe));
	}

	public Long getZakonczenieFinansowe() {
		Long zakonczenieFinansowe = StringUtils.getTermin((String)rokZakFinansowegoText.getValue(), (String)kwZakFinansowegoText.getValue());
		return zakonczenieFinansowe;
	}
	
	
	/**
	 * Returns null when the formatted field holds no value. Otherwise it casts the field value to
	 * Date, which relies on Formatters.data() producing Date values.
	 */
	public Date getZakonczenieFinansoweDateValue() {
		Date result = null;
		// The field value is only updated when the formatter commits the text. Text the user typed
		// but has not committed does not show up here.
		final Object object = zakonczenieFinansoweData.getValue();
		if (object != null) {
			result = (Date)object;
		}
		return result;
	}
	
	public void setZakonczenieFinansoweDateValue(Date date) {
		// Passing null clears the field's value, and the getter then returns null.
		zakonczenieFinansoweData.setValue(date);
	}

	/**
	 * Only the year and quarter spinners are written here. The separate date field for the
	 * financial end is left unchanged.
	 */
	public void setZakonczenieFinansowe(Long zakonczenieFinansowe) {
		rokZakFinansowegoText.setValue(StringUtils.getYear(zakonczenieFinansowe));
		kwZakFinansowegoText.setValue(StringUtils.getQuarter(zakonczenieFinansowe));
	}
	
	public Long getTerminPierwszegoWydatku() {
		// Reads the row-3 spinners. The constructor calls this method to seed both end terms, so
		// this row must be built before that call.
		Long termin = StringUtils.getTermin((String)rokWydatkuText.getValue(), (String)kwWydatkuText.getValue());
		return termin;
	}

	/**
	 * The parameter name aside, this writes the first-expense row, not the financial-end row.
	 */
	public void setTerminPierwszegoWydatku(Long zakonczenieFinansowe) {
		rokWydatkuText.setValue(StringUtils.getYear(zakonczenieFinansowe));
		kwWydatkuText.setValue(StringUtils.getQuarter(zakonczenieFinansowe));
	}

	/**
	 * This method initializes kwWydatkuText	
	 * 	
	 * @return javax.swing.JSpinner	
	 */
	private JSpinner getKwWydatkuText() {
		if (kwWydatkuText == null) {
			kwWydatkuText = new JSpinner();
			kwWydatkuText.setModel(ModelFactory.getQuarterSpinnerModel());
		}
		return kwWydatkuText;
	}

	/**
	 * This method initializes rokWydatkuText	
	 * 	
	 * @return javax.swing.JSpinner	
	 */
	private JSpinner getRokWydatkuText() {
		if (rokWydatkuText == null) {
			rokWydatkuText = new JSpinner();
			rokWydatkuText.setModel(ModelFactory.getYearSpinnerModel());
		}
		return rokWydatkuText;
	}

	/**
	 * This method initializes zakonczenieFinansoweData	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getZakonczenieFinansoweData() {
		if (zakonczenieFinansoweData == null) {
			// The field uses the formatter from Formatters.data(), so getValue() and setValue()
			// work through that formatter's conversion between text and value.
			zakonczenieFinansoweData = new JFormattedTextField(Formatters.data());
		}
		return zakonczenieFinansoweData;
	}

}
