/*
 * Edits a Projekt's applicant data, its business activity type, its legal form and its list of
 * project partners, each shown as a section with its own label. The legal-form combo is filled
 * once in the constructor from ListyPodstawoweDAO. The activity list is refilled on each toView
 * from the Projekt's Dzialanie before the stored selection is applied. toModel writes the
 * applicant, the activity selection, the legal form, the partners flag and, only when that flag is
 * off, the partners list back to the same Projekt. validateForm merges the applicant panel's
 * errors with this panel's own checks.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.gui.forms.components.Podmiot;
import com.p76.rpo.gui.podmioty.PodmiotyTable;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.DzialalnoscGospodarcza;
import com.p76.rpo.silesia.vo.Dzialanie;
import com.p76.rpo.silesia.vo.FormaPrawna;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.ListSelectionModel;

public class PodmiotyZaangazowane extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel labelWnioskodawca = null;
	private JLabel labelRodzajDzialalnosci = null;
	private JLabel labelPartnerzyProjektu = null;
	private Podmiot wnioskodawcaPanel = null;
	private PodmiotyTable partnerzyPanel = null;
	private JScrollPane jScrollPane = null;
	private JList rodzajDzialalnosciList = null;
	/**
	 * Created eagerly and set on the list by its getter; toView and initForm clear and refill this
	 * model, not the list itself.
	 */
	private DefaultListModel rodzajDzialalnosciModel = new DefaultListModel();
	private JLabel labelFormaPrawna = null;
	private JComboBox formaPrawnaCombo = null;

	/**
	 * This is the default constructor
	 */
	public PodmiotyZaangazowane() {
		super();
		initialize();
		
		// Runs after initialize because the combo is created there; initForm does not clear the
		// combo, so its items are loaded only once per panel.
		ListyPodstawoweDAO listyPodstawowe = ListyPodstawoweDAO.getInstance();
		for(FormaPrawna formaPrawna : listyPodstawowe.getFormyPrawne()) {
			formaPrawnaCombo.addItem(formaPrawna);
		}
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Rows in use: 0 applicant title, 1 applicant panel, 11 activity label, 12 activity list,
		// 13 legal-form label, 14 combo, 15 partners label, 16 partners table. Rows 2 to 10 hold
		// no component and take no space, and the combo and list sit in column 1 while the labels
		// and panels span columns 0 and 1.
		GridBagConstraints formaPrawnaComboConstraints = new GridBagConstraints();
		formaPrawnaComboConstraints.fill = GridBagConstraints.HORIZONTAL;
		formaPrawnaComboConstraints.gridy = 14;
		formaPrawnaComboConstraints.weightx = 1.0;
		formaPrawnaComboConstraints.insets = new Insets(0, 3, 0, 3);
		formaPrawnaComboConstraints.gridx = 1;
		GridBagConstraints labelFormaPrawnaConstraints = new GridBagConstraints();
		labelFormaPrawnaConstraints.gridx = 1;
		labelFormaPrawnaConstraints.anchor = GridBagConstraints.WEST;
		labelFormaPrawnaConstraints.insets = new Insets(3, 3, 0, 3);
		labelFormaPrawnaConstraints.gridy = 13;
		labelFormaPrawna = new JLabel();
		labelFormaPrawna.setText(Messages.getString("b.1.5.title"));
		GridBagConstraints jScrollPaneConstraints = new GridBagConstraints();
		jScrollPaneConstraints.fill = GridBagConstraints.BOTH;
		jScrollPaneConstraints.weighty = 0.0;
		jScrollPaneConstraints.gridx = 1;
		jScrollPaneConstraints.gridy = 12;
		// Replaces the 0.0 set above, so the activity list's row ends with a weighty of 0.5.
		jScrollPaneConstraints.weighty = 0.5;
		jScrollPaneConstraints.insets = new Insets(0, 5, 0, 5);
		jScrollPaneConstraints.fill = GridBagConstraints.BOTH;
		jScrollPaneConstraints.weightx = 1.0D;
		GridBagConstraints spareConstraints = new GridBagConstraints();
		spareConstraints.fill = GridBagConstraints.BOTH;
		spareConstraints.gridy = 12;
		spareConstraints.weightx = 1.0D;
		spareConstraints.weighty = 1.0D;
		spareConstraints.weighty = 0.5;
		spareConstraints.insets = new Insets(0, 5, 0, 5);
		spareConstraints.gridx = 1;
		GridBagConstraints partnerzyPanelConstraints = new GridBagConstraints();
		partnerzyPanelConstraints.gridx = 0;
		partnerzyPanelConstraints.anchor = GridBagConstraints.WEST;
		partnerzyPanelConstraints.fill = GridBagConstraints.BOTH;
		partnerzyPanelConstraints.gridwidth = 2;
		partnerzyPanelConstraints.weighty = 0.5;
		partnerzyPanelConstraints.anchor = GridBagConstraints.NORTH;
		partnerzyPanelConstraints.insets = new Insets(0, 5, 0, 5);
		partnerzyPanelConstraints.weightx = 1.0D;
		// Final weighty is 1.5 (the earlier 0.5 is overwritten), against 0.5 for the activity
		// list. Spare height is split 1:3 between them, so 100 extra pixels give about 25 to the
		// list and 75 to the partners table.
		partnerzyPanelConstraints.weighty = 1.5;
		partnerzyPanelConstraints.anchor = GridBagConstraints.NORTH;
		partnerzyPanelConstraints.gridy = 16;
		GridBagConstraints wnioskodawcaPanelConstraints = new GridBagConstraints();
		wnioskodawcaPanelConstraints.gridx = 0;
		wnioskodawcaPanelConstraints.fill = GridBagConstraints.BOTH;
		wnioskodawcaPanelConstraints.gridwidth = 2;
		wnioskodawcaPanelConstraints.gridy = 1;
		GridBagConstraints labelPartnerzyProjektuConstraints = new GridBagConstraints();
		labelPartnerzyProjektuConstraints.gridx = 0;
		labelPartnerzyProjektuConstraints.anchor = GridBagConstraints.WEST;
		labelPartnerzyProjektuConstraints.gridwidth = 2;
		labelPartnerzyProjektuConstraints.insets = new Insets(3, 3, 0, 3);
		labelPartnerzyProjektuConstraints.fill = GridBagConstraints.HORIZONTAL;
		labelPartnerzyProjektuConstraints.gridy = 15;
		labelPartnerzyProjektu = new JLabel();
		labelPartnerzyProjektu.setText("B.2. Partnerzy projektu");
		GridBagConstraints labelRodzajDzialalnosciConstraints = new GridBagConstraints();
		labelRodzajDzialalnosciConstraints.gridx = 0;
		labelRodzajDzialalnosciConstraints.gridwidth = 2;
		labelRodzajDzialalnosciConstraints.anchor = GridBagConstraints.WEST;
		labelRodzajDzialalnosciConstraints.insets = new Insets(3, 3, 3, 3);
		labelRodzajDzialalnosciConstraints.gridy = 11;
		labelRodzajDzialalnosci = new JLabel();
		labelRodzajDzialalnosci.setText(Messages.getString("b.1.4.title"));
		GridBagConstraints labelWnioskodawcaConstraints = new GridBagConstraints();
		labelWnioskodawcaConstraints.gridx = 0;
		labelWnioskodawcaConstraints.anchor = GridBagConstraints.WEST;
		labelWnioskodawcaConstraints.gridwidth = 2;
		labelWnioskodawcaConstraints.insets = new Insets(3, 3, 3, 3);
		labelWnioskodawcaConstraints.gridy = 0;
		labelWnioskodawca = new JLabel();
		labelWnioskodawca.setText("B.1. Wnioskodawca ");
		labelWnioskodawca.setFont(new Font("Dialog", Font.BOLD, 14));
		this.setLayout(new GridBagLayout());
		this.setBackground(Globals.BG_COLOR);
		this.setSize(new Dimension(605, 447));
		this.add(labelWnioskodawca, labelWnioskodawcaConstraints);
		this.add(labelRodzajDzialalnosci, labelRodzajDzialalnosciConstraints);
		this.add(labelPartnerzyProjektu, labelPartnerzyProjektuConstraints);
		this.add(getWnioskodawcaPanel(), wnioskodawcaPanelConstraints);
		this.add(getPartnerzyPanel(), partnerzyPanelConstraints);
		this.add(getJScrollPane(), jScrollPaneConstraints);
		this.add(labelFormaPrawna, labelFormaPrawnaConstraints);
		this.add(getFormaPrawnaCombo(), formaPrawnaComboConstraints);
	}

	/**
	 * This method initializes wnioskodawcaPanel
	 * 
	 * @return javax.swing.JPanel	
	 */
	private JPanel getWnioskodawcaPanel() {
		if (wnioskodawcaPanel == null) {
			wnioskodawcaPanel = new Podmiot();
			// The prefixes number the applicant panel's sub-sections B.1.1 to B.1.3, so they come
			// before this panel's own B.1.4 and B.1.5 labels.
			wnioskodawcaPanel.setPrefixNazwa("B.1.1.");
			wnioskodawcaPanel.setLabelTypPodmiotu("B.1.2. Typ Beneficjenta");
			wnioskodawcaPanel.setPrefixDaneAdresowe("B.1.3.");
		}
		return wnioskodawcaPanel;
	}

	/**
	 * This method initializes partnerzyPanel	
	 * 	
	 * @return PodmiotyTable	
	 */
	private PodmiotyTable getPartnerzyPanel() {
		if (partnerzyPanel == null) {
			partnerzyPanel = new PodmiotyTable();
			partnerzyPanel.setPreferredSize(new Dimension(605, 200));
		}
		return partnerzyPanel;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getRodzajDzialalnosciList());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes rodzajDzialalnosciList	
	 * 	
	 * @return javax.swing.JList	
	 */
	private JList getRodzajDzialalnosciList() {
		if (rodzajDzialalnosciList == null) {
			rodzajDzialalnosciList = new JList();
			rodzajDzialalnosciList.setModel(rodzajDzialalnosciModel);
			// Two rows are visible before scrolling, and at most one activity can be selected.
			rodzajDzialalnosciList.setVisibleRowCount(2);
			rodzajDzialalnosciList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return rodzajDzialalnosciList;
	}

	public void initForm() {
		// Resets the applicant panel by showing a new, empty PodmiotZaangazowany.
		wnioskodawcaPanel.toView(new PodmiotZaangazowany());
		rodzajDzialalnosciModel.removeAllElements();
		
		// Clears the "not applicable" flag before loading an empty partners list, matching the
		// flag-then-values order used in toView.
		partnerzyPanel.setNieDotyczy(false);
		partnerzyPanel.setValues(new ArrayList<PodmiotZaangazowany>());
	}

	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		
		// Passes the selected activities, an empty array when nothing is selected, along with the
		// label text.
		validator.mandatory(rodzajDzialalnosciList.getSelectedValues(), labelRodzajDzialalnosci.getText());

		// When partners are marked not applicable, the partners list is not checked at all.
		if(!partnerzyPanel.isNieDotyczy()) {
			ArrayList<PodmiotZaangazowany> partnerzy = partnerzyPanel.getValues();
			validator.mandatory(partnerzy, labelPartnerzyProjektu.getText());
		}
		
		ArrayList<String> errors = new ArrayList<String>();
		// The applicant panel's errors are listed before this panel's own errors.
		errors.addAll(wnioskodawcaPanel.validateForm());
		errors.addAll(validator.getErrors());
		return errors;
	}

	public void toModel(FormVO vo) {
		Projekt projekt = (Projekt)vo;
		
		PodmiotZaangazowany wnioskodawca = projekt.getWnioskodawca();
		// Hands the Projekt's existing applicant object to the panel; no new applicant is set on
		// the Projekt here.
		wnioskodawcaPanel.toModel(wnioskodawca);
		ArrayList dzialalnosci = FormUtils.getSelectedEntities(rodzajDzialalnosciList);
		projekt.setRodzajDzialalnosci(dzialalnosci);
		// Stores whatever item the combo shows, cast to FormaPrawna.
		projekt.setFormaPrawna((FormaPrawna)formaPrawnaCombo.getSelectedItem());
		projekt.setPartnerzyProjektuND(partnerzyPanel.isNieDotyczy());
		// When the flag is set, the Projekt's partners list is left as it was.
		if(!partnerzyPanel.isNieDotyczy()) {
			ArrayList<PodmiotZaangazowany> partnerzy = partnerzyPanel.getValues();
			projekt.setPartnerzyProjektu(partnerzy);
		}
	}

	public void toView(FormVO vo) {
		Projekt projekt = (Projekt)vo;
		
		// Cleared first so that repeated toView calls do not add the same activities twice.
		rodzajDzialalnosciModel.removeAllElements();
		Dzialanie dzialanie = projekt.getDzialanie();
		// With no Dzialanie, the activity list stays empty and no stored activity can be selected.
		if(dzialanie != null) {
			for(DzialalnoscGospodarcza dzialalnosc : dzialanie.getDzialalnosci()) {
				rodzajDzialalnosciModel.addElement(dzialalnosc);
			}
		}

		// wnioskodawca
		PodmiotZaangazowany wnioskodawca = projekt.getWnioskodawca();
		// Passes the Dzialanie to the applicant panel before toView shows the applicant.
		wnioskodawcaPanel.setDzialanie(projekt.getDzialanie());
		wnioskodawcaPanel.toView(wnioskodawca);
		ArrayList dzialalnosci = projekt.getRodzajDzialalnosci();
		// Runs only after the model has been refilled, so the stored activities exist in the list
		// when the selection is applied.
		FormUtils.selectEntity(rodzajDzialalnosciList, dzialalnosci);
		FormUtils.selectEntity(formaPrawnaCombo, projekt.getFormaPrawna());
		
		// The flag is set before the values. When it is set, the table stays empty: ticking it
		// empties the table.
		partnerzyPanel.setNieDotyczy(projekt.isPartnerzyProjektuND());
		partnerzyPanel.setDzialanie(projekt.getDzialanie());
		if(!projekt.isPartnerzyProjektuND()) {
			ArrayList<PodmiotZaangazowany> partnerzy = projekt.getPartnerzyProjektu();
			partnerzyPanel.setValues(partnerzy);
		}
		
		// Lays the panel out again after the list and table contents have changed.
		this.validate();
	}

	/**
	 * This method initializes formaPrawnaCombo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getFormaPrawnaCombo() {
		// Lazy getter: the combo is created here empty, and the constructor adds its items.
		if (formaPrawnaCombo == null) {
			formaPrawnaCombo = new JComboBox();
		}
		return formaPrawnaCombo;
	}

}
