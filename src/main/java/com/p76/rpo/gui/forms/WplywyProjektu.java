/*
 * Builds a form panel from three WplywProjektu sub-panels and one multi-line text area, and copies
 * their contents to and from a Projekt. The constructor lays everything out once through lazy
 * getters, so the Form methods use the fields directly. toModel and toView hand each sub-panel its
 * matching object from the Projekt and convert the text area's newlines to br markers and back.
 * validateForm gathers the sub-panels' messages followed by the text area check.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.forms.components.WplywProjektu;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Projekt;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class WplywyProjektu extends JPanel implements Form{

	private JLabel labelTytul = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JCounteredLabel jLabel3 = null;
	/**
	 * Sub-panels are kept with their concrete type so toModel, toView and validateForm can call
	 * their methods, although the getters return them as plain JPanel.
	 */
	private WplywProjektu rowneSzanse = null;
	private WplywProjektu spoleczenstwoInformacyjne = null;
	private WplywProjektu ochronaSrodowiska = null;
	public WplywyProjektu() {
		super();
		initialize();
	}
	/**
	 * Though declared after the constructor, these null initialisers run before the constructor
	 * body calls initialize(), so the lazy getters still see null and create the components.
	 */
	private JScrollPane jScrollPane = null;
	private JTextArea politykaKonkurencjiText = null;
	private void initialize() {
		  // The grid is a single column, with the title in row 0 and each heading label directly
		  // above its component. Rows 1 and 2 hold rowneSzanse, 3 and 4 spoleczenstwoInformacyjne,
		  // 5 and 6 ochronaSrodowiska, and 7 and 8 the politykaKonkurencji area.
		  GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
		     gridBagConstraints41.fill = GridBagConstraints.BOTH;
		     gridBagConstraints41.gridy = 8;
		     gridBagConstraints41.weightx = 1.0D;
		     // Only the scroll pane has a weighty, so it takes all extra height while the labels
		     // and sub-panels keep their preferred heights.
		     gridBagConstraints41.weighty = 1.0D;
		     gridBagConstraints41.insets = new Insets(0, 5, 0, 5);
		     gridBagConstraints41.gridx = 0;
		     GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		     gridBagConstraints17.gridx = 0;
		     gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints17.insets = new Insets(0, 5, 0, 5);
		     gridBagConstraints17.gridy = 6;
		     GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		     gridBagConstraints16.gridx = 0;
		     gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints16.insets = new Insets(0, 5, 0, 5);
		     gridBagConstraints16.gridy = 4;
		     GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		     gridBagConstraints15.gridx = 0;
		     gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints15.weightx = 0.2D;
		     gridBagConstraints15.insets = new Insets(0, 5, 0, 5);
		     gridBagConstraints15.gridy = 2;
		     GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		     gridBagConstraints6.gridx = 0;
		     gridBagConstraints6.anchor = GridBagConstraints.WEST;
		     gridBagConstraints6.insets = new Insets(5, 5, 0, 5);
		     gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints6.gridy = 7;
		     jLabel3 = new JCounteredLabel();
		     jLabel3.setText(Messages.getString("e.4.title"));
		     // The getter call creates the text area here; the scroll pane built later receives
		     // the same instance, so the 1500 character counter watches the visible area.
		     jLabel3.setConteredComponent(this.getPolitykaKonkurencjiText(), Messages.getString("e.4.title"), 1500);
		     GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		     gridBagConstraints5.gridx = 0;
		     gridBagConstraints5.anchor = GridBagConstraints.WEST;
		     gridBagConstraints5.insets = new Insets(5, 5, 0, 5);
		     gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints5.gridy = 5;
		     jLabel2 = new JLabel();
		     jLabel2.setText(Messages.getString("e.3.title"));
		     GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		     gridBagConstraints4.gridx = 0;
		     gridBagConstraints4.anchor = GridBagConstraints.WEST;
		     gridBagConstraints4.insets = new Insets(5, 5, 0, 5);
		     gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints4.gridy = 3;
		     jLabel1 = new JLabel();
		     jLabel1.setText(Messages.getString("e.2.title"));
		     GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		     gridBagConstraints1.gridx = 0;
		     gridBagConstraints1.anchor = GridBagConstraints.WEST;
		     gridBagConstraints1.insets = new Insets(5, 5, 0, 5);
		     gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints1.gridy = 1;
		     jLabel = new JLabel();
		     jLabel.setText(Messages.getString("e.1.title"));
		     GridBagConstraints gridBagConstraints = new GridBagConstraints();
		     gridBagConstraints.gridx = 0;
		     gridBagConstraints.anchor = GridBagConstraints.WEST;
		     gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		     gridBagConstraints.insets = new Insets(5, 5, 0, 5);
		     gridBagConstraints.gridy = 0;
		     labelTytul = new JLabel();
		     labelTytul.setText(Messages.getString("e.title"));
		     labelTytul.setFont(new Font("Dialog", Font.BOLD, 14));
		     // The layout is set before the add calls, because the default FlowLayout would ignore
		     // the grid constraints.
		     this.setLayout(new GridBagLayout());
		     this.setBackground(Globals.BG_COLOR);
		     this.setSize(new Dimension(703, 667));
		     this.add(labelTytul, gridBagConstraints);
		     this.add(jLabel, gridBagConstraints1);
		     this.add(jLabel1, gridBagConstraints4);
		     this.add(jLabel2, gridBagConstraints5);
		     this.add(jLabel3, gridBagConstraints6);
		     this.add(getRowneSzanse(), gridBagConstraints15);
		     this.add(getSpoleczenstwoInformacyjne(), gridBagConstraints16);
		     this.add(getOchronaSrodowiska(), gridBagConstraints17);
		     this.add(getJScrollPane(), gridBagConstraints41);
	}


	/**
	 * This method initializes rowneSzanse	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getRowneSzanse() {
		if (rowneSzanse == null) {
			rowneSzanse = new WplywProjektu();
		}
		return rowneSzanse;
	}

	/**
	 * This method initializes spoleczenstwoInformacyjne	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getSpoleczenstwoInformacyjne() {
		if (spoleczenstwoInformacyjne == null) {
			spoleczenstwoInformacyjne = new WplywProjektu();
		}
		return spoleczenstwoInformacyjne;
	}

	/**
	 * This method initializes ochronaSrodowiska	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getOchronaSrodowiska() {
		if (ochronaSrodowiska == null) {
			ochronaSrodowiska = new WplywProjektu();
		}
		return ochronaSrodowiska;
	}



	/**
	 * Messages are appended in screen order: rowneSzanse, spoleczenstwoInformacyjne and
	 * ochronaSrodowiska, then the text area; an empty result means every part passed its checks.
	 */
	public ArrayList<String> validateForm() {
		
		ArrayList<String> errors = new ArrayList<String>();
		errors.addAll(rowneSzanse.validateForm());
		errors.addAll(spoleczenstwoInformacyjne.validateForm());
		errors.addAll(ochronaSrodowiska.validateForm());
		Validator validator = new Validator();

		// The raw text is checked without br conversion, against the counter label's limit and
		// named by its base text.
		validator.mandatory(politykaKonkurencjiText.getText(), jLabel3.getBaseText(), jLabel3.getMaxLength());

		errors.addAll(validator.getErrors());
		return errors;
	}

	

	/**
	 * Stores politykaKonkurencji with newlines replaced by br markers. Each sub-panel then writes
	 * into the matching object taken from the Projekt, which must already exist.
	 */
	public void toModel(FormVO vo){

	  Projekt projekt = (Projekt)vo;
		projekt.setPolitykaKonkurencji(FormatUtils.replaceAllNewLineWithBr(politykaKonkurencjiText.getText()));

		ochronaSrodowiska.toModel(projekt.getOchronaSrodowiska());
		spoleczenstwoInformacyjne.toModel(projekt.getSpolInformacyjne());
		rowneSzanse.toModel(projekt.getRowneSzanse());
	}
	/**
	 * Reverse of toModel: br markers become newlines again, and each sub-panel reads its own
	 * object from the project.
	 */
	public void toView(FormVO vo){
	  Projekt projekt = (Projekt)vo;
		this.politykaKonkurencjiText.setText(FormatUtils.replaceBrWithNewLine(projekt.getPolitykaKonkurencji()));
		ochronaSrodowiska.toView(projekt.getOchronaSrodowiska());
		spoleczenstwoInformacyjne.toView(projekt.getSpolInformacyjne());
		rowneSzanse.toView(projekt.getRowneSzanse());
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getPolitykaKonkurencjiText());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes politykaKonkurencjiText	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getPolitykaKonkurencjiText() {
		if (politykaKonkurencjiText == null) {
			politykaKonkurencjiText = new JTextArea();
			// Four visible rows with word wrapping; the area grows only inside its scroll pane,
			// which absorbs the panel's spare height.
			politykaKonkurencjiText.setRows(4);
			politykaKonkurencjiText.setWrapStyleWord(true);
			politykaKonkurencjiText.setLineWrap(true);
		}
		return politykaKonkurencjiText;
	}
	/**
	 * Does nothing; every component is already built by the constructor.
	 */
	public void initForm() {
		
	}
}
