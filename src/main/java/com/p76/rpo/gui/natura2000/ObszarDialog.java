/*
 * Provides a modal dialog in which the user picks one Obszar from a combo box and then confirms or
 * cancels. Callers construct it, fill the combo with initObszaryCombo, then call setVisible(true),
 * which blocks because the dialog is modal; either button hides it, and getSelectedItem then
 * returns the choice. OK stores the combo's current item, while cancel leaves selectedItem as it
 * was, so a cancelled edit dialog returns its starting Obszar and a cancelled new dialog returns
 * null.
 */
package com.p76.rpo.gui.natura2000;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Obszar;
import com.p76.rpo.utils.FormUtils;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ObszarDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	protected JButton btnOK = null;
	protected JButton btnCancel = null;
	private JPanel formPanel = null;
	private JLabel jLabel = null;
	private JComboBox obszarCombo = null;
    private Obszar selectedItem = null;
	
	protected ObszarDialog(String title) {
		// A null Frame owner and true make the dialog modal with no parent window.
		super((Frame)null, title, true);
		initialize();
	}

	public ObszarDialog(Obszar obszar) {
		this("Edycja");
		setSelectedItem(obszar);
	}

	public ObszarDialog() {
		this("Nowy");
	}
	
	/**
	 * The content pane, and with it the combo, is built before the constructors continue, so
	 * setSelectedItem and initObszaryCombo find obszarCombo already created.
	 */
	private void initialize() {
		this.setContentPane(getJContentPane());
		this.setSize(583, 217);
		// Passing null centres the dialog on the screen.
		this.setLocationRelativeTo(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.setBackground(Globals.BG_COLOR);
			jContentPane.add(getFormPanel(), BorderLayout.CENTER);

			JPanel btnPanel = new JPanel();
			btnPanel.add(getBtnOK());
			btnPanel.add(getBtnCancel());
			jContentPane.add(btnPanel, BorderLayout.SOUTH);

		}

		return jContentPane;
	}

	public JButton getBtnCancel() {
		if (btnCancel == null) {
			// Both buttons share this dialog as listener; actionPerformed tells them apart by
			// event source.
			btnCancel = new JButton("Anuluj");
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

	public void actionPerformed(ActionEvent e) {
		// The cast relies on the combo holding only Obszar items, as initObszaryCombo adds; an
		// empty combo gives null.
		if (e.getSource() == btnOK) {
			this.selectedItem =  (Obszar) obszarCombo.getSelectedItem();
		}
		this.setVisible(false);
	}

	private JPanel getFormPanel() {
		if (formPanel == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.insets = new Insets(15, 0, 15, 20);
			gridBagConstraints4.gridx = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.insets = new Insets(0, 20, 0, 0);
			gridBagConstraints.gridy = 0;
			jLabel = new JLabel();
			jLabel.setText("Obszar:");
			formPanel = new JPanel();
			formPanel.setLayout(new GridBagLayout());
			formPanel.add(jLabel, gridBagConstraints);
			formPanel.setBackground(Globals.BG_COLOR);
			formPanel.add(getObszarCombo(), gridBagConstraints4);
		}
		return formPanel;
	}

	private JComboBox getObszarCombo() {
		if (obszarCombo == null) {
			obszarCombo = new JComboBox();
		}
		return obszarCombo;
	}

	public Obszar getSelectedItem() {
		return selectedItem;
	}

	public void setSelectedItem(Obszar selectedItem) {
		this.selectedItem = selectedItem;
		// Preselection only works if the combo already holds the items; initObszaryCombo called
		// later reapplies it.
		FormUtils.selectEntity(obszarCombo, this.selectedItem);
	}

	public void initObszaryCombo(ArrayList<Obszar> obszary) {
		// Old items are cleared first, so calling this twice shows only the second list; the
		// stored selection is then reapplied to the new items.
		obszarCombo.removeAllItems();
		for(Obszar obszar: obszary){
			obszarCombo.addItem(obszar);
		}	
		if (this.selectedItem != null) {
			FormUtils.selectEntity(obszarCombo, this.selectedItem);
		}
	}
}
