/*
 * Modal dialog for entering or editing one PodmiotZaangazowany, showing a Podmiot form above an
 * OK/Anuluj button row. The editing constructor loads the given object into the form through
 * setModel, while the no-argument constructor starts with no model. Pressing OK copies the form
 * into the model and creates one first if none was set. Either button then only hides the dialog,
 * so the caller reads getModel after the modal show returns, and a null result means a new entry
 * was cancelled.
 */
package com.p76.rpo.gui;

import com.p76.rpo.gui.forms.components.Podmiot;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class PodmiotDialog extends JDialog implements ActionListener
{
	
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	private Podmiot podmiot = new Podmiot();

	private JButton btnOK = null;
	private JButton btnCancel = null;

	/**
	 * Stays null until setModel or OK; OK passes this same object to toModel, so the edited object
	 * is the one the caller handed in.
	 */
	private PodmiotZaangazowany model = null;
	
	private PodmiotDialog(String title)
	{
		// The owner is null and modal is true, so setVisible(true) blocks the caller until
		// actionPerformed hides the dialog.
		super((Frame)null, title, true);
		initialize();
	}
	
	protected static String editTitle = "Edycja podmiotu";
	protected static String newTitle = "Nowy podmiot";
	
	public PodmiotDialog(PodmiotZaangazowany podmiot)
	{
		this(editTitle);
		setModel(podmiot);
	}
	
	public PodmiotDialog()
	{
		this(newTitle);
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
			jContentPane.add(podmiot, BorderLayout.CENTER);
			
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

	/**
	 * This method initializes btnOK
	 * 
	 * @return javax.swing.JButton
	 */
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
		if ( e.getSource() == btnOK)
		{			
			if (model == null) {
				model = new PodmiotZaangazowany();
			}
			
			podmiot.toModel(model);
		}
		
		setVisible(false);

	}
	
	public PodmiotZaangazowany getModel() {
		return model;
	}

	public void setModel(PodmiotZaangazowany model) {
		this.model = model;
		podmiot.toView(model);
	}
	
	public Podmiot getPodmiot() {
		return podmiot;
	}

}
