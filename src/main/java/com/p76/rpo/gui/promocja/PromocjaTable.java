/*
 * A panel edits a list of promotion entities. It combines a one-column table backed by
 * PromocjaTableModel, buttons that add, edit and remove rows, and a "NieDotyczy" check box. Adding
 * and editing open a modal PromocjaDialog and write its result into the model, either at the end
 * or at the selected row. Ticking the check box disables the buttons and the table and empties the
 * model. Callers load and read the rows with setValues and getValues, and the box with
 * setNieDotyczy and isNieDotyczy.
 */
package com.p76.rpo.gui.promocja;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.swing.base.TextAreaRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class PromocjaTable extends JPanel {

  private static final long serialVersionUID = 1L;

  private JButton btnDodaj = null;
  private JButton btnEdytuj = null;
  private JButton btnUsun = null;
  private JLabel jLabel = null;
  /**
   * The model is created with the panel, before any component, and is shared by the table and
   * every button handler.
   */
  private PromocjaTableModel model = new PromocjaTableModel();
  private JCheckBox nieDotyczyCheckBox = null;
  private JTable table = null;
  private JScrollPane scroll = null;

  public PromocjaTable() {
    super();
    initialize();
  }

  /**
   * @param mandatory
   */
  public PromocjaTable(boolean mandatory) {
    // Mandatory mode hides the check box and its label, so the list cannot be marked as not
    // applicable.
    this();
    this.getNieDotyczyCheckBox().setVisible(!mandatory);
    jLabel.setVisible(!mandatory);

  }

  private void initialize() {
    // Row 0 holds the check box, its label and the three buttons in columns 0 to 4. Row 1 holds
    // the table's scroll pane, spanning five columns and taking all spare space. The buttons and
    // the table created here exist before the check box listener can call setEnabled.
    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    gridBagConstraints4.fill = GridBagConstraints.BOTH;
    gridBagConstraints4.gridy = 1;
    gridBagConstraints4.weightx = 1.0;
    gridBagConstraints4.weighty = 1.0;
    gridBagConstraints4.gridwidth = 5;
    gridBagConstraints4.gridx = 0;
    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.gridy = 0;
    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    gridBagConstraints3.fill = GridBagConstraints.BOTH;
    gridBagConstraints3.gridy = 1;
    gridBagConstraints3.weightx = 1.0;
    gridBagConstraints3.weighty = 1.0;
    gridBagConstraints3.gridwidth = 4;
    gridBagConstraints3.gridx = 0;
    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 0;
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.insets = new Insets(5, 3, 5, 5);
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.gridx = 4;
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets(5, 3, 5, 2);
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.gridx = 3;
    GridBagConstraints btnDodajConstraints = new GridBagConstraints();
    btnDodajConstraints.insets = new Insets(5, 12, 5, 2);
    btnDodajConstraints.gridy = 0;
    btnDodajConstraints.anchor = GridBagConstraints.WEST;
    btnDodajConstraints.gridx = 2;
    GridBagConstraints jLabelConstraints = new GridBagConstraints();
    jLabelConstraints.insets = new Insets(10, 3, 10, 2);
    jLabelConstraints.gridy = 0;
    jLabelConstraints.anchor = GridBagConstraints.WEST;
    jLabelConstraints.gridx = 1;
    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    gridBagConstraints6.insets = new Insets(7, 5, 8, 2);
    gridBagConstraints6.gridy = 0;
    gridBagConstraints6.anchor = GridBagConstraints.WEST;
    gridBagConstraints6.gridx = 0;
    jLabel = new JLabel();
    jLabel.setText("NieDotyczy");
    this.setLayout(new GridBagLayout());
    this.setBackground(Globals.BG_COLOR);
    this.setSize(605, 200);
    this.add(getNieDotyczyCheckBox(), gridBagConstraints6);
    this.add(jLabel, jLabelConstraints);
    this.add(getBtnDodaj(), btnDodajConstraints);
    this.add(getBtnEdytuj(), gridBagConstraints);
    this.add(getBtnUsun(), gridBagConstraints1);
    this.add(getScroll(), gridBagConstraints4);
    this.add(getNieDotyczyCheckBox(), gridBagConstraints5);
  }

  /**
   * This method initializes jButton
   * 
   * @return javax.swing.JButton
   */
  private JButton getBtnDodaj() {
    if (btnDodaj == null) {
      btnDodaj = new JButton();
      btnDodaj.setText("Dodaj");
      btnDodaj.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // setVisible blocks until OK or Cancel hides the modal dialog. A null result comes only
          // from cancelling a new dialog, so nothing is added in that case.
          final PromocjaDialog dialog = new PromocjaDialog();
          dialog.setVisible(true);
          Entity value = dialog.getSelectedItem();
          if (value != null) {
            model.add(value);
          }
        }
      });
    }
    return btnDodaj;
  }

  /**
   * This method initializes jButton1
   * 
   * @return javax.swing.JButton
   */
  private JButton getBtnEdytuj() {
    if (btnEdytuj == null) {
      btnEdytuj = new JButton();
      btnEdytuj.setText("Edytuj");
      btnEdytuj.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // With no selection the row is -1, getValue returns null, and no dialog opens.
          final int selectedRow = table.getSelectedRow();
          Entity value = model.getValue(selectedRow);
          if (value != null) {
            final PromocjaDialog dialog = new PromocjaDialog(
                value);
            dialog.setVisible(true);
            // Cancelling returns the entity the dialog was given, so the row is rewritten with its
            // old value. The row index was read before the dialog opened.
            value = dialog.getSelectedItem();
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
      btnUsun.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          final int selectedRow = table.getSelectedRow();
          // getSelectedRow gives -1 when nothing is selected, and this guard keeps remove from
          // failing.
          if (selectedRow < 0 || selectedRow >= model.size()) {
            return;
          }
          model.remove(selectedRow);
        }
      });
    }
    return btnUsun;
  }

  /**
   * This method initializes jCheckBox
   * 
   * @return javax.swing.JCheckBox
   */
  private JCheckBox getNieDotyczyCheckBox() {
    if (nieDotyczyCheckBox == null) {
      nieDotyczyCheckBox = new JCheckBox();
      nieDotyczyCheckBox.setBackground(Globals.BG_COLOR);
      nieDotyczyCheckBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          // Ticking disables editing and clears all rows; unticking re-enables the controls but
          // restores no rows. This also runs when setNieDotyczy changes the state.
          setEnabled(!nieDotyczyCheckBox.isSelected());
        }
      });
    }
    return nieDotyczyCheckBox;
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Only the three buttons and the table are switched, not this panel's own enabled flag.
    // Disabling also empties the model, so any caller passing false loses the rows.
    btnDodaj.setEnabled(enabled);
    btnEdytuj.setEnabled(enabled);
    btnUsun.setEnabled(enabled);
    table.setEnabled(enabled);
    if (!enabled) {
      this.model.removeAll();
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
      // Single selection makes getSelectedRow the one row that the handlers act on.
      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      table.setPreferredScrollableViewportSize(table.getPreferredSize());
      // AbstractTableModel reports Object as every column's class, so this renderer draws all
      // cells.
      table.setDefaultRenderer(Object.class, new TextAreaRenderer());
    }
    return table;
  }

  public Entity getSelectedValue() {
    final int selectedRow = getTable().getSelectedRow();
    // This is null when no row is selected, through the model's range check.
    return (Entity) model.getValue(selectedRow);
  }

  public int getSelectedRow() {
    return getTable().getSelectedRow();
  }

  /**
   * @return the nieDotyczy
   */
  public boolean isNieDotyczy() {
    // The box is read even when it is hidden in mandatory mode.
    return nieDotyczyCheckBox.isSelected();
  }

  /**
   * @param nieDotyczy
   *          the nieDotyczy to set
   */
  public void setNieDotyczy(boolean nieDotyczy) {
    this.nieDotyczyCheckBox.setSelected(nieDotyczy);
  }

  /**
   * This method initializes jScrollPane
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

  public ArrayList<Entity> getValues() {
    // This is the model's own list, not a copy. It no longer reflects the table once the check box
    // clears the model, which swaps in a new list.
    return this.model.getValues();
  }

  public void setValues(ArrayList<Entity> values) {
    this.model.setValues(values);
  }
}
