/*
 * Shows a modal dialog that wraps a DokumentLokalnyForm with OK and Cancel buttons. The caller
 * opens it with setVisible(true), which blocks until the dialog hides, and then reads getModel.
 * That is null for a new document that was cancelled, and otherwise it is the value object the
 * form wrote into. The form is built during construction, so setModel can fill it straight away.
 */
package com.p76.rpo.gui.dokumenty;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.vo.DokumentLokalny;
import com.p76.swing.base.FormVO;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class DokumentLokalnyDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	private JPanel jContentPane = null;

	protected DokumentLokalnyForm view = null;

	protected JButton btnOK = null;

	protected JButton btnCancel = null;

	protected DokumentLokalny model = null;

	public DokumentLokalnyDialog(FormVO vo) {
		this("Edycja");
		setModel(vo);
	}

	public DokumentLokalnyDialog() {
		this("Nowy");
	}

	protected DokumentLokalnyDialog(String title) {
		// A null owner and a modal flag of true make setVisible block the caller until
		// actionPerformed hides the dialog.
		super((Frame) null, title, true);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setContentPane(getJContentPane());
		this.setSize(583, 300);
		this.setLocationRelativeTo(null);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getView(), BorderLayout.CENTER);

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
	public JButton getBtnCancel() {
		if (btnCancel == null) {
			btnCancel = new JButton("Anuluj");
			btnCancel.addActionListener(this);
		}
		return btnCancel;
	}

	/**
	 * This method initializes btnOK
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getBtnOK() {
		if (btnOK == null) {
			btnOK = new JButton("  OK  ");
			btnOK.addActionListener(this);
		}
		return btnOK;
	}

	public DokumentLokalny getModel() {
		return model;
	}

	public void setModel(FormVO vo) {
		// The value object is kept by reference, so OK on an edit writes the form's text into the
		// same instance the caller passed.
		this.model = (DokumentLokalny) vo;
		view.toView(model);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnOK) {
			ArrayList<String> errors = view.validateForm();
			// When validation fails, the error list is shown and the method returns before
			// setVisible(false), so the dialog stays open for correction.
			if (errors == null || errors.size() == 0) {
				// Only a new-document dialog reaches here with a null model; Cancel skips this
				// whole block and leaves the model untouched.
				if (model == null) {
					model = new DokumentLokalny();
				}
				view.toModel(model);
			} else {
				OptionPaneFactory.showErrorsPane(errors);
				return;
			}
		}
		this.setVisible(false);
	}
	
	public DokumentLokalnyForm getView() {
		if (view == null) {
			view = new DokumentLokalnyForm();
		}
		return view;
	}
	 

}
