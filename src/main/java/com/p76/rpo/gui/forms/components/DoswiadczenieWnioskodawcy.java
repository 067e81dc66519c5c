/*
 * Builds a form panel where the applicant picks one of two radio options and, under the second,
 * lists projects already carried out in two tables: one for projects of similar scope and one for
 * other projects. The constructor lays out the components and then groups the radio buttons. One
 * shared action keeps the pair exclusive and turns both tables and their "not applicable" check
 * boxes on only while the second option is selected. toView copies a Projekt's Charakterystyka
 * into the widgets, toModel copies them back, and validateForm asks for at least one project in
 * total when the second option is selected.
 */
package com.p76.rpo.gui.forms.components;

import com.p76.rpo.gui.doswiadczenie.RealizowaneProjektyTable;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.RealizowanyProjekt;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class DoswiadczenieWnioskodawcy extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JRadioButton jRadioButton1 = null;
	private JRadioButton jRadioButton2 = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel31 = null;
	//	Do Button Group
	private ButtonGroup buttonGroup = null;

	/**
	 * This is the default constructor
	 */
	public DoswiadczenieWnioskodawcy() {
		// initialize must run first: it creates both radio buttons through their lazy getters, and
		// initializeButtonGroups only adds the fields it finds already set.
		initialize();
		initializeButtonGroups();
	}
	/**
	 * Puts the two radio buttons in one ButtonGroup, so selecting one clears the other.
	 */
	private void initializeButtonGroups() {
		buttonGroup = new ButtonGroup();
		buttonGroup.add(jRadioButton1);
		buttonGroup.add(jRadioButton2);
	}
	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Grid: row 0 holds the title; rows 2 and 3 hold a radio button in column 0 with its label
		// in column 1; rows 4 and 6 hold the headings for the similar-scope and other-project
		// tables, which sit in rows 5 and 7.
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.gridwidth = 2;
		// Both tables get a vertical weight of 2 and fill in both directions, so they take the
		// spare height while the label rows stay compact.
		gridBagConstraints2.weighty = 2.0D;
		gridBagConstraints2.gridy = 7;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.weighty = 2.0D;
		gridBagConstraints1.gridy = 5;
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 1;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.gridy = 1;
		GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
		gridBagConstraints29.gridx = 0;
		gridBagConstraints29.anchor = GridBagConstraints.WEST;
		gridBagConstraints29.gridwidth = 2;
		gridBagConstraints29.insets = new Insets(3, 0, 0, 0);
		gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints29.gridy = 6;
		jLabel31 = new JLabel();
		jLabel31.setText(Messages.getString("c.2.6.projekty.inne"));
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		gridBagConstraints25.gridx = 0;
		gridBagConstraints25.anchor = GridBagConstraints.WEST;
		gridBagConstraints25.gridwidth = 2;
		gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints25.insets = new Insets(3, 0, 0, 0);
		gridBagConstraints25.weightx = 1.0D;
		gridBagConstraints25.gridy = 4;
		jLabel3 = new JLabel();
		jLabel3.setText(Messages.getString("c.2.6.projekty.podobne"));
		GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
		gridBagConstraints24.gridx = 1;
		gridBagConstraints24.anchor = GridBagConstraints.WEST;
		gridBagConstraints24.gridwidth = 4;
		gridBagConstraints24.insets = new Insets(3, 0, 0, 0);
		gridBagConstraints24.gridy = 3;
		jLabel2 = new JLabel();
		jLabel2.setText(Messages.getString("c.2.6.realizowano"));
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		gridBagConstraints23.gridx = 1;
		gridBagConstraints23.anchor = GridBagConstraints.WEST;
		gridBagConstraints23.gridwidth = 4;
		gridBagConstraints23.insets = new Insets(3, 0, 0, 0);
		gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints23.gridy = 2;
		jLabel1 = new JLabel();
		// The html tags make the label render its text as HTML, so a long message wraps inside its
		// cell instead of staying on one line.
		jLabel1.setText("<html>" + Messages.getString("c.2.6.nierealizowano") + "</html>");
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.gridy = 3;
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.insets = new Insets(3, 0, 0, 0);
		gridBagConstraints21.fill = GridBagConstraints.NONE;
		gridBagConstraints21.weightx = 0.0D;
		gridBagConstraints21.gridy = 2;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		jLabel = new JLabel();
		jLabel.setText("<html>" + Messages.getString("c.2.6.title") + "</html>");
		this.setSize(846, 419);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.setPreferredSize(new java.awt.Dimension(605,243));
		this.add(jLabel, gridBagConstraints);
		this.add(getJRadioButton1(), gridBagConstraints21);
		this.add(getJRadioButton2(), gridBagConstraints22);
		this.add(jLabel1, gridBagConstraints23);
		this.add(jLabel2, gridBagConstraints24);
		this.add(jLabel3, gridBagConstraints25);
		this.add(jLabel31, gridBagConstraints29);
		this.add(getPodobnyZakresTable(), gridBagConstraints1);
		this.add(getInneProjektyTable(), gridBagConstraints2);

	}
	/**
	 * This method initializes jRadioButton1	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton1() {
		if (jRadioButton1 == null) {
			jRadioButton1 = new JRadioButton();
			jRadioButton1.setBackground(Globals.BG_COLOR);
			jRadioButton1.setSelected(true);
			// Both buttons share buttonGroupAction, so either click runs the same enable/disable
			// logic.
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
	 * This is an instance field initializer, so it runs before the constructor body;
	 * buttonGroupAction is already set when initialize calls the getters that attach it.
	 */
	Action buttonGroupAction = new AbstractAction() {
		
		private static final long serialVersionUID = -1711609194460984329L;

		public void actionPerformed(ActionEvent evt) {
			//	Button group handle
			JRadioButton radioButton = (JRadioButton) evt.getSource();
			ButtonModel model = radioButton.getModel();
			// Selects the clicked button's model in the group once more before the state is read
			// below.
			buttonGroup.setSelected(model, true);
			
			// The second option is the one that enables the tables; with the first option
			// selected, both tables and their check boxes are disabled.
			boolean realizowanoProjekty = jRadioButton2.isSelected();
			
			podobnyZakresTable.setEnabled(realizowanoProjekty);
			podobnyZakresTable.getNieDotyczyCheckBox().setEnabled(realizowanoProjekty);
			inneProjektyTable.setEnabled(realizowanoProjekty);
			inneProjektyTable.getNieDotyczyCheckBox().setEnabled(realizowanoProjekty);			
		}	
	};
	
	private RealizowaneProjektyTable podobnyZakresTable = null;
	private RealizowaneProjektyTable inneProjektyTable = null;
	@Override
	public void toModel(FormVO formData) {
		// formData must be a Projekt whose description holds a Charakterystyka; any other FormVO
		// makes the cast fail.
		Projekt projekt = (Projekt)formData;
		OpisProjektu opisProjektu = projekt.getOpisProjektu();
		Charakterystyka c = opisProjektu.getCharakterystyka();
		c.setDoswiadczenie1(jRadioButton1.isSelected());
		c.setDoswiadczenie2(jRadioButton2.isSelected());
		
		boolean realizowanoProjekty = jRadioButton2.isSelected();
		
		// Both radio flags are always saved, but the table data is written only under the second
		// option; under the first, the stored lists and "not applicable" flags keep their earlier
		// values.
		if(realizowanoProjekty){
			c.setProjektyPodobneND(podobnyZakresTable.isNieDotyczy());
			// A table marked "not applicable" saves only its flag, and the stored list is left as
			// it was.
			if(!podobnyZakresTable.isNieDotyczy()){
				c.setProjektyPodobne(podobnyZakresTable.getValues());
			}
			
			c.setProjektyInneND(inneProjektyTable.isNieDotyczy());
			if(!inneProjektyTable.isNieDotyczy()){
				c.setProjektyInne(inneProjektyTable.getValues());
			}			
		}
	
	}
	@Override
	public void toView(FormVO formData) {
		
		Projekt projekt = (Projekt)formData;
		OpisProjektu opisProjektu = projekt.getOpisProjektu();
		Charakterystyka c = opisProjektu.getCharakterystyka();
		jRadioButton1.setSelected(c.isDoswiadczenie1());
		jRadioButton2.setSelected(c.isDoswiadczenie2());
		
		// First enables or disables everything from the radio state, then narrows it for each
		// table below.
		boolean realizowanoProjekty = jRadioButton2.isSelected();			
		
		podobnyZakresTable.setEnabled(realizowanoProjekty);
		podobnyZakresTable.getNieDotyczyCheckBox().setEnabled(realizowanoProjekty);
		inneProjektyTable.setEnabled(realizowanoProjekty);
		inneProjektyTable.getNieDotyczyCheckBox().setEnabled(realizowanoProjekty);
		
		if(realizowanoProjekty){
			podobnyZakresTable.setNieDotyczy(c.getProjektyPodobneND());
			if(!podobnyZakresTable.isNieDotyczy()){
				podobnyZakresTable.setValues(c.getProjektyPodobne());		
			}else{
				// A table marked "not applicable" is disabled but its check box stays enabled from
				// the step above, so the user can untick it and edit the table again.
				podobnyZakresTable.setEnabled(false);
			}

			inneProjektyTable.setNieDotyczy(c.getProjektyInneND());
			if(!inneProjektyTable.isNieDotyczy()){
				inneProjektyTable.setValues(c.getProjektyInne());
			}else{
				inneProjektyTable.setEnabled(false);
			}						
		}
		
	}
	@Override
	public ArrayList<String> validateForm() {
		ArrayList<String> errors = new ArrayList<String>();
		// Counts rows in both tables together, whatever their "not applicable" flags say: for
		// example 0 similar plus 2 other gives 2, so there is no error, and only 0 plus 0 adds the
		// message.
		if(jRadioButton2.isSelected()){
			ArrayList<RealizowanyProjekt> projekty1 = podobnyZakresTable.getValues();
			ArrayList<RealizowanyProjekt> projekty2 = inneProjektyTable.getValues();
			
			int liczbaProjektow = projekty1.size() + projekty2.size();
			
			if(liczbaProjektow == 0){
				errors.add("Dodaj przynajmeniej jeden realizowany projekt");
			}
		}		
		return errors;
	}
	@Override
	public void initForm() {
		
	}
	/**
	 * This method initializes podobnyZakresTable	
	 * 	
	 * @return com.p76.rpo.gui.doswiadczenie.RealizowaneProjektyTable	
	 */
	private RealizowaneProjektyTable getPodobnyZakresTable() {
		// Creates the table on first call; initialize calls it once when the panel is built, and
		// later code reads the field directly.
		if (podobnyZakresTable == null) {
			podobnyZakresTable = new RealizowaneProjektyTable();
		}
		return podobnyZakresTable;
	}
	/**
	 * This method initializes inneProjektyTable	
	 * 	
	 * @return com.p76.rpo.gui.doswiadczenie.RealizowaneProjektyTable	
	 */
	private RealizowaneProjektyTable getInneProjektyTable() {
		if (inneProjektyTable == null) {
			inneProjektyTable = new RealizowaneProjektyTable();
		}
		return inneProjektyTable;
	}


}
