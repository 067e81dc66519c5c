/*
 * A Swing form panel for one involved entity: its name, entity type, REGON and NIP numbers,
 * address, phone, fax and e-mail. The constructor lays out labels and lazily created fields in a
 * four-column GridBagLayout. setDzialanie then fills the type combo, which stays empty until it is
 * called. toView copies a PodmiotZaangazowany into the fields and toModel copies the field texts
 * back, while validateForm collects error messages from a fresh Validator. The three setPrefix...
 * methods prepend text to the name, type and address headings; the label texts also become the
 * field names in validation messages.
 */
package com.p76.rpo.gui.forms.components;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Dzialanie;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Podmiot extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JCounteredLabel labelNazwa = null;
	private JTextField nazwaWnioskodawcyText = null;
	private JLabel labelTypPodmiotu = null;
	private JComboBox typPodmiotuCombo1 = null;
	private JLabel labelRegon = null;
	private JTextField regonText = null;
	private JLabel labelNIP = null;
	private JTextField nipText = null;
	private JLabel labelDaneAdresowe = null;
	private JLabel labelMiejscowosc = null;
	private JTextField miejscowoscText = null;
	private JLabel labelUlica = null;
	private JTextField ulicaText = null;
	private JLabel labelKodPocztowy = null;
	private JTextField kodPocztowyText = null;
	private JLabel labelTelefon = null;
	private JLabel labelFax = null;
	private JTextField telefonText = null;
	private JTextField faxText = null;
	private JLabel labelMail = null;
	private JTextField mailText = null;
	/**
	 * These three prefixes are read only once, in initialize, where they are still empty, so the
	 * headings start without a prefix; later prefixing goes through setPrefix and never updates
	 * these fields.
	 */
	private String nazwaPrefix = ""; //$NON-NLS-1$
	private String typProdmiotuPrefix = ""; //$NON-NLS-1$
	private String daneRejestrowePrefix = ""; //$NON-NLS-1$
	/**
	 * Set only by a non-null argument to setDzialanie; a null call keeps whatever was stored
	 * before.
	 */
	private Dzialanie dzialanie = null;
	private JLabel labelNrDomu = null;
	private JLabel labelNrLokalu = null;
	private JTextField nrDomuText = null;
	private JTextField nrLokaluText = null;

	/**
	 * This is the default constructor
	 */
	public Podmiot() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// One constraints object per component, on a grid of four columns (0 label, 1 field, 2
		// label, 3 field). Rows: 1 name heading, 2 name field across all columns, 3 type heading,
		// 4 type combo across all columns, 5 section heading, 6 REGON and NIP, 7 street, 8 house
		// and flat number, 9 town and postcode, 10 phone and fax, 11 e-mail.
		GridBagConstraints nrLokaluTextConstraints = new GridBagConstraints();
		GridBagConstraints nrDomuTextConstraints = new GridBagConstraints();
		GridBagConstraints labelNrLokaluConstraints = new GridBagConstraints();
		GridBagConstraints labelNrDomuConstraints = new GridBagConstraints();
		GridBagConstraints mailTextConstraints = new GridBagConstraints();
		GridBagConstraints labelMailConstraints = new GridBagConstraints();
		GridBagConstraints faxTextConstraints = new GridBagConstraints();
		GridBagConstraints telefonTextConstraints = new GridBagConstraints();
		GridBagConstraints labelFaxConstraints = new GridBagConstraints();
		GridBagConstraints labelTelefonConstraints = new GridBagConstraints();
		GridBagConstraints kodPocztowyTextConstraints = new GridBagConstraints();
		GridBagConstraints labelKodPocztowyConstraints = new GridBagConstraints();
		GridBagConstraints ulicaTextConstraints = new GridBagConstraints();
		GridBagConstraints labelUlicaConstraints = new GridBagConstraints();
		GridBagConstraints miejscowoscTextConstraints = new GridBagConstraints();
		GridBagConstraints labelMiejscowoscConstraints = new GridBagConstraints();
		GridBagConstraints labelDaneAdresoweConstraints = new GridBagConstraints();
		GridBagConstraints nipTextConstraints = new GridBagConstraints();
		GridBagConstraints labelnipConstraints = new GridBagConstraints();
		GridBagConstraints regonTextConstraints = new GridBagConstraints();
		GridBagConstraints labelRegonConstraints = new GridBagConstraints();
		GridBagConstraints labelTypPodmiotuConstraints = new GridBagConstraints();
		GridBagConstraints nazwaWnioskodawcyTextConstraints = new GridBagConstraints();
		GridBagConstraints labelNazwaConstraints = new GridBagConstraints();
		GridBagConstraints typPodmiotuComboConstraints = new GridBagConstraints();
		nrLokaluTextConstraints.fill = GridBagConstraints.HORIZONTAL;
		nrLokaluTextConstraints.gridy = 8;
		nrLokaluTextConstraints.weightx = 1.0D;
		nrLokaluTextConstraints.insets = new Insets(3, 3, 3, 3);
		nrLokaluTextConstraints.gridx = 3;
		nrDomuTextConstraints.fill = GridBagConstraints.HORIZONTAL;
		nrDomuTextConstraints.gridy = 8;
		nrDomuTextConstraints.weightx = 1.0D;
		nrDomuTextConstraints.insets = new Insets(3, 3, 3, 3);
		nrDomuTextConstraints.gridx = 1;
		// Only gridx and gridy are set, so this label gets the GridBagConstraints defaults:
		// centred in its cell with no insets.
		labelNrLokaluConstraints.gridx = 2;
		labelNrLokaluConstraints.gridy = 8;
		labelNrLokalu = new JLabel();
		labelNrLokalu.setText("Nr lokalu:"); //$NON-NLS-1$
		// Unlike most labels, no insets are set here, only the east anchor that right-aligns it
		// against the house-number field.
		labelNrDomuConstraints.gridx = 0;
		labelNrDomuConstraints.anchor = GridBagConstraints.EAST;
		labelNrDomuConstraints.gridy = 8;
		labelNrDomu = new JLabel();
		labelNrDomu.setText("Nr domu:"); //$NON-NLS-1$
		mailTextConstraints.fill = GridBagConstraints.HORIZONTAL;
		mailTextConstraints.gridy = 11;
		mailTextConstraints.weightx = 1.0D;
		mailTextConstraints.gridwidth = 3;
		mailTextConstraints.ipadx = 0;
		mailTextConstraints.insets = new Insets(3, 3, 3, 3);
		mailTextConstraints.anchor = GridBagConstraints.WEST;
		mailTextConstraints.gridx = 1;
		labelMailConstraints.gridx = 0;
		labelMailConstraints.anchor = GridBagConstraints.EAST;
		labelMailConstraints.insets = new Insets(3, 3, 3, 3);
		labelMailConstraints.gridy = 11;
		labelMail = new JLabel();
		labelMail.setText("E-mail:"); //$NON-NLS-1$
		faxTextConstraints.fill = GridBagConstraints.HORIZONTAL;
		faxTextConstraints.gridy = 10;
		faxTextConstraints.weightx = 1.0D;
		faxTextConstraints.insets = new Insets(3, 3, 3, 3);
		faxTextConstraints.gridx = 3;
		telefonTextConstraints.fill = GridBagConstraints.HORIZONTAL;
		telefonTextConstraints.gridy = 10;
		telefonTextConstraints.weightx = 1.0D;
		telefonTextConstraints.insets = new Insets(3, 3, 3, 3);
		telefonTextConstraints.gridx = 1;
		labelFaxConstraints.gridx = 2;
		labelFaxConstraints.anchor = GridBagConstraints.EAST;
		labelFaxConstraints.insets = new Insets(3, 3, 3, 3);
		labelFaxConstraints.gridy = 10;
		labelFax = new JLabel();
		labelFax.setText("Fax:"); //$NON-NLS-1$
		labelTelefonConstraints.gridx = 0;
		labelTelefonConstraints.anchor = GridBagConstraints.EAST;
		labelTelefonConstraints.insets = new Insets(3, 3, 3, 3);
		labelTelefonConstraints.gridy = 10;
		labelTelefon = new JLabel();
		labelTelefon.setText("Telefon:"); //$NON-NLS-1$
		// BOTH rather than HORIZONTAL lets the postcode field also stretch to the full height of
		// row 9.
		kodPocztowyTextConstraints.fill = GridBagConstraints.BOTH;
		kodPocztowyTextConstraints.gridy = 9;
		kodPocztowyTextConstraints.weightx = 1.0D;
		kodPocztowyTextConstraints.anchor = GridBagConstraints.CENTER;
		kodPocztowyTextConstraints.insets = new Insets(3, 3, 3, 3);
		kodPocztowyTextConstraints.gridx = 3;
		labelKodPocztowyConstraints.gridx = 2;
		labelKodPocztowyConstraints.insets = new Insets(3, 3, 3, 3);
		labelKodPocztowyConstraints.anchor = GridBagConstraints.EAST;
		labelKodPocztowyConstraints.gridy = 9;
		labelKodPocztowy = new JLabel();
		labelKodPocztowy.setText("Kod:"); //$NON-NLS-1$
		// The street field spans columns 1 to 3 (gridwidth 3), taking the width of a field, a
		// label and a field in the rows below.
		ulicaTextConstraints.fill = GridBagConstraints.BOTH;
		ulicaTextConstraints.gridy = 7;
		ulicaTextConstraints.weightx = 1.0D;
		ulicaTextConstraints.anchor = GridBagConstraints.WEST;
		ulicaTextConstraints.gridwidth = 3;
		ulicaTextConstraints.insets = new Insets(3, 3, 3, 3);
		ulicaTextConstraints.gridx = 1;
		labelUlicaConstraints.gridx = 0;
		labelUlicaConstraints.anchor = GridBagConstraints.EAST;
		labelUlicaConstraints.insets = new Insets(3, 3, 3, 3);
		labelUlicaConstraints.gridy = 7;
		labelUlica = new JLabel();
		labelUlica.setText("Ulica:"); //$NON-NLS-1$
		miejscowoscTextConstraints.fill = GridBagConstraints.HORIZONTAL;
		miejscowoscTextConstraints.gridy = 9;
		miejscowoscTextConstraints.weightx = 1.0D;
		miejscowoscTextConstraints.anchor = GridBagConstraints.WEST;
		miejscowoscTextConstraints.insets = new Insets(3, 3, 3, 3);
		miejscowoscTextConstraints.gridx = 1;
		labelMiejscowoscConstraints.gridx = 0;
		labelMiejscowoscConstraints.anchor = GridBagConstraints.EAST;
		labelMiejscowoscConstraints.insets = new Insets(3, 3, 3, 3);
		labelMiejscowoscConstraints.gridy = 9;
		labelMiejscowosc = new JLabel();
		// Town, NIP and REGON take their text from Messages with a colon appended. The other
		// labels use fixed Polish text, and validateForm uses these texts, colon included, as
		// field names.
		labelMiejscowosc.setText(Messages.getString("label.miejscowosc") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
		labelDaneAdresoweConstraints.gridx = 0;
		labelDaneAdresoweConstraints.anchor = GridBagConstraints.WEST;
		labelDaneAdresoweConstraints.gridwidth = 4;
		labelDaneAdresoweConstraints.insets = new Insets(3, 3, 3, 3);
		labelDaneAdresoweConstraints.gridy = 5;
		labelDaneAdresowe = new JLabel();
		// The prefix is still empty here, so the heading shows only its base text until
		// setPrefixDaneAdresowe prepends one.
		labelDaneAdresowe.setText(daneRejestrowePrefix
				+ "Dane rejestrowe i teleadresowe"); //$NON-NLS-1$
		nipTextConstraints.fill = GridBagConstraints.HORIZONTAL;
		nipTextConstraints.gridy = 6;
		nipTextConstraints.weightx = 1.0D;
		nipTextConstraints.anchor = GridBagConstraints.WEST;
		nipTextConstraints.insets = new Insets(3, 3, 3, 3);
		nipTextConstraints.gridx = 3;
		labelnipConstraints.gridx = 2;
		labelnipConstraints.anchor = GridBagConstraints.EAST;
		labelnipConstraints.insets = new Insets(3, 3, 3, 3);
		labelnipConstraints.gridy = 6;
		labelNIP = new JLabel();
		labelNIP.setText(Messages.getString("label.nip") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
		regonTextConstraints.fill = GridBagConstraints.HORIZONTAL;
		regonTextConstraints.gridy = 6;
		regonTextConstraints.weightx = 1.0D;
		regonTextConstraints.anchor = GridBagConstraints.WEST;
		regonTextConstraints.insets = new Insets(3, 3, 3, 3);
		regonTextConstraints.gridx = 1;
		labelRegonConstraints.gridx = 0;
		labelRegonConstraints.anchor = GridBagConstraints.EAST;
		labelRegonConstraints.insets = new Insets(3, 3, 3, 3);
		labelRegonConstraints.gridy = 6;
		labelRegon = new JLabel();
		labelRegon.setText(Messages.getString("label.regon") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
		typPodmiotuComboConstraints.fill = GridBagConstraints.HORIZONTAL;
		typPodmiotuComboConstraints.gridy = 4;
		typPodmiotuComboConstraints.weightx = 1.0D;
		typPodmiotuComboConstraints.anchor = GridBagConstraints.WEST;
		typPodmiotuComboConstraints.gridheight = 1;
		typPodmiotuComboConstraints.gridwidth = 4;
		typPodmiotuComboConstraints.insets = new Insets(3, 3, 3, 3);
		typPodmiotuComboConstraints.gridx = 0;
		labelTypPodmiotuConstraints.gridx = 0;
		labelTypPodmiotuConstraints.anchor = GridBagConstraints.WEST;
		labelTypPodmiotuConstraints.gridwidth = 3;
		labelTypPodmiotuConstraints.insets = new Insets(3, 3, 3, 3);
		labelTypPodmiotuConstraints.gridy = 3;
		labelTypPodmiotu = new JLabel();
		// As with the other headings, typProdmiotuPrefix is empty at this point;
		// setPrefixTypPodmiotu or setLabelTypPodmiotu change the text later.
		labelTypPodmiotu.setText(typProdmiotuPrefix + "Typ podmiotu"); //$NON-NLS-1$
		nazwaWnioskodawcyTextConstraints.fill = GridBagConstraints.HORIZONTAL;
		nazwaWnioskodawcyTextConstraints.gridy = 2;
		nazwaWnioskodawcyTextConstraints.weightx = 1.0D;
		nazwaWnioskodawcyTextConstraints.anchor = GridBagConstraints.WEST;
		nazwaWnioskodawcyTextConstraints.gridwidth = 4;
		nazwaWnioskodawcyTextConstraints.insets = new Insets(3, 3, 3, 3);
		nazwaWnioskodawcyTextConstraints.gridx = 0;
		labelNazwaConstraints.gridx = 0;
		labelNazwaConstraints.anchor = GridBagConstraints.WEST;
		labelNazwaConstraints.gridwidth = 3;
		labelNazwaConstraints.insets = new Insets(3, 3, 3, 3);
		labelNazwaConstraints.gridy = 1;
		// The name heading is a JCounteredLabel rather than a JLabel, because it is bound to the
		// name field below and validateForm reads its base text and max length.
		labelNazwa = new JCounteredLabel();
		labelNazwa.setText(nazwaPrefix + "Nazwa"); //$NON-NLS-1$
		
		// Binds the heading to the name field with base text "Nazwa" and 400; setPrefix repeats
		// this call with a prefixed text instead of calling setText. This is also the first call
		// that creates the name field.
		labelNazwa.setConteredComponent(getNazwaWnioskodawcyText(), "Nazwa", 400);
		
		// The layout must be set before the add calls. With the JPanel default FlowLayout, which
		// is not a LayoutManager2, Container.add drops non-String constraints, so every component
		// would lose its grid position.
		this.setLayout(new GridBagLayout());
		this.setBackground(Globals.BG_COLOR);
		// A preferred starting size; a parent's layout manager may resize the panel.
		this.setSize(new Dimension(443, 342));
		// Each getXxx call creates its field on first use, so after these adds every field is
		// non-null. validateForm, toModel and toView rely on that when they use the fields
		// directly.
		this.add(labelNazwa, labelNazwaConstraints);
		this.add(getNazwaWnioskodawcyText(), nazwaWnioskodawcyTextConstraints);
		this.add(labelTypPodmiotu, labelTypPodmiotuConstraints);
		this.add(getTypPodmiotuCombo1(), typPodmiotuComboConstraints);
		this.add(labelRegon, labelRegonConstraints);
		this.add(getRegonText(), regonTextConstraints);
		this.add(labelNIP, labelnipConstraints);
		this.add(getNipText(), nipTextConstraints);
		this.add(labelDaneAdresowe, labelDaneAdresoweConstraints);
		this.add(labelMiejscowosc, labelMiejscowoscConstraints);
		this.add(getMiejscowoscText(), miejscowoscTextConstraints);
		this.add(labelUlica, labelUlicaConstraints);
		this.add(getUlicaText(), ulicaTextConstraints);
		this.add(labelKodPocztowy, labelKodPocztowyConstraints);
		this.add(getKodPocztowyText(), kodPocztowyTextConstraints);
		this.add(labelTelefon, labelTelefonConstraints);
		this.add(labelFax, labelFaxConstraints);
		this.add(getTelefonText(), telefonTextConstraints);
		this.add(getFaxText(), faxTextConstraints);
		this.add(labelMail, labelMailConstraints);
		this.add(getMailText(), mailTextConstraints);
		this.add(labelNrDomu, labelNrDomuConstraints);
		this.add(labelNrLokalu, labelNrLokaluConstraints);
		this.add(getNrDomuText(), nrDomuTextConstraints);
		this.add(getNrLokaluText(), nrLokaluTextConstraints);
	}

	/**
	 * This method initializes nazwaWnioskodawcyText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaWnioskodawcyText() {
		// Lazy creation: the first call builds the field and later calls return the same instance,
		// so initialize and the other methods share one component.
		if (nazwaWnioskodawcyText == null) {
			nazwaWnioskodawcyText = new JTextField();
		}
		return nazwaWnioskodawcyText;
	}

	/**
	 * This method initializes typPodmiotuCombo1
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getTypPodmiotuCombo1() {

		if (typPodmiotuCombo1 == null) {

			// Created empty; its items come only from setDzialanie.
			typPodmiotuCombo1 = new JComboBox();
		}
		return typPodmiotuCombo1;
	}

	/**
	 * This method initializes regonText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getRegonText() {
		if (regonText == null) {
			regonText = new JTextField();
		}
		return regonText;
	}

	/**
	 * This method initializes nipText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNipText() {
		if (nipText == null) {
			nipText = new JTextField();
			// The field ends up a JFormattedTextField using Formatters.nip(), so input is shaped
			// by that formatter. The field stays typed as JTextField, so the other methods use
			// only getText and setText.
			nipText = new JFormattedTextField(Formatters.nip());
		}
		return nipText;
	}

	/**
	 * This method initializes miejscowoscText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getMiejscowoscText() {
		if (miejscowoscText == null) {
			miejscowoscText = new JTextField();
		}
		return miejscowoscText;
	}

	/**
	 * This method initializes ulicaText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getUlicaText() {
		if (ulicaText == null) {
			ulicaText = new JTextField();
		}
		return ulicaText;
	}

	/**
	 * This method initializes kodPocztowyText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getKodPocztowyText() {
		if (kodPocztowyText == null) {
			// The postcode field is likewise a JFormattedTextField, driven by
			// Formatters.kodPocztowy().
			kodPocztowyText = new JFormattedTextField(Formatters.kodPocztowy());
		}
		return kodPocztowyText;
	}

	/**
	 * This method initializes telefonText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTelefonText() {
		if (telefonText == null) {
			telefonText = new JTextField();
		}
		return telefonText;
	}

	/**
	 * This method initializes faxText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getFaxText() {
		if (faxText == null) {
			faxText = new JTextField();
		}
		return faxText;
	}

	/**
	 * This method initializes mailText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getMailText() {
		if (mailText == null) {
			mailText = new JTextField();
		}
		return mailText;
	}

	/**
	 * Returns the last non-null value given to setDzialanie, or null if none was ever given.
	 */
	public Dzialanie getDzialanie() {
		return dzialanie;
	}

	/**
	 * Chooses the source for the type combo. With a Dzialanie, it stores it and offers only that
	 * action's entity types. With null, it keeps the stored value and loads the full list from the
	 * ListyPodstawoweDAO singleton. Call it before toView, so the combo holds entries for
	 * selectEntity to match.
	 */
	public void setDzialanie(Dzialanie dzialanie) {
		if (dzialanie != null) {
			this.dzialanie = dzialanie;
			FormUtils.fill(typPodmiotuCombo1, dzialanie.getTypyPodmiotu(),
					false);
		} else {
			ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();
			FormUtils.fill(typPodmiotuCombo1, dao.getTypyPodmiotu(), false);
		}
	}

	/**
	 * Prepends a prefix and a space to the label's current text. For example, labelTypPodmiotu
	 * "Typ podmiotu" with prefix "2." becomes "2. Typ podmiotu", and a second call with "3." gives
	 * "3. 2. Typ podmiotu". The name heading is instead rebound with prefix + " Nazwa", so
	 * repeated calls replace its prefix rather than stacking it.
	 */
	private void setPrefix(JLabel label, String prefix) {
		String text = label.getText();
		
		// Reference comparison is enough here, because the public callers pass only this panel's
		// own label fields.
		if (label==labelNazwa) {
			labelNazwa.setConteredComponent(getNazwaWnioskodawcyText(), prefix + " Nazwa", 400);
		} else {
			label.setText(prefix + " " + text); //$NON-NLS-1$
		}
		
	}

	/**
	 * The name, type and address headings are the only labels the public prefix setters can reach.
	 */
	public void setPrefixNazwa(String prefix) {
		setPrefix(labelNazwa, prefix);
	}

	public void setPrefixTypPodmiotu(String prefix) {
		setPrefix(labelTypPodmiotu, prefix);
	}

	public void setPrefixDaneAdresowe(String prefix) {
		setPrefix(labelDaneAdresowe, prefix);
	}

	/**
	 * This method initializes nrDomuText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNrDomuText() {
		if (nrDomuText == null) {
			nrDomuText = new JTextField();
		}
		return nrDomuText;
	}

	/**
	 * This method initializes nrLokaluText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNrLokaluText() {
		if (nrLokaluText == null) {
			nrLokaluText = new JTextField();
		}
		return nrLokaluText;
	}

	/**
	 * A new Validator on each call means errors from earlier calls are not carried over. The
	 * returned list holds only what this run found.
	 */
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();

		// Name, type, NIP, street, town, house number and postcode are mandatory, each checked
		// under its label text, prefix included. REGON and e-mail go through format checks
		// instead. Phone, fax and flat number are not checked.
		validator.mandatory(nazwaWnioskodawcyText.getText(),
				labelNazwa.getBaseText(), labelNazwa.getMaxLength());
		// For the combo, the selected item is checked, which is null when nothing is selected, for
		// example when setDzialanie was never called.
		validator.mandatory(typPodmiotuCombo1.getSelectedItem(),
				labelTypPodmiotu.getText());
		validator.mandatory(nipText.getText(), labelNIP.getText());
		validator.isRegon(regonText.getText());
		validator.mandatory(ulicaText.getText(), labelUlica.getText());
		validator.mandatory(miejscowoscText.getText(),
				labelMiejscowosc.getText());
		validator.mandatory(nrDomuText.getText(), labelNrDomu.getText());
		validator.mandatory(kodPocztowyText.getText(), labelKodPocztowy.getText());
		validator.isEmail(mailText.getText(), mailText.getText());		
		// Errors come back in the order the checks ran, so messages follow the field order above.
		return validator.getErrors();
	}

	@Override
	public void toModel(FormVO vo) {
		// The cast throws ClassCastException if vo is any FormVO other than PodmiotZaangazowany.
		PodmiotZaangazowany podmiotVO = (PodmiotZaangazowany) vo;
		// Texts are copied as typed, without trimming, including empty strings for blank fields.
		podmiotVO.setNazwa(nazwaWnioskodawcyText.getText());
		podmiotVO.setEMail(mailText.getText());
		podmiotVO.setFax(faxText.getText());
		podmiotVO.setKodPocztowy(kodPocztowyText.getText());
		podmiotVO.setMiejscowosc(miejscowoscText.getText());
		podmiotVO.setNrDomu(nrDomuText.getText());
		podmiotVO.setNrLokalu(nrLokaluText.getText());
		podmiotVO.setNip(nipText.getText());
		podmiotVO.setRegon(regonText.getText());
		podmiotVO.setTelefon(telefonText.getText());
		podmiotVO.setUlica(ulicaText.getText());
		// Null when nothing is selected; any selected item that is not an Entity makes the cast
		// throw.
		podmiotVO.setTypPodmiotu((Entity) typPodmiotuCombo1.getSelectedItem());
	}

	@Override
	public void toView(FormVO vo) {
		// Same cast as in toModel; each field is overwritten from the value object, reversing
		// toModel field by field.
		PodmiotZaangazowany podmiotVO = (PodmiotZaangazowany) vo;
		nazwaWnioskodawcyText.setText(podmiotVO.getNazwa());		
		mailText.setText(podmiotVO.getEMail());
		faxText.setText(podmiotVO.getFax());
		kodPocztowyText.setText(podmiotVO.getKodPocztowy());
		miejscowoscText.setText(podmiotVO.getMiejscowosc());
		nrDomuText.setText(podmiotVO.getNrDomu());
		nrLokaluText.setText(podmiotVO.getNrLokalu());
		nipText.setText(podmiotVO.getNip());
		regonText.setText(podmiotVO.getRegon());
		telefonText.setText(podmiotVO.getTelefon());
		ulicaText.setText(podmiotVO.getUlica());
		// Selection works only against the items setDzialanie put in the combo, so that call must
		// come first.
		FormUtils.selectEntity(typPodmiotuCombo1, podmiotVO.getTypPodmiotu());
	}

	/**
	 * Does nothing; all setup happens in the constructor and setDzialanie.
	 */
	@Override
	public void initForm() {
	}

	/**
	 * Replaces the whole heading text, dropping any prefix added earlier by setPrefixTypPodmiotu.
	 */
	public void setLabelTypPodmiotu(String labelTypPodmiotu) {
		this.labelTypPodmiotu.setText(labelTypPodmiotu);
	}

} // @jve:decl-index=0:visual-constraint="6,1"
