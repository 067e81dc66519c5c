/*
 * Swing panel for part A of a project form. It holds a read-only programme name, a priority combo,
 * an action combo, a single-choice category list, a multi-choice project type list and a title
 * field. Item listeners form a cascade: choosing a priority refills the actions, and choosing an
 * action refills the categories and types. Priorities come from ListyPodstawoweDAO, both at
 * construction and in initForm. validateForm, toModel and toView move data between these widgets
 * and a Projekt.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Dzialanie;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.rpo.silesia.vo.Kategoria;
import com.p76.rpo.silesia.vo.Priorytet;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * 
 * <div style='font:10pt arial'>
 * CzescOgolna reprezentuje część A formularza
 * 
 * 
 */
public class CzescOgolna extends JPanel implements Form {

	private static final long serialVersionUID = 1L;

	private JLabel labelTypyProjektow = null;

	private JLabel labelKategoriaInterwencji = null;

	private JLabel labelNazwaPriorytetu = null;

	private JLabel labelProgramOperacyjny = null;

	/**
	 * Label bound to the title field that shows its length against a limit of 300 characters;
	 * validateForm reads the limit back from it.
	 */
	private JCounteredLabel labelTytulProjektu = null;

	private JTextField tytulProjektuText = null;

	private JComboBox priorytetCombo = null;

	private JTextField nazwaProgramuText = null;

	private JComboBox dzialanieCombo = null;

	private JLabel labelDzialanie = null;

	private JScrollPane jScrollPane = null;

	private JList typProjektuList = null;

	/**
	 * Model behind the project type list, rebuilt by wybierzTypy; created with the field so it
	 * exists before initialize builds the list.
	 */
	private DefaultListModel typProjektuModel = new DefaultListModel();

	private JScrollPane jScrollPane1 = null;

	private JList kategorieList = null;

	/**
	 * Model behind the category list, rebuilt by wybierzKategorie; like the type model it exists
	 * before initialize runs.
	 */
	private DefaultListModel kategorieModel = new DefaultListModel();

