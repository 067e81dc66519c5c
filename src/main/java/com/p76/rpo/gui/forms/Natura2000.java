/*
 * Lays out a titled panel with two ObszaryTable lists, fills each list's choices from
 * ListyPodstawoweDAO at construction, and moves the chosen areas between the tables and a
 * Projekt's OpisProjektu through the Form methods. Each table carries its own nieDotyczy flag.
 * toModel, toView and validateForm touch a table's list only while that flag is false, so the flag
 * decides whether the list is read, written or checked. initForm puts both tables back to an
 * unflagged, empty state.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.gui.forms.components.ShadowListTable;
import com.p76.rpo.gui.natura2000.ObszaryTable;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Obszar;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class Natura2000 extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private ObszaryTable osoPanel = null;
	private JLabel jLabel3 = null;
	private ObszaryTable sooPanel = null;
	private JLabel jLabel4 = null;
	private ShadowListTable shadowListTable = null;
	/**
	 * This is the default constructor
	 */
	public Natura2000() {
		super();
		// initialize is what first creates osoPanel and sooPanel through their getters, so the
		// dictionary calls below would hit null fields if they ran before it.
		initialize();
		ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();
		// Each table gets its own set of choices from the DAO singleton: OSO areas for the table
		// under the OSO label, SOO areas for the one under the SOO label.
		ArrayList<Obszar> obszaryOso = dao.pobierzObszaryOso();
		osoPanel.setObszaryDictionary(obszaryOso);
		ArrayList<Obszar> obszarySoo = dao.pobierzObszarySoo();		
		sooPanel.setObszaryDictionary(obszarySoo);
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridwidth = 2;
		gridBagConstraints8.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints8.gridy = 8;
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.fill = GridBagConstraints.BOTH;
		gridBagConstraints10.gridy = 10;
		gridBagConstraints10.weightx = 1.0;
		gridBagConstraints10.weighty = 1.0;
		gridBagConstraints10.gridwidth = 2;
		gridBagConstraints10.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints10.anchor = GridBagConstraints.NORTH;
		gridBagConstraints10.gridx = 0;
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridwidth = 2;
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.insets = new Insets(10, 5, 0, 5);
		gridBagConstraints7.gridy = 7;
		jLabel4 = new JLabel();
		jLabel4.setText(Messages.getString("a.4.content.shadow-list"));
		jLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.anchor = GridBagConstraints.NORTH;
		gridBagConstraints6.gridwidth = 2;
		gridBagConstraints6.fill = GridBagConstraints.BOTH;
		gridBagConstraints6.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints6.weighty = 1.0;
		gridBagConstraints6.gridy = 6;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridwidth = 2;
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.insets = new Insets(3, 5, 0, 5);
		gridBagConstraints4.gridy = 4;
		jLabel3 = new JLabel();
		jLabel3.setText(Messages.getString("a.4.content.soo"));
		jLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.gridwidth = 2;
		gridBagConstraints3.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints3.weighty = 1.0;
		gridBagConstraints3.anchor = GridBagConstraints.NORTH;
		gridBagConstraints3.gridy = 3;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints1.gridy = 1;
		jLabel1 = new JLabel();
		jLabel1.setText(Messages.getString("a.4.content.oso"));
		jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new Insets(10, 5, 0, 5);
		gridBagConstraints.gridy = 0;
		jLabel = new JLabel();
		jLabel.setText(Messages.getString("c.1.4.title"));
		this.setSize(703, 966);
		this.setBackground(Globals.BG_COLOR);
		// Everything sits in one column two cells wide: title in row 0, OSO label in row 1, OSO
		// table in row 3, SOO label in row 4 and SOO table in row 6. GridBagLayout uses row
		// numbers only for order, so the empty rows take no height. Both tables have weighty 1.0,
		// so extra height is split evenly between them while the labels keep their natural height.
		this.setLayout(new GridBagLayout());
		this.add(jLabel, gridBagConstraints);
		this.add(jLabel1, gridBagConstraints1);
		this.add(getOsoPanel(), gridBagConstraints3);
		this.add(jLabel3, gridBagConstraints4);
		this.add(getSooPanel(), gridBagConstraints6);
	}

	/**
	 * This method initializes osoPanel	
	 * 	
	 * @return com.p76.rpo.gui.natura2000.ObszaryTable	
	 */
	private ObszaryTable getOsoPanel() {
		// Created on the first call only. 605x160 is the starting size before the BOTH fill and
		// the weighty share stretch it.
		if (osoPanel == null) {
			osoPanel = new ObszaryTable();
			osoPanel.setPreferredSize(new java.awt.Dimension(605,160));
			osoPanel.setSize(new java.awt.Dimension(605,160));
		}
		return osoPanel;
	}

	/**
	 * This method initializes sooPanel	
	 * 	
	 * @return com.p76.rpo.gui.natura2000.ObszaryTable	
	 */
	private ObszaryTable getSooPanel() {
		// Same lazy creation and size as the OSO table, so both tables start at equal height.
		if (sooPanel == null) {
			sooPanel = new ObszaryTable();
			sooPanel.setPreferredSize(new java.awt.Dimension(605,160));
			sooPanel.setSize(new java.awt.Dimension(605,160));
		}
		return sooPanel;
	}

	/**
	 * This method initializes shadowListTable	
	 * 	
	 * @return com.p76.rpo.gui.forms.components.ShadowListTable	
	 */
	private ShadowListTable getShadowListTable() {
		if (shadowListTable == null) {
			shadowListTable = new ShadowListTable();
			shadowListTable.setPreferredSize(new java.awt.Dimension(605,160));
			shadowListTable.setSize(new java.awt.Dimension(605,160));
		}
		return shadowListTable;
	}

	@Override
	public void toModel(FormVO vo) {
		// vo must be a Projekt, or the cast throws ClassCastException.
		Projekt projekt = (Projekt)vo;
		OpisProjektu opisProjektu = projekt.getOpisProjektu();
		// The flag is stored on every call, but the list only when the flag is off. With the flag
		// on, whatever OSO list the description already held is left as it was rather than
		// cleared.
		opisProjektu.setOsoND(osoPanel.isNieDotyczy());
		if(!osoPanel.isNieDotyczy()){
			opisProjektu.setOso(osoPanel.getValues());
		}
		opisProjektu.setSooND(sooPanel.isNieDotyczy());
		if(!sooPanel.isNieDotyczy()){
			opisProjektu.setSoo(sooPanel.getValues());
		}
	}

	@Override
	public void toView(FormVO vo) {
		Projekt projekt = (Projekt)vo;
		OpisProjektu opisProjektu = projekt.getOpisProjektu();
		osoPanel.setNieDotyczy(opisProjektu.isOsoND());
		// The flag is read back from the panel after being set, so new rows are passed to the
		// table only when the stored flag is false. With the flag true, setValues is not called.
		if(!osoPanel.isNieDotyczy()){
			osoPanel.setValues(opisProjektu.getOso());
		}
		sooPanel.setNieDotyczy(opisProjektu.isSooND());
		if(!sooPanel.isNieDotyczy()){
			sooPanel.setValues(opisProjektu.getSoo());
		}
	}

	@Override
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		// A table marked nieDotyczy is skipped, so its list is checked as mandatory only while the
		// flag is off. The label's text is passed alongside the values.
		if(!osoPanel.isNieDotyczy()){
			validator.mandatory(osoPanel.getValues(), jLabel1.getText());
		}
		if(!sooPanel.isNieDotyczy()){
			validator.mandatory(sooPanel.getValues(), jLabel3.getText());
		}
		return validator.getErrors();
	}

	@Override
	public void initForm() {
		// Both flags are cleared and each table gets its own new empty list, so a fresh form
		// starts with both lists applicable and empty.
		osoPanel.setNieDotyczy(false);
		osoPanel.setValues(new ArrayList<Obszar>());		
		sooPanel.setNieDotyczy(false);
		sooPanel.setValues(new ArrayList<Obszar>());
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
