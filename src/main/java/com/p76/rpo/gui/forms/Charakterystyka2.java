/*
 * Panel that stacks two sub-forms, GotowoscProjektu above DoswiadczenieWnioskodawcy, and forwards
 * each Form call to both. toModel, toView and initForm each call the DoswiadczenieWnioskodawcy
 * component first, then GotowoscProjektu, passing the same FormVO where one is given. validateForm
 * joins their error lists in that same order. The constructor creates both components through the
 * lazy getters, so the delegating methods can use the fields directly.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.forms.components.DoswiadczenieWnioskodawcy;
import com.p76.rpo.gui.forms.components.GotowoscProjektu;
import com.p76.rpo.silesia.Globals;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;

public class Charakterystyka2 extends JPanel implements Form {

	private static final long serialVersionUID = 1L;

	private GotowoscProjektu gotowoscProjektu = null;
	private DoswiadczenieWnioskodawcy doswiadczenieWnioskodawcy = null;
	/**
	 * This is the default constructor
	 */
	public Charakterystyka2() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
        // Row 1 holds DoswiadczenieWnioskodawcy. With weighty 2.5 against row 0's 0.0, this row
        // receives all the extra vertical space.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 2.5;
        gridBagConstraints1.gridy = 1;
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 0 is pinned to the top-left and fills only vertically, so GotowoscProjektu keeps its
        // preferred width. Its zero weighty keeps the row at its preferred height.
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.insets = new Insets(5, 5, 10, 5);
        gridBagConstraints.weightx = 0.3;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.gridy = 0;
        this.setSize(605, 602);
        this.setBackground(Globals.BG_COLOR);
        this.setLayout(new GridBagLayout());
        this.add(this.getGotowoscProjektu(), gridBagConstraints);
        this.add(this.getDoswiadczenieWnioskodawcy(), gridBagConstraints1);
	}

	/**
	 * This method initializes gotowoscProjektu	
	 * 	
	 * @return com.p76.rpo.gui.forms.components.GotowoscProjektu	
	 */
	private GotowoscProjektu getGotowoscProjektu() {
		if (gotowoscProjektu == null) {
			gotowoscProjektu = new GotowoscProjektu();
		}
		return gotowoscProjektu;
	}

	/**
	 * This method initializes doswiadczenieWnioskodawcy	
	 * 	
	 * @return com.p76.rpo.gui.forms.components.DoswiadczenieWnioskodawcy	
	 */
	private DoswiadczenieWnioskodawcy getDoswiadczenieWnioskodawcy() {
		if (doswiadczenieWnioskodawcy == null) {
			doswiadczenieWnioskodawcy = new DoswiadczenieWnioskodawcy();
			// A preferred height of 470 reserves most of the panel's 602-pixel height for this
			// sub-form.
			doswiadczenieWnioskodawcy.setPreferredSize(new java.awt.Dimension(605,470));
		}
		return doswiadczenieWnioskodawcy;
	}

	@Override
	public void toModel(FormVO vo) {
		// Both fields are non-null here, because the constructor created them.
		doswiadczenieWnioskodawcy.toModel(vo);
		gotowoscProjektu.toModel(vo);
	}

	@Override
	public void toView(FormVO vo) {
		doswiadczenieWnioskodawcy.toView(vo);
		gotowoscProjektu.toView(vo);
	}

	@Override
	public void initForm() {
		doswiadczenieWnioskodawcy.initForm();
		gotowoscProjektu.initForm();
	}

	@Override
	public ArrayList<String> validateForm() {
		// The result is a new list, so the sub-forms' own lists are only read and never changed.
		// Errors from DoswiadczenieWnioskodawcy come before those from GotowoscProjektu.
		ArrayList<String> errors = new ArrayList<String>();
		errors.addAll(doswiadczenieWnioskodawcy.validateForm());
		errors.addAll(gotowoscProjektu.validateForm());
		return errors;
	}

}
