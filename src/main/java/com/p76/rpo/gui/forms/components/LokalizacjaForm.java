/*
 * A location form with cascading selectors: a read-only wojewodztwo field, then subregion, powiat
 * and gmina combo boxes, and a free-text miejscowosc field. The constructor fills the subregion
 * box from ListyPodstawoweDAO; a subregion change refills powiat from that subregion's powiaty and
 * then gmina, and a powiat change refills gmina from its gminy. toModel copies the texts and the
 * three selected objects into a Lokalizacja, toView selects them back, and validateForm checks
 * only miejscowosc.
 */
package com.p76.rpo.gui.forms.components;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Gmina;
import com.p76.rpo.silesia.vo.Lokalizacja;
import com.p76.rpo.silesia.vo.Powiat;
import com.p76.rpo.silesia.vo.Subregion;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The technical class for that form is {@link Lokalizacja}
 */
public class LokalizacjaForm extends JPanel implements Form {

    private static final long serialVersionUID = 1L;

    private JLabel labelLokalizacjaProjektu2 = null;

    private JLabel labelWojewodztwo = null;

    /**
     * Read-only text field; it starts with a fixed message and only toView can change it, while
     * toModel writes back whatever it holds.
     */
    private JTextField wojewodztwo = null;

    private JLabel labelSubregion = null;

    private JLabel labelPowiat = null;

    private JLabel labelGmina = null;

    private JLabel labelMiejscowosc = null;

    /**
     * Holds Subregion objects; its listener drives the powiat and gmina refills.
     */
    private JComboBox subregion = null;

    /**
     * Holds the Powiat objects of the selected subregion; emptied and refilled on every subregion
     * change.
     */
    private JComboBox powiat = null;

    /**
     * Holds the Gmina objects of the selected powiat; emptied and refilled whenever subregion or
     * powiat changes.
     */
    private JComboBox gmina = null;

    private JTextField miejscowosc = null;

