/*
 * Modal dialog that shows a LokalizacjaForm above OK and Cancel buttons. Both buttons call
 * actionPerformed. OK validates the form, and if there are errors it shows them and keeps the
 * dialog open. Otherwise it copies the form into model, creating a new model first if needed, and
 * hides the dialog. Cancel only hides the dialog. Because the dialog is modal, setVisible(true)
 * blocks, so callers read getModel after it returns.
 */
package com.p76.rpo.dao;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.forms.components.LokalizacjaForm;
import com.p76.rpo.silesia.vo.Lokalizacja;
import com.p76.swing.base.Form;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class LokalizacjaDialog extends JDialog implements ActionListener{
	private static final long serialVersionUID = 1L;
	private javax.swing.JPanel jContentPane = null;
	protected LokalizacjaForm view = new LokalizacjaForm();
	protected JButton btnOK = null;
	protected JButton btnCancel  = null;
	
	protected Lokalizacja model = null;
	
	protected LokalizacjaDialog(String title)
	{
		// A null owner frame with modal set to true makes setVisible(true) block until the dialog
		// is hidden.
		super((Frame)null, title, true);
		
		initialize();
	}
	
	/**
	 * Only fills the form from vo and leaves model null. Pressing OK therefore stores the edits in
	 * a fresh object from createModel, and Cancel leaves getModel returning null.
	 */
	public LokalizacjaDialog(Lokalizacja vo)
	{
		this("Edycja");
		
		view.toView(vo);
	}
	
	public LokalizacjaDialog()
	{
		this("Nowy");
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() 
	{
		this.setContentPane(getJContentPane());
		this.setSize(728, 367);
		this.setLocationRelativeTo(null);
	}
	/**
	 * This method initializes jContentPane
	 * @return javax.swing.JPanel	
	 */
	private javax.swing.JPanel getJContentPane() 
	{
		if(jContentPane == null) 
		{
			jContentPane = new javax.swing.JPanel();
			jContentPane.setLayout(new BorderLayout());
			
			jContentPane.add((JPanel)getView(), BorderLayout.CENTER);
			
			JPanel btnPanel = new JPanel();
			
			btnPanel.add(getBtnOK());
			btnPanel.add(getBtnCancel());
			
			jContentPane.add(btnPanel, BorderLayout.SOUTH );
			
		}
		return jContentPane;
	}
	
	public JButton getBtnCancel() {
		if (btnCancel == null) 
		{
			btnCancel = new JButton("Anuluj");
			btnCancel.addActionListener(this);
		}
		return btnCancel;
	}

	public JButton getBtnOK() {
		if (btnOK == null) 
		{
			btnOK = new JButton("  OK  ");
			btnOK.addActionListener(this);
		}
		return btnOK;
	}
	
	public Lokalizacja getModel() {
		return model;
	}
	
	public void setModel(Lokalizacja vo) {
		this.model = vo;
		// Unlike the edit constructor, this sets model, so OK writes the form back into this same
		// object.
		view.toView(model);
	}
	
	public Form getView()
	{
		return view;
	}
	
	/**
	 * Called only when OK is accepted while model is still null.
	 */
	public Lokalizacja createModel()
	{
		return new Lokalizacja();
	}

	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource() == btnOK)
		{
			ArrayList<String> errors = view.validateForm();

         // errors - > show messagebox, don't hide dialog
			if ((errors != null) && (errors.size() != 0)) {
				OptionPaneFactory.showErrorsPane(errors);

				return;
			}

			if (model == null)
			{
				model = createModel();
			}

			view.toModel(model);
		}

		// Reached both by Cancel and by an accepted OK, which ends the modal setVisible call in
		// the caller.
		setVisible(false);
	}
}
