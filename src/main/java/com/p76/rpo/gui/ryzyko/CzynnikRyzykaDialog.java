/*
 * Modal, ownerless dialog that edits one CzynnikRyzyka through a CzynnikRyzykaForm shown above OK
 * and Cancel buttons. The FormVO constructor titles it for editing and loads the given object into
 * the form through setModel; the no-argument constructor starts with no model. Both buttons report
 * to actionPerformed, which writes the form back only on a valid OK. Because the dialog is modal,
 * setVisible(true) blocks until a button hides it, and getModel then holds the result.
 */
package com.p76.rpo.gui.ryzyko;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.vo.CzynnikRyzyka;
import com.p76.swing.base.FormVO;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class CzynnikRyzykaDialog  extends JDialog  implements ActionListener {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	protected CzynnikRyzykaForm view = null;
	protected JButton btnOK = null;
	protected JButton btnCancel = null;


	protected CzynnikRyzyka model = null;

	public CzynnikRyzykaDialog(FormVO vo) {
		this("Edycja");
		this.setModel(vo);
	}

	public CzynnikRyzykaDialog() {
		this("Nowy");
	}

	/**
	 * initialize must run here, since it creates view through getJContentPane, and setModel in the
	 * FormVO constructor uses view directly.
	 */
	protected CzynnikRyzykaDialog(String title) {
		super((Frame) null, title, true);
		this.initialize();
	}

	private void initialize() {
		this.setContentPane(this.getJContentPane());
		this.setSize(583, 300);
		// A null argument centres the dialog on the screen.
		this.setLocationRelativeTo(null);
	}

	private javax.swing.JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new java.awt.BorderLayout());
			jContentPane.add(this.getView(), 	java.awt.BorderLayout.CENTER);
			JPanel btnPanel = new JPanel();
			btnPanel.add(this.getBtnOK(),null);
			btnPanel.add(this.getBtnCancel(),null);
			jContentPane.add(btnPanel,java.awt.BorderLayout.SOUTH);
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

	public CzynnikRyzyka getModel() {
		return model;
	}

	/**
	 * The cast throws ClassCastException unless vo is a CzynnikRyzyka; view must already exist,
	 * which construction guarantees.
	 */
	public void setModel(FormVO vo) {
		this.model = (CzynnikRyzyka) vo;
		view.toView(model);
	}

	/**
	 * OK keeps the dialog open while validation reports errors; once the form is valid it creates
	 * a model if none was set and copies the fields. Cancel just hides, leaving the model as it
	 * was, so a new entry that is cancelled leaves it null.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnOK) {

			ArrayList<String> errors = this.view.validateForm();
			// A null error list counts as a valid form.
			if (errors !=null && errors.size() != 0) {
				OptionPaneFactory.showErrorsPane(errors);
				return;
			}

			if (model == null) {
				model = new CzynnikRyzyka();
			}

			view.toModel(model);
		}

		this.setVisible(false);
	}

	public CzynnikRyzykaForm getView() {
		if (view == null) {
			 view = new CzynnikRyzykaForm();
		}
		return view;
	}

}