	/**
	 * This is the default constructor
	 */
	public CzescOgolna() {
		super();
		// Must run before priorities are added, because it is where priorytetCombo and
		// dzialanieCombo are created through their getters.
		initialize();
		ListyPodstawoweDAO listyPodstawowe = ListyPodstawoweDAO.getInstance();
		// Adding the first priority to the empty combo makes it the selected item and fires the
		// item listener, so the actions, categories and types of that priority are filled in right
		// away.
		for (Priorytet priorytet : listyPodstawowe.pobierzPriorytety()) {
			this.priorytetCombo.addItem(priorytet);
		}
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Builds one constraint per component and adds them all at the end; the grid position
		// comes from gridx/gridy, not from the order of add calls. Rows from top: programme label
		// and field (0–1), priority (2–3), action (4–5), category label (6) and list (7, column
		// 1), type label (9) and list (10), title label (11) and field (13).
		GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
		gridBagConstraints27.fill = GridBagConstraints.BOTH;
		gridBagConstraints27.gridy = 7;
		gridBagConstraints27.weightx = 1.0D;
		gridBagConstraints27.weighty = 1.0D;
		gridBagConstraints27.insets = new Insets(2, 5, 0, 5);
		gridBagConstraints27.gridx = 1;
		GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
		gridBagConstraints26.fill = GridBagConstraints.BOTH;
		gridBagConstraints26.gridy = 10;
		gridBagConstraints26.weightx = 1.0D;
		gridBagConstraints26.weighty = 1.0D;
		gridBagConstraints26.gridwidth = 2;
		gridBagConstraints26.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints26.gridx = 0;
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		gridBagConstraints25.gridx = 0;
		gridBagConstraints25.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints25.anchor = GridBagConstraints.WEST;
		gridBagConstraints25.gridwidth = 2;
		gridBagConstraints25.gridy = 4;
		labelDzialanie = new JLabel();
		labelDzialanie.setText(Messages.getString("a.2.1.title"));
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.fill = GridBagConstraints.BOTH;
		gridBagConstraints17.gridy = 5;
		gridBagConstraints17.weightx = 1.0D;
		gridBagConstraints17.gridwidth = 2;
		gridBagConstraints17.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints17.gridx = 0;
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.gridy = 1;
		gridBagConstraints9.weightx = 1.0D;
		gridBagConstraints9.gridwidth = 2;
		gridBagConstraints9.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints9.gridx = 0;
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridy = 3;
		gridBagConstraints6.weightx = 1.0D;
		gridBagConstraints6.gridwidth = 2;
		gridBagConstraints6.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints6.gridx = 0;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridy = 13;
		gridBagConstraints3.weightx = 1.0D;
		gridBagConstraints3.gridwidth = 2;
		gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints3.gridx = 0;
		GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
		gridBagConstraints32.gridx = 0;
		gridBagConstraints32.anchor = GridBagConstraints.WEST;
		gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints32.gridwidth = 2;
		gridBagConstraints32.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints32.gridy = 11;
		this.labelTytulProjektu = new JCounteredLabel();
		this.labelTytulProjektu.setText(Messages.getString("a.5.title"));
		// Same 300 limit that validateForm checks with maxLength, so the two values must be
		// changed together.
		this.labelTytulProjektu.setConteredComponent(this.getTytulProjektuText(), Messages.getString("a.5.title"), 300);
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		gridBagConstraints23.gridx = 0;
		gridBagConstraints23.anchor = GridBagConstraints.WEST;
		gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints23.gridwidth = 2;
		gridBagConstraints23.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints23.gridy = 0;
		this.labelProgramOperacyjny = new JLabel();
		this.labelProgramOperacyjny.setText(Messages.getString("a.1.title"));
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.gridx = 0;
		gridBagConstraints12.anchor = GridBagConstraints.WEST;
		gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.gridwidth = 2;
		gridBagConstraints12.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints12.gridy = 2;
		this.labelNazwaPriorytetu = new JLabel();
		this.labelNazwaPriorytetu.setText(Messages.getString("a.2.title"));
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints1.gridy = 6;
		this.labelKategoriaInterwencji = new JLabel();
		this.labelKategoriaInterwencji.setText(Messages.getString("a.3.title"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints.gridy = 9;
		this.labelTypyProjektow = new JLabel();
		this.labelTypyProjektow.setText(Messages.getString("a.4.title"));

		// The getters called below create each component lazily on first use, so every widget
		// exists once this method returns.
		this.setLayout(new GridBagLayout());
		this.setSize(new Dimension(466, 393));
		this.setBackground(Globals.BG_COLOR);
		this.add(this.labelTypyProjektow, gridBagConstraints);
		this.add(this.labelKategoriaInterwencji, gridBagConstraints1);
		this.add(this.labelNazwaPriorytetu, gridBagConstraints12);
		this.add(this.labelProgramOperacyjny, gridBagConstraints23);
		this.add(this.labelTytulProjektu, gridBagConstraints32);
		this.add(this.getTytulProjektuText(), gridBagConstraints3);
		this.add(this.getPriorytetCombo(), gridBagConstraints6);
		this.add(this.getNazwaProgramuText(), gridBagConstraints9);
		this.add(this.getDzialanieCombo(), gridBagConstraints17);
		this.add(this.labelDzialanie, gridBagConstraints25);
		this.add(this.getJScrollPane(), gridBagConstraints26);
		this.add(this.getJScrollPane1(), gridBagConstraints27);
	}

	/**
	 * This method initializes tytulProjektuText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTytulProjektuText() {
		if (this.tytulProjektuText == null) {
			this.tytulProjektuText = new JTextField();
		}
		return this.tytulProjektuText;
	}

	/**
	 * Fills the project type list with the types of the selected action.
	 */
	public void wybierzTypy() {
		// Cleared first, so types from a previously selected action never remain; with no action
		// selected the list stays empty.
		this.typProjektuModel.removeAllElements();
		Dzialanie dzialanie = (Dzialanie) this.dzialanieCombo.getSelectedItem();
		if (dzialanie != null) {
			for (Entity typProjektu : dzialanie.getTypyProjektu()) {
				this.typProjektuModel.addElement(typProjektu);
			}
		}
	}

	/**
	 * This method initializes priorytetCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getPriorytetCombo() {
		if (this.priorytetCombo == null) {
			this.priorytetCombo = new JComboBox();
			// Swing sends one DESELECTED and one SELECTED event per change, so both refills run
			// twice; each starts by clearing its target, so the result is the same.
			this.priorytetCombo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(final java.awt.event.ItemEvent e) {
					// Actions are refilled first so that wybierzKategorie reads the action that
					// belongs to the newly chosen priority.
					CzescOgolna.this.wybierzDzialania();
					CzescOgolna.this.wybierzKategorie();
				}
			});

		}
		return this.priorytetCombo;
	}

	/**
	 * Fills the action combo with the actions of the selected priority.
	 */
	public void wybierzDzialania() {
		// Emptying the action combo fires its own listener, which clears categories and types;
		// adding the first action then selects it and refills them.
		this.dzialanieCombo.removeAllItems();
		Priorytet priorytet = (Priorytet) this.priorytetCombo.getSelectedItem();
		if (priorytet != null) {
			for (Dzialanie dzialanie : priorytet.getDzialania()) {
				this.dzialanieCombo.addItem(dzialanie);
			}
		}
	}

	/**
	 * Fills the category list with the categories of the selected action.
	 */
	public void wybierzKategorie() {
		this.kategorieModel.removeAllElements();
		Dzialanie dzialanie = (Dzialanie) this.dzialanieCombo.getSelectedItem();
		if (dzialanie != null) {
			for (Kategoria kategoria : dzialanie.getKategorie()) {
				this.kategorieModel.addElement(kategoria);
			}
		}
	}

	/**
	 * This method initializes nazwaProgramuText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaProgramuText() {
		if (this.nazwaProgramuText == null) {
			this.nazwaProgramuText = new JTextField();
			// Fixed text from Messages, not editable; toModel copies it into the project, and
			// toView never changes it.
			this.nazwaProgramuText.setText(Messages.getString("CzescOgolna.a.nazwa-programu"));
			this.nazwaProgramuText.setEditable(false);
		}
		return this.nazwaProgramuText;
	}

	/**
	 * This method initializes dzialanieCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getDzialanieCombo() {
		if (this.dzialanieCombo == null) {
			this.dzialanieCombo = new JComboBox();
			// Any change of action refreshes both lists that depend on it.
			this.dzialanieCombo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(final java.awt.event.ItemEvent e) {
					CzescOgolna.this.wybierzKategorie();
					CzescOgolna.this.wybierzTypy();
				}
			});
		}
		return this.dzialanieCombo;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (this.jScrollPane == null) {
			this.jScrollPane = new JScrollPane();
			this.jScrollPane.setViewportView(this.getTypProjektuList());
		}
		return this.jScrollPane;
	}

	/**
	 * This method initializes typProjektuList
	 * 
	 * @return javax.swing.JList
	 */
	private JList getTypProjektuList() {
		if (this.typProjektuList == null) {
			this.typProjektuList = new JList(this.typProjektuModel);
			this.typProjektuList.setSelectedIndex(0);
			// Several types may be chosen at once; toModel collects them all through
			// FormUtils.getSelectedEntities.
			this.typProjektuList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			this.typProjektuList.setVisibleRowCount(10);
		}
		return this.typProjektuList;
	}

	/**
	 * This method initializes jScrollPane1
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if (this.jScrollPane1 == null) {
			this.jScrollPane1 = new JScrollPane();
			this.jScrollPane1.setViewportView(this.getKategorieList());
		}
		return this.jScrollPane1;
	}

	/**
	 * This method initializes kategorieList
	 * 
	 * @return javax.swing.JList
	 */
	private JList getKategorieList() {
		if (this.kategorieList == null) {
			this.kategorieList = new JList();
			this.kategorieList.setSelectedIndex(0);
			this.kategorieList.setModel(this.kategorieModel);
			// Only one category can be chosen, matching the single value stored by toModel.
			this.kategorieList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return this.kategorieList;
	}

	/**
	 * Each check uses the visible label text as the field name in its message. Category and type
	 * need at least one selected value, and the title is mandatory and limited to 300 characters.
	 */
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		validator.mandatory(this.kategorieList.getSelectedValues(), this.labelKategoriaInterwencji.getText());
		validator.mandatory(this.typProjektuList.getSelectedValues(), this.labelTypyProjektow.getText());
		validator.mandatory(this.tytulProjektuText.getText(), this.labelTytulProjektu.getBaseText(), this.labelTytulProjektu.getMaxLength());
		validator.maxLength(this.tytulProjektuText.getText(), this.labelTytulProjektu.getText(), 300);
		return validator.getErrors();
	}

	public void toModel(FormVO vo) {
		// vo must be a Projekt, otherwise the cast throws ClassCastException.
		Projekt projekt = (Projekt) vo;
		projekt.setNazwaProgramu(this.nazwaProgramuText.getText());
		projekt.setTytul(this.tytulProjektuText.getText());

		ArrayList typyProjektow = FormUtils.getSelectedEntities(this.typProjektuList);
		projekt.setTypyProjektu(typyProjektow);

		projekt.setKategoriaInterwencji((Kategoria) this.kategorieList.getSelectedValue());
		// Priority and action are the selected combo items, or null when the combos are empty.
		projekt.setPriorytet((Priorytet) this.priorytetCombo.getSelectedItem());
		projekt.setDzialanie((Dzialanie) this.dzialanieCombo.getSelectedItem());
	}

	public void toView(FormVO vo) {
		Projekt projekt = (Projekt) vo;
		this.tytulProjektuText.setText(projekt.getTytul());
		// Follows the order of the cascade: the action combo is filled from the selected priority,
		// and the category and type lists from the selected action, so each level is selected
		// before the next.
		FormUtils.selectEntity(this.priorytetCombo, projekt.getPriorytet());
		FormUtils.selectEntity(this.dzialanieCombo, projekt.getDzialanie());
		FormUtils.selectEntity(this.kategorieList, projekt.getKategoriaInterwencji());
		FormUtils.selectEntity(this.typProjektuList, projekt.getTypyProjektu());
	}

	public void initForm() {
		// Clearing the priority combo first also triggers the cascade; the explicit clears below
		// make sure every dependent widget is empty before reloading.
		this.priorytetCombo.removeAllItems();
		this.dzialanieCombo.removeAllItems();
		this.kategorieModel.removeAllElements();
		this.typProjektuModel.removeAllElements();

		ListyPodstawoweDAO listyPodstawowe = ListyPodstawoweDAO.getInstance();
		// As in the constructor, the first priority added becomes selected and refills actions,
		// categories and types.
		for (Priorytet priorytet : listyPodstawowe.pobierzPriorytety()) {
			this.priorytetCombo.addItem(priorytet);
		}
	}

}
