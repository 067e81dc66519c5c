/*
 * Edits a task's name and description in a two-row grid and copies them to and from a Zadanie
 * value object. The constructor builds the layout, so both text fields exist before toModel,
 * toView or validateForm read them. The Zadanie overloads store newlines in the description as
 * line-break markers. The FormVO overloads cast to Zadanie, store the text as typed, and turn
 * markers back into newlines for display.
 */
package com.p76.rpo.gui.zadania;

import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Zadanie;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ZadanieForm extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JCounteredLabel jLabel = null;
	private JTextField nazwaText = null;
	private JCounteredLabel jLabel1 = null;
	private JTextArea opisText = null;

	public ZadanieForm() {
		
		initialize();
	}

	/**
	 * Row 0 holds the name label and field, and row 1 holds the description label and scrolling
	 * area. Only the description has weighty 1.0, so extra height goes to it while the name field
	 * stretches only sideways.
	 */
	private void initialize() {
		GridBagConstraints opisConstraints = new GridBagConstraints();
		opisConstraints.fill = GridBagConstraints.BOTH;
		opisConstraints.gridy = 1;
		opisConstraints.weightx = 1.0;
		opisConstraints.weighty = 1.0;
		opisConstraints.insets = new Insets(3, 3, 15, 15);
		opisConstraints.gridx = 1;
		GridBagConstraints opisLabelConstraints = new GridBagConstraints();
		opisLabelConstraints.gridx = 0;
		opisLabelConstraints.anchor = GridBagConstraints.WEST;
		opisLabelConstraints.insets = new Insets(3, 15, 15, 3);
		opisLabelConstraints.gridy = 1;
		jLabel1 = new JCounteredLabel();
		jLabel1.setText(Messages.getString("c.2.zadanie.opis") + ":");
		// Binds the label to the description area with a limit of 1000; validateForm reads the
		// label's limit back through getMaxLength.
		jLabel1.setConteredComponent(getOpisText(), Messages
				.getString("c.2.zadanie.opis"), 1000);
		GridBagConstraints nazwaConstraints = new GridBagConstraints();
		nazwaConstraints.fill = GridBagConstraints.BOTH;
		nazwaConstraints.gridy = 0;
		nazwaConstraints.weightx = 1.0;
		nazwaConstraints.insets = new Insets(15, 3, 3, 10);
		nazwaConstraints.gridx = 1;
		GridBagConstraints nazwaLabelConstraints = new GridBagConstraints();
		nazwaLabelConstraints.gridx = 0;
		nazwaLabelConstraints.insets = new Insets(15, 15, 3, 3);
		nazwaLabelConstraints.anchor = GridBagConstraints.WEST;
		nazwaLabelConstraints.gridy = 0;
		jLabel = new JCounteredLabel();
		// Same binding for the name field, with a limit of 200.
		jLabel.setConteredComponent(getNazwaText(), Messages
				.getString("c.2.zadanie.nazwa"), 200);
		jLabel.setText(Messages.getString("c.2.zadanie.nazwa") + ":");
		this.setSize(300, 200);
		this.setLayout(new GridBagLayout());
		this.add(jLabel, nazwaLabelConstraints);
		this.add(getNazwaText(), nazwaConstraints);
		this.add(jLabel1, opisLabelConstraints);
		// The scroll pane wraps the same area instance that opisText keeps and the mapping methods
		// read and write.
		this.add(new JScrollPane(getOpisText()), opisConstraints);

	}

	/**
	 * Lazy creation: initialize calls this twice, and the null check makes both calls return one
	 * field.
	 */
	private JTextField getNazwaText() {
		if (nazwaText == null) {
			nazwaText = new JTextField();
		}
		return nazwaText;
	}

	private JTextArea getOpisText() {
		if (opisText == null) {
			opisText = new JTextArea();
			// Wrapping at word boundaries keeps long descriptions from needing horizontal
			// scrolling.
			opisText.setWrapStyleWord(true);
			opisText.setLineWrap(true);
		}
		return opisText;
	}

	public void toModel(Zadanie vo) {
		vo.setNazwa(nazwaText.getText());
		// Newlines are replaced by line-break markers before storing.
		vo.setOpis(FormatUtils.replaceAllNewLineWithBr(opisText.getText()));
	}

	public void toView(Zadanie vo) {
		nazwaText.setText(vo.getNazwa());
		opisText.setText(vo.getOpis());


	}

	public void toModel(FormVO vo) {
		Zadanie zadanieVO = (Zadanie) vo;
		zadanieVO.setNazwa(nazwaText.getText());
		// Unlike toModel(Zadanie), the description is stored with its raw newlines.
		zadanieVO.setOpis(opisText.getText());

	}

	/**
	 * Turns the stored line-break markers back into newlines before showing the description,
	 * unlike toView(Zadanie), which shows it as stored.
	 */
	public void toView(FormVO vo) {
		Zadanie zadanieVO = (Zadanie) vo;
		nazwaText.setText(zadanieVO.getNazwa());
		opisText
				.setText(FormatUtils.replaceBrWithNewLine(zadanieVO.getOpis()));

	}

	@Override
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();

		// Each field is checked as mandatory against the limit its label holds from initialize.
		validator.mandatory(nazwaText.getText(), Messages
				.getString("c.2.zadanie.nazwa"), jLabel.getMaxLength());
		validator.mandatory(opisText.getText(), Messages
				.getString("c.2.zadanie.opis"), jLabel1.getMaxLength());
		return validator.getErrors();
	}

	@Override
	public void initForm() {
	}
}
