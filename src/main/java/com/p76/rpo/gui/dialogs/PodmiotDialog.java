/*
 * CrudDialog subclass for one PodmiotZaangazowany that supplies a Podmiot form as the view and a
 * fresh PodmiotZaangazowany from createModel. OK copies the form into the model and creates a new
 * one through createModel when none is set. Either button then hides the dialog.
 */
package com.p76.rpo.gui.dialogs;

import com.p76.rpo.gui.forms.components.Podmiot;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;
import com.p76.swing.base.CrudDialog;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.event.ActionEvent;

/**
 * Podmiot zaangażowany dialog
 *
 */
public class PodmiotDialog extends CrudDialog
{

	private static final long serialVersionUID = 7779650855810850599L;

	protected static String editTitle = "Edycja podmiotu";
	protected static String newTitle = "Nowy podmiot";

	public PodmiotDialog(PodmiotZaangazowany podmiotVO) {
		super(podmiotVO);
		setModel(podmiotVO);
	}

	public PodmiotDialog() {
	}
	
	@Override
	public FormVO createModel() {
		return new PodmiotZaangazowany();
	}

	@Override
	public Form getView() {
		if (view == null) {
			Podmiot podmiot = new Podmiot();
			view = podmiot;
		}
		
		return view;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		if ( e.getSource() == btnOK)
		{			
			if (model == null) {
				model = createModel();
			}
			
			view.toModel(model);
		}
		
		setVisible(false);

	}

}
