/*
 * Swing panel that edits one section of a Projekt: a free-text goals field limited to 1500
 * characters and three document tables, two DokumentyTable and one DokumentyLokalneTable, each of
 * which can be flagged as not applicable. The constructor builds every component and the layout,
 * so the Form methods can use the fields directly. toView copies the project's Zgodnosc and
 * Priorytet into the widgets, validateForm checks them, and toModel writes them back into the same
 * Zgodnosc object. Newlines in the goals text are stored as br markers in the model and restored
 * on display.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.dokumenty.DokumentyLokalneTable;
import com.p76.rpo.gui.dokumenty.DokumentyTable;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Dokument;
import com.p76.rpo.silesia.vo.DokumentLokalny;
import com.p76.rpo.silesia.vo.Priorytet;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Implements Form so a host can drive it through initForm, toView, validateForm and toModel, with
 * the project passed as a FormVO.
 */
public class Zgodnosc extends JPanel implements Form {

	private JLabel labelDokumentKraj = null;
	private JLabel titleLabel = null;
	private JCounteredLabel celeLabel = null;
	private JScrollPane celeScrollPane = null;
	private JTextArea celeText = null;
	private JLabel lokalLabel = null;
	/**
	 * Gets its dictionary from Priorytet.getDokumentyKrajowe in toView and is validated under the
	 * text of labelDokumentKraj.
	 */
	private DokumentyTable dokumentyKraj = null;
	/**
	 * Gets its dictionary from Priorytet.getDokumentyRegionalne and is validated under
	 * labelDokumentKraj1, which shows the d.3.title text.
	 */
	private DokumentyTable dokumentyRegion = null;
	private DokumentyLokalneTable dokumentyLokal = null;
	private JLabel labelDokumentKraj1 = null;
	/**
	 * Replaced on each toView call from the project; when it is null, both dictionaries are left
	 * as they were.
	 */
	private Priorytet priorytet = null;

	/**
	 * This is the default constructor
	 */
	public Zgodnosc() {
		super();
		// Must run before any Form method, since validateForm, toModel and toView dereference the
		// components it creates without null checks.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Rows from top: title 0, goals label 1, goals text 2, national label 3, national table 5,
		// regional label 6, regional table 7, local label 8, local table 9. Every component except
		// the row-3 label sits in column 2.
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 2;
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints11.gridy = 6;
		labelDokumentKraj1 = new JLabel();
		labelDokumentKraj1.setText(Messages.getString("d.3.title") + ":");
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 2;
		gridBagConstraints8.fill = GridBagConstraints.BOTH;
		gridBagConstraints8.insets = new Insets(0, 5, 0, 5);
		// The three tables each get weighty 1.5 while the goals scroll pane gets 0, so extra
		// height is split equally among the tables; for example, 90 spare pixels give each table
		// 30.
		gridBagConstraints8.weighty = 1.5;
		gridBagConstraints8.weightx = 1.0;
		gridBagConstraints8.gridy = 9;
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 2;
		gridBagConstraints7.fill = GridBagConstraints.BOTH;
		gridBagConstraints7.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints7.weighty = 1.5;
		gridBagConstraints7.weightx = 1.0;
		gridBagConstraints7.gridy = 7;
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 2;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridy = 8;
		lokalLabel = new JLabel();
		lokalLabel.setText(Messages.getString("d.4.title") + ":");
		GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
		gridBagConstraints51.gridx = 2;
		gridBagConstraints51.anchor = GridBagConstraints.WEST;
		gridBagConstraints51.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints51.gridy = 6;
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 2;
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints5.weighty = 1.5;
		gridBagConstraints5.weightx = 1.0;
		gridBagConstraints5.gridy = 5;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.fill = GridBagConstraints.BOTH;
		gridBagConstraints4.gridy = 2;
		gridBagConstraints4.weightx = 1.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints4.gridx = 2;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 2;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridy = 1;
		celeLabel = new JCounteredLabel();
		celeLabel.setText(Messages.getString("d.1.title") + ":");
		// This first getCeleText call creates the text area. The counter is tied to it with the
		// same 1500 limit that the focus check below uses.
		celeLabel.setConteredComponent(getCeleText(), Messages.getString("d.1.title"), 1500);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 0;
		titleLabel = new JLabel();
		titleLabel.setText(Messages.getString("d.title"));
		titleLabel.setFont(new Font("Dialog", Font.BOLD, 14));
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.gridx = GridBagConstraints.RELATIVE;
		gridBagConstraints2.gridy = GridBagConstraints.RELATIVE;
		gridBagConstraints2.gridwidth = 4;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridx = GridBagConstraints.RELATIVE;
		gridBagConstraints1.gridy = GridBagConstraints.RELATIVE;
		gridBagConstraints1.gridwidth = 4;
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		// Column 0 with width 3 spans columns 0 to 2, unlike the other placed components, which
		// occupy only column 2.
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.gridwidth = 3;
		gridBagConstraints9.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.gridy = 3;
		labelDokumentKraj = new JLabel();
		labelDokumentKraj.setText(Messages.getString("d.2.title") + ":");
		this.setLayout(new GridBagLayout());
		this.setBackground(Globals.BG_COLOR);
		// Both preferred and current size are fixed at 605 by 605.
		this.setPreferredSize(new Dimension(605, 605));
		this.setSize(new Dimension(605, 605));
		this.add(labelDokumentKraj, gridBagConstraints9);
		this.add(titleLabel, gridBagConstraints);
		this.add(celeLabel, gridBagConstraints3);
		// getCeleScrollPane calls getCeleText a second time, which takes the else branch, so by
		// the end of initialize one focus listener is attached.
		this.add(getCeleScrollPane(), gridBagConstraints4);
		this.add(getDokumentyKraj(), gridBagConstraints5);
		this.add(lokalLabel, gridBagConstraints6);
		this.add(getDokumentyRegion(), gridBagConstraints7);
		this.add(getDokumentyLokal(), gridBagConstraints8);
		this.add(labelDokumentKraj1, gridBagConstraints11);
	}

