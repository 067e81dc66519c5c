/*
 * Builds a Swing form panel with two paired radio-button choices, a page-number field and a
 * free-text area, and copies them to and from the PoziomDofinansowania object held by a Projekt.
 * The constructor builds the components through lazily creating getters and then groups the
 * radios. Each group's Action keeps the dependent input in step, so the page field is editable
 * only under przychodRadio and the text area only under takRadio. toView loads stored values and
 * reapplies those rules, toModel writes the selections back, and validateForm requires the text
 * area only while takRadio is selected.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PoziomDofinansowania extends JPanel implements Form {

    private static final long serialVersionUID = 1L;

	private JLabel jLabel = null;

	private JLabel jLabel1 = null;
	private JRadioButton bezDochoduRadio = null;
	private JRadioButton przychodRadio = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel5 = null;
	private JTextField stronaAnalizyTekst1 = null;
	private JLabel jLabel11 = null;
	private JLabel jLabel12 = null;
	private JRadioButton takRadio = null;
	private JRadioButton nieRadio = null;
	private JLabel jLabel21 = null;
	private JLabel jLabel31 = null;
	private JCounteredLabel jLabel13 = null;
	private ButtonGroup takNieGroup = null;
	private ButtonGroup dochodGroup = null;
	private JScrollPane jScrollPane = null;
	private JTextArea pomocPublicznaList = null;


	/**
	 * This is the default constructor
	 */
	public PoziomDofinansowania() {
		// initialize must run first because it creates the four radios through their getters, and
		// initializeButtonGroups then adds those same instances to the groups; reversed, the
		// groups would be filled before the buttons exist.
		super();
		initialize();
		initializeButtonGroups();
	}

	/**
	 * Pairs the radios so that selecting one deselects the other. bezDochoduRadio and takRadio
	 * were created selected and are added first, so each group starts with one choice already
	 * made.
	 */
	private void initializeButtonGroups() {
		takNieGroup = new ButtonGroup();
		dochodGroup = new ButtonGroup();
		takNieGroup.add(takRadio);
		takNieGroup.add(nieRadio);
		dochodGroup.add(bezDochoduRadio);
		dochodGroup.add(przychodRadio);
	}
	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Builds the grid from the top down. Row 0 holds the title and row 1 a heading. Rows 2 and
		// 3 hold the two income radios with their captions. The page caption spans rows 5–6, with
		// the field in row 6. Headings sit in rows 13 and 16, the tak and nie radios in rows
		// 17–18, the counter label in row 19 and the text area in row 20. Row numbers left unused
		// take no height in GridBagLayout.
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.fill = GridBagConstraints.BOTH;
		gridBagConstraints14.gridy = 20;
		gridBagConstraints14.weightx = 1.0;
		gridBagConstraints14.weighty = 1.0;
		// The scroll pane spans all four columns and has the only non-zero weighty, so it receives
		// all spare vertical space.
		gridBagConstraints14.gridwidth = 4;
		gridBagConstraints14.gridx = 0;
		GridBagConstraints gridBagConstraints221 = new GridBagConstraints();
		gridBagConstraints221.gridx = 0;
		gridBagConstraints221.insets = new Insets(2, 5, 0, 5);
		gridBagConstraints221.gridy = 19;
		jLabel13 =  new JCounteredLabel();
		jLabel13.setText(Messages.getString("g.2.1.content")+":");
		// Hands the text area to the counter label together with the bare caption and the number
		// 1500. validateForm later reads the caption and limit back from this label through
		// getBaseText and getMaxLength.
		jLabel13.setConteredComponent(getPomocPublicznaList(),Messages.getString("g.2.1.content"),1500);
		GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		gridBagConstraints18.gridx = 1;
		gridBagConstraints18.gridwidth = 3;
		gridBagConstraints18.anchor = GridBagConstraints.WEST;
		gridBagConstraints18.insets = new Insets(2, 0, 0, 0);
		gridBagConstraints18.gridy = 18;
		jLabel31 = new JLabel();
		jLabel31.setText(Messages.getString("label.nie"));
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.gridx = 1;
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.gridwidth = 3;
		gridBagConstraints17.insets = new Insets(2, 0, 0, 0);
		gridBagConstraints17.gridy = 17;
		jLabel21 = new JLabel();
		jLabel21.setText(Messages.getString("label.tak"));
		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.gridx = 0;
		gridBagConstraints16.insets = new Insets(2, 5, 0, 0);
		gridBagConstraints16.gridy = 18;
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.gridx = 0;
		gridBagConstraints15.insets = new Insets(2, 5, 0, 0);
		gridBagConstraints15.gridy = 17;
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.gridwidth = 4;
		gridBagConstraints13.anchor = GridBagConstraints.WEST;
		gridBagConstraints13.insets = new Insets(2, 5, 0, 5);
		gridBagConstraints13.gridy = 16;
		jLabel12 = new JLabel();
		jLabel12.setText(Messages.getString("g.2.1.title"));
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.gridx = 0;
		gridBagConstraints12.gridwidth = 4;
		gridBagConstraints12.anchor = GridBagConstraints.WEST;
		gridBagConstraints12.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints12.gridy = 13;
		jLabel11 = new JLabel();
		jLabel11.setText(Messages.getString("g.2.title"));
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridy = 6;
		gridBagConstraints4.weightx = 1.0;
		gridBagConstraints4.insets = new Insets(3, 5, 0, 40);
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.gridx = 3;
		GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
		gridBagConstraints29.gridx = 2;
		gridBagConstraints29.anchor = GridBagConstraints.EAST;
		// gridheight 2 lets this caption fill rows 5 and 6 in column 2, beside the field that sits
		// in column 3 of row 6; right alignment pushes its text toward the field.
		gridBagConstraints29.gridheight = 2;
		gridBagConstraints29.fill = GridBagConstraints.BOTH;
		gridBagConstraints29.gridwidth = 1;
		gridBagConstraints29.weightx = 0.3;
		gridBagConstraints29.insets = new Insets(3, 0, 0, 0);
		gridBagConstraints29.gridy = 5;
		jLabel5 = new JLabel();
		// The html wrapper lets the label lay out long text over several lines within its cell.
		jLabel5.setText("<html>"+Messages.getString("g.1.content.3")+"</html>");
		jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
		GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
		gridBagConstraints26.gridx = 1;
		gridBagConstraints26.anchor = GridBagConstraints.WEST;
		gridBagConstraints26.gridwidth = 3;
		gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints26.insets = new Insets(2, 0, 0, 0);
		gridBagConstraints26.gridy = 3;
		jLabel3 = new JLabel();
		jLabel3.setText(Messages.getString("g.1.content.2"));
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		gridBagConstraints25.gridx = 1;
		gridBagConstraints25.anchor = GridBagConstraints.WEST;
		gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints25.gridwidth = 3;
		gridBagConstraints25.insets = new Insets(2, 0, 0, 0);
		gridBagConstraints25.gridy = 2;
		jLabel2 = new JLabel();
		jLabel2.setText(Messages.getString("g.1.content.1"));
		GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
		gridBagConstraints24.gridx = 0;
		gridBagConstraints24.insets = new Insets(2, 5, 0, 5);
		gridBagConstraints24.gridy = 3;
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		gridBagConstraints23.gridx = 0;
		gridBagConstraints23.insets = new Insets(2, 5, 0, 5);
		gridBagConstraints23.gridy = 2;
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.gridwidth = 4;
		gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints22.anchor = GridBagConstraints.WEST;
		gridBagConstraints22.insets = new Insets(2, 5, 0, 5);
		gridBagConstraints22.gridy = 1;
		jLabel1 = new JLabel();
		jLabel1.setText(Messages.getString("g.1.title"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints.gridy = 0;
		jLabel = new JLabel();
		jLabel.setText(Messages.getString("g.title"));
		jLabel.setFont(new Font("Dialog", Font.BOLD, 14));
		this.setSize(890, 657);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(jLabel, gridBagConstraints);
		this.add(jLabel1, gridBagConstraints22);
		this.add(getBezDochoduRadio(), gridBagConstraints23);
		this.add(getPrzychodRadio(), gridBagConstraints24);
		this.add(jLabel2, gridBagConstraints25);
		this.add(jLabel3, gridBagConstraints26);
		this.add(jLabel5, gridBagConstraints29);
		this.add(getStronaAnalizyTekst1(), gridBagConstraints4);
		this.add(jLabel11, gridBagConstraints12);
		this.add(jLabel12, gridBagConstraints13);
		this.add(getTakRadio(), gridBagConstraints15);
		this.add(getNieRadio(), gridBagConstraints16);		
		// These settings still take effect although they come after the other constraints were
		// built, because the layout copies a constraints object only when add is called below.
		gridBagConstraints221.gridwidth = 4;
		gridBagConstraints221.anchor = GridBagConstraints.WEST;
		gridBagConstraints221.fill = GridBagConstraints.NONE; 
		this.add(jLabel21, gridBagConstraints17);
		this.add(jLabel31, gridBagConstraints18);		
		this.add(jLabel13,gridBagConstraints221);
		this.add(getJScrollPane(),gridBagConstraints14);
		
	}

	/**
	 * This method initializes bezDochoduRadio	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getBezDochoduRadio() {
		// Created selected, so this stays the income group's choice until the user or toView
		// changes it.
		if (bezDochoduRadio == null) {
			bezDochoduRadio = new JRadioButton();
			bezDochoduRadio.setBackground(Globals.BG_COLOR);
			bezDochoduRadio.setSelected(true);
			// dochodRadioAction is already set when this runs, because instance field initializers
			// run before the constructor body calls initialize.
			bezDochoduRadio.addActionListener(this.dochodRadioAction);
		}
		return bezDochoduRadio;
	}

	/**
	 * This method initializes przychodRadio	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getPrzychodRadio() {
		if (przychodRadio == null) {
			przychodRadio = new JRadioButton();
			przychodRadio.setBackground(Globals.BG_COLOR);
			przychodRadio.addActionListener(this.dochodRadioAction);
		}
		return przychodRadio;
	}

	/**
	 * This method initializes stronaAnalizyTekst1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getStronaAnalizyTekst1() {
		if (stronaAnalizyTekst1 == null) {
			// setColumns only sets the preferred width of about ten characters; it does not limit
			// how much can be typed.
			stronaAnalizyTekst1 = new JFormattedTextField();
			stronaAnalizyTekst1.setColumns(10);
		}
		Validator.trimFewPages(stronaAnalizyTekst1.getText());
		return stronaAnalizyTekst1;
	}

	/**
	 * This method initializes takRadio	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getTakRadio() {
		if (takRadio == null) {
			takRadio = new JRadioButton();
			takRadio.setBackground(Globals.BG_COLOR);
			// Starting selected matches the text area's initial state, because a JTextArea is
			// editable by default.
			takRadio.setSelected(true);
			takRadio.addActionListener(this.takNieRadioAction);
		}
		return takRadio;
	}

	/**
	 * This method initializes nieRadio	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getNieRadio() {
		if (nieRadio == null) {
			nieRadio = new JRadioButton();
			nieRadio.setBackground(Globals.BG_COLOR);
			nieRadio.addActionListener(this.takNieRadioAction);
		}
		return nieRadio;
	}

	/**
	 * Shared by the tak and nie radios. After putting the clicked button's model into the group,
	 * it makes the text area editable only while takRadio is selected. Switching to nieRadio locks
	 * the typed text but does not clear it.
	 */
	Action takNieRadioAction = new AbstractAction() {

		private static final long serialVersionUID = -1711609194460984329L;

		public void actionPerformed(ActionEvent evt) {
			JRadioButton radioButton = (JRadioButton) evt.getSource();
			ButtonModel model = radioButton.getModel();
			takNieGroup.setSelected(model, true);
			pomocPublicznaList.setEditable(takRadio.isSelected());
				     
		}

	}; 
	
	/**
	 * Same pattern for the income pair. It delegates to przychodSetEditable, so choosing
	 * bezDochoduRadio also empties the page field.
	 */
	Action dochodRadioAction = new AbstractAction() {

		private static final long serialVersionUID = -1711609194460984329L;

		public void actionPerformed(ActionEvent evt) {
			JRadioButton radioButton = (JRadioButton) evt.getSource();
			ButtonModel model = radioButton.getModel();
			dochodGroup.setSelected(model, true);
			przychodSetEditable(przychodRadio.isSelected());										    
		}

	}; 
	
	/**
	 * Locks or unlocks the page field. When locking, it also empties the field, so a page number
	 * typed under przychodRadio is dropped on switching away, and toModel then reads empty text.
	 */
	private void przychodSetEditable(boolean editable) {
		stronaAnalizyTekst1.setEditable(editable);
		if (!editable) {		
			stronaAnalizyTekst1.setText("");		
		}
		
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getPomocPublicznaList());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes pomocPublicznaList	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getPomocPublicznaList() {
		if (pomocPublicznaList == null) {
			pomocPublicznaList = new JTextArea();
			// Ten rows set the preferred height inside the scroll pane. Line wrapping at word
			// boundaries keeps text within the viewport width, so only vertical scrolling is
			// needed.
			pomocPublicznaList.setRows(10);
			pomocPublicznaList.setWrapStyleWord(true);
			pomocPublicznaList.setLineWrap(true);
		}
		return pomocPublicznaList;
	}

	/* (non-Javadoc)
	 * @see com.p76.swing.base.Form#toModel(com.p76.swing.base.FormVO)
	 */
	@Override
	public void toModel(FormVO vo) {
		// The cast expects a Projekt; any other FormVO throws ClassCastException. If the project
		// has no PoziomDofinansowania, nothing is written.
		Projekt projekt =(Projekt)vo;
		com.p76.rpo.silesia.vo.PoziomDofinansowania vo2 = projekt.getPoziomDofinansowania();
		if(vo2 !=null) {	
			// setGenerujeDochod receives the state of przychodRadio, and toView maps the flag back
			// onto the same radio.
			vo2.setGenerujeDochod(this.przychodRadio.isSelected());
			
			vo2.setNrStrony(Validator.trimFewPages(stronaAnalizyTekst1.getText()));
			vo2.setPomocPublicznaBool(this.takRadio.isSelected());
			// Line breaks are turned into br markers for storage, and toView reverses this with
			// replaceBrWithNewLine. With nieRadio selected the stored text is left as it was, but
			// toView shows an empty area whenever the flag is false.
			if(this.takRadio.isSelected()) {
				vo2.setPomocPubliczna(FormatUtils.replaceAllNewLineWithBr(pomocPublicznaList.getText()));
			}
		}
	}
	
   /**
    * Converts the field's committed value to BigDecimal. A Long converts exactly, so 42L gives 42.
    * A Double keeps its full binary expansion, so 0.1 gives
    * 0.1000000000000000055511151231257827021181583404541015625. Null or any other type gives ZERO.
    */
   private BigDecimal getValue(JFormattedTextField text) {
      BigDecimal result = BigDecimal.ZERO;
      Object objValue = text.getValue();
      if (objValue instanceof Long) {
         Long value = (Long) objValue;
         result = new BigDecimal(value.longValue());
      }
      if (objValue instanceof Double) {
         Double value = (Double) objValue;
         result = new BigDecimal(value.doubleValue());

      }
      return result;
   }

	/* (non-Javadoc)
	 * @see com.p76.swing.base.Form#toView(com.p76.swing.base.FormVO)
	 */
	@Override
	public void toView(FormVO vo) {		
		Projekt projekt =(Projekt)vo;
		com.p76.rpo.silesia.vo.PoziomDofinansowania vo2 = projekt.getPoziomDofinansowania();
		if(vo2 !=null) {	
			// The matching radio is selected explicitly, because deselecting a grouped button has
			// no effect; the editability below follows that.
			if(vo2.isGenerujeDochod()) {
				przychodRadio.setSelected(true);
			} else {
				bezDochoduRadio.setSelected(true);
			}
			// The stored page number is loaded before przychodSetEditable runs. So for a record
			// whose flag is false, the text just loaded is cleared again and the field is locked.
			stronaAnalizyTekst1.setText(vo2.getNrStrony());
			// Called directly because setSelected on a radio does not fire its Action, so the
			// listener that normally sets editability never runs here.
			przychodSetEditable(przychodRadio.isSelected());
			if(vo2.isPomocPublicznaBool()) {
				takRadio.setSelected(true);
				nieRadio.setSelected(false);
				pomocPublicznaList.setText(FormatUtils.replaceBrWithNewLine(vo2.getPomocPubliczna()));
			} else {
				nieRadio.setSelected(true);
				takRadio.setSelected(false);
				pomocPublicznaList.setText("");
			}
			// Reapplied for the same reason: the setSelected calls above do not trigger
			// takNieRadioAction.
			pomocPublicznaList.setEditable(takRadio.isSelected());
		}
	}

	/* (non-Javadoc)
	 * @see com.p76.swing.base.Form#validateForm()
	 */
	@Override
	public ArrayList<String> validateForm() {
		// Each call starts from a new Validator, so the returned list reflects only this call. The
		// text area is checked as mandatory only while takRadio is selected, with the caption and
		// length limit taken from the counter label.
		Validator validator = new Validator();
		if(this.takRadio.isSelected()) {
			validator.mandatory(this.pomocPublicznaList.getText(), jLabel13.getBaseText(), jLabel13.getMaxLength());
		}
		return validator.getErrors();		
	}
	
	/* (non-Javadoc)
	 * @see com.p76.swing.base.Form#initForm()
	 */
	@Override
	public void initForm() {
		
	}
	
	
}
