/*
 * Builds a form panel that records how ready a project is, as one choice among three radio
 * buttons. The first choice also takes a date in a formatted text field. A shared action keeps the
 * buttons exclusive, makes the date editable only under the first choice, and clears it when
 * another choice is made. toView and toModel move the three flags and the date between the widgets
 * and a Projekt's Charakterystyka, and validateForm requires the date only when the first choice
 * is selected.
 */
package com.p76.rpo.gui.forms.components;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class GotowoscProjektu extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JRadioButton jRadioButton1 = null;
	private JRadioButton jRadioButton2 = null;
	//	Do Button Group
	private ButtonGroup buttonGroup = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;

	/**
	 * This is the default constructor
	 */
	public GotowoscProjektu() {
		super();
		initialize();
		initializeButtonGroups();
	}
	/**
	 * All three buttons share one ButtonGroup, so exactly one can be selected at a time once a
	 * selection exists; this needs the buttons that initialize has already created.
	 */
	private void initializeButtonGroups() {
		buttonGroup = new ButtonGroup();
		buttonGroup.add(jRadioButton1);
		buttonGroup.add(jRadioButton2);
		buttonGroup.add(jRadioButton3);
	}

	/**
	 * A field initializer, so it is assigned before the constructor body runs and the getters can
	 * attach it to each radio button.
	 */
	Action buttonGroupAction = new AbstractAction() {
		
		private static final long serialVersionUID = -1711609194460984329L;

		public void actionPerformed(ActionEvent evt) {
			//	Button group handle
			JRadioButton radioButton = (JRadioButton) evt.getSource();
			ButtonModel model = radioButton.getModel();
			buttonGroup.setSelected(model, true);
			
			// The date can be typed only under the first choice.
			terminPozwolenia.setEditable(jRadioButton1.isSelected());
			
			//	Clear date
			if(!jRadioButton1.isSelected()){
				// Leaving the first choice drops any entered date, so toModel and validateForm
				// never see a stale value from it.
				terminPozwolenia.setValue(null);
			}
			
		}	
	};


	private JRadioButton jRadioButton3 = null;
	private JLabel jLabel21 = null;
	private JLabel jLabel3 = null;
	private JFormattedTextField terminPozwolenia = null;
	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Grid: the title spans row 0; the first radio button and its text sit in row 1, the date
		// prompt in columns 0–1 and the date field in column 2 of row 2, and the second and third
		// choices in rows 3 and 4.
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.fill = GridBagConstraints.BOTH;
		gridBagConstraints9.gridy = 2;
		gridBagConstraints9.weightx = 1.0D;
		gridBagConstraints9.anchor = GridBagConstraints.EAST;
		gridBagConstraints9.gridx = 2;
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridwidth = 2;
		gridBagConstraints8.gridy = 2;
		jLabel3 = new JLabel();
		// The prompt shows the expected year-month-day pattern, written with Polish initials,
		// after the localized text.
		jLabel3.setText(Messages.getString("c.2.5.content1a") + "(RRRR-MM-DD):");
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 1;
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.insets = new Insets(3, 3, 0, 0);
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.gridwidth = 2;
		gridBagConstraints7.gridy = 4;
		jLabel21 = new JLabel();
		jLabel21.setText("<html>" + Messages.getString("c.2.5.content3") + "</html>");
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.insets = new Insets(3, 0, 0, 0);
		gridBagConstraints6.anchor = GridBagConstraints.EAST;
		gridBagConstraints6.gridy = 4;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.insets = new Insets(3, 3, 0, 0);
		gridBagConstraints4.gridwidth = 2;
		gridBagConstraints4.gridy = 3;
		jLabel2 = new JLabel();
		jLabel2.setText("<html>" + Messages.getString("c.2.5.content2") + "</html>");
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.insets = new Insets(3, 3, 0, 0);
		gridBagConstraints3.gridwidth = 2;
		gridBagConstraints3.gridy = 1;
		jLabel1 = new JLabel();
		jLabel1.setText(Messages.getString("c.2.5.content1"));
		jLabel1.setPreferredSize(new java.awt.Dimension(1000,48));
		GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
		gridBagConstraints37.gridx = 0;
		gridBagConstraints37.insets = new Insets(3, 0, 0, 0);
		gridBagConstraints37.fill = GridBagConstraints.NONE;
		gridBagConstraints37.anchor = GridBagConstraints.EAST;
		gridBagConstraints37.gridy = 3;
		GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
		gridBagConstraints35.gridx = 0;
		gridBagConstraints35.insets = new Insets(3, 0, 0, 0);
		gridBagConstraints35.fill = GridBagConstraints.NONE;
		gridBagConstraints35.anchor = GridBagConstraints.EAST;
		gridBagConstraints35.gridy = 1;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridy = 0;
		jLabel = new JLabel();
		jLabel.setText(Messages.getString("c.2.5.title"));
		this.setSize(765, 351);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(jLabel, gridBagConstraints);
		this.add(getJRadioButton1(), gridBagConstraints35);
		this.add(getJRadioButton2(), gridBagConstraints37);
		this.add(jLabel1, gridBagConstraints3);
		this.add(jLabel2, gridBagConstraints4);
		this.add(getJRadioButton3(), gridBagConstraints6);
		this.add(jLabel21, gridBagConstraints7);
		this.add(jLabel3, gridBagConstraints8);
		this.add(getTerminPozwolenia(), gridBagConstraints9);

	}
	/**
	 * This method initializes jRadioButton1	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton1() {
		if (jRadioButton1 == null) {
			jRadioButton1 = new JRadioButton();
			jRadioButton1.setSelected(true);
			jRadioButton1.setBackground(Globals.BG_COLOR);
			jRadioButton1.addActionListener(buttonGroupAction);
		}
		return jRadioButton1;
	}
	/**
	 * This method initializes jRadioButton2	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton2() {
		if (jRadioButton2 == null) {
			jRadioButton2 = new JRadioButton();
			jRadioButton2.setBackground(Globals.BG_COLOR);
			jRadioButton2.addActionListener(buttonGroupAction);
		}
		return jRadioButton2;
	}
	/**
	 * This method initializes jRadioButton3	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton3() {
		if (jRadioButton3 == null) {
			jRadioButton3 = new JRadioButton();
			jRadioButton3.setBackground(Globals.BG_COLOR);
			jRadioButton3.addActionListener(buttonGroupAction);
		}
		return jRadioButton3;
	}
	/**
	 * This method initializes terminPozwolenia	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getTerminPozwolenia() {
		if(terminPozwolenia == null){
			// Globals.DATE_FORMAT controls how typed text is parsed into the field's value and how
			// a value is shown.
			terminPozwolenia = new JFormattedTextField(Globals.DATE_FORMAT);
			terminPozwolenia.setPreferredSize(new java.awt.Dimension(100,25));
			terminPozwolenia.setSize(new java.awt.Dimension(100,25));
		} 		
		return terminPozwolenia;
	}
	@Override
	public void toModel(FormVO formData) {
		Projekt projekt = (Projekt)formData;
		OpisProjektu opisProjektu = projekt.getOpisProjektu();
		Charakterystyka c = opisProjektu.getCharakterystyka();	
		c.setGotowoscProjektu1(jRadioButton1.isSelected());
		// The date is stored only with the first choice and set to null otherwise; the cast
		// expects the field's value to be a Date or null.
		if(jRadioButton1.isSelected()){
			c.setTerminPozwolenia((Date)terminPozwolenia.getValue());
		}else{
			c.setTerminPozwolenia(null);
		}		
		c.setGotowoscProjektu2(jRadioButton2.isSelected());
		c.setGotowoscProjektu3(jRadioButton3.isSelected());
	}
	@Override
	public void initForm() {		
		
	}
	@Override
	public void toView(FormVO formData) {
		Projekt projekt = (Projekt)formData;
		OpisProjektu opisProjektu = projekt.getOpisProjektu();
		Charakterystyka c = opisProjektu.getCharakterystyka();
		// Restores the three choices from the model; the date is shown only under the first
		// choice.
		jRadioButton1.setSelected(c.isGotowoscProjektu1());
		jRadioButton2.setSelected(c.isGotowoscProjektu2());
		jRadioButton3.setSelected(c.isGotowoscProjektu3());
		if(jRadioButton1.isSelected()){
			terminPozwolenia.setValue(c.getTerminPozwolenia());
		}else{
			// Under another choice the field is locked without changing its current value; under
			// the first choice, editability is left as the action last set it.
			terminPozwolenia.setEditable(false);
		}
	}
	@Override
	public ArrayList<String> validateForm() {
		Validator v = new Validator();
		// Only the first choice makes the date mandatory, and the date prompt's text goes to the
		// Validator with the value; under the other choices no check is made.
		if(jRadioButton1.isSelected()){
			v.mandatory(terminPozwolenia.getValue(), jLabel3.getText());
		}		
		return v.getErrors();
	}
	
			

}
