/*
 * Shows a list of persons in a table and lets the user add, edit and remove them through
 * OsobaDialog. Each button's listener works on the shared OsobyTableModel, which holds the rows
 * and refreshes the table. The table's selected row picks the person to edit or remove. An
 * optional check box, shown only when the panel is built as not mandatory, disables the controls
 * and clears all rows when ticked. Callers load and read the persons with setValues and getValues,
 * and can store an Entity list through the dictionary accessors.
 */
package com.p76.rpo.gui.podmioty;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.rpo.silesia.vo.Osoba;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Panel with a table of persons and buttons to add, edit and remove them.
 */
public class OsobyTable extends JPanel {

    private static final long serialVersionUID = 1L;
    private JButton btnDodaj = null;
    private JButton btnEdytuj = null;
    private JButton btnUsun = null;
    private JLabel jLabel = null;

    /**
     * The model is created with the field, before the constructor runs initialize, so getTable can
     * attach it straight away.
     */
    private OsobyTableModel model = new OsobyTableModel();
    private JCheckBox nieDotyczyCheckBox = null;
    private JTable table = null;
    private JScrollPane scroll = null;

    /**
     * This is the default constructor
     */
    public OsobyTable() {
        super();
        initialize();
    }

    /**
     * When mandatory is true, the check box and its label are hidden, so the user cannot mark the
     * list as not applicable.
     */
    public OsobyTable(boolean mandatory) {
        this();
        nieDotyczyCheckBox.setVisible(!mandatory);
        jLabel.setVisible(!mandatory);
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {

        // The scroll pane goes in row 1 and spans five columns with weight 1 in both directions,
        // so it takes all the extra space. The controls share row 0: the check box and its label
        // in columns 0 and 1, and the three buttons in columns 2 to 4.
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints12.gridy = 1;
        gridBagConstraints12.weightx = 1.0;
        gridBagConstraints12.weighty = 1.0;
        gridBagConstraints12.gridwidth = 5;
        gridBagConstraints12.gridx = 0;
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 0;
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints14.gridy = 1;
        gridBagConstraints14.weightx = 1.0;
        gridBagConstraints14.weighty = 1.0;
        gridBagConstraints14.gridwidth = 4;
        gridBagConstraints14.gridx = 0;
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 0;
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.insets = new java.awt.Insets(5, 3, 5, 5);
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.gridx = 4;
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.insets = new java.awt.Insets(5, 3, 5, 2);
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.gridx = 3;
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.insets = new java.awt.Insets(5, 12, 5, 2);
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.gridx = 2;
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(10, 3, 10, 2);
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.gridx = 1;
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(7, 5, 8, 2);
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridx = 0;
        jLabel = new JLabel();
        jLabel.setText("NieDotyczy");
        this.setLayout(new GridBagLayout());
        // The check box gets the same background colour, so it matches the panel.
        this.setBackground(Globals.BG_COLOR);
        this.setSize(605, 200);
        this.add(getNieDotyczyCheckBox(), gridBagConstraints);
        this.add(jLabel, gridBagConstraints1);
        this.add(getBtnDodaj(), gridBagConstraints2);
        this.add(getBtnEdytuj(), gridBagConstraints3);
        this.add(getBtnUsun(), gridBagConstraints4);
        this.add(getScroll(), gridBagConstraints12);
        this.add(getNieDotyczyCheckBox(), gridBagConstraints11);
    }

    /**
     * This method initializes btnDodaj
     * 
     * @return javax.swing.JButton
     */
    private JButton getBtnDodaj() {
        if (btnDodaj == null) {
            btnDodaj = new JButton();
            btnDodaj.setText("Dodaj");
            // OsobaDialog is modal, so setVisible returns only after the dialog closes. A null
            // model means Anuluj was pressed on the empty form, and nothing is added.
            btnDodaj.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    OsobaDialog dialog = new OsobaDialog();
                    dialog.setVisible(true);
                    Osoba value = dialog.getModel();
                    if (value != null) {
                        model.add(value);
                    }
                }
            });
        }
        return btnDodaj;
    }

    /**
     * This method initializes btnEdytuj
     * 
     * @return javax.swing.JButton
     */
    private JButton getBtnEdytuj() {
        if (btnEdytuj == null) {
            btnEdytuj = new JButton();
            btnEdytuj.setText("Edytuj");
            btnEdytuj.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // With no selection, getSelectedRow gives -1 and getValue returns null, so
                    // nothing happens. The table has no row sorter, so the view row is also the
                    // model index.
                    int selectedRow = table.getSelectedRow();
                    Osoba value = model.getValue(selectedRow);
                    if (value != null) {
                        // The dialog edits this same object in place on OK and leaves it unchanged
                        // on Anuluj. Writing it back with set fires a table change either way, so
                        // the row is redrawn.
                        OsobaDialog dialog = new OsobaDialog(value);
                        dialog.setVisible(true);
                        value = dialog.getModel();
                        model.set(value, selectedRow);
                    }
                }
            });
        }
        return btnEdytuj;
    }

    /**
     * This method initializes btnUsun
     * 
     * @return javax.swing.JButton
     */
    public JButton getBtnUsun() {
        if (btnUsun == null) {
            btnUsun = new JButton();
            btnUsun.setText(Messages.getString("button.usun"));
            btnUsun.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    int selectedRow = table.getSelectedRow();
                    // The bounds check is needed because remove would throw
                    // IndexOutOfBoundsException for -1 when nothing is selected.
                    if (selectedRow >= 0 && selectedRow < model.size()) {
                        model.remove(selectedRow);
                    }
                }
            });
        }
        return btnUsun;
    }

    /**
     * This method initializes nieDotyczyCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getNieDotyczyCheckBox() {
        if (nieDotyczyCheckBox == null) {
            nieDotyczyCheckBox = new JCheckBox();
            nieDotyczyCheckBox.setBackground(Globals.BG_COLOR);
            // Runs on every change of the tick, including one made through setNieDotyczy. Ticking
            // disables the panel and clears the rows. Unticking only re-enables the panel, so the
            // rows stay empty.
            nieDotyczyCheckBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    OsobyTable.this.setEnabled(!nieDotyczyCheckBox.isSelected());
                }
            });
        }
        return nieDotyczyCheckBox;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.Component#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Switches the three buttons and the table, all of which exist once initialize has run.
        // Disabling also removes every row, so disabling and then re-enabling does not bring back
        // the earlier values.
        btnDodaj.setEnabled(enabled);
        btnEdytuj.setEnabled(enabled);
        btnUsun.setEnabled(enabled);
        table.setEnabled(enabled);
        if (!enabled) {
            model.removeAll();
        }
    }

    /**
     * This method initializes table
     * 
     * @return javax.swing.JTable
     */
    public JTable getTable() {
        if (table == null) {
            table = new JTable();
            table.setModel(model);
            table.setShowGrid(true);
            // Single selection gives Edytuj and Usun exactly one row to act on.
            table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            // This is measured while the model is still empty, and the GridBag weights then give
            // the scroll pane the panel's extra space.
            table.setPreferredScrollableViewportSize(table.getPreferredSize());
        }

        return table;
    }

    /**
     * Returns null when no row is selected, because getValue checks the index.
     */
    public Osoba getSelectedValue() {
        int selectedRow = table.getSelectedRow();
        Osoba selectedValue = model.getValue(selectedRow);
        return selectedValue;
    }

    public int getSelectedRow() {
        int selectedRow = table.getSelectedRow();
        return selectedRow;
    }

    /**
     * @return true if no value provided
     */
    public boolean isNieDotyczy() {
        // True while the check box is ticked. Any rows present at the moment it was ticked were
        // cleared.
        return nieDotyczyCheckBox.isSelected();
    }

    public void setNieDotyczy(boolean nieDotyczy) {
        // Selecting the box through this method also runs the item listener, so
        // setNieDotyczy(true) clears any rows already loaded with setValues.
        nieDotyczyCheckBox.setSelected(nieDotyczy);
    }

    /**
     * This method initializes scroll
     * 
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getScroll() {
        if (scroll == null) {
            scroll = new JScrollPane();
            scroll.setViewportView(getTable());
        }
        return scroll;
    }

    public ArrayList<Osoba> getValues() {
        // Returns the model's own list, not a copy. After the rows are cleared, the model works on
        // a new list, and this reference still holds the old rows.
        return model.getValues();
    }

    public void setValues(ArrayList<Osoba> values) {
        // Copies the given persons into the model, and values must not be null.
        model.setValues(values);
    }

    /**
     * Held for callers through the accessors below, and starts as an empty list.
     */
    ArrayList<Entity> dictionary = new ArrayList<>();

    public ArrayList<Entity> getDictionary() {
        return dictionary;
    }

    public void setDictionary(ArrayList<Entity> dictionary) {
        this.dictionary = dictionary;
    }

}
