/*
 * Modal dialog that asks for one attachment name and hands it back through getNazwa once it is
 * hidden. The no-argument constructor opens it empty for a new entry, and the String constructor
 * prefills the text field for editing. OK and Cancel share actionPerformed. OK with blank text
 * shows an error and keeps the dialog open; otherwise it stores the trimmed text. Both buttons
 * then hide the dialog, which returns control to the caller's setVisible(true).
 */
package com.p76.rpo.gui.oswiadczenia;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class InnyZalacznikDialog extends JDialog implements ActionListener {
	
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JButton btnOK = null;
	private JButton btnCancel = null;
	private String nazwa = null;
	private JPanel jPanel = null;
	private JTextField nazwaText = null;
	private JLabel jLabel = null;

	public InnyZalacznikDialog(String nazwa) {
		// The null owner leaves the dialog without a parent frame, and the third argument makes it
		// modal. Only the text field is filled, so getNazwa stays null until OK succeeds.
		super((Frame)null, Messages.getString("zalaczniki.dialog.edycja"), true);
		initialize();
		nazwaText.setText(nazwa);
	}

	public InnyZalacznikDialog() {
		super((Frame)null, Messages.getString("zalaczniki.dialog.nowy"), true);
		initialize();
	}
	
	private void initialize() {
		this.setContentPane(getJContentPane());
		this.setSize(435, 193);
		// Passing null centres the dialog on the screen.
		this.setLocationRelativeTo(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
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
	
	public JButton getBtnCancel() {
		if (btnCancel == null) {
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
		if(e.getSource() == btnOK) {
			// Input made only of spaces counts as empty. Returning before setVisible(false) keeps
			// the dialog open so it can be corrected.
			if("".equals(nazwaText.getText().trim())) {
				OptionPaneFactory.showErrorsPane(Messages.getString("zalaczniki.dialog.error"));
				return;
			}
			nazwa = nazwaText.getText().trim();
		}
		
		setVisible(false);
	}
	
	public String getNazwa() {
		return nazwa;
	}
	
	/**
	 * Sets only the returned value, not the text field. After Cancel, getNazwa returns whatever
	 * was set here.
	 */
	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}
	
	private JPanel getJPanel() {
		if(jPanel == null) {
			// The text field sits in column 1 with weightx 1 and horizontal fill, so it takes all
			// spare width. The label keeps its own size in column 0.
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(20, 20, 20, 0);
			gridBagConstraints2.gridy = 0;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(20, 5, 20, 20);
			gridBagConstraints.gridx = 1;
			jPanel = new JPanel();
			jPanel.setBackground(Globals.BG_COLOR);
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getNazwaText(), gridBagConstraints);
			jPanel.add(getJLabel(), gridBagConstraints2);
		}
		return jPanel;
	}

	private JTextField getNazwaText() {
		if(nazwaText == null) {
			nazwaText = new JTextField();
		}
		return nazwaText;
	}

	private JLabel getJLabel() {
		if(jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText(Messages.getString("zalaczniki.dialog.label"));
		}
		return jLabel;
	}
	
}
