/*
 * Edits a local document's name and justification in two wrapping text areas, each paired with a
 * counting label in a two-column grid. toView fills the areas from a value object and turns stored
 * br markers into newlines. toModel writes the text back with newlines turned into br, and
 * validateForm checks both fields against the labels' maximum lengths. The lazy getters return one
 * instance per area, so each label and the scroll pane that shows its area share the same
 * component.
 */
package com.p76.rpo.gui.dokumenty;

import com.p76.rpo.silesia.vo.DokumentLokalny;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DokumentLokalnyForm extends JPanel implements Form {
	
	private static final long serialVersionUID = 1L;
	
	private JCounteredLabel jLabel = null;
	private JCounteredLabel jLabel1 = null;
	private JScrollPane jScrollPane = null;
	private JScrollPane jScrollPane1 = null;
	private JTextArea nazwaText = null;
	private JTextArea uzasadnienieText = null;	

	/**
	 * This is the default constructor
	 */
	public DokumentLokalnyForm() {
		super();
		initialize();
	}	
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.weightx = 1.0;
		gridBagConstraints5.weighty = 1.0;
		// Both text columns take all extra space (weight 1). The labels in column 0 stay at
		// natural size, anchored top right so they line up with the first text row.
		gridBagConstraints5.insets = new Insets(10, 0, 15, 15);
		gridBagConstraints5.gridx = 1;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.fill = GridBagConstraints.BOTH;
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.weightx = 1.0;
		gridBagConstraints4.weighty = 1.0;
		gridBagConstraints4.insets = new Insets(15, 0, 0, 15);
		gridBagConstraints4.gridx = 1;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.anchor = GridBagConstraints.NORTHEAST;
		gridBagConstraints3.insets = new Insets(10, 0, 0, 0);
		gridBagConstraints3.gridy = 1;
		jLabel1 = new JCounteredLabel();
		jLabel1.setText("Uzasadnienie:");
		// Registers the area, its field name and 1500 with the label; validateForm takes the
		// length limit back from this label through getMaxLength.
		jLabel1.setConteredComponent(getUzasadnienieText(), "Uzasadnienie", 1500);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
		gridBagConstraints.insets = new Insets(15, 0, 0, 0);
		gridBagConstraints.gridy = 0;
		jLabel = new JCounteredLabel();
		jLabel.setText("Nazwa dokumentu:");
		jLabel.setConteredComponent(getNazwaText(), "Nazwa dokumentu", 1500);
		this.setSize(442, 200);
		this.setLayout(new GridBagLayout());
		this.add(jLabel, gridBagConstraints);
		this.add(jLabel1, gridBagConstraints3);
		this.add(getJScrollPane(), gridBagConstraints4);
		this.add(getJScrollPane1(), gridBagConstraints5);
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getNazwaText());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jScrollPane1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getUzasadnienieText());
		}
		return jScrollPane1;
	}

	/**
	 * This method initializes nazwaText	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getNazwaText() {
		if (nazwaText == null) {
			nazwaText = new JTextArea();
			// Two visible rows with word wrapping; longer text scrolls inside jScrollPane.
			nazwaText.setRows(2);
			nazwaText.setWrapStyleWord(true);
			nazwaText.setLineWrap(true);
		}
		return nazwaText;
	}

	/**
	 * This method initializes uzasadnienieText	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getUzasadnienieText() {
		if (uzasadnienieText == null) {
			uzasadnienieText = new JTextArea();
			// The justification gets four rows against the name's two, and both wrap at word
			// boundaries.
			uzasadnienieText.setRows(4);
			uzasadnienieText.setWrapStyleWord(true);
			uzasadnienieText.setLineWrap(true);
		}
		return uzasadnienieText;
	}
	
	public void toModel(FormVO vo) {
		DokumentLokalny dokumentLokalny = (DokumentLokalny) vo;
		// Newlines are stored as br markers, the reverse of what toView does, so text round-trips
		// between the model and the areas.
		dokumentLokalny.setNazwa(FormatUtils.replaceAllNewLineWithBr(nazwaText.getText()));
		dokumentLokalny.setUzasadnienie(FormatUtils.replaceAllNewLineWithBr(uzasadnienieText.getText()));
		
	}

	public void toView(FormVO vo) {
		DokumentLokalny dokumentLokalny = (DokumentLokalny) vo;
		nazwaText.setText(FormatUtils.replaceBrWithNewLine(dokumentLokalny.getNazwa()));
		uzasadnienieText.setText(FormatUtils.replaceBrWithNewLine(dokumentLokalny.getUzasadnienie()));		
	}

	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
	    // Both fields are mandatory, and each check adds to the same Validator, so one call
	    // reports problems in both fields together.
	    validator.mandatory(nazwaText.getText(), "Nazwa dokumentu", jLabel.getMaxLength());
	    validator.mandatory(uzasadnienieText.getText(), "Uzasadnienie", jLabel1.getMaxLength());
		return validator.getErrors();		
	}
	
	/**
	 * Nothing to prepare here, because all components are built in the constructor.
	 */
	public void initForm() {
	}

}
