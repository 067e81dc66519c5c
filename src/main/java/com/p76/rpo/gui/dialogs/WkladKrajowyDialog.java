/*
 * Modal dialog that collects a national contribution's type, picked from two labels looked up in
 * Messages, and a mandatory name. OK runs Validator on the name. Any error is shown and the dialog
 * stays open; otherwise the name and the selected type are stored and the dialog hides. Cancel
 * hides it without storing anything, so on a fresh dialog a null getNazwa means nothing was
 * entered.
 */
package com.p76.rpo.gui.dialogs;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.utils.Validator;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Wkład krajowy dialog
 *
 */
public class WkladKrajowyDialog extends JDialog implements ActionListener
{
	/**
	 * Looked up once when the class loads. These are the exact strings put into the combo and
	 * returned by getTyp, so callers can compare the result against them.
	 */
	public static String TYP_BUDZET_PANSTWA = Messages.getString("h.1.1.label");
	public static String TYP_INNE = Messages.getString("h.1.3.label");
	
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	protected JButton btnOK = null;
	protected JButton btnCancel = null;

	private JPanel jPanel = null;
	private JLabel jLabel = null;
	private JComboBox typCombo = null;
	private JLabel jLabel1 = null;
	private JTextField nazwaText = null;

	/**
	 * Both stay null until a successful OK and are never cleared, so a reused dialog keeps the
	 * earlier values after a later cancel.
	 */
	String nazwa = null;
	String typ = null;
	
	public WkladKrajowyDialog()
	{
		super((Frame)null, "Nowy", true);
		initialize();
		
		// Must follow initialize, because getJPanel creates typCombo through getTypCombo and the
		// field is null before that. The first item added becomes the selection, so the budget
		// label is the default type.
		typCombo.addItem(TYP_BUDZET_PANSTWA);
		typCombo.addItem(TYP_INNE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		// The size is fixed in code and the dialog is never packed, so adding rows would need a
		// larger height.
		this.setSize(300, 147);
		this.setContentPane(getJContentPane());
		this.setLocationRelativeTo(null);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			JPanel btnPanel = new JPanel();
			btnPanel.add(getBtnOK());
			btnPanel.add(getBtnCancel());
			jContentPane.add(btnPanel, BorderLayout.SOUTH);
			jContentPane.add(getJPanel(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * This method initializes btnCancel
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getBtnCancel()
	{
		if ( btnCancel == null )
		{
			btnCancel = new JButton( "Anuluj" );
			btnCancel.addActionListener(this);
		}
		return btnCancel;
	}

	public JButton getBtnOK()
	{
		if ( btnOK == null )
		{
			btnOK = new JButton();
			btnOK.setText("  OK  ");
			btnOK.addActionListener(this);
		}
		return btnOK;
	}

	public void actionPerformed(ActionEvent e)
	{
		if ( e.getSource() == btnOK) {
			Validator validator = new Validator();
			validator.mandatory(nazwaText.getText(), "Nazwa");
			
			// A null error list and an empty one both count as valid.
			if (validator.getErrors() != null && validator.getErrors().size() != 0) {
				OptionPaneFactory.showErrorsPane(validator.getErrors());
				return;
			}
			
			nazwa = nazwaText.getText();
			// The combo is not editable and holds only the two added strings, so the selected item
			// is one of them and the cast holds.
			typ = (String)typCombo.getSelectedItem();
		}
		
		setVisible(false);
	}

	private JPanel getJPanel()
	{
		if (jPanel == null) {
			// Builds a two-by-two grid with labels in column 0 and inputs in column 1, whose
			// weightx of 1.0 takes all extra width. Row 1 has a 10-pixel top inset that separates
			// it from row 0. The name field fills both ways, while the combo fills only
			// horizontally.
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.fill = GridBagConstraints.BOTH;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.insets = new Insets(10, 0, 0, 15);
			gridBagConstraints9.gridx = 1;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.insets = new Insets(10, 15, 0, 0);
			gridBagConstraints8.fill = GridBagConstraints.NONE;
			gridBagConstraints8.gridy = 1;
			jLabel1 = new JLabel();
			jLabel1.setText("Nazwa:");
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.insets = new Insets(0, 0, 0, 15);
			gridBagConstraints7.gridx = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints.gridy = 0;
			jLabel = new JLabel();
			jLabel.setText("Typ:");
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(jLabel, gridBagConstraints);
			jPanel.add(getTypCombo(), gridBagConstraints7);
			jPanel.add(jLabel1, gridBagConstraints8);
			jPanel.add(getNazwaText(), gridBagConstraints9);
		}
		return jPanel;
	}
	private JComboBox getTypCombo() {
		if (typCombo == null) {
			typCombo = new JComboBox<String>();
		}
		return typCombo;
	}
	private JTextField getNazwaText() {
		if (nazwaText == null) {
			nazwaText = new JTextField();
		}
		return nazwaText;
	}

	public String getNazwa() {
		return nazwa;
	}

	public String getTyp() {
		return typ;
	}

}