	/**
	 * This method initializes celeScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getCeleScrollPane() {
		// Created once; the shared text area goes into its viewport at creation.
		if (celeScrollPane == null) {
			celeScrollPane = new JScrollPane();
			celeScrollPane.setViewportView(getCeleText());
		}
		return celeScrollPane;
	}

	/**
	 * This method initializes celeText	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getCeleText() {
		if (celeText == null) {
			// Seven visible rows with word-boundary wrapping, so long text grows downward inside
			// the scroll pane rather than sideways.
			celeText = new JTextArea();
			celeText.setRows(7);
			celeText.setWrapStyleWord(true);
			celeText.setLineWrap(true);
		}
		else {
			// the length check is attached on every call after the text area has been created
			celeText.addFocusListener(new FocusListener() {

				public void focusGained(FocusEvent e) {

				}

				public void focusLost(FocusEvent e) {
					// Only shows a message when focus leaves. The text is not trimmed or rejected
					// here, so the excess stays in the field.
					if (celeText.getText().length() > 1500) {
						OptionPaneFactory.showMessage("Pole: " + celeLabel.getBaseText() + " może składać się z maksymalnie 1500 znaków");
					}

				}
			});
		}

		return celeText;
	}

	/**
	 * This method initializes dokumentyKraj	
	 * 	
	 * @return com.p76.rpo.gui.dokumenty.DokumentyTable	
	 */
	private DokumentyTable getDokumentyKraj() {
		// Same create-once pattern as the other getters; in the shown code each is called from
		// initialize.
		if (dokumentyKraj == null) {
			dokumentyKraj = new DokumentyTable();
		}
		
		return dokumentyKraj;
	}

	/**
	 * This method initializes dokumentyRegion	
	 * 	
	 * @return com.p76.rpo.gui.dokumenty.DokumentyTable	
	 */
	private DokumentyTable getDokumentyRegion() {
		if (dokumentyRegion == null) {
			dokumentyRegion = new DokumentyTable();
		}
		return dokumentyRegion;
	}

	/**
	 * This method initializes dokumentyLokal	
	 * 	
	 * @return com.p76.rpo.gui.dokumenty.DokumentyLokalneTable	
	 */
	private DokumentyLokalneTable getDokumentyLokal() {
		if (dokumentyLokal == null) {
			dokumentyLokal = new DokumentyLokalneTable();
		}
		return dokumentyLokal;
	}