    /**
     * This is the default constructor
     */
    public LokalizacjaForm() {
        super();
        initialize();

        // Filled after initialize, so the listeners already exist; adding the first item to an
        // empty JComboBox selects it, which cascades into the powiat and gmina boxes.
        ListyPodstawoweDAO subregionyDAO = ListyPodstawoweDAO.getInstance();
        for (Subregion subregion : subregionyDAO.pobierzSubregiony()) {
            this.subregion.addItem(subregion);
        }
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Two-column grid: labels at gridx 0 and inputs at gridx 2, each spanning two cells, with
        // inputs taking the extra width; rows run title 1, wojewodztwo 2, subregion 3, powiat 4,
        // gmina 5, miejscowosc 6.
        GridBagConstraints labelMiejscowosc1 = new GridBagConstraints();
        labelMiejscowosc1.fill = GridBagConstraints.HORIZONTAL;
        labelMiejscowosc1.gridy = 6;
        labelMiejscowosc1.weightx = 1.0;
        labelMiejscowosc1.insets = new Insets(3, 3, 3, 3);
        labelMiejscowosc1.gridwidth = 2;
        labelMiejscowosc1.gridx = 2;
        GridBagConstraints labelGmina1 = new GridBagConstraints();
        labelGmina1.fill = GridBagConstraints.BOTH;
        labelGmina1.gridy = 5;
        labelGmina1.weightx = 1.0;
        labelGmina1.insets = new Insets(3, 0, 0, 0);
        labelGmina1.gridwidth = 2;
        labelGmina1.gridx = 2;
        GridBagConstraints labelPowiat1 = new GridBagConstraints();
        labelPowiat1.fill = GridBagConstraints.BOTH;
        labelPowiat1.gridy = 4;
        labelPowiat1.weightx = 1.0;
        labelPowiat1.insets = new Insets(3, 0, 0, 0);
        labelPowiat1.gridwidth = 2;
        labelPowiat1.gridx = 2;
        GridBagConstraints labelSubregion1 = new GridBagConstraints();
        labelSubregion1.fill = GridBagConstraints.HORIZONTAL;
        labelSubregion1.gridy = 3;
        labelSubregion1.weightx = 1.0;
        labelSubregion1.insets = new Insets(3, 0, 0, 0);
        labelSubregion1.gridwidth = 2;
        labelSubregion1.gridx = 2;
        GridBagConstraints labelMiejscowoscConstraints = new GridBagConstraints();
        labelMiejscowoscConstraints.gridx = 0;
        labelMiejscowoscConstraints.insets = new Insets(3, 3, 3, 3);
        labelMiejscowoscConstraints.anchor = GridBagConstraints.WEST;
        labelMiejscowoscConstraints.fill = GridBagConstraints.HORIZONTAL;
        labelMiejscowoscConstraints.gridwidth = 2;
        labelMiejscowoscConstraints.gridy = 6;
        labelMiejscowosc = new JLabel();
        labelMiejscowosc.setText(Messages.getString("label.miejscowosc") + ":");
        GridBagConstraints labelGminaConstraints = new GridBagConstraints();
        labelGminaConstraints.gridx = 0;
        labelGminaConstraints.insets = new Insets(3, 0, 0, 0);
        labelGminaConstraints.anchor = GridBagConstraints.WEST;
        labelGminaConstraints.fill = GridBagConstraints.HORIZONTAL;
        labelGminaConstraints.gridwidth = 2;
        labelGminaConstraints.gridy = 5;
        labelGmina = new JLabel();
        labelGmina.setText(Messages.getString("label.gmina") + ":");
        GridBagConstraints labelPowiatConstraints = new GridBagConstraints();
        labelPowiatConstraints.gridx = 0;
        labelPowiatConstraints.insets = new Insets(3, 0, 0, 0);
        labelPowiatConstraints.anchor = GridBagConstraints.WEST;
        labelPowiatConstraints.fill = GridBagConstraints.HORIZONTAL;
        labelPowiatConstraints.gridwidth = 2;
        labelPowiatConstraints.gridy = 4;
        labelPowiat = new JLabel();
        labelPowiat.setText(Messages.getString("label.powiat") + ":");
        GridBagConstraints labelSubregionConstraints = new GridBagConstraints();
        labelSubregionConstraints.gridx = 0;
        labelSubregionConstraints.anchor = GridBagConstraints.WEST;
        labelSubregionConstraints.insets = new Insets(3, 0, 0, 0);
        labelSubregionConstraints.fill = GridBagConstraints.HORIZONTAL;
        labelSubregionConstraints.gridwidth = 2;
        labelSubregionConstraints.gridy = 3;
        labelSubregion = new JLabel();
        labelSubregion.setText(FormatUtils.replaceBrWithSpace(Messages.getString("c.1.1.label.subregion")) + ":");
        GridBagConstraints wojewodztwo1 = new GridBagConstraints();
        wojewodztwo1.fill = GridBagConstraints.HORIZONTAL;
        wojewodztwo1.gridy = 2;
        wojewodztwo1.weightx = 1.0;
        wojewodztwo1.insets = new Insets(3, 0, 0, 0);
        wojewodztwo1.gridwidth = 2;
        wojewodztwo1.gridx = 2;
        GridBagConstraints labelWojewodztwoConstraints = new GridBagConstraints();
        labelWojewodztwoConstraints.gridx = 0;
        labelWojewodztwoConstraints.anchor = GridBagConstraints.WEST;
        labelWojewodztwoConstraints.insets = new Insets(3, 0, 0, 0);
        labelWojewodztwoConstraints.gridwidth = 2;
        labelWojewodztwoConstraints.fill = GridBagConstraints.HORIZONTAL;
        labelWojewodztwoConstraints.gridy = 2;
        labelWojewodztwo = new JLabel();
        labelWojewodztwo.setText(FormatUtils.replaceBrWithSpace(Messages.getString("c.1.1.label.wojewodztwo")) + ":");
        GridBagConstraints formTitleConstraints = new GridBagConstraints();
        formTitleConstraints.gridx = 0;
        formTitleConstraints.gridwidth = 3;
        formTitleConstraints.anchor = GridBagConstraints.WEST;
        formTitleConstraints.insets = new Insets(3, 0, 0, 0);
        formTitleConstraints.gridy = 1;
        labelLokalizacjaProjektu2 = new JLabel();
        labelLokalizacjaProjektu2.setText(Messages.getString("c.1.1.title"));
        this.setLayout(new GridBagLayout());
        this.setBackground(Globals.BG_COLOR);
        this.setSize(new Dimension(702, 411));
        this.add(labelLokalizacjaProjektu2, formTitleConstraints);
        this.add(labelWojewodztwo, labelWojewodztwoConstraints);
        this.add(getWojewodztwo(), wojewodztwo1);
        this.add(labelSubregion, labelSubregionConstraints);
        this.add(labelPowiat, labelPowiatConstraints);
        this.add(labelGmina, labelGminaConstraints);
        this.add(labelMiejscowosc, labelMiejscowoscConstraints);
        this.add(getSubregion(), labelSubregion1);
        this.add(getPowiat(), labelPowiat1);
        this.add(getGmina(), labelGmina1);
        this.add(getMiejscowosc(), labelMiejscowosc1);
    }

