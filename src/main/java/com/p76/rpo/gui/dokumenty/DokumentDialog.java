/*
 * Configures the CRUD dialog for a Dokument. Both constructors give the lazily built DokumentForm
 * the list of documents before any model is shown.
 */
package com.p76.rpo.gui.dokumenty;

import com.p76.rpo.gui.forms.DokumentForm;
import com.p76.rpo.silesia.vo.Dokument;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.swing.base.CrudDialog;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.util.ArrayList;

public class DokumentDialog extends CrudDialog {

	private static final long serialVersionUID = 1L;

	protected static String editTitle = "Edycja dokumentu";

	protected static String newTitle = "Nowy dokument";

	public DokumentDialog(ArrayList<Entity> dokumenty, Dokument vo) {
		super(vo);
		// The cast relies on getView below always returning a DokumentForm.
		DokumentForm dokumentForm = (DokumentForm) getView();
		dokumentForm.setDokumenty(dokumenty);
		setModel(vo);
	}

	public DokumentDialog(ArrayList<Entity> dokumenty) {
		DokumentForm dokumentForm = (DokumentForm) getView();
		dokumentForm.setDokumenty(dokumenty);
	}

	public FormVO createModel() {
		return new Dokument();
	}

	public Form getView() {
		// The form is created once and kept in the inherited view field, so the constructors'
		// casts and later calls all reach the same form.
		if (view == null) {
			DokumentForm form = new DokumentForm();
			view = form;
		}
		return view;
	}

}
