/*
 * Builds the form page for the VAT recovery attachment and moves its data between a Projekt and
 * the screen. The constructor lays out fixed labels, a wrapping text area and a Zalacznik3Form
 * choice panel in one GridBagLayout. toView fills the view from the project's attachment, and
 * toModel writes the text and the two VAT choices back. The vat1 and vat2 fields are shared by the
 * combo listeners, toView and toModel, and with the applicant and title fields they are the inputs
 * from which the main paragraph label is rebuilt.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.ProjektWrapper;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class Zalacznik3 extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JLabel wnioskodawca = null;
	private JLabel data = null;
	private JLabel labelTextA = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel4 = null;
	private JLabel numerZalacznikaLabel = null;
	private JLabel labelD = null;
	private JLabel labelB = null;
	private JLabel jLabel41 = null;
	private JScrollPane jScrollPane = null;
	private JTextArea odzyskanieVATText = null;
	/**
	 * Placeholder texts shown in the paragraph until toView supplies the real title and applicant
	 * name.
	 */
	String tytulProjektu = "(tytuł projektu)";
	String nazwaWnioskodawcy = "(nazwa wnioskodawcy)";
	/**
	 * These defaults equal the first items of the two combos in Zalacznik3Form, which a JComboBox
	 * selects automatically when filled, so the fields match the shown choices before any toView
	 * or user change.
	 */
	String vat1 = "nie ma możliwości";
	String vat2 = "kwalifikowane";
	private Zalacznik3Form wyborPanel = null;

	/**
	 * This is the default constructor
	 */
	public Zalacznik3() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// Rows run down column 2 in grid order: 0 heading, 1 second heading spanning three
		// columns, 2 place and date, 3 stamp, 5 paragraph A spanning, 6 text B, 7 text area, 8
		// text C spanning, 9 declaration, 10 and 11 signatures, 12 choice panel; row 4 is left
		// empty.
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 2;
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.gridy = 12;
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		// This is the only constraint with weighty, so the text area's scroll pane takes all extra
		// vertical space.
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.gridy = 7;
		gridBagConstraints5.weightx = 1.0D;
		gridBagConstraints5.weighty = 1.0D;
		gridBagConstraints5.gridx = 2;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 2;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.insets = new Insets(15, 5, 0, 5);
		gridBagConstraints4.gridy = 11;
		jLabel41 = new JLabel();
		jLabel41.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel41.setText("<html><p align=right>"
				+ Messages.getString("Zalacznik3.podpis2") + "</p></html>");
		jLabel41.setHorizontalAlignment(SwingConstants.RIGHT);
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 2;
		gridBagConstraints3.insets = new Insets(7, 5, 0, 5);
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridy = 6;
		labelB = new JLabel();
		labelB.setText(Messages.getString("Zalacznik3.trescB"));
		labelB.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 2;
		gridBagConstraints2.insets = new Insets(8, 5, 0, 5);
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridy = 9;
		labelD = new JLabel();
		labelD.setText("<html><p>"
				+ Messages.getString("Zalacznik3.oswiadczenie") + "</p></html>");
		labelD.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints1.gridy = 0;
		numerZalacznikaLabel = new JLabel();
		numerZalacznikaLabel.setText(Messages.getString("Zalacznik3.nazwa1"));
		numerZalacznikaLabel.setHorizontalAlignment(SwingConstants.CENTER);
		numerZalacznikaLabel.setFont(new Font("Dialog", Font.BOLD, 13));
		numerZalacznikaLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		GridBagConstraints gridBagConstraints69 = new GridBagConstraints();
		gridBagConstraints69.gridx = 2;
		gridBagConstraints69.anchor = GridBagConstraints.EAST;
		gridBagConstraints69.gridwidth = 1;
		gridBagConstraints69.insets = new Insets(10, 0, 0, 5);
		gridBagConstraints69.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints69.gridy = 10;
		jLabel4 = new JLabel();
		jLabel4.setText("<html><p align=right>"
				+ Messages.getString("Zalacznik3.podpis1") + "</p></html>");
		jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel4.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints68 = new GridBagConstraints();
		gridBagConstraints68.gridx = 0;
		gridBagConstraints68.gridwidth = 3;
		gridBagConstraints68.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints68.insets = new Insets(20, 5, 0, 5);
		gridBagConstraints68.gridy = 8;
		jLabel2 = new JLabel();
		jLabel2.setText("<html><p>"
				+ Messages.getString("Zalacznik3.trescC") + "</p></html>");
		jLabel2.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints67 = new GridBagConstraints();
		gridBagConstraints67.gridx = 0;
		gridBagConstraints67.gridwidth = 3;
		gridBagConstraints67.fill = GridBagConstraints.BOTH;
		gridBagConstraints67.insets = new Insets(30, 5, 0, 5);
		gridBagConstraints67.gridy = 5;
		labelTextA = new JLabel();
		// Built from the placeholder values at first; toView and both combo listeners later
		// rebuild it with the same four arguments.
		labelTextA.setText(MessagesHelper.getZalacznik3TrescA(
				nazwaWnioskodawcy, tytulProjektu, vat1, vat2));
		labelTextA.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints65 = new GridBagConstraints();
		gridBagConstraints65.gridx = 2;
		gridBagConstraints65.anchor = GridBagConstraints.EAST;
		gridBagConstraints65.gridwidth = 1;
		gridBagConstraints65.insets = new Insets(0, 0, 0, 5);
		gridBagConstraints65.gridy = 2;
		data = new JLabel();
		data.setText("Miejscowość, data");
		data.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints64 = new GridBagConstraints();
		gridBagConstraints64.gridx = 2;
		gridBagConstraints64.anchor = GridBagConstraints.WEST;
		gridBagConstraints64.insets = new Insets(0, 20, 0, 0);
		gridBagConstraints64.gridy = 3;
		wnioskodawca = new JLabel();
		wnioskodawca.setText("Pieczęć Wnioskodawcy");
		wnioskodawca.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.weightx = 0.3D;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints.gridy = 1;
		jLabel = new JLabel();
		jLabel.setText("<html><center>"
				+ Messages.getString("Zalacznik3.nazwa2") + "</center></html>");
		jLabel.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel.setFont(new Font("Dialog", Font.BOLD, 13));
		this.setSize(615, 651);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(jLabel, gridBagConstraints);
		this.add(wnioskodawca, gridBagConstraints64);
		this.add(data, gridBagConstraints65);
		this.add(labelTextA, gridBagConstraints67);
		this.add(jLabel2, gridBagConstraints68);
		this.add(jLabel4, gridBagConstraints69);
		this.add(numerZalacznikaLabel, gridBagConstraints1);
		this.add(labelD, gridBagConstraints2);
		this.add(labelB, gridBagConstraints3);
		this.add(jLabel41, gridBagConstraints4);
		// These getters create the scroll pane with its text area and the choice panel with its
		// listeners, so both exist once the constructor returns, before toModel or toView can
		// reach them.
		this.add(getJScrollPane(), gridBagConstraints5);
		this.add(getWyborPanel(), gridBagConstraints11);
	}

	@Override
	public void toModel(FormVO vo) {
		// The cast assumes the value object is a Projekt; any other FormVO throws
		// ClassCastException.
		Projekt projekt = (Projekt) vo;
		com.p76.rpo.silesia.vo.Zalacznik3 zalacznik3 = projekt.getZalacznik3();
		zalacznik3.setOdzyskanieVAT(odzyskanieVATText.getText());
		// vat1 and vat2 mirror the combos through the listeners, so the stored values are the
		// current selections, or the defaults if nothing has changed.
		zalacznik3.setVat1(vat1);
		zalacznik3.setVat2(vat2);
	}

	@Override
	public void toView(FormVO vo) {
		Projekt projekt = (Projekt) vo;
		ProjektWrapper wrapper = new ProjektWrapper(projekt);
		com.p76.rpo.silesia.vo.Zalacznik3 za3 = projekt.getZalacznik3();
		vat1 = za3.getVat1();
		// Changing the selection here fires the combo listener, which rebuilds the paragraph with
		// the title and applicant from before this call and, for this first combo, the old vat2.
		wyborPanel.setVatValue(vat1);
		vat2 = za3.getVat2();
		wyborPanel.setWydatkiValue(vat2);
		tytulProjektu = projekt.getTytul();
		nazwaWnioskodawcy = wrapper.getWnioskodawca(", ");
		// This final rebuild is needed because the listeners fire only when a selection actually
		// changes and, when they do, run before the new title and applicant are stored; without it
		// the paragraph could keep the placeholders.
		labelTextA.setText(MessagesHelper.getZalacznik3TrescA(
				nazwaWnioskodawcy, tytulProjektu, vat1, vat2));
		odzyskanieVATText.setText(za3.getOdzyskanieVAT());
	}

	@Override
	public ArrayList<String> validateForm() {
		return null;
	}

	@Override
	public void initForm() {

	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getOdzyskanieVATText());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes odzyskanieVATText
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getOdzyskanieVATText() {
		if (odzyskanieVATText == null) {
			odzyskanieVATText = new JTextArea();
			// Four rows set the preferred height; word wrapping with line wrap keeps long answers
			// within the pane's width, so only vertical scrolling is needed.
			odzyskanieVATText.setRows(4);
			odzyskanieVATText.setWrapStyleWord(true);
			odzyskanieVATText.setLineWrap(true);
		}
		return odzyskanieVATText;
	}

	/**
	 * This method initializes wyborPanel
	 * 
	 * @return com.p76.rpo.gui.forms.Zalacznik3Form
	 */
	private Zalacznik3Form getWyborPanel() {
		if (wyborPanel == null) {
			wyborPanel = new Zalacznik3Form();

			// The listeners are attached after Zalacznik3Form has filled and auto-selected its
			// combos, so that initial selection does not trigger them.
			final JComboBox vatCombo = wyborPanel.getVatCombo();
			final JComboBox wydatkiCombo = wyborPanel.getWydatkiCombo();

			vatCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Each selection change raises a deselect and a select event; reading the
					// combo's current item instead of the event's item gives the same text on
					// both.
					vat1 = vatCombo.getSelectedItem().toString();
					labelTextA.setText(MessagesHelper.getZalacznik3TrescA(
							nazwaWnioskodawcy, tytulProjektu, vat1, vat2));
				}
			});
			wydatkiCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Same pattern for the expense category, which feeds vat2 into the paragraph.
					vat2 = wydatkiCombo.getSelectedItem().toString();
					labelTextA.setText(MessagesHelper.getZalacznik3TrescA(
							nazwaWnioskodawcy, tytulProjektu, vat1, vat2));
				}
			});
		}
		return wyborPanel;
	}
}
