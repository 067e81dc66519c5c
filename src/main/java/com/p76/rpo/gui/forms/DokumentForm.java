/*
 * Swing panel for editing one Dokument: a name picked from a list, a free-text name field and a
 * justification text area limited to 1500 characters. setDokumenty fills the name list and always
 * appends a shared "Inny" entry with id -1. The free-text field is editable only while that entry
 * is selected, and toModel stores its text under id -1. toModel and toView turn newlines into br
 * markers and back, and validateForm requires a name, the free text when "Inny" is chosen, and the
 * justification.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.silesia.vo.Dokument;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class DokumentForm extends JPanel implements Form {

	private static final long serialVersionUID = 1L;

	private JLabel jLabel = null;

	private JCounteredLabel jLabel1 = null;

	private JTextArea opisText = null;

	private JScrollPane jScrollPane = null;

	private JList nazwaList = null;

	private JTextField innaNazwaText = null;

	private JScrollPane jScrollPane1 = null;

	private DefaultListModel nazwaModel = new DefaultListModel();

	/**
	 * Shared sentinel for a custom name. The listener, toModel and validateForm compare it by
	 * reference, while toView compares by id, because a loaded document holds its own Entity.
	 */
	private static Entity nazwaInny = null;
	static {
		nazwaInny = new Entity();
		nazwaInny.setId(-1L);
		nazwaInny.setNazwa("Inny");
	};

	public DokumentForm() {
		super();
		this.initialize();
	}

	/**
	 * Rebuilds the list from scratch and appends the sentinel last, so even an empty list yields
	 * one entry, "Inny"; a null list throws NullPointerException in the loop.
	 */
	public void setDokumenty(ArrayList<Entity> dokumenty) {
		this.nazwaModel.removeAllElements();
		for (Entity dokument : dokumenty) {
			this.nazwaModel.addElement(dokument);
		}
		this.nazwaModel.addElement(nazwaInny);
	}

	private void initialize() {
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.fill = GridBagConstraints.BOTH;
		gridBagConstraints13.gridy = 1;
		gridBagConstraints13.weightx = 1.0D;
		gridBagConstraints13.insets = new Insets(2, 3, 15, 14);
		gridBagConstraints13.gridx = 1;
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.fill = GridBagConstraints.BOTH;
		gridBagConstraints11.gridy = 0;
		gridBagConstraints11.weightx = 1.0D;
		gridBagConstraints11.weighty = 1.0D;
		gridBagConstraints11.insets = new Insets(15, 3, 0, 15);
		gridBagConstraints11.gridx = 1;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.gridy = 2;
		gridBagConstraints3.weightx = 1.0D;
		gridBagConstraints3.weighty = 1.0D;
		gridBagConstraints3.insets = new Insets(3, 3, 15, 15);
		gridBagConstraints3.gridx = 1;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.anchor = GridBagConstraints.NORTHEAST;
		gridBagConstraints2.insets = new Insets(3, 15, 15, 3);
		gridBagConstraints2.gridy = 2;
		this.jLabel1 = new JCounteredLabel();
		this.jLabel1.setText("Uzasadnienie:");
		// Ties the counter to opisText with a 1500-character limit, which validateForm reads back
		// through getMaxLength.
		this.jLabel1.setConteredComponent(this.getOpisText(), "Uzasadnienie", 1500);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(15, 15, 3, 3);
		gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
		gridBagConstraints.gridy = 0;
		this.jLabel = new JLabel();
		this.jLabel.setText("Nazwa dokumentu:");
		this.setSize(528, 393);
		this.setLayout(new GridBagLayout());
		this.add(this.jLabel, gridBagConstraints);
		this.add(this.jLabel1, gridBagConstraints2);
		this.add(this.getJScrollPane1(), gridBagConstraints3);
		this.add(this.getJScrollPane(), gridBagConstraints11);
		this.add(this.getInnaNazwaText(), gridBagConstraints13);
	}

	/**
	 * This method initializes opisText
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getOpisText() {
		if (this.opisText == null) {
			this.opisText = new JTextArea();
			this.opisText.setWrapStyleWord(true);
			this.opisText.setRows(4);
			this.opisText.setLineWrap(true);
		}
		return this.opisText;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (this.jScrollPane == null) {
			this.jScrollPane = new JScrollPane();
			this.jScrollPane.setViewportView(this.getNazwaList());
		}
		return this.jScrollPane;
	}

	/**
	 * This method initializes nazwaList
	 * 
	 * @return javax.swing.JList
	 */
	private JList getNazwaList() {
		if (this.nazwaList == null) {
			this.nazwaList = new JList();
			this.nazwaList.setModel(this.nazwaModel);
			this.nazwaList.setVisibleRowCount(6);
			this.nazwaList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {

				public void valueChanged(final javax.swing.event.ListSelectionEvent e) {
					// The text field becomes editable only while the sentinel is selected; leaving
					// that entry locks the field without clearing its text.
					if (DokumentForm.this.nazwaList.getSelectedValue() == DokumentForm.nazwaInny) {
						DokumentForm.this.innaNazwaText.setEditable(true);
					} else {
						DokumentForm.this.innaNazwaText.setEditable(false);
					}
				}
			});
		}
		return this.nazwaList;
	}

	/**
	 * This method initializes innaNazwaText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getInnaNazwaText() {
		if (this.innaNazwaText == null) {
			this.innaNazwaText = new JTextField();
			this.innaNazwaText.setEditable(false);
		}
		return this.innaNazwaText;
	}

	/**
	 * This method initializes jScrollPane1
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if (this.jScrollPane1 == null) {
			this.jScrollPane1 = new JScrollPane(this.getOpisText());
			this.jScrollPane1.setViewportView(this.getOpisText());
		}
		return this.jScrollPane1;
	}

	public void toModel(FormVO vo) {
		Dokument dokument = (Dokument) vo;
		// Line breaks are stored as br markers; toView converts them back.
		dokument.setUzasadnienie(FormatUtils.replaceAllNewLineWithBr(this.opisText.getText()));
		if (this.nazwaList.getSelectedValue() == nazwaInny) {
			// A new Entity carries the sentinel's id -1 with the typed name, so the shared
			// sentinel keeps its "Inny" name and stays unchanged.
			Entity entity = new Entity();
			entity.setId(nazwaInny.getId());
			entity.setNazwa(this.innaNazwaText.getText());
			dokument.setNazwa(entity);
		} else {
			// Null when no name is selected; validateForm reports that case.
			dokument.setNazwa((Entity) this.nazwaList.getSelectedValue());
		}
	}

	public void toView(final FormVO vo) {
		// vo must be a Dokument with a non-null name, otherwise the cast or nazwa.getId() throws.
		Dokument dokument = (Dokument) vo;
		this.opisText.setText(FormatUtils.replaceBrWithNewLine(dokument.getUzasadnienie()));
		Entity nazwa = dokument.getNazwa();
		// An id of -1 marks a custom name, whose text goes back into the free-text field before
		// the list selection is set.
		if (nazwa.getId() == nazwaInny.getId()) {
			this.innaNazwaText.setText(nazwa.getNazwa());
		}
		FormUtils.selectEntity(this.nazwaList, nazwa);
	}

	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		Entity selected = (Entity) this.nazwaList.getSelectedValue();
		validator.mandatory(this.nazwaList.getSelectedValue(), "Nazwa dokumentu");
		// The free-text field is checked only when the sentinel is chosen; its text is ignored
		// otherwise.
		if (selected == nazwaInny)
			validator.mandatory(this.innaNazwaText.getText(), "Nazwa dokumentu (Pole tekstowe)");
		validator.mandatory(this.opisText.getText(), "Uzasadnienie", this.jLabel1.getMaxLength());
		return validator.getErrors();
	}

	/**
	 * Leaves the widgets unchanged; the name list is filled only through setDokumenty.
	 */
	public void initForm() {
	}

}
