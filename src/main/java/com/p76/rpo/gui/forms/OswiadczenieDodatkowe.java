/*
 * Shows a read-only, italic statement text loaded from a resource file, with a single checkbox
 * under the title whose state is copied to and from the Projekt's osobyUpowaznioneND flag. The
 * constructor builds the layout through initialize, which creates the text pane and checkbox
 * through lazy getters so each is built once. Through the Form methods, toView copies the flag
 * from the Projekt into the checkbox and toModel copies the checkbox back into the Projekt.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.podmioty.OsobyTable;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FileUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class OswiadczenieDodatkowe extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JScrollPane jScrollPane = null;
	private JTextPane jEditorPane = null;
	private OsobyTable osobaTable = null;
	private JLabel jLabel2 = null;
	/**
	 * The only control here whose state is read or written by toModel and toView.
	 */
	private JCheckBox nieDotyczyCheck = null;
	private JLabel nieDotyczyLabel = null;

	/**
	 * This is the default constructor.
	 */
	public OswiadczenieDodatkowe() {
		super();
		initialize();
	}

	/**
	 * This method initializes this.
	 * 
	 */
	private void initialize() {
		// Grid layout: row 0 holds the title across three columns, row 1 the checkbox in column 1
		// and its label in column 2, row 2 the scrolled text pane across three columns, and row 3
		// jLabel2. Only the scroll pane has non-zero weights, so it absorbs all spare width and
		// height when the panel grows.
		GridBagConstraints nieDotyczyLabelConstraints = new GridBagConstraints();
		nieDotyczyLabelConstraints.gridx = 2;
		nieDotyczyLabelConstraints.anchor = GridBagConstraints.WEST;
		nieDotyczyLabelConstraints.gridy = 1;
		nieDotyczyLabel = new JLabel();
		nieDotyczyLabel.setText("Nie Dotyczy");
		GridBagConstraints nieDotyczyCheckConstraints = new GridBagConstraints();
		nieDotyczyCheckConstraints.gridx = 1;
		nieDotyczyCheckConstraints.anchor = GridBagConstraints.WEST;
		nieDotyczyCheckConstraints.gridy = 1;
		GridBagConstraints jLabel2Constraints = new GridBagConstraints();
		jLabel2Constraints.gridx = 0;
		jLabel2Constraints.gridwidth = 3;
		jLabel2Constraints.anchor = GridBagConstraints.WEST;
		jLabel2Constraints.fill = GridBagConstraints.HORIZONTAL;
		jLabel2Constraints.gridy = 3;
		jLabel2 = new JLabel();
		GridBagConstraints spareConstraints = new GridBagConstraints();
		spareConstraints.gridx = 2;
		spareConstraints.gridy = 0;
		GridBagConstraints footerConstraints = new GridBagConstraints();
		footerConstraints.gridx = 0;
		footerConstraints.gridwidth = 3;
		footerConstraints.fill = GridBagConstraints.BOTH;
		footerConstraints.insets = new Insets(0, 5, 0, 5);
		footerConstraints.weighty = 0.3;
		footerConstraints.gridy = 4;
		GridBagConstraints jScrollPaneConstraints = new GridBagConstraints();
		jScrollPaneConstraints.fill = GridBagConstraints.BOTH;
		jScrollPaneConstraints.gridy = 2;
		jScrollPaneConstraints.weightx = 1.0D;
		jScrollPaneConstraints.weighty = 1.0D;
		jScrollPaneConstraints.gridwidth = 3;
		jScrollPaneConstraints.anchor = GridBagConstraints.NORTH;
		jScrollPaneConstraints.gridx = 0;
		GridBagConstraints jLabelConstraints = new GridBagConstraints();
		jLabelConstraints.gridx = 0;
		jLabelConstraints.gridwidth = 3;
		jLabelConstraints.insets = new Insets(5, 0, 0, 0);
		jLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		jLabelConstraints.gridy = 0;
		jLabel = new JLabel();
		// The HTML center tag centres the title within the label, which the HORIZONTAL fill
		// stretches across the full width of the three columns.
		jLabel.setText("<html><center>"+Messages.getString("oswiadczenia-dodatkowe.title")+"</center></html>");
		jLabel.setFont(new Font("Dialog", Font.BOLD, 13));
		this.setSize(615, 605);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(jLabel, jLabelConstraints);
		this.add(getJScrollPane(), jScrollPaneConstraints);
		this.add(jLabel2, jLabel2Constraints);
		this.add(getNieDotyczyCheck(), nieDotyczyCheckConstraints);
		this.add(nieDotyczyLabel, nieDotyczyLabelConstraints);
	}

	public void initForm() {
	}

	public void toModel(FormVO vo) {
		Projekt projekt = (Projekt)vo;
		
		// Copies the checkbox state into the Projekt's flag.
		projekt.setOsobyUpowaznioneND(nieDotyczyCheck.isSelected());
		nieDotyczyCheck.setSelected(nieDotyczyCheck.isSelected());
	}

	public void toView(FormVO vo) {
		Projekt projekt = (Projekt)vo;
		
		projekt.getOsobyUpowaznione();
		
		// Restores the checkbox from the Projekt's flag, so a value saved by toModel shows again
		// on the next toView.
		nieDotyczyCheck.setSelected(projekt.isOsobyUpowaznioneND());
	}

	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		
		// No control is checked here, so the result is the error list of a freshly created
		// Validator.
		return validator.getErrors();
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// Lazy getter: the scroll pane and its text pane are built on the first call, made from
		// initialize, and later calls return the same instance.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setPreferredSize(new Dimension(615, 150));
			jScrollPane.setViewportView(getJEditorPane());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jEditorPane	
	 * 	
	 * @return javax.swing.JTextPane	
	 */
	private JTextPane getJEditorPane() {
		if (jEditorPane == null) {
			jEditorPane = new JTextPane();
			// Read-only, so the statement can be read but not changed by the user.
			jEditorPane.setEditable(false);
			jEditorPane.setBackground(Globals.BG_COLOR);
			jEditorPane.setPreferredSize(new Dimension(615, 100));
			StyledDocument doc = (StyledDocument)jEditorPane.getDocument();
			// This single italic style is passed to every insertString call below, so the whole
			// text is italic.
			Style style = doc.addStyle("StyleName", null);
			StyleConstants.setItalic(style, true);
			try {
				ArrayList<String> content = FileUtils.readFile2("res/oswiadczenia-dodatkowe.htm");
				int noOfLines = content.size();
				// Appends every line except the last followed by a blank line; the last line is
				// added after the loop with no trailing separator. For example, lines "a", "b",
				// "c" give "a\n\nb\n\nc".
				for(int i=0;i<noOfLines-1;i++) {
						doc.insertString(doc.getLength(), content.get(i), style);
						doc.insertString(doc.getLength(), "\n\n", style);
				}
				doc.insertString(doc.getLength(), content.get(noOfLines-1), style);					
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}
		return jEditorPane;
	}

	/**
	 * This method initializes osobaTable	
	 * 	
	 * @return OsobyTable	
	 */
	private OsobyTable getOsobaTable() {
		// Lazy getter: the table is built once on the first call and reused after that.
		if (osobaTable == null) {
			osobaTable = new OsobyTable(true);
			osobaTable.setPreferredSize(new Dimension(615, 375));
		}
		return osobaTable;
	}

	/**
	 * This method initializes nieDotyczyCheck	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getNieDotyczyCheck() {
		if (nieDotyczyCheck == null) {
			nieDotyczyCheck = new JCheckBox();
			// Uses the same background colour as the panel, so the checkbox blends into it.
			nieDotyczyCheck.setBackground(Globals.BG_COLOR);
		}
		return nieDotyczyCheck;
	}

}
