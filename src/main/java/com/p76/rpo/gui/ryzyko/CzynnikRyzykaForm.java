/*
 * Panel that edits one CzynnikRyzyka: a wrapping text area for nazwa, another for
 * sposobPrzezwyciezenia, and a MiejsceRyzyka component for the dzialanie, produkt and rezultat
 * flags. Each text area sits in a scroll pane beside a JCounteredLabel, bound with limits of 200
 * and 1000. toView fills the widgets from a value object and toModel copies them back; line breaks
 * are turned into br markers on the way out and back on the way in. validateForm reports missing
 * or overlong text, and the dialog checks it before calling toModel.
 */
package com.p76.rpo.gui.ryzyko;

import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.CzynnikRyzyka;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class CzynnikRyzykaForm extends javax.swing.JPanel  implements com.p76.swing.base.Form{

	private static final long serialVersionUID = 1L;
	private JCounteredLabel jLabel = null;
	private JCounteredLabel jLabel1 = null;
	private JScrollPane jScrollPane = null;
	private JScrollPane jScrollPane1 = null;
	private JTextArea nazwaText = null;
	private JTextArea uzasadnienieText = null;
	private JLabel jLabel2 = null;
	private MiejsceRyzyka miejsceRyzyka = null;
	public CzynnikRyzykaForm() {
		super();
		initialize();
	}
	private void initialize() {
		// Column 0 holds the labels anchored top-right and column 1 the inputs; row 0 is nazwa,
		// row 1 sposobPrzezwyciezenia, row 2 the place flags.
		java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.insets = new java.awt.Insets(10,0,15,0);
		gridBagConstraints2.gridy = 2;
		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHEAST;
		gridBagConstraints1.insets = new java.awt.Insets(10,15,0,0);
		gridBagConstraints1.gridy = 2;
		jLabel2 = new JLabel();
		jLabel2.setText(Messages.getString("c.2.7.header3")+":");
		java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
		gridBagConstraints5.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.weightx = 1.0;
		// Both scroll panes have weight 1.0 in each direction, so they split extra height equally,
		// while the row 2 flags keep their preferred size.
		gridBagConstraints5.weighty = 1.0;
		gridBagConstraints5.insets = new java.awt.Insets(10,0,0,15);
		gridBagConstraints5.gridx = 1;
		java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
		gridBagConstraints4.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.weightx = 1.0;
		gridBagConstraints4.weighty = 1.0;
		gridBagConstraints4.insets = new java.awt.Insets(15,0,0,15);
		gridBagConstraints4.gridx = 1;
		java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHEAST;
		gridBagConstraints3.insets = new java.awt.Insets(10,0,0,0);
		gridBagConstraints3.gridy = 1;
		jLabel1 = new JCounteredLabel();
		jLabel1.setText(Messages.getString("c.2.7.header2") + ":");
		// Binding the label creates the text area through the lazy getter; getJScrollPane1 later
		// gets the same instance, so the counter and the scroll pane share one component.
		jLabel1.setConteredComponent(getUzasadnienieText(),Messages.getString("c.2.7.header2"),1000);
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
		gridBagConstraints.insets = new java.awt.Insets(15,0,0,0);
		gridBagConstraints.gridy = 0;
		jLabel = new JCounteredLabel();
		jLabel.setText(Messages.getString("c.2.7.header1")+":");
		jLabel.setConteredComponent(getNazwaText(),Messages.getString("c.2.7.header1"),200);
		this.setSize(498,200);

		 this.setBackground(com.p76.rpo.silesia.Globals.BG_COLOR);
         

		 this.setLayout(new java.awt.GridBagLayout());
		this.add(jLabel, gridBagConstraints);
		this.add(jLabel1, gridBagConstraints3);
		this.add(getJScrollPane(), gridBagConstraints4);
		this.add(getJScrollPane1(), gridBagConstraints5);
		this.add(jLabel2, gridBagConstraints1);
		this.add(getMiejsceRyzyka(), gridBagConstraints2);
	}
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getNazwaText());
		}
		return jScrollPane;
	}
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getUzasadnienieText());
		}
		return jScrollPane1;
	}
	private JTextArea getNazwaText() {
		if (nazwaText == null) {
			nazwaText = new JTextArea();
			nazwaText.setRows(2);
			nazwaText.setWrapStyleWord(true);
			nazwaText.setLineWrap(true);
		}
		return nazwaText;
	}
	private JTextArea getUzasadnienieText() {
		if (uzasadnienieText == null) {
			uzasadnienieText = new JTextArea();
			uzasadnienieText.setRows(4);
			uzasadnienieText.setWrapStyleWord(true);
			uzasadnienieText.setLineWrap(true);
		}
		return uzasadnienieText;
	}
	/**
	 * Overwrites all five fields of vo, which must be a CzynnikRyzyka or the cast throws.
	 */
	public void toModel(FormVO vo) {
		CzynnikRyzyka value = (CzynnikRyzyka) vo;
		// A newline typed by the user is stored as a br marker; toView and the table model turn it
		// back into a newline.
		value.setNazwa(FormatUtils.replaceAllNewLineWithBr(nazwaText.getText()));
		value.setSposobPrzezwyciezenia(FormatUtils.replaceAllNewLineWithBr(uzasadnienieText.getText()));
		value.setDzialanie(miejsceRyzyka.isDzialanie());
		value.setProdukt(miejsceRyzyka.isProdukt());
		value.setRezultat(miejsceRyzyka.isRezultat());
	}
	public void toView(FormVO vo) {
		CzynnikRyzyka value = (CzynnikRyzyka) vo;
		nazwaText.setText(FormatUtils.replaceBrWithNewLine(value.getNazwa()));
		uzasadnienieText.setText(FormatUtils.replaceBrWithNewLine(value.getSposobPrzezwyciezenia()));
		miejsceRyzyka.setDzialanie(value.isDzialanie());
		miejsceRyzyka.setProdukt(value.isProdukt());
		miejsceRyzyka.setRezultat(value.isRezultat());
	}
	/**
	 * Each text is checked as mandatory, named by its label's base text and limited by the label's
	 * getMaxLength; an empty list means the form is valid.
	 */
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		validator.mandatory(nazwaText.getText(),jLabel.getBaseText(),jLabel.getMaxLength());
		validator.mandatory(uzasadnienieText.getText(),jLabel1.getBaseText(),jLabel1.getMaxLength());
		return validator.getErrors();
	}
	private MiejsceRyzyka getMiejsceRyzyka() {
		if (miejsceRyzyka == null) {
			 miejsceRyzyka = new MiejsceRyzyka();
		}
		return miejsceRyzyka;
	}
	@Override
	public void initForm() {

	}

}
