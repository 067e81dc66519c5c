/*
 * Edits one person's name, position and date in a modal dialog and copies the entries into an
 * Osoba. A caller either hands in an existing Osoba, whose fields are then filled through toView,
 * or starts with an empty form. The caller calls setVisible(true), which blocks because the dialog
 * is modal, and reads getModel once it returns. Pressing OK runs validateForm and, only when there
 * are no errors, creates a model if none exists and writes the fields into it with toModel. Both a
 * valid OK and Anuluj hide the dialog, and after Anuluj on an empty dialog getModel stays null.
 */
package com.p76.rpo.gui.podmioty;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Osoba;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.FormVO;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog for entering or editing a single person.
 */
public class OsobaDialog extends JDialog implements ActionListener {

    private static final long serialVersionUID = 1L;
    private JPanel jContentPane = null;

    protected JButton btnOK = null;

    protected JButton btnCancel = null;

    /**
     * The Osoba being edited, which is null until setModel is called or a valid OK creates one.
     * toModel writes into this same object, so a caller that holds a reference to it sees the
     * changes.
     */
    protected Osoba model = null;

    private JPanel jPanel = null;

    /**
     * The labels are kept as fields because validateForm passes their text along with each value
     * it checks.
     */
    private JLabel jLabel9 = null;
    private JLabel jLabel10 = null;
    private JLabel jLabel12 = null;
    private JTextField imieNazwiskoText = null;
    private JTextField stanowiskoText = null;
    private JFormattedTextField dataText = null;
    private Object datastring;

    /**
     * Passing true to the JDialog constructor makes the dialog modal with no owner frame.
     * initialize must build every component here before any setModel call, because toView writes
     * straight into the text fields.
     */
    protected OsobaDialog(String title) {
        super((Frame) null, title, true);
        initialize();
    }

    /**
     * Fills the form from vo. vo must not be null, because toView reads its getters.
     */
    public OsobaDialog(Osoba vo) {
        this("Edycja");
        setModel(vo);
    }

