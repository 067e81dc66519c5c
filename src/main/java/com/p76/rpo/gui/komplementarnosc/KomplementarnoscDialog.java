/*
 * Modal dialog that edits one Powiazanie through a KomplementarnoscForm, with OK and cancel
 * buttons placed below the form. The constructors build the content pane first, so the form exists
 * before setModel pushes an existing object into it. On OK the form is validated. If there are
 * errors, they are shown and the dialog stays open. Otherwise the form writes into the model,
 * creating a new Powiazanie when none was given. Either button then hides the dialog, which
 * returns control to the caller of setVisible(true), who reads the result through getModel.
 */
package com.p76.rpo.gui.komplementarnosc;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.vo.Powiazanie;
import com.p76.swing.base.FormVO;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class KomplementarnoscDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	protected KomplementarnoscForm view = null;
	protected JButton btnOK = null;
	protected JButton btnCancel = null;
	protected Powiazanie model = null;
	
	/**
	 * Passing a null owner with modal set to true makes setVisible(true) block until the dialog is
	 * hidden.
	 */
	protected KomplementarnoscDialog(String title){
		super((Frame)null, title, true);
		initialize();		
	}
	
	
	public KomplementarnoscDialog(FormVO vo){
		this("Edycja");
		setModel(vo);
	}
	
	public KomplementarnoscDialog(){
		this("Nowy");
	}
	
	private void initialize() {
        this.setContentPane(getJContentPane());
        this.setSize(583, 300);
        this.setLocationRelativeTo(null);
	}
	
	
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

	public JButton getBtnCancel() {
		if(btnCancel == null){
			btnCancel = new JButton("Anuluj");
			btnCancel.addActionListener(this);
		}
		return btnCancel;
	}

	public JButton getBtnOK() {
		if(btnOK == null){
			btnOK = new JButton("  OK  ");
			btnOK.addActionListener(this);
		}
		return btnOK;
	}

	public Powiazanie getModel() {
		return model;
	}

	/**
	 * The object is kept, not copied, and on OK the form writes straight into it, so an edited row
	 * changes in place.
	 */
	public void setModel(FormVO vo) {
		this.model = (Powiazanie) vo;
		view.toView(model);
	}
	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==btnOK){
			ArrayList<String> errors = view.validateForm();
			// A null error list and an empty one both count as valid.
			if(errors == null || errors.size()==0){
				if(model == null){
					model = new Powiazanie();
				}
				view.toModel(model);
			}
			else{
				OptionPaneFactory.showErrorsPane(errors);
				return;
			}
		}
		
		setVisible(false);
	}
	
	public KomplementarnoscForm getView() {
		if(view == null){
			view = new KomplementarnoscForm();
		}
		return view;
	}
}
