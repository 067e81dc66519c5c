/*
 * Panel with two wrapped text areas, each next to a counting label, that moves the two text fields
 * of a Powiazanie into and out of the view. toView turns stored br tags into newlines for editing,
 * and toModel turns newlines back into br tags, so stored text keeps its line breaks inside a
 * single line of markup. validateForm checks both areas as mandatory, taking each field's label
 * text and length limit from its JCounteredLabel. initialize must have run before any of these,
 * because they read nazwaText and uzasadnienieText directly rather than through the lazy getters.
 */
package com.p76.rpo.gui.komplementarnosc;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Powiazanie;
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

public class KomplementarnoscForm extends JPanel implements Form {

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
	public KomplementarnoscForm() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// GridBag layout: column 0 holds the labels, anchored to their upper right, and column 1
		// holds the scroll panes, which take all spare width and height. Row 0 is nazwaText and
		// row 1 is uzasadnienieText.
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		
		gridBagConstraints21.fill = GridBagConstraints.BOTH;
		gridBagConstraints21.gridy = 1;
		gridBagConstraints21.weightx = 1.0;
		gridBagConstraints21.weighty = 1.0;
		gridBagConstraints21.insets = new Insets(10, 0, 15, 15);
		gridBagConstraints21.gridx = 1;
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.fill = GridBagConstraints.BOTH;
		gridBagConstraints11.gridy = 0;
		gridBagConstraints11.weightx = 1.0;
		gridBagConstraints11.weighty = 1.0;
		gridBagConstraints11.insets = new Insets(15, 0, 0, 15);
		gridBagConstraints11.gridx = 1;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.anchor = GridBagConstraints.NORTHEAST;
		gridBagConstraints3.insets = new Insets(10, 10, 0, 0);
		gridBagConstraints3.gridy = 1;
		jLabel1 = new JCounteredLabel();
		jLabel1.setText(Messages.getString("c.2.8.header2") + ":");
		// The label is bound to the text area with the header as its base text and 1000 as its
		// limit, and validateForm later reads the base text and limit back from this label.
		jLabel1.setConteredComponent(getUzasadnienieText(),Messages.getString("c.2.8.header2"),1000);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.anchor = GridBagConstraints.NORTHEAST;
		gridBagConstraints2.insets = new Insets(15, 10, 0, 0);
		gridBagConstraints2.gridy = 0;
		jLabel = new JCounteredLabel();
		jLabel.setText(Messages.getString("c.2.8.header1") + ":");
		// Same binding for nazwaText, with a limit of 400. getNazwaText creates the area here, and
		// getJScrollPane later receives that same instance.
		jLabel.setConteredComponent(getNazwaText(),Messages.getString("c.2.8.header1"),400);
		this.setSize(590, 200);		
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(jLabel, gridBagConstraints2);
		this.add(jLabel1, gridBagConstraints3);
		this.add(getJScrollPane(), gridBagConstraints11);
		this.add(getJScrollPane1(), gridBagConstraints21);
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
		// Lazy creation means the label and the scroll pane share one text area, whichever of them
		// asks first.
		if (nazwaText == null) {
			nazwaText = new JTextArea();
			// Two rows set the preferred height, and word wrapping keeps long text inside the
			// column width instead of scrolling sideways.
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
			// Four rows give this area twice the preferred height of nazwaText.
			uzasadnienieText.setRows(4);
			uzasadnienieText.setWrapStyleWord(true);
			uzasadnienieText.setLineWrap(true);
		}
		return uzasadnienieText;
	}

	@Override
	public void initForm() {
		
	}

	@Override
	public void toModel(FormVO vo) {
		// The caller's object is updated in place, and nothing new is created.
		Powiazanie dokumentLokalny = (Powiazanie)vo;
		dokumentLokalny.setNazwaProjektu(FormatUtils.replaceAllNewLineWithBr(nazwaText.getText()));
		dokumentLokalny.setUzasadnienie(FormatUtils.replaceAllNewLineWithBr(uzasadnienieText.getText()));
	}

	@Override
	public void toView(FormVO vo) {
		Powiazanie dokumentLokalny = (Powiazanie)vo;
		// Stored br tags become real newlines so the text area shows the line breaks the user
		// typed.
		nazwaText.setText(FormatUtils.replaceBrWithNewLine(dokumentLokalny.getNazwaProjektu()));
		uzasadnienieText.setText(FormatUtils.replaceBrWithNewLine(dokumentLokalny.getUzasadnienie())); 
		
	}

	@Override
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		// Both fields go through the same validator, so getErrors returns problems from either
		// one, and the dialog tests that result for null or empty.
		validator.mandatory(nazwaText.getText(),jLabel.getBaseText(),jLabel.getMaxLength());
		validator.mandatory(uzasadnienieText.getText(),jLabel1.getBaseText(),jLabel1.getMaxLength());
		return validator.getErrors();
	}

}