    public OsobaDialog() {
        this("Nowy");
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        setContentPane(getJContentPane());
        setSize(448, 192);
        setLocationRelativeTo(null);// to center
    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // The buttons go in a centred row at the bottom, and the form grid fills the remaining
        // centre area.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());

            JPanel btnPanel = new JPanel();
            btnPanel.add(getBtnOK());
            btnPanel.add(getBtnCancel());
            jContentPane.add(btnPanel, BorderLayout.SOUTH);

            jContentPane.add(getJPanel(), java.awt.BorderLayout.CENTER);
        }
        return jContentPane;
    }

    public JButton getBtnCancel() {
        if (btnCancel == null) {
            btnCancel = new JButton("Anuluj");
            // Both buttons share this dialog as their listener, and actionPerformed tells them
            // apart by the event source.
            btnCancel.addActionListener(this);
        }
        return btnCancel;
    }

    public JButton getBtnOK() {
        if (btnOK == null) {
            btnOK = new JButton("  OK  ");
            btnOK.addActionListener(this);
        }
        return btnOK;
    }

    public Osoba getModel() {
        return model;
    }

    public void setModel(Osoba vo) {
        this.model = vo;
        toView(model);
    }

    /**
     * This is the only place a new Osoba is made. actionPerformed calls it only when OK is pressed
     * on a valid form that has no model yet.
     */
    public Osoba createModel() {
        return new Osoba();
    }

    /**
     * Any event that does not come from btnOK, such as Anuluj, skips straight to hiding the dialog
     * and leaves the model untouched.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == btnOK) {
            ArrayList<String> errors = validateForm();
            if (errors != null && errors.size() != 0) {
                // Returning here keeps the dialog open, so the user can correct the fields after
                // the error pane closes.
                OptionPaneFactory.showErrorsPane(errors);
                return;
            }
            // a new model is created only once the form is valid
            if (model == null) {
                model = createModel();
            }
            // Field values are copied only after validation has passed, so an invalid form never
            // changes a passed-in Osoba.
            toModel(model);
        }
        // Hiding the dialog ends the modal setVisible(true) call in the caller, which then reads
        // getModel.
        this.setVisible(false);
    }

    /**
     * This method initializes jPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Builds a two-column grid. Column 0 holds right-aligned labels with a 20-pixel left
        // inset. Column 1 holds the fields, which take all extra width through weightx 1.0 and
        // keep a 20-pixel right inset. The name is in row 0, the position in row 1 and the date in
        // row 3.
        if (jPanel == null) {
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.fill = java.awt.GridBagConstraints.BOTH;
            gridBagConstraints7.gridy = 3;
            gridBagConstraints7.weightx = 1.0;
            gridBagConstraints7.insets = new java.awt.Insets(3, 0, 0, 20);
            gridBagConstraints7.gridx = 1;

            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.fill = java.awt.GridBagConstraints.BOTH;
            gridBagConstraints6.gridy = 2;
            gridBagConstraints6.weightx = 1.0;
            gridBagConstraints6.insets = new java.awt.Insets(3, 0, 0, 20);
            gridBagConstraints6.gridx = 1;
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.fill = java.awt.GridBagConstraints.BOTH;
            gridBagConstraints5.gridy = 1;
            gridBagConstraints5.weightx = 1.0;
            gridBagConstraints5.insets = new java.awt.Insets(3, 0, 0, 20);
            gridBagConstraints5.gridx = 1;
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.weightx = 1.0;
            gridBagConstraints4.insets = new java.awt.Insets(3, 0, 0, 20);
            gridBagConstraints4.gridx = 1;
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
            gridBagConstraints3.insets = new java.awt.Insets(3, 20, 0, 5);
            gridBagConstraints3.gridy = 3;
            jLabel12 = new JLabel();
            jLabel12.setText("Data (RRRR-MM-DD):");
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
            gridBagConstraints1.insets = new java.awt.Insets(3, 20, 0, 5);
            gridBagConstraints1.gridy = 1;
            jLabel10 = new JLabel();
            jLabel10.setText("Stanowisko:");
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.insets = new java.awt.Insets(3, 20, 0, 5);
            gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
            gridBagConstraints.gridy = 0;
            jLabel9 = new JLabel();
            // Only the name label text comes from the message bundle, and validateForm reuses this
            // text as well.
            jLabel9.setText(Messages.getString("label.imie-nazwisko"));
            jPanel = new JPanel();
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(jLabel9, gridBagConstraints);
            jPanel.add(jLabel10, gridBagConstraints1);
            jPanel.add(jLabel12, gridBagConstraints3);
            jPanel.add(getImieNazwiskoText(), gridBagConstraints4);
            jPanel.add(getStanowiskoText(), gridBagConstraints5);
            jPanel.add(getDataText(), gridBagConstraints7);

        }
        return jPanel;
    }

    /**
     * This method initializes imieNazwiskoText
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getImieNazwiskoText() {
        if (imieNazwiskoText == null) {
            imieNazwiskoText = new JTextField();
        }
        return imieNazwiskoText;
    }

    /**
     * This method initializes stanowiskoText
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getStanowiskoText() {
        if (stanowiskoText == null) {
            stanowiskoText = new JTextField();
        }
        return stanowiskoText;
    }

    /**
     * This method initializes dataText
     * 
     * @return javax.swing.JFormattedTextField
     */
    private JFormattedTextField getDataText() {
        if (dataText == null) {
            // The field parses and displays its value with Globals.DATE_FORMAT. Its getValue
            // returns the last committed value, which is not necessarily the text currently typed.
            dataText = new JFormattedTextField(Globals.DATE_FORMAT);
        }
        return dataText;
    }

    /**
     * vo must be an Osoba, or the cast throws ClassCastException. The date comes from getValue,
     * the last value the formatted field committed, whereas validateForm checked the field's raw
     * text.
     */
    public void toModel(FormVO vo) {
        Osoba osoba = (Osoba) vo;
        osoba.setNazwiskoImie(imieNazwiskoText.getText());
        osoba.setStanowisko(stanowiskoText.getText());
        osoba.setData((Date) dataText.getValue());
    }

    /**
     * The reverse of toModel: vo must be a non-null Osoba, and its three values replace whatever
     * the fields currently hold.
     */
    public void toView(FormVO vo) {
        Osoba osoba = (Osoba) vo;
        imieNazwiskoText.setText(osoba.getNazwiskoImie());
        stanowiskoText.setText(osoba.getStanowisko());
        dataText.setValue(osoba.getData());
    }

    /**
     * Collects messages from a fresh Validator. Each of the three fields is checked as mandatory
     * under its label text, and the date text is also passed to dataNumers. actionPerformed treats
     * a null or empty result as valid.
     */
    public ArrayList<String> validateForm() {
        Validator v = new Validator();

        v.mandatory(imieNazwiskoText.getText(), jLabel9.getText());
        v.mandatory(stanowiskoText.getText(), jLabel10.getText());
        v.mandatory(dataText.getText(), jLabel12.getText());
        v.dataNumers(dataText.getText());

        return v.getErrors();
    }

}
