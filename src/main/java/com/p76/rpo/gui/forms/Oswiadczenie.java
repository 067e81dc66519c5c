/*
 * Builds a declaration panel with three parts. The first is a read-only italic text block loaded
 * from res/oswiadczenia.htm. The second is an OsobyTable whose rows become the project's
 * osobaSkladajaca list. The third is a set of label/field pairs for the contact Osoba. toModel
 * copies the six text fields into the Projekt's existing contact Osoba and replaces the
 * osobaSkladajaca list with the table's rows, and toView does the reverse. validateForm requires
 * four of the six fields. initForm changes nothing. The constructor's initialize call creates
 * every component through lazy getters, which is why the Form methods can use the fields directly.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.podmioty.OsobyTable;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Osoba;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FileUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class Oswiadczenie extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	private JTextField imieNazwiskoText = null;
	private JTextField stanowiskoText = null;
	private JTextField telefonText = null;
	private JTextField emailText = null;
	private JLabel jLabel10 = null;
	private JLabel jLabel11 = null;
	private JLabel jLabel12 = null;
	private JScrollPane jScrollPane = null;
	/**
	 * This is a JTextPane despite the field name. Its StyledDocument holds the declaration text
	 * built in getJEditorPane.
	 */
	private JTextPane jEditorPane = null;
	private OsobyTable osobaTable = null;
	private JTextField miejsceZatrudnieniaText = null;
	private JLabel jLabel1 = null;
	private JTextField faxText = null;
	private JLabel faxLabel = null;
	private JLabel jLabel2 = null;
	/**
	 * This is the default constructor
	 */
	public Oswiadczenie() {
		super();
		// Only builds the components. The panel holds no project data until toView is called.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridwidth = 2;
		gridBagConstraints2.anchor = GridBagConstraints.NORTH;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridy = 2;
		jLabel2 = new JLabel();
		// JLabel renders text that starts with <html> as HTML, so the colon is appended before the
		// closing tag to stay inside the markup.
		jLabel2.setText("<html>"+Messages.getString("oswiadczenie.osoba-skladajaca")+":</html>");
		GridBagConstraints gridBagConstraints0_2 = new GridBagConstraints();
		gridBagConstraints0_2.gridx = 2;
		gridBagConstraints0_2.gridy = 0;
		GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
		gridBagConstraints211.gridx = 0;
		gridBagConstraints211.anchor = GridBagConstraints.WEST;
		gridBagConstraints211.insets = new Insets(2, 5, 0, 0);
		gridBagConstraints211.gridy = 21;
		faxLabel = new JLabel();
		faxLabel.setText(Messages.getString("label.fax"));
		GridBagConstraints gridBagConstraints211_Col1 = new GridBagConstraints();
		gridBagConstraints211_Col1.fill = GridBagConstraints.BOTH;
		gridBagConstraints211_Col1.gridy = 21;
		// Column-1 fields have weightx 1.0 so they take all extra width. The right inset of 15
		// keeps them away from the panel edge, and the column-0 labels keep their natural width.
		gridBagConstraints211_Col1.weightx = 1.0;
		gridBagConstraints211_Col1.insets = new Insets(0, 0, 0, 15);
		gridBagConstraints211_Col1.gridx = 1;
		GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
		gridBagConstraints24.gridx = 0;
		gridBagConstraints24.anchor = GridBagConstraints.WEST;
		gridBagConstraints24.insets = new Insets(2, 5, 0, 0);
		gridBagConstraints24.gridy = 18;
		jLabel1 = new JLabel();
		jLabel1.setText(Messages.getString("label.miejsce-zatrudnienia")+":");
		GridBagConstraints gridBagConstraints24_Col1 = new GridBagConstraints();
		gridBagConstraints24_Col1.fill = GridBagConstraints.BOTH;
		gridBagConstraints24_Col1.gridy = 18;
		gridBagConstraints24_Col1.weightx = 1.0;
		gridBagConstraints24_Col1.insets = new Insets(0, 0, 0, 15);
		gridBagConstraints24_Col1.gridx = 1;
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		gridBagConstraints23.gridx = 0;
		gridBagConstraints23.gridwidth = 2;
		gridBagConstraints23.fill = GridBagConstraints.BOTH;
		gridBagConstraints23.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints23.weighty = 0.3;
		gridBagConstraints23.gridy = 3;
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.fill = GridBagConstraints.BOTH;
		gridBagConstraints21.gridy = 1;
		gridBagConstraints21.weightx = 1.0;
		gridBagConstraints21.weighty = 1.0;
		gridBagConstraints21.gridwidth = 2;
		gridBagConstraints21.anchor = GridBagConstraints.NORTH;
		gridBagConstraints21.gridx = 0;
		GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
		gridBagConstraints28.gridx = 0;
		gridBagConstraints28.anchor = GridBagConstraints.WEST;
		gridBagConstraints28.insets = new Insets(2, 5, 0, 0);
		gridBagConstraints28.gridy = 22;
		jLabel12 = new JLabel();
		jLabel12.setText(Messages.getString("label.mail")+":");
		GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
		gridBagConstraints27.gridx = 0;
		gridBagConstraints27.anchor = GridBagConstraints.WEST;
		gridBagConstraints27.insets = new Insets(2, 5, 0, 0);
		gridBagConstraints27.gridy = 20;
		jLabel11 = new JLabel();
		jLabel11.setText(Messages.getString("label.telefon")+":");
		GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
		gridBagConstraints26.gridx = 0;
		gridBagConstraints26.anchor = GridBagConstraints.WEST;
		gridBagConstraints26.insets = new Insets(2, 5, 0, 0);
		gridBagConstraints26.gridy = 19;
		jLabel10 = new JLabel();
		jLabel10.setText(Messages.getString("label.stanowisko")+":");
		GridBagConstraints gridBagConstraints221_Col1 = new GridBagConstraints();
		gridBagConstraints221_Col1.fill = GridBagConstraints.BOTH;
		gridBagConstraints221_Col1.gridy = 22;
		gridBagConstraints221_Col1.weightx = 1.0;
		gridBagConstraints221_Col1.insets = new Insets(0, 0, 0, 15);
		gridBagConstraints221_Col1.gridx = 1;
		GridBagConstraints gridBagConstraints20_Col1 = new GridBagConstraints();
		gridBagConstraints20_Col1.fill = GridBagConstraints.BOTH;
		gridBagConstraints20_Col1.gridy = 20;
		gridBagConstraints20_Col1.weightx = 1.0;
		gridBagConstraints20_Col1.insets = new Insets(0, 0, 0, 15);
		gridBagConstraints20_Col1.gridx = 1;
		GridBagConstraints gridBagConstraints19Col1 = new GridBagConstraints();
		gridBagConstraints19Col1.fill = GridBagConstraints.BOTH;
		gridBagConstraints19Col1.gridy = 19;
		gridBagConstraints19Col1.weightx = 1.0;
		gridBagConstraints19Col1.insets = new Insets(0, 0, 0, 15);
		gridBagConstraints19Col1.gridx = 1;
		GridBagConstraints gridBagConstraints17Col1 = new GridBagConstraints();
		gridBagConstraints17Col1.fill = GridBagConstraints.BOTH;
		gridBagConstraints17Col1.gridy = 17;
		gridBagConstraints17Col1.weightx = 1.0;
		gridBagConstraints17Col1.insets = new Insets(0, 0, 0, 15);
		gridBagConstraints17Col1.gridx = 1;
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.gridx = 0;
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.insets = new Insets(2, 5, 0, 0);
		gridBagConstraints17.gridy = 17;
		jLabel9 = new JLabel();
		jLabel9.setText(Messages.getString("label.imie-nazwisko")+":");
		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.gridx = 0;
		gridBagConstraints16.gridwidth = 2;
		gridBagConstraints16.insets = new Insets(3, 0, 0, 0);
		gridBagConstraints16.anchor = GridBagConstraints.WEST;
		gridBagConstraints16.gridy = 16;
		jLabel8 = new JLabel();
		jLabel8.setText(Messages.getString("oswiadczenie.osoba-do-kotaktow")+":");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new Insets(5, 0, 0, 0);
		gridBagConstraints.gridy = 0;
		jLabel = new JLabel();
		jLabel.setText(Messages.getString("oswiadczenie.title"));
		jLabel.setFont(new Font("Dialog", Font.BOLD, 13));
		this.setSize(615,605);
		this.setBackground(Globals.BG_COLOR);
		// Rows in order: 0 title, 1 scrolled declaration text, 2 label, 3 person table, 16 contact
		// heading, then 17 name, 18 workplace, 19 position, 20 phone, 21 fax and 22 e-mail. Each
		// pair is a WEST-anchored label in column 0 and a field in column 1, and empty row numbers
		// take no height. The text row has weighty 1.0 and the table row 0.3, so extra height is
		// shared about 1 to 0.3, roughly three quarters to the text.
		this.setLayout(new GridBagLayout());
		this.add(jLabel, gridBagConstraints);
		this.add(jLabel8, gridBagConstraints16);
		this.add(jLabel9, gridBagConstraints17);
		this.add(getImieNazwiskoText(), gridBagConstraints17Col1);
		this.add(getStanowiskoText(), gridBagConstraints19Col1);
		this.add(getTelefonText(), gridBagConstraints20_Col1);
		this.add(getEmailText(), gridBagConstraints221_Col1);
		this.add(jLabel10, gridBagConstraints26);
		this.add(jLabel11, gridBagConstraints27);
		this.add(jLabel12, gridBagConstraints28);
		this.add(getJScrollPane(), gridBagConstraints21);
		this.add(getOsobaTable(), gridBagConstraints23);
		this.add(getMiejsceZatrudnieniaText(), gridBagConstraints24_Col1);
		this.add(jLabel1, gridBagConstraints24);
		this.add(getFaxText(), gridBagConstraints211_Col1);
		this.add(faxLabel, gridBagConstraints211);
		this.add(jLabel2, gridBagConstraints2);
	}

	/**
	 * This method initializes imieNazwiskoText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getImieNazwiskoText() {
		if (imieNazwiskoText == null) {
			imieNazwiskoText = new JTextField();
		}
		return imieNazwiskoText;
	}

	/**
	 * This method initializes stanowiskoText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getStanowiskoText() {
		if (stanowiskoText == null) {
			stanowiskoText = new JTextField();
		}
		return stanowiskoText;
	}

	/**
	 * This method initializes telefonText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTelefonText() {
		if (telefonText == null) {
			telefonText = new JTextField();
		}
		return telefonText;
	}

	/**
	 * This method initializes emailText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getEmailText() {
		if (emailText == null) {
			emailText = new JTextField();
		}
		return emailText;
	}

	@Override
	public void toModel(FormVO vo) {
		Projekt projekt = (Projekt)vo;
		Osoba osoba = projekt.getOsobaDoKontaktow();
		// Values are written into the Osoba the project already holds, so getOsobaDoKontaktow must
		// return a non-null object. Text is copied exactly as typed, empty strings included.
		osoba.setNazwiskoImie(imieNazwiskoText.getText());
		osoba.setMiejsceZatrudnienia(miejsceZatrudnieniaText.getText());
		osoba.setStanowisko(stanowiskoText.getText());
		osoba.setTelefon(telefonText.getText());
		osoba.setFax(faxText.getText());
		osoba.setEmail(emailText.getText());
		// The table's list replaces the project's osobaSkladajaca outright; it is not merged with
		// what was there.
		ArrayList<Osoba> osobaSkladajaca = osobaTable.getValues();
		projekt.setOsobaSkladajaca(osobaSkladajaca);
	}

	@Override
	public void toView(FormVO vo) {
		Projekt projekt = (Projekt)vo;
		Osoba osoba = projekt.getOsobaDoKontaktow();
		// Mirrors toModel field for field, so each control is filled from the same Osoba property
		// it is saved to, workplace and fax included.
		imieNazwiskoText.setText(osoba.getNazwiskoImie());
		miejsceZatrudnieniaText.setText(osoba.getMiejsceZatrudnienia());
		stanowiskoText.setText(osoba.getStanowisko());
		telefonText.setText(osoba.getTelefon());
		faxText.setText(osoba.getFax());
		emailText.setText(osoba.getEmail());
		ArrayList<Osoba> osobaSkladajaca = projekt.getOsobaSkladajaca();
		// The list object returned by the project is handed to the table directly; no copy is made
		// in this method.
		osobaTable.setValues(osobaSkladajaca);		
	}

	@Override
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();		
		// Only name, position, phone and e-mail are checked; workplace and fax may stay empty. The
		// label texts passed here already end with the colon added in initialize.
		validator.mandatory(imieNazwiskoText.getText(), this.jLabel9.getText());
		validator.mandatory(stanowiskoText.getText(), this.jLabel10.getText());
		validator.mandatory(telefonText.getText(), this.jLabel11.getText());
		validator.mandatory(emailText.getText(), this.jLabel12.getText());
		return validator.getErrors();
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The scroll pane's 615x350 size, not the text pane's, sets the starting height of the
			// declaration area.
			jScrollPane.setPreferredSize(new java.awt.Dimension(615,350));
			jScrollPane.setSize(new java.awt.Dimension(615,350));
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
			// Not editable and painted in the panel's background color, so the declaration appears
			// as fixed text on the panel.
			jEditorPane.setEditable(false);
			jEditorPane.setBackground(Globals.BG_COLOR);
			jEditorPane.setSize(new java.awt.Dimension(615,100));
			jEditorPane.setPreferredSize(new java.awt.Dimension(615,100));			
			
            StyledDocument doc = (StyledDocument)jEditorPane.getDocument();
            // One italic style with no parent style is used for every string inserted below.
            Style style = doc.addStyle("StyleName", null);
            StyleConstants.setItalic(style, true);
            try{
            	// Each list element is one line of the file, and consecutive lines are joined by a
            	// blank line. For lines A, B, C the document becomes A, a blank line, B, a blank
            	// line, C, with nothing after C.
            	ArrayList<String> content = FileUtils.readFile2("res/oswiadczenia.htm");
            	int noOfLines = content.size();
				for(int i=0; i<noOfLines-1; i++){
	            	// Inserting at getLength() appends, so the file's line order is kept.
	            	doc.insertString(doc.getLength(),content.get(i), style);
	            	doc.insertString(doc.getLength(), "\n\n", style);
				}
				// The last line is inserted after the loop so that no separator follows it.
				doc.insertString(doc.getLength(),content.get(noOfLines-1), style);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}
		return jEditorPane;
	}

	/**
	 * This method initializes osobaTable	
	 * 	
	 * @return com.p76.rpo.gui.podmioty.OsobyTable	
	 */
	private OsobyTable getOsobaTable() {
		if (osobaTable == null) {
			osobaTable = new OsobyTable(true);
			// 615x75 is the table's starting height before its 0.3 weighty share of extra space is
			// added.
			osobaTable.setSize(new java.awt.Dimension(615,75));
			osobaTable.setPreferredSize(new java.awt.Dimension(615,75));
		}
		return osobaTable;
	}
	
	/**
	 * Nothing is reset, so the text fields and the table keep their current contents until toView
	 * overwrites them.
	 */
	@Override
	public void initForm() {
		// nop
	}

	/**
	 * This method initializes miejsceZatrudnieniaText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getMiejsceZatrudnieniaText() {
		if (miejsceZatrudnieniaText == null) {
			miejsceZatrudnieniaText = new JTextField();
		}
		return miejsceZatrudnieniaText;
	}

	/**
	 * This method initializes faxText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getFaxText() {
		if (faxText == null) {
			faxText = new JTextField();
		}
		return faxText;
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
