/*
 * A modal form for one RealizowanyProjekt with project name, contract number, total value and
 * funding sources. Callers open it with or without an existing object, call setVisible(true), and
 * read getModel() after it closes. OK runs validateForm and keeps the dialog open while errors
 * remain; otherwise it copies the fields into the model with toModel, creating one through
 * createModel if needed. Cancel only hides the dialog, so the model keeps whatever it held before.
 */
package com.p76.rpo.gui.doswiadczenie;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.vo.RealizowanyProjekt;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.Validator;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RealizowanyProjektDialog extends JDialog implements ActionListener{

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	//Przyciski okienka
	protected JButton btnOK = null;
	protected JButton btnCancel = null;

	/**
	 * Stays null after a cancelled "new" dialog, which the caller uses to detect cancellation; in
	 * edit mode it is the caller's own object, mutated in place by toModel.
	 */
	protected RealizowanyProjekt model = null;
	private JPanel jPanel = null;
	private JLabel jLabel9 = null;
	private JLabel jLabel10 = null;
	private JLabel jLabel11 = null;
	private JLabel jLabel12 = null;
	private JTextField nazwaProjektuText = null;
	private JTextField nrUmowyText = null;
	private JFormattedTextField wartoscText = null;
	private JTextField zrodlaFinansowaniaText = null;

	/**
	 * Creates a modal dialog with the given title
	 */
	protected RealizowanyProjektDialog(final String title) {
		// A null owner with modal true makes setVisible(true) block the caller until
		// actionPerformed hides the dialog.
		super((Frame)null, title, true);
		initialize();
	}

	/**
	 * The fields already exist after this("Edycja"), so setModel can fill them straight away; vo
	 * must not be null because toView dereferences it.
	 */
	public RealizowanyProjektDialog(final RealizowanyProjekt vo) {
		this("Edycja");
		setModel(vo);
	}

	public RealizowanyProjektDialog() {
		this("Nowy");
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		setContentPane(getJContentPane());
		// setLocationRelativeTo(null) centres the dialog on the screen.
		setSize(448, 192);
		setLocationRelativeTo(null);
	}
	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			// The buttons go in the SOUTH slot and the form panel takes the CENTER, which receives
			// any extra size.
			final JPanel btnPanel = new JPanel();
			btnPanel.add(getBtnOK());
			btnPanel.add(getBtnCancel());
			jContentPane.add(btnPanel, BorderLayout.SOUTH);
			jContentPane.add(getJPanel(), BorderLayout.CENTER);
		}
		return jContentPane;
	}
	/**
	 * Both buttons share this dialog as listener, and actionPerformed tells them apart by event
	 * source.
	 */
	public JButton getBtnCancel() {
		if(btnCancel == null){
			btnCancel = new JButton("Anuluj");
			btnCancel.addActionListener(this);
		}
		return btnCancel;
	}
	public JButton getBtnOK() {
		if(btnOK == null){
			btnOK = new JButton("  OK  ");
			btnOK.addActionListener(this);
		}
		return btnOK;
	}
	public RealizowanyProjekt getModel() {
		return this.model;
	}
	/**
	 * Keeps the reference rather than a copy, then pushes its values into the fields.
	 */
	public void setModel(final RealizowanyProjekt vo) {
		model = vo;
		toView(model);
	}
	/**
	 * Used by OK only when no model was supplied, and it is protected from being called before
	 * validation passes.
	 */
	public RealizowanyProjekt createModel() {
		return new RealizowanyProjekt();
	}

	//Akcje przyciskow
	@Override
	public void actionPerformed(final ActionEvent e) {
		// OK with errors returns before the hide step, so the user can correct the fields. A valid
		// OK, or any other source such as Cancel, reaches setVisible(false), which unblocks the
		// caller.
		if(e.getSource() == btnOK){

			final ArrayList<String> errors = validateForm();

			if(errors != null && errors.size() != 0){
				OptionPaneFactory.showErrorsPane(errors);
				return;
			}

			// The object is created only after validation succeeds, so a new dialog whose input is
			// never accepted leaves getModel() null.
			if(model == null){
				model = createModel();
			}

			toModel(model);
		}

		//Ukryj okienko
		this.setVisible(false);
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			// Labels sit in column 0, anchored east with a 20-pixel left inset. Fields sit in
			// column 1 with weightx 1.0, so widening the dialog stretches only the fields.
			final GridBagConstraints zrodlaConstraints = new GridBagConstraints();
			zrodlaConstraints.fill = GridBagConstraints.BOTH;
			zrodlaConstraints.gridy = 3;
			zrodlaConstraints.weightx = 1.0;
			zrodlaConstraints.insets = new Insets(3, 0, 0, 20);
			zrodlaConstraints.gridx = 1;
			final GridBagConstraints wartoscConstraints = new GridBagConstraints();
			wartoscConstraints.fill = GridBagConstraints.BOTH;
			wartoscConstraints.gridy = 2;
			wartoscConstraints.weightx = 1.0;
			wartoscConstraints.insets = new Insets(3, 0, 0, 20);
			wartoscConstraints.gridx = 1;
			final GridBagConstraints nrUmowyConstraints = new GridBagConstraints();
			nrUmowyConstraints.fill = GridBagConstraints.BOTH;
			nrUmowyConstraints.gridy = 1;
			nrUmowyConstraints.weightx = 1.0;
			nrUmowyConstraints.insets = new Insets(3, 0, 0, 20);
			nrUmowyConstraints.gridx = 1;
			final GridBagConstraints nazwaConstraints = new GridBagConstraints();
			nazwaConstraints.fill = GridBagConstraints.HORIZONTAL;
			nazwaConstraints.gridy = 0;
			nazwaConstraints.weightx = 1.0;
			nazwaConstraints.insets = new Insets(3, 0, 0, 20);
			nazwaConstraints.gridx = 1;
			final GridBagConstraints zrodlaLabelConstraints = new GridBagConstraints();
			zrodlaLabelConstraints.gridx = 0;
			zrodlaLabelConstraints.anchor = GridBagConstraints.EAST;
			zrodlaLabelConstraints.insets = new Insets(3, 20, 0, 5);
			zrodlaLabelConstraints.gridy = 3;
			jLabel12 = new JLabel();
			jLabel12.setText("Źródła finansowania:");
			final GridBagConstraints wartoscLabelConstraints = new GridBagConstraints();
			wartoscLabelConstraints.gridx = 0;
			wartoscLabelConstraints.anchor = GridBagConstraints.EAST;
			wartoscLabelConstraints.insets = new Insets(3, 20, 0, 5);
			wartoscLabelConstraints.gridy = 2;
			jLabel11 = new JLabel();
			jLabel11.setText("Wartość projektu (PLN):");
			final GridBagConstraints nrUmowyLabelConstraints = new GridBagConstraints();
			nrUmowyLabelConstraints.gridx = 0;
			nrUmowyLabelConstraints.anchor = GridBagConstraints.EAST;
			nrUmowyLabelConstraints.insets = new Insets(3, 20, 0, 5);
			nrUmowyLabelConstraints.gridy = 1;
			jLabel10 = new JLabel();
			jLabel10.setText("Nr umowy:");
			final GridBagConstraints nazwaLabelConstraints = new GridBagConstraints();
			nazwaLabelConstraints.gridx = 0;
			nazwaLabelConstraints.insets = new Insets(3, 20, 0, 5);
			nazwaLabelConstraints.anchor = GridBagConstraints.EAST;
			nazwaLabelConstraints.gridy = 0;
			jLabel9 = new JLabel();
			jLabel9.setText("Nazwa projektu:");
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(jLabel9, nazwaLabelConstraints);
			jPanel.add(jLabel10, nrUmowyLabelConstraints);
			jPanel.add(jLabel11, wartoscLabelConstraints);
			jPanel.add(jLabel12, zrodlaLabelConstraints);
			jPanel.add(getNazwaProjektuText(), nazwaConstraints);
			jPanel.add(getNrUmowyText(), nrUmowyConstraints);
			jPanel.add(getWartoscText(), wartoscConstraints);
			jPanel.add(getZrodlaFinansowaniaText(), zrodlaConstraints);
		}
		return jPanel;
	}

	/**
	 * This method initializes nazwaProjektuText
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaProjektuText() {
		if (nazwaProjektuText == null) {
			nazwaProjektuText = new JTextField();
		}
		return nazwaProjektuText;
	}

	/**
	 * This method initializes nrUmowyText
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getNrUmowyText() {
		if (nrUmowyText == null) {
			nrUmowyText = new JTextField();
		}
		return nrUmowyText;
	}

	/**
	 * This method initializes wartoscText
	 *
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getWartoscText() {
		if (wartoscText == null) {
			// The field starts at 0 so getValue() is non-null even if the user never edits it; the
			// formatter controls which text is accepted and committed.
			wartoscText = new JFormattedTextField(Formatters.SHORT_CURRENCY_FORMAT);
			wartoscText.setValue(new Long(0));
		}
		return wartoscText;
	}

	/**
	 * This method initializes zrodlaFinansowaniaText
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getZrodlaFinansowaniaText() {
		if (zrodlaFinansowaniaText == null) {
			zrodlaFinansowaniaText = new JTextField();
		}
		return zrodlaFinansowaniaText;
	}

	/**
	 * Writes into the given object instead of returning a new one, which is why edits reach the
	 * table row directly.
	 */
	public void toModel(final RealizowanyProjekt realizowanyProjekt) {
		realizowanyProjekt.setNazwaProjektu(nazwaProjektuText.getText());
		realizowanyProjekt.setNrUmowy(nrUmowyText.getText());
		// getValue() returns the formatted field's last committed value rather than the raw text,
		// and FormUtils.getParsedValue converts it for the setter.
		realizowanyProjekt.setWartoscCalkowita(FormUtils.getParsedValue(wartoscText.getValue()));
		realizowanyProjekt.setZrodlaFinansowania(zrodlaFinansowaniaText.getText());
	}

	/**
	 * Requires all four fields to be built, which the constructors guarantee by running
	 * initialize() before setModel.
	 */
	public void toView(final RealizowanyProjekt realizowanyProjekt) {
		nazwaProjektuText.setText(realizowanyProjekt.getNazwaProjektu());
		nrUmowyText.setText(realizowanyProjekt.getNrUmowy());
		wartoscText.setValue(realizowanyProjekt.getWartoscCalkowita());
		zrodlaFinansowaniaText.setText(realizowanyProjekt.getZrodlaFinansowania());
	}

	/**
	 * Each field's text is checked together with its label's text, which serves as the field name.
	 * A non-empty list returned here blocks OK.
	 */
	public ArrayList<String> validateForm() {
		final Validator validator = new Validator();

		validator.mandatory(nazwaProjektuText.getText(), jLabel9.getText());
		validator.mandatory(nrUmowyText.getText(), jLabel10.getText());
		// The amount is checked through its displayed text, not the committed value that toModel
		// stores.
		validator.mandatory(wartoscText.getText(), jLabel11.getText());
		validator.mandatory(zrodlaFinansowaniaText.getText(), jLabel12.getText());

		return validator.getErrors();
	}
}