	/**
	 * Collects every error rather than stopping at the first. The goals text is always checked,
	 * with the counter label's base text and maximum length. Each table is checked only when it is
	 * not marked not applicable, and its name is the label text including the trailing colon.
	 */
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		validator.mandatory(celeText.getText(),celeLabel.getBaseText(), celeLabel.getMaxLength());
		if (!dokumentyKraj.isNieDotyczy()) {
			validator.mandatory(dokumentyKraj.getValues(), labelDokumentKraj.getText());
		}
		if (!dokumentyRegion.isNieDotyczy()) {
			validator.mandatory(dokumentyRegion.getValues(), labelDokumentKraj1.getText());
		}
		if (!dokumentyLokal.isNieDotyczy()) {
			validator.mandatory(dokumentyLokal.getValues(), lokalLabel.getText());
		}
		return validator.getErrors();
	}

	public void toModel(FormVO vo) {
		// The cast requires the FormVO to be a Projekt, or a ClassCastException is thrown. Values
		// are written into the Zgodnosc the project already holds, not into a new object.
		Projekt projekt = (Projekt) vo;
		com.p76.rpo.silesia.vo.Zgodnosc zgodnosc = projekt.getZgodnosc();

		zgodnosc.setCeleProjektu(FormatUtils.replaceAllNewLineWithBr(this.celeText.getText()));
		// Each not-applicable flag is always written, but its list is written only when the flag
		// is clear. With the flag set, the model keeps whatever list it held before.
		zgodnosc.setDokumentyKrajoweND(dokumentyKraj.isNieDotyczy());
		if (!dokumentyKraj.isNieDotyczy()) {
			ArrayList<Dokument> dokumentyKrajowe = dokumentyKraj.getValues();
			zgodnosc.setDokumentyKrajowe(dokumentyKrajowe);
		}
		zgodnosc.setDokumentyRegionalneND(dokumentyRegion.isNieDotyczy());
		if (!dokumentyRegion.isNieDotyczy()) {
			ArrayList<Dokument> dokumentyRegionalne = dokumentyRegion.getValues();
			zgodnosc.setDokumentyRegionalne(dokumentyRegionalne);
		}
		zgodnosc.setDokumentyLokalneND(dokumentyLokal.isNieDotyczy());
		if (!dokumentyLokal.isNieDotyczy()) {
			ArrayList<DokumentLokalny> dokumentyLokalne = dokumentyLokal.getValues();
			zgodnosc.setDokumentyLokalne(dokumentyLokalne);
		}

	}

	public void toView(FormVO vo) {
		Projekt projekt = (Projekt) vo;
		// Dictionaries are set before any values are loaded below. The local table gets no
		// dictionary here.
		priorytet = projekt.getPriorytet();
		if(priorytet!=null){
			dokumentyRegion.setDictionary(priorytet.getDokumentyRegionalne());
			dokumentyKraj.setDictionary(priorytet.getDokumentyKrajowe());
		}
		com.p76.rpo.silesia.vo.Zgodnosc zgodnosc = projekt.getZgodnosc();

		// Reverses the newline-to-br replacement done in toModel, so the goals text keeps its line
		// breaks across a save and reload.
		celeText.setText(FormatUtils.replaceBrWithNewLine(zgodnosc.getCeleProjektu()));

		// Mirrors toModel: the flag is always applied, and the table's values are replaced only
		// when it is clear. A not-applicable section therefore keeps whatever rows the table
		// showed before.
		dokumentyLokal.setNieDotyczy(zgodnosc.isDokumentyLokalneND());
		if (!zgodnosc.isDokumentyLokalneND()) {
			ArrayList<DokumentLokalny> dokumenty = zgodnosc.getDokumentyLokalne();
			dokumentyLokal.setValues(dokumenty);
		}

		dokumentyRegion.setNieDotyczy(zgodnosc.isDokumentyRegionalneND());
		if (!zgodnosc.isDokumentyRegionalneND()) {
			ArrayList<Dokument> dokumenty = zgodnosc.getDokumentyRegionalne();
			dokumentyRegion.setValues(dokumenty);

		}
		dokumentyKraj.setNieDotyczy(zgodnosc.isDokumentyKrajoweND());
		if (!zgodnosc.isDokumentyKrajoweND()) {
			ArrayList<Dokument> dokumenty = zgodnosc.getDokumentyKrajowe();
			dokumentyKraj.setValues(dokumenty);
		}

	}

	/**
	 * Nothing is prepared here; all components are built in the constructor.
	 */
	public void initForm() {
	}

}
