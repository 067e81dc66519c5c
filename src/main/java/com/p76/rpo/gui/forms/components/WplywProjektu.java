/*
 * A form panel for a project's effect: three radio buttons for negatywny, neutralny and pozytywny,
 * and a justification text area with a counted label. The ButtonGroup lets only one radio button
 * be selected at a time, and the text area can be edited only while pozytywny is selected. Through
 * the Form interface, toView loads the choice and text from a com.p76.rpo.silesia.vo.WplywProjektu
 * object, toModel writes them back, and validateForm requires the justification only for a
 * positive effect.
 */
package com.p76.rpo.gui.forms.components;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WplywProjektu extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel labelNegatywny = null;
	private JLabel labelNeutralny = null;
	private JLabel labelPozytywny = null;
	private JCounteredLabel labelUzasadnienie = null;
	private JScrollPane jScrollPane = null;
	private JTextArea uzasadnienieText = null;
	private JRadioButton negatywnyRadio = null;
	private JRadioButton neutralnyRadio = null;
	private JRadioButton pozytywnyRadio = null;
	
	private ButtonGroup buttonGroup = null;
	
	/**
	 * This is the default constructor
	 */
	public WplywProjektu() {
		super();
		initialize();
		// Must run after initialize. The radio fields are created only by the getters that
		// initialize calls, and ButtonGroup.add skips null buttons, so reversing the order would
		// leave the buttons ungrouped.
		initializeButtonGroup();
	}
	
	private void initializeButtonGroup(){
		buttonGroup = new ButtonGroup();
		buttonGroup.add(negatywnyRadio); 
		buttonGroup.add(neutralnyRadio); 
		buttonGroup.add(pozytywnyRadio); 
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints21.gridy = 2;
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		gridBagConstraints20.gridx = 0;
		gridBagConstraints20.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints20.gridy = 1;
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.gridx = 0;
		gridBagConstraints19.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints19.gridy = 0;
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.fill = GridBagConstraints.BOTH;
		gridBagConstraints14.gridy = 3;
		gridBagConstraints14.weightx = 1.0;
		gridBagConstraints14.weighty = 1.0;
		gridBagConstraints14.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints14.gridx = 2;
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.gridwidth = 2;
		gridBagConstraints13.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints13.anchor = GridBagConstraints.NORTHEAST;
		gridBagConstraints13.gridy = 3;
		labelUzasadnienie = new JCounteredLabel();
		labelUzasadnienie.setText(Messages.getString("label.uzasadnienie")+":");
		// Links the label to the text area it counts, passing the label text as a base name and
		// the limit 1000. validateForm later uses that base name in its error message.
		labelUzasadnienie.setConteredComponent(getUzasadnienieText(), Messages.getString("label.uzasadnienie"), 1000);
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.gridx = 1;
		gridBagConstraints12.anchor = GridBagConstraints.WEST;
		gridBagConstraints12.gridwidth = 2;
		gridBagConstraints12.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.gridy = 2;
		labelPozytywny = new JLabel();
		labelPozytywny.setText(Messages.getString("k.pozytywny"));
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 1;
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.gridwidth = 2;
		gridBagConstraints11.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.gridy = 1;
		labelNeutralny = new JLabel();
		labelNeutralny.setText(Messages.getString("k.neutralny"));
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 1;
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.gridwidth = 2;
		gridBagConstraints9.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.gridy = 0;
		labelNegatywny = new JLabel();
		labelNegatywny.setText(Messages.getString("k.negatywny"));
		this.setSize(421, 218);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(labelNegatywny, gridBagConstraints9);
		this.add(labelNeutralny, gridBagConstraints11);
		this.add(labelPozytywny, gridBagConstraints12);
		this.add(labelUzasadnienie, gridBagConstraints13);
		this.add(getJScrollPane(), gridBagConstraints14);
		this.add(getNegatywnyRadio(), gridBagConstraints19);
		this.add(getNeutralnyRadio(), gridBagConstraints20);
		this.add(getPozytywnyRadio(), gridBagConstraints21);
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getUzasadnienieText());
		}
		return jScrollPane;
	}
	/**
	 * This method initializes uzasadnienieText	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getUzasadnienieText() {
		if (uzasadnienieText == null) {
			uzasadnienieText = new JTextArea();
			uzasadnienieText.setRows(5);
			uzasadnienieText.setEnabled(true);
			uzasadnienieText.setWrapStyleWord(true);
			// Starts read-only because negatywny is selected first. The pozytywny change listener
			// is what makes it editable.
			uzasadnienieText.setEditable(false);
			uzasadnienieText.setLineWrap(true);
		}
		return uzasadnienieText;
	}
	/**
	 * This method initializes negatywnyRadio	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getNegatywnyRadio() {
		if (negatywnyRadio == null) {
			negatywnyRadio = new JRadioButton();
			negatywnyRadio.setBackground(Globals.BG_COLOR);
			// Negatywny is the starting selection until toView loads a stored value.
			negatywnyRadio.setSelected(true);
			negatywnyRadio.addActionListener(radioButtonAction);
		}
		return negatywnyRadio;
	}
	/**
	 * This method initializes neutralnyRadio	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getNeutralnyRadio() {
		if (neutralnyRadio == null) {
			neutralnyRadio = new JRadioButton();
			neutralnyRadio.setBackground(Globals.BG_COLOR);
			neutralnyRadio.addActionListener(radioButtonAction);
		}
		return neutralnyRadio;
	}
	/**
	 * This method initializes pozytywnyRadio	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getPozytywnyRadio() {
		if (pozytywnyRadio == null) {
			pozytywnyRadio = new JRadioButton();
			pozytywnyRadio.setBackground(Globals.BG_COLOR);
			pozytywnyRadio.addActionListener(radioButtonAction);
			// Runs on every state change of this button, so the text area becomes editable when
			// pozytywny is selected and read-only again when another button takes the selection.
			pozytywnyRadio.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					uzasadnienieText.setEditable(pozytywnyRadio.isSelected());
				}});
		}
		return pozytywnyRadio;
	}
	
	/**
	 * Instance field initializers run before the constructor body, so this action already exists
	 * when initialize calls the radio getters that register it. Clicking a button selects that
	 * button's model in the shared group.
	 */
	Action radioButtonAction = new AbstractAction() {
		private static final long serialVersionUID = -1711609194460984329L;

		public void actionPerformed(ActionEvent evt) {
			JRadioButton radioButton = (JRadioButton) evt.getSource();
			ButtonModel model = radioButton.getModel();
			buttonGroup.setSelected(model, true);
		}
	};

	@Override
	public void initForm() {
	}

	@Override
	public void toModel(FormVO model) {
		
		com.p76.rpo.silesia.vo.WplywProjektu wplywProjektu = null;
		// The model must be a com.p76.rpo.silesia.vo.WplywProjektu. Any other FormVO makes this
		// cast throw ClassCastException.
		wplywProjektu = (com.p76.rpo.silesia.vo.WplywProjektu) model;

		wplywProjektu.setNegatywny(this.negatywnyRadio.isSelected());
		wplywProjektu.setNeutralny(this.neutralnyRadio.isSelected());
		wplywProjektu.setPozytywny(this.pozytywnyRadio.isSelected());
		// Stored text goes through replaceAllNewLineWithBr, and toView reads it back through
		// replaceBrWithNewLine, so the two calls must be changed together.
		wplywProjektu.setUzasadnienie(FormatUtils.replaceAllNewLineWithBr(this.uzasadnienieText.getText()));
	}

	@Override
	public void toView(FormVO model) {
		
		com.p76.rpo.silesia.vo.WplywProjektu wplywProjektu = null;
		wplywProjektu = (com.p76.rpo.silesia.vo.WplywProjektu) model;
		
		ButtonModel buttonModel = this.negatywnyRadio.getModel();
		// ButtonGroup.setSelected with false does nothing, so only true flags change the
		// selection. If only neutralny is true, neutralny is selected. If none are true, the
		// earlier selection remains. If several are true, pozytywny wins because it is set last.
		buttonGroup.setSelected(buttonModel, wplywProjektu.isNegatywny());
		
		buttonModel = this.neutralnyRadio.getModel();
		buttonGroup.setSelected(buttonModel, wplywProjektu.isNeutralny());
		
		buttonModel = this.pozytywnyRadio.getModel();
		buttonGroup.setSelected(buttonModel, wplywProjektu.isPozytywny());
		
		// Selecting pozytywny above has already updated whether the text area can be edited. This
		// sets the text whatever that state is.
		this.uzasadnienieText.setText(FormatUtils.replaceBrWithNewLine(wplywProjektu.getUzasadnienie()));
	}

	@Override
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		
		// The justification is mandatory only for a positive effect. For the other two choices
		// nothing is added to the validator.
		if(this.pozytywnyRadio.isSelected())
			validator.mandatory(uzasadnienieText.getText(), labelUzasadnienie.getBaseText());
		
		return validator.getErrors();
	}
}
