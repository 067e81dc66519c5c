/*
 * Dialog for creating or editing one task. It supplies CrudDialog with an empty Zadanie as the new
 * model and a ZadanieForm as its view.
 */
package com.p76.rpo.gui.zadania;

import com.p76.rpo.silesia.vo.Zadanie;
import com.p76.swing.base.CrudDialog;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

public class ZadanieDialog extends CrudDialog {

	private static final long serialVersionUID = 1L;

	protected static String editTitle = "Edycja kategorii wydatków";
	protected static String newTitle = "Nowe kategoria wydatków";

    public ZadanieDialog(Zadanie zadanieVO) {
    	super(zadanieVO);
    	// Sets the given task as the dialog's model when editing, so the form starts from it.
    	setModel(zadanieVO);
    }

    public ZadanieDialog() {
    	super();
	}

	@Override
	public FormVO createModel() {
		return new Zadanie();
	}

	@Override
	public Form getView() {
		// Creates the form on first use and reuses it after that.
		if (view == null) {
			ZadanieForm zadanie = new ZadanieForm();
			view = zadanie;
		}
		return view;
	}

	
}
