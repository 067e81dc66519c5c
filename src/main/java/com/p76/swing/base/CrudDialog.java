/*
 * Modal dialog base for creating or editing a FormVO. Subclasses supply the form panel through
 * getView and a blank record through createModel. The no-argument constructor starts empty; the
 * FormVO constructor loads that record into the view. After the dialog is hidden, callers read
 * getModel, which stays null if a new dialog was cancelled.
 */
package com.p76.swing.base;

import com.p76.rpo.gui.OptionPaneFactory;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class CrudDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	protected Form view = null;
	protected JButton btnOK = null;
	protected JButton btnCancel = null;
	protected FormVO model = null;

	protected CrudDialog(String title) {
		// A null owner frame plus modal true makes setVisible(true) block the caller until OK or
		// Cancel hides the dialog.
		super((Frame) null, title, true);
		initialize();
	}

	public CrudDialog(FormVO vo) {
		this("Edycja");
		// setModel calls view.toView, so getView must have stored its panel in the view field by
		// now.
		setModel(vo);
	}

	public CrudDialog() {
		this("Nowy");
	}

	private void initialize() {
		this.setContentPane(getJContentPane());
		this.setSize(583, 400);
		this.setLocationRelativeTo(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			// getView is first called here, inside the constructor; its result must be a JPanel
			// because of the cast.
			jContentPane.add((JPanel) getView(), BorderLayout.CENTER);

			JPanel btnPanel = new JPanel();
			btnPanel.add(getBtnOK());
			btnPanel.add(getBtnCancel());
			jContentPane.add(btnPanel, BorderLayout.SOUTH);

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

	public FormVO getModel() {
		return model;
	}

	public void setModel(FormVO vo) {
		this.model = vo;
		view.toView(model);
	}

	public abstract Form getView();

	public abstract FormVO createModel();

	/**
	 * OK validates the form, and any errors keep the dialog open; a valid form is copied into the
	 * model, created on first use. Cancel only hides the dialog and leaves the model as it was.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnOK) {
			ArrayList<String> errors = this.view.validateForm();
			if (errors != null && errors.size() != 0) {
				OptionPaneFactory.showErrorsPane(errors);
				return;
			}
			if (model == null) {
				model = createModel();
			}
			this.view.toModel(model);
		}
		setVisible(false);
	}
}
