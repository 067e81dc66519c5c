/*
 * Builds a form panel with two formatted text inputs, a PromocjaTable and a multi-line text area,
 * and copies their contents to and from a Projekt. The constructor builds and lays out the
 * components once through lazy getters, so toView, toModel and validateForm can use the fields
 * directly and must only run after construction. toView fills the inputs from the project's
 * Trwalosc and Promocja objects, and toModel writes them back, turning the text area's newlines
 * into br markers and back again. validateForm collects the Validator's messages for the four
 * mandatory entries, each named by its on-screen label text.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.promocja.PromocjaTable;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.Promocja;
import com.p76.rpo.silesia.vo.Trwalosc;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Panel whose inputs map onto Projekt.getTrwalosc() and Projekt.getPromocja(); callers pass the
 * Projekt as a FormVO.
 */
public class TrwaloscProjektu extends JPanel implements Form{

	private static final long serialVersionUID = 1L;
	private JLabel                 jLabel = null;
	private JLabel                 jLabel1 = null;
	private JLabel                 jLabel2 = null;
	/**
	 * Declared as a formatted field so validateForm can read its committed value with getValue,
	 * while toModel reads the raw text.
	 */
	private JFormattedTextField                  liczbaStron1Text = null;
	private JLabel                 jLabel3 = null;
	private JLabel                 jLabel4 = null;
	private JFormattedTextField    liczbaStron2Text = null;
	private JLabel                 jLabel5 = null;
	private PromocjaTable promocjaPanel = null;
	/**
	 * Counter label above uzasadnienieText, tied to it with a 1500 character limit; validateForm
	 * reuses its base text and limit.
	 */
	private JCounteredLabel                 jLabel7 = null;
	private JScrollPane            jScrollPane1 = null;
	private JTextArea                uzasadnienieText = null;
	/**
	 * This is the default constructor
	 */
	public TrwaloscProjektu() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		  // The grid has these rows: 0 for the title, 1 and 2 for the first heading and its label
		  // plus field, and 3 and 4 for the second pair. Row 5 holds the promocja heading, row 6
		  // the table, and rows 9 and 10 the counter label and text area. GridBagLayout collapses
		  // the unused rows 7 and 8. Labels span columns 0 and 1, and each text field sits alone
		  // in column 2.
		  GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		     gridBagConstraints14.fill = GridBagConstraints.BOTH;
		     gridBagConstraints14.gridy = 10;
		     gridBagConstraints14.weightx = 1.0D;
		     // Both this area and the table in row 6 have weighty 1, so extra height is split
		     // evenly between them while the other rows keep their preferred height.
		     gridBagConstraints14.weighty = 1.0D;
		     gridBagConstraints14.gridwidth = 3;
		     gridBagConstraints14.insets = new Insets(3, 5, 0, 5);
		     gridBagConstraints14.weighty = 1.0D;
		     gridBagConstraints14.gridx = 0;
		     GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		     gridBagConstraints13.gridx = 0;
		     gridBagConstraints13.gridwidth = 3;
		     gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints13.anchor = GridBagConstraints.WEST;
		     gridBagConstraints13.insets = new Insets(3, 5, 0, 5);
		     gridBagConstraints13.gridy = 9;
		     jLabel7 = new JCounteredLabel();
		     jLabel7.setText("Uzasadnienie");
		     // Calling the lazy getter here creates the text area before the scroll pane;
		     // getJScrollPane1 later receives the same instance, so the counter watches the area
		     // that is actually shown.
		     jLabel7.setConteredComponent(getUzasadnienieText(), "Uzasadnienie", 1500);
		     GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		     gridBagConstraints9.gridx = 0;
		     gridBagConstraints9.fill = GridBagConstraints.BOTH;
		     gridBagConstraints9.gridwidth = 3;
		     gridBagConstraints9.insets = new Insets(3, 5, 0, 5);
		     gridBagConstraints9.weighty = 1.0D;
		     gridBagConstraints9.gridy = 6;
		     GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		     gridBagConstraints8.gridx = 0;
		     gridBagConstraints8.anchor = GridBagConstraints.WEST;
		     gridBagConstraints8.gridwidth = 3;
		     gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints8.insets = new Insets(15, 5, 0, 5);
		     gridBagConstraints8.gridy = 5;
		     jLabel5 = new JLabel();
		     jLabel5.setText(Messages.getString("k.title"));
		     jLabel5.setFont(new Font("Dialog", Font.BOLD, 13));
		     GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		     gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints7.gridy = 4;
		     gridBagConstraints7.weightx = 1.0D;
		     gridBagConstraints7.insets = new Insets(3, 0, 0, 5);
		     gridBagConstraints7.gridx = 2;
		     GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		     gridBagConstraints6.gridx = 0;
		     gridBagConstraints6.anchor = GridBagConstraints.EAST;
		     gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints6.gridwidth = 2;
		     gridBagConstraints6.insets = new Insets(3, 5, 0, 5);
		     gridBagConstraints6.gridy = 4;
		     jLabel4 = new JLabel();
		     // The html wrapper lets a long label break onto several lines instead of widening the
		     // label columns.
		     jLabel4.setText("<html>" + Messages.getString("j.2.content")+":</html>");
		     GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		     gridBagConstraints5.gridx = 0;
		     gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints5.anchor = GridBagConstraints.WEST;
		     gridBagConstraints5.gridwidth = 3;
		     gridBagConstraints5.insets = new Insets(3, 5, 0, 5);
		     gridBagConstraints5.gridy = 3;
		     jLabel3 = new JLabel();
		     jLabel3.setText(Messages.getString("j.2.title"));
		     GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		     gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints4.gridy = 2;
		     gridBagConstraints4.weightx = 1.0D;
		     gridBagConstraints4.insets = new Insets(3, 0, 0, 5);
		     gridBagConstraints4.gridx = 2;
		     GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		     gridBagConstraints3.gridx = 0;
		     gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints3.gridwidth = 2;
		     gridBagConstraints3.insets = new Insets(3, 5, 0, 5);
		     // The spanning label's weight falls on column 1, against 1 for the field in column 2,
		     // so extra width splits about 6:1; for example 70 spare pixels give roughly 60 to the
		     // label side and 10 to the field.
		     gridBagConstraints3.weightx = 6.0D;
		     gridBagConstraints3.anchor = GridBagConstraints.EAST;
		     gridBagConstraints3.gridy = 2;
		     jLabel2 = new JLabel();
		     jLabel2.setText("<html>" + Messages.getString("j.1.content")+":</html>");
		     GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		     gridBagConstraints1.gridx = 0;
		     gridBagConstraints1.anchor = GridBagConstraints.WEST;
		     gridBagConstraints1.gridwidth = 3;
		     gridBagConstraints1.insets = new Insets(3, 5, 0, 5);
		     gridBagConstraints1.gridy = 1;
		     jLabel1 = new JLabel();
		     jLabel1.setText(Messages.getString("j.1.title"));
		     GridBagConstraints gridBagConstraints = new GridBagConstraints();
		     gridBagConstraints.gridx = 0;
		     gridBagConstraints.gridwidth = 2;
		     gridBagConstraints.anchor = GridBagConstraints.WEST;
		     gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints.insets = new Insets(5, 5, 0, 5);
		     gridBagConstraints.gridy = 0;
		     jLabel = new JLabel();
		     jLabel.setText(Messages.getString("j.title"));
		     jLabel.setFont(new Font("Dialog", Font.BOLD, 13));
		     this.setSize(new Dimension(543, 649));
		     this.setBackground(Globals.BG_COLOR);
		     // The layout must be set before the add calls; the default FlowLayout ignores
		     // constraints, so components added earlier would lose their grid positions.
		     this.setLayout(new GridBagLayout());
		     this.add(jLabel, gridBagConstraints);
		     this.add(jLabel1, gridBagConstraints1);
		     this.add(jLabel2, gridBagConstraints3);
		     this.add(getLiczbaStron1Text(), gridBagConstraints4);
		     this.add(jLabel3, gridBagConstraints5);
		     this.add(jLabel4, gridBagConstraints6);
		     this.add(getLiczbaStron2Text(), gridBagConstraints7);
		     this.add(jLabel5, gridBagConstraints8);
		     this.add(getPromocjaPanel(), gridBagConstraints9);
		     this.add(jLabel7, gridBagConstraints13);
		     this.add(getJScrollPane1(), gridBagConstraints14);
	}

	/**
	 * This method initializes liczbaStron1Text	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getLiczbaStron1Text() {
		// Lazy creation builds each field only once however often the getter runs; setColumns(7)
		// sets its preferred width to about seven characters.
		if (liczbaStron1Text == null) {
			liczbaStron1Text = new JFormattedTextField();
			liczbaStron1Text.setColumns(7);
		}
		Validator.trimFewPages(liczbaStron1Text.getText());
		return liczbaStron1Text;
	}

	/**
	 * This method initializes liczbaStron2Text	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getLiczbaStron2Text() {
		if (liczbaStron2Text == null) {
			liczbaStron2Text = new JFormattedTextField();
			liczbaStron2Text.setColumns(7);
		}
		Validator.trimFewPages(liczbaStron2Text.getText());
		return liczbaStron2Text;
	}

	/**
	 * This method initializes promocjaPanel	
	 * 	
	 * @return PromocjaTable	
	 */
	private PromocjaTable getPromocjaPanel() {
		if (promocjaPanel == null) {
			promocjaPanel = new PromocjaTable(true);
			// The fixed preferred height of 200 gives the table row that much height before spare
			// space is shared with the text area.
			promocjaPanel.setSize(new Dimension(605, 200));
			promocjaPanel.setPreferredSize(new Dimension(605, 200));
		}
		return promocjaPanel;
	}

	/**
	 * This method initializes jScrollPane1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getUzasadnienieText());
		}
		return jScrollPane1;
	}

	/**
	 * This method initializes uzasadnienieText	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getUzasadnienieText() {
		if (uzasadnienieText == null) {
			uzasadnienieText = new JTextArea();
			// Word wrapping makes the area follow the viewport width, so long text needs only
			// vertical scrolling.
			uzasadnienieText.setLineWrap(true);
			uzasadnienieText.setWrapStyleWord(true);
			uzasadnienieText.setRows(15);
		}
		return uzasadnienieText;
	}

	/**
	 * Copies the screen into the project's existing Trwalosc and Promocja objects in place, so
	 * both getters must return non-null. The text area's newlines become br markers, which toView
	 * and validateForm turn back with replaceBrWithNewLine.
	 */
	public void toModel(FormVO vo){
    Projekt projekt = (Projekt)vo;
    Trwalosc trwalosc = projekt.getTrwalosc();
    Promocja promocja = projekt.getPromocja();
    Validator.trimFewPages(liczbaStron1Text.getText());
    Validator.trimFewPages(liczbaStron2Text.getText());
		Validator.trimFewPages(liczbaStron1Text.getText());
    Validator.trimFewPages(liczbaStron2Text.getText());
    // Each value stored is the result of Validator.trimFewPages applied to the field's current
    // text, so it reflects what is typed even if the formatted field has not committed it.
    trwalosc.setTrwaloscInstytucjonalna(Validator.trimFewPages(liczbaStron1Text.getText()));
    trwalosc.setTrwaloscFinansowa(Validator.trimFewPages(liczbaStron2Text.getText()));
    promocja.setDzialaniaPromocyjne(promocjaPanel.getValues());
    promocja.setUzasadnieniePromocji(FormatUtils.replaceAllNewLineWithBr(uzasadnienieText.getText()));
	}
	/**
	 * Fills the inputs from the project; both Trwalosc values must be non-null because toString is
	 * called on them directly.
	 */
	public void toView(FormVO vo){
    Projekt projekt = (Projekt)vo;
    Trwalosc trwalosc = projekt.getTrwalosc();
    Promocja promocja = projekt.getPromocja();
    Validator.trimFewPages(liczbaStron1Text.getText());
    Validator.trimFewPages(liczbaStron2Text.getText());
		// setValue rather than setText also makes this the committed value that validateForm later
		// reads through getValue.
		liczbaStron1Text.setValue(trwalosc.getTrwaloscInstytucjonalna().toString());
		liczbaStron2Text.setValue(trwalosc.getTrwaloscFinansowa().toString());
		promocjaPanel.setValues(promocja.getDzialaniaPromocyjne());
		// br markers saved by toModel are turned back into newlines so the text area shows real
		// line breaks.
		uzasadnienieText.setText(FormatUtils.replaceBrWithNewLine(promocja.getUzasadnieniePromocji()));
	}

	/**
	 * Does nothing; every component is already built by the constructor.
	 */
	public void initForm() {
	}

	/**
	 * Runs the mandatory checks in screen order and returns the Validator's collected messages;
	 * each check is named by label text so messages match what the user sees.
	 */
	public ArrayList<String> validateForm() {
		
		Validator validator = new Validator();
    Validator.trimFewPages(liczbaStron1Text.getText());
    Validator.trimFewPages(liczbaStron2Text.getText());
		// getValue returns the last committed value, so text typed but not yet committed, for
		// example while the field still has focus, is not seen here.
		validator.mandatory(liczbaStron1Text.getValue(),jLabel1.getText());
		validator.mandatory(liczbaStron2Text.getValue(),jLabel3.getText());
		validator.mandatory(promocjaPanel.getValues(),Messages.getString("j.dzialania-promocyjne0"));
		// br markers become newlines first so the length check counts the text as displayed. The
		// limit comes from the counter label, and the name joins the k.title heading and the
		// label's base text with a dash.
		validator.mandatory(FormatUtils.replaceBrWithNewLine(uzasadnienieText.getText()),
				jLabel5.getText()+"-"+jLabel7.getBaseText(), jLabel7.getMaxLength());
		return validator.getErrors();
	}


}