    /**
     * This method initializes wojewodztwo	
     * 	
     * @return javax.swing.JTextField	
     */
    private JTextField getWojewodztwo() {
        if (wojewodztwo == null) {
            wojewodztwo = new JTextField();
            wojewodztwo.setText(Messages.getString("label.wojewodztwo-dolnoslaskie"));
            wojewodztwo.setEditable(false);
        }
        return wojewodztwo;
    }

    /**
     * This method initializes subregion	
     * 	
     * @return javax.swing.JComboBox	
     */
    private JComboBox getSubregion() {
        if (subregion == null) {
            subregion = new JComboBox();
            subregion.addItemListener(new ItemListener() {

                // JComboBox fires a deselect and a select event for one change, so this runs
                // twice; each run clears before refilling, so the result is the same, and powiat
                // is refilled before gmina so selectGminy reads the new powiat selection.
                public void itemStateChanged(ItemEvent e) {
                    selectPowiaty();
                    selectGminy();
                }
            });
        }
        return subregion;
    }

    /**
     * Clears and refills powiat from the selected subregion; with no subregion selected the box
     * stays empty. Clearing and then adding the first item change the powiat selection, which
     * through its listener also refills gmina.
     */
    public void selectPowiaty() {
        powiat.removeAllItems();
        Subregion subregion = (Subregion) this.subregion.getSelectedItem();
        if (subregion != null) {
            for (Powiat powiat : subregion.getPowiaty()) {
                this.powiat.addItem(powiat);
            }
        }
    }

    /**
     * Clears and refills gmina from the selected powiat; a null selection, as while the powiat box
     * is being cleared, leaves gmina empty.
     */
    public void selectGminy() {
        gmina.removeAllItems();
        Powiat powiat = (Powiat) this.powiat.getSelectedItem();
        if (powiat != null) {
            for (Gmina gmina : powiat.getGminy()) {
                this.gmina.addItem(gmina);
            }
        }
    }

    /**
     * This method initializes powiat	
     * 	
     * @return javax.swing.JComboBox	
     */
    private JComboBox getPowiat() {
        if (powiat == null) {
            powiat = new JComboBox();
            powiat.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    selectGminy();
                }
            });
        }
        return powiat;
    }

    /**
     * This method initializes gmina	
     * 	
     * @return javax.swing.JComboBox	
     */
    private JComboBox getGmina() {
        if (gmina == null) {
            gmina = new JComboBox();
        }
        return gmina;
    }

    /**
     * This method initializes miejscowosc	
     * 	
     * @return javax.swing.JTextField	
     */
    private JTextField getMiejscowosc() {
        if (miejscowosc == null) {
            miejscowosc = new JTextField();
        }
        return miejscowosc;
    }

    /**
     * The method validates if all required form fields was filled with correct
     * values. The actual values and constraints are specified in the method
     * body.
     * 
     * @see com.p76.rpo.utils.Validator
     */
    public ArrayList<String> validateForm() {
        // Only miejscowosc is checked, with the label text (including its colon) as the field name
        // in the message; empty combo boxes produce no error.
        Validator validator = new Validator();

        validator.mandatory(miejscowosc.getText(), labelMiejscowosc.getText());

        return validator.getErrors();
    }

    /**
     * The method fills the data from view to data model
     */
    public void toModel(FormVO vo) {
        // Selections are stored as the objects themselves, so a combo box with nothing selected
        // writes null.
        Lokalizacja lokalizacja = (Lokalizacja) vo;

        lokalizacja.setWojewodztwo(wojewodztwo.getText());
        lokalizacja.setSubregion((Subregion) subregion.getSelectedItem());
        lokalizacja.setPowiat((Powiat) powiat.getSelectedItem());
        lokalizacja.setGmina((Gmina) gmina.getSelectedItem());
        lokalizacja.setMiejscowosci(miejscowosc.getText());

    }

    public void toView(FormVO vo) {
        // Entities are set top-down: when a subregion selection changes, the listeners refill
        // powiat and gmina, so the stored powiat and gmina are then searched in lists that belong
        // to the new subregion.
        Lokalizacja lokalizacja = (Lokalizacja) vo;

        wojewodztwo.setText(lokalizacja.getWojewodztwo());
        FormUtils.selectEntity(subregion, lokalizacja.getSubregion());
        FormUtils.selectEntity(powiat, lokalizacja.getPowiat());
        FormUtils.selectEntity(gmina, lokalizacja.getGmina());
        miejscowosc.setText(lokalizacja.getMiejscowosci());

    }

    /**
     * No preparation beyond what the constructor already does.
     */
    public void initForm() {

    }

}
