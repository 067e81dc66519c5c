/*
 * Panel for editing two free-text fields of a project's characteristics. Each field is a wrapping
 * text area inside a scroll pane, under a counter label. The constructor builds every component
 * eagerly, so both text-area fields are non-null once it returns. toView copies stored values into
 * the text areas, and toModel writes the edited text back to the Charakterystyka reached through
 * Projekt and OpisProjektu. validateForm checks both texts using data taken from their labels.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Charakterystyka1 extends JPanel implements Form {

	private static final long serialVersionUID = 1L;

	private JLabel jLabel = null;
	/**
	 * The counter labels are bound to the text areas below them, and validateForm reads each
	 * label's base text and maximum length rather than repeating those values.
	 */
	private JCounteredLabel jLabel1 = null;
	private JScrollPane jScrollPane = null;
	private JTextArea stanIstniejacyText = null;
	private JCounteredLabel jLabel2 = null;
	private JScrollPane jScrollPane1 = null;
	private JTextArea zalozeniaOgolneText = null;
	/**
	 * This is the default constructor
	 */
	public Charakterystyka1() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints16.gridwidth = 5;
        gridBagConstraints16.gridx = -1;
        gridBagConstraints16.gridy = -1;
        gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Row 4 holds the second text area. weighty is assigned twice, and the later value of 1.5
        // is the one the layout uses. Row 2 also has 1.5 and the label rows have 0, so extra
        // height is split evenly between the two text areas.
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.fill = GridBagConstraints.BOTH;
        gridBagConstraints15.gridy = 4;
        gridBagConstraints15.weightx = 1.0;
        gridBagConstraints15.weighty = 0.5;
        gridBagConstraints15.gridwidth = 2;
        gridBagConstraints15.insets = new Insets(1, 5, 3, 5);
        gridBagConstraints15.weighty = 1.5;
        gridBagConstraints15.gridx = 0;
        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.anchor = GridBagConstraints.WEST;
        gridBagConstraints20.gridwidth = 2;
        // A top inset of 15, instead of 3 for the first label, separates the second section from
        // the first text area.
        gridBagConstraints20.insets = new Insets(15, 5, 1, 0);
        gridBagConstraints20.gridy = 3;
        jLabel2 = new JCounteredLabel();
        jLabel2.setText(Messages.getString("c.2.2.title"));
        // This call to getZalozeniaOgolneText creates the text area before its scroll pane exists.
        // getJScrollPane1 later finds it already built and wraps that same instance.
        jLabel2.setConteredComponent(this.getZalozeniaOgolneText(), Messages.getString("c.2.2.title"), 4000);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 0.5;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.insets = new Insets(1, 5, 0, 5);
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.weighty = 1.5;
        gridBagConstraints2.gridx = 0;
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridwidth = 2;
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.insets = new Insets(3, 5, 1, 0);
        gridBagConstraints11.gridy = 1;
        // jLabel1 must exist before getJScrollPane runs in the add calls below, because building
        // the first text area calls jLabel1.setConteredComponent. Moving this line after those
        // calls would throw a NullPointerException.
        jLabel1 = new JCounteredLabel();
        jLabel1.setText(Messages.getString("c.2.1.title"));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(5, 5, 3, 0);
        gridBagConstraints1.gridy = 0;
        jLabel = new JLabel();
        jLabel.setText(Messages.getString("c.2.title"));
        this.setSize(967, 677);
        this.setBackground(Globals.BG_COLOR);
        // Components are added in grid rows 0 to 4: title, first label, first text area, second
        // label, second text area. Each spans two columns.
        this.setLayout(new GridBagLayout());
        this.add(jLabel, gridBagConstraints1);
        this.add(jLabel1, gridBagConstraints11);
        this.add(this.getJScrollPane(), gridBagConstraints2);
        this.add(jLabel2, gridBagConstraints20);
        this.add(this.getJScrollPane1(), gridBagConstraints15);
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The 605x250 preferred size is only a starting size, since fill BOTH with weightx 1.0
			// lets the pane grow with the panel.
			jScrollPane.setPreferredSize(new java.awt.Dimension(605,250));
			jScrollPane.setViewportView(this.getStanIstniejacyText());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes stanIstniejacyText	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getStanIstniejacyText() {
		if (stanIstniejacyText == null) {
			stanIstniejacyText = new JTextArea();
			// Line wrapping at word boundaries keeps long text flowing down within the area's
			// width instead of extending sideways.
			stanIstniejacyText.setRows(15);
			stanIstniejacyText.setWrapStyleWord(true);
			stanIstniejacyText.setLineWrap(true);

			// The label is bound here, inside the lazy getter, so it happens exactly once, when
			// the text area is first created.
			jLabel1.setConteredComponent(stanIstniejacyText, Messages.getString("c.2.1.title"), 4000);
		}
		return stanIstniejacyText;
	}

	/**
	 * This method initializes jScrollPane1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setPreferredSize(new java.awt.Dimension(605,250));
			jScrollPane1.setViewportView(this.getZalozeniaOgolneText());
		}
		return jScrollPane1;
	}

	/**
	 * This method initializes zalozeniaOgolneText	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getZalozeniaOgolneText() {
		if (zalozeniaOgolneText == null) {
			zalozeniaOgolneText = new JTextArea();
			zalozeniaOgolneText.setRows(15);
			zalozeniaOgolneText.setWrapStyleWord(true);
			zalozeniaOgolneText.setLineWrap(true);
		}
		return zalozeniaOgolneText;
	}

	public void toModel(FormVO vo) {
		// The cast throws ClassCastException if vo is not a Projekt. A null OpisProjektu or
		// Charakterystyka throws NullPointerException.
		Projekt projektVO = (Projekt)vo;
		OpisProjektu opisProjektuVO = projektVO.getOpisProjektu();
		Charakterystyka charakterystykaVO = opisProjektuVO.getCharakterystyka();

		// Each text is passed through FormatUtils.replaceAllNewLineWithBr before it is stored.
		// toView applies replaceBrWithNewLine to the same two fields when loading them back.
		charakterystykaVO.setStanIstniejacy(FormatUtils.replaceAllNewLineWithBr(this.stanIstniejacyText.getText()));
		charakterystykaVO.setOgolneZalozenia(FormatUtils.replaceAllNewLineWithBr(this.zalozeniaOgolneText.getText()));
	}

	public void toView(FormVO vo) {
		Projekt projektVO = (Projekt)vo;
		OpisProjektu opisProjektuVO = projektVO.getOpisProjektu();
		Charakterystyka charakterystykaVO = opisProjektuVO.getCharakterystyka();

		this.stanIstniejacyText.setText(FormatUtils.replaceBrWithNewLine(charakterystykaVO.getStanIstniejacy()));
		this.zalozeniaOgolneText.setText(FormatUtils.replaceBrWithNewLine(charakterystykaVO.getOgolneZalozenia()));
	}

	/**
	 * Left empty, because all components are already built in the constructor.
	 */
	@Override
	public void initForm() {
	}

	@Override
	public ArrayList<String> validateForm() {
		// A new Validator is created on each call, so errors from an earlier validation are not
		// carried over into the returned list.
		Validator validator = new Validator();
		validator.mandatory(this.stanIstniejacyText.getText(), jLabel1.getBaseText(), jLabel1.getMaxLength());
		validator.mandatory(this.zalozeniaOgolneText.getText(), jLabel2.getBaseText(), jLabel2.getMaxLength());

		return validator.getErrors();
	}

}
