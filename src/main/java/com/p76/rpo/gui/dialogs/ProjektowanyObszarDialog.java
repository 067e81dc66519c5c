/*
 * Modal dialog that asks for the name of a new projected protection area, using a
 * ProjektowanyObszarForm above an OK/Anuluj row. OK refuses an empty name with an error pane and
 * keeps the dialog open; otherwise it stores the name and hides the dialog. Cancel hides the
 * dialog without storing anything, so after the modal show returns, getNazwaObszaru gives the
 * entered name or null.
 */
package com.p76.rpo.gui.dialogs;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.forms.components.ProjektowanyObszarForm;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class ProjektowanyObszarDialog extends JDialog implements ActionListener
{
	
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private ProjektowanyObszarForm view = new ProjektowanyObszarForm();

	private JButton btnOK = null;
	private JButton btnCancel = null;

	private String nazwaObszaru = null;
	
	public ProjektowanyObszarDialog(String nazwaObszaru) {
		super((Frame)null, "Nowy projektowany obszar ochrony", true);
		this.initialize();
		// Only the form is prefilled; nazwaObszaru stays null, so cancelling still reports no
		// name.
		view.setNazwa(nazwaObszaru);
	}
	
	public ProjektowanyObszarDialog()
	{
		super((Frame)null, "Nowy projektowany obszar ochrony", true);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		setContentPane(getJContentPane());
		setSize(400, 300);
		setLocationRelativeTo(null);
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(view, BorderLayout.CENTER);
			
			JPanel btnPanel = new JPanel();
			btnPanel.add(getBtnOK());
			btnPanel.add(getBtnCancel());
			jContentPane.add(btnPanel, BorderLayout.SOUTH);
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
			// Only the exact empty string is rejected, so a name made of spaces passes. Returning
			// here leaves the dialog visible so the user can correct the name.
			if ("".equals(view.getNazwa())) {
				OptionPaneFactory.showErrorsPane("Nazwa obszaru nie może być pusta");
				return;
			}
			
			nazwaObszaru = view.getNazwa();
		}
		
		setVisible(false);
	}

	public String getNazwaObszaru() {
		return nazwaObszaru;
	}

	public void setNazwaObszaru(String nazwaObszaru) {
		this.nazwaObszaru = nazwaObszaru;
	}

}
