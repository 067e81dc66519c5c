/*
 * Form panel for a project's goal indicators: a product-indicator table, a result-indicator table,
 * a free-text description of how they are monitored, and a "not applicable" checkbox paired with a
 * page-number field for unmeasurable effects. The constructor builds every component through lazy
 * getters, so each Form method can use the fields directly. toView copies a Projekt's
 * WskOsiagnieciaCelow into the widgets, toModel writes them back, and validateForm checks the same
 * widgets. The checkbox listener is the only shared-state link: it clears and locks the page field
 * whenever the checkbox changes.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.wskazniki.WskaznikiTable;
import com.p76.rpo.gui.wskazniki.WskaznikiTableModel;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Dzialanie;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.WskOsiagnieciaCelow;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Wskaźniki realizacji projektów.
 */
public class Wskazniki extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel titleLabel = null;
	private JLabel sectionLabel1 = null;

	private WskaznikiTable wskaznikiProduktu = null;

	/**
	 * Counter label bound to the monitoring text area; validateForm reads its base text and
	 * maximum length back.
	 */
	private JCounteredLabel monitoringLabel = null;

	private JScrollPane monitoringScrollPane = null;

	private JTextArea sposobMonitorowaniaText = null;

	private JLabel effectsLabel = null;

	/**
	 * Selected means unmeasurable effects do not apply; the page field is then locked, not
	 * validated and not written by toModel.
	 */
	private JCheckBox efektyCheckBox = null;

	private JLabel notApplicableLabel = null;

	private JLabel effectsContentLabel = null;

	/**
	 * Page reference for unmeasurable effects, editable and required only while the checkbox is
	 * clear.
	 */
	private JFormattedTextField numerStronyText = null;

	private WskaznikiTable wskaznikiRezultatu = null;

	/**
	 * Dzialanie taken from the project in toView; null when the project has none, and then the
	 * tables keep whatever indicator lists they already had.
	 */
	private Dzialanie dzialanie = null;

	private JLabel productIndicatorsLabel = null;

	private JLabel resultIndicatorsLabel = null;

	/**
	 * This is the default constructor
	 */
	public Wskazniki() {
		super();
		// initialize must run here because toModel, toView and validateForm read the component
		// fields without null checks.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Grid rows from top: 0 title, 1 section title, 2 product caption, 3 product table, 4
		// result caption, 5 result table, 7 monitoring label, 8 monitoring text, 9 effects title,
		// 10 checkbox with "Nie dotyczy", 11 effects text and page field; row 6 is left empty.
		GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
		gridBagConstraints24.gridx = 0;
		gridBagConstraints24.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints24.gridwidth = 2;
		gridBagConstraints24.anchor = GridBagConstraints.WEST;
		gridBagConstraints24.gridy = 4;
		resultIndicatorsLabel = new JLabel();
		resultIndicatorsLabel.setText(Messages.getString("i.content.wskazniki-rezultatu"));
		resultIndicatorsLabel.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		gridBagConstraints23.gridx = 0;
		gridBagConstraints23.gridwidth = 2;
		gridBagConstraints23.anchor = GridBagConstraints.WEST;
		gridBagConstraints23.insets = new Insets(5, 5, 0, 0);
		gridBagConstraints23.gridy = 2;
		productIndicatorsLabel = new JLabel();
		productIndicatorsLabel.setText(Messages.getString("i.content.wskazniki-produktu"));
		productIndicatorsLabel.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		// The result table, the product table (constraints 13) and the monitoring pane
		// (constraints 15) each have weighty 1.0, so extra height is split about equally, a third
		// to each.
		gridBagConstraints21.fill = GridBagConstraints.BOTH;
		gridBagConstraints21.gridy = 5;
		gridBagConstraints21.weightx = 1.0;
		gridBagConstraints21.weighty = 1.0;
		gridBagConstraints21.gridwidth = 3;
		gridBagConstraints21.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints21.gridx = 0;
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		// The page field sits in column 2 beside the effects text spanning columns 0 and 1, and
		// its weightx of 1.0 gives it the spare width.
		gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints20.gridy = 11;
		gridBagConstraints20.weightx = 1.0;
		gridBagConstraints20.insets = new Insets(0, 2, 0, 10);
		gridBagConstraints20.gridx = 2;
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.gridx = 0;
		gridBagConstraints19.gridwidth = 2;
		gridBagConstraints19.fill = GridBagConstraints.BOTH;
		gridBagConstraints19.insets = new Insets(1, 5, 0, 0);
		gridBagConstraints19.gridy = 11;
		effectsContentLabel = new JLabel();
		effectsContentLabel.setText("<html>"+Messages.getString("i.3.content")+"</html>");
		GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		gridBagConstraints18.gridx = 1;
		gridBagConstraints18.anchor = GridBagConstraints.WEST;
		gridBagConstraints18.gridy = 10;
		notApplicableLabel = new JLabel();
		notApplicableLabel.setText("Nie dotyczy");
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.gridx = 0;
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.insets = new Insets(1, 5, 0, 0);
		gridBagConstraints17.gridy = 10;
		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.gridx = 0;
		gridBagConstraints16.anchor = GridBagConstraints.WEST;
		gridBagConstraints16.gridwidth = 3;
		gridBagConstraints16.insets = new Insets(1, 5, 0, 0);
		gridBagConstraints16.gridy = 9;
		effectsLabel = new JLabel();
		effectsLabel.setText(Messages.getString("i.3.title"));
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.fill = GridBagConstraints.BOTH;
		gridBagConstraints15.gridy = 8;
		gridBagConstraints15.weightx = 1.0;
		gridBagConstraints15.weighty = 1.0;
		gridBagConstraints15.gridwidth = 3;
		gridBagConstraints15.insets = new Insets(1, 5, 0, 5);
		gridBagConstraints15.gridx = 0;
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.gridx = 0;
		gridBagConstraints14.anchor = GridBagConstraints.WEST;
		gridBagConstraints14.gridwidth = 2;
		gridBagConstraints14.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints14.gridy = 7;
		monitoringLabel = new JCounteredLabel();
		monitoringLabel.setText(Messages.getString("i.2.title"));
		// Goes through the lazy getter so the label counts the same text area that
		// getMonitoringScrollPane later wraps, with a limit of 1500 characters.
		monitoringLabel.setConteredComponent(getSposobMonitorowaniaText(), Messages.getString("i.2.title"), 1500);
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.fill = GridBagConstraints.BOTH;
		gridBagConstraints13.gridy = 3;
		gridBagConstraints13.weightx = 1.0;
		gridBagConstraints13.weighty = 1.0;
		gridBagConstraints13.insets = new Insets(1, 5, 5, 5);
		gridBagConstraints13.gridwidth = 3;
		gridBagConstraints13.gridx = 0;
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.gridx = 0;
		gridBagConstraints12.anchor = GridBagConstraints.WEST;
		gridBagConstraints12.gridwidth = 3;
		gridBagConstraints12.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints12.gridy = 1;
		this.sectionLabel1 = new JLabel();
		this.sectionLabel1.setText(Messages.getString("i.1.title"));

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints.gridy = 0;
		this.titleLabel = new JLabel();
		this.titleLabel.setText(Messages.getString("i.title"));
		this.titleLabel.setFont(new Font("Dialog", Font.BOLD, 13));

		// Only an initial size; once the panel is placed in a container the GridBagLayout
		// constraints decide sizes.
		this.setSize(480, 377);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(this.titleLabel, gridBagConstraints);
		this.add(this.sectionLabel1, gridBagConstraints12);
		this.add(getProduktTable(), gridBagConstraints13);
		this.add(this.monitoringLabel, gridBagConstraints14);
		this.add(getMonitoringScrollPane(), gridBagConstraints15);
		this.add(this.effectsLabel, gridBagConstraints16);
		this.add(getEfektyCheckBox(), gridBagConstraints17);
		this.add(this.notApplicableLabel, gridBagConstraints18);
		this.add(this.effectsContentLabel, gridBagConstraints19);
		this.add(getNumerStronyText(), gridBagConstraints20);
		this.add(getRezultatTable(), gridBagConstraints21);
		this.add(productIndicatorsLabel, gridBagConstraints23);
		this.add(resultIndicatorsLabel, gridBagConstraints24);
	}

	/**
	 * This method initializes monitoringScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getMonitoringScrollPane() {
		// Created once; the viewport holds the single shared text area, not a new one.
		if (this.monitoringScrollPane == null) {
			this.monitoringScrollPane = new JScrollPane();
			this.monitoringScrollPane.setViewportView(getSposobMonitorowaniaText());
		}
		return this.monitoringScrollPane;
	}

	/**
	 * This method initializes sposobMonitorowaniaText
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getSposobMonitorowaniaText() {
		if (this.sposobMonitorowaniaText == null) {
			this.sposobMonitorowaniaText = new JTextArea();
			// Four rows set the preferred height; word wrapping keeps long text inside the pane's
			// width instead of scrolling sideways.
			sposobMonitorowaniaText.setRows(4);
			sposobMonitorowaniaText.setWrapStyleWord(true);
			sposobMonitorowaniaText.setLineWrap(true);
		}
		return this.sposobMonitorowaniaText;
	}

	/**
	 * This method initializes efektyCheckBox
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getEfektyCheckBox() {
		if (this.efektyCheckBox == null) {
			this.efektyCheckBox = new JCheckBox();

			this.efektyCheckBox.setBackground(Globals.BG_COLOR);

			this.efektyCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {

					// Runs only on a real state change, after initialize has created
					// numerStronyText; selecting locks the field, clearing unlocks it, and both
					// wipe its text.
					numerStronyText.setEditable(!efektyCheckBox.isSelected());
					numerStronyText.setText("");
				}
			});

		}
		return this.efektyCheckBox;
	}

	/**
	 * This method initializes numerStronyText
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getNumerStronyText() {
		if (this.numerStronyText == null) {
			this.numerStronyText = new JFormattedTextField();

		}
		Validator.trimFewPages(this.numerStronyText.getText());
		return this.numerStronyText;
	}

	/**
	 * This method initializes wskaznikiRezultatu
	 * 
	 * @return com.p76.rpo.gui.wskazniki.WskaznikiTable
	 */
	private WskaznikiTable getRezultatTable() {
		if (this.wskaznikiRezultatu == null) {
			this.wskaznikiRezultatu = new WskaznikiTable();
			// Model and table type are both set to REZULTAT so the table and its model describe
			// the same indicator kind.
			this.wskaznikiRezultatu.setTableModel(new WskaznikiTableModel(WskaznikiTableModel.REZULTAT));
			this.wskaznikiRezultatu.setType(WskaznikiTableModel.REZULTAT);

		}
		return this.wskaznikiRezultatu;
	}

	/**
	 * This method initializes wskaznikiProduktu
	 * 
	 * @return com.p76.rpo.gui.wskazniki.WskaznikiTable
	 */
	private WskaznikiTable getProduktTable() {
		if (this.wskaznikiProduktu == null) {
			this.wskaznikiProduktu = new WskaznikiTable();
			this.wskaznikiProduktu.setTableModel(new WskaznikiTableModel(WskaznikiTableModel.PRODUKT));
			// Same setup as the result table, with PRODUKT for both model and type.
			this.wskaznikiProduktu.setType(WskaznikiTableModel.PRODUKT);

		}
		return this.wskaznikiProduktu;
	}

	/**
	 * Expects a Projekt whose WskOsiagnieciaCelow already exists; values are written into that
	 * object, not a new one.
	 */
	public void toModel(FormVO model) {
		WskaznikiTableModel tableModel;

		Projekt projekt = (Projekt) model;
		WskOsiagnieciaCelow wskazniki = projekt.getWskOsiagnieciaCelow();
		tableModel = wskaznikiProduktu.getTableModel();
		wskazniki.setWskaznikiProduktu(tableModel.getValues());
		tableModel = wskaznikiRezultatu.getTableModel();
		wskazniki.setWskaznikiRezultatu(tableModel.getValues());
		// Line breaks are stored as br markup; toView reverses this so the text round-trips.
		wskazniki.setSposobMonitorowania(FormatUtils.replaceAllNewLineWithBr(this.sposobMonitorowaniaText.getText()));
		wskazniki.setEfektyNiemierzalneND(efektyCheckBox.isSelected());
		if (!efektyCheckBox.isSelected()) // gdy nie dotyczy nie ma strony
			wskazniki.setEfektyNiemierzalne(Validator.trimFewPages(this.numerStronyText.getText()));
	}

	/**
	 * Fills the widgets from a Projekt; expects getWskOsiagnieciaCelow to return an object, while
	 * getDzialanie may be null.
	 */
	public void toView(FormVO model) {
		WskaznikiTableModel tableModel;

		Projekt projekt = (Projekt) model;
		WskOsiagnieciaCelow wskazniki = projekt.getWskOsiagnieciaCelow();
		dzialanie = projekt.getDzialanie();
		if (dzialanie != null) {
			// Passes the action's indicator lists to each table before the saved values are loaded
			// into the table models.
			this.wskaznikiRezultatu.setWskazniki(dzialanie.getWskaznikiRezultatu());
			this.wskaznikiProduktu.setWskazniki(dzialanie.getWskaznikiProduktu());

		}

		this.sposobMonitorowaniaText.setText(FormatUtils.replaceBrWithNewLine(wskazniki.getSposobMonitorowania()));
		// Must come before the page text: if this changes the checkbox state, the listener clears
		// the field, and the next line then restores the saved page value.
		this.efektyCheckBox.setSelected(wskazniki.isEfektyNiemierzalneND());

		this.numerStronyText.setText(wskazniki.getEfektyNiemierzalne());

		tableModel = wskaznikiRezultatu.getTableModel();
		tableModel.setValues(wskazniki.getWskaznikiRezultatu());
		tableModel = wskaznikiProduktu.getTableModel();
		tableModel.setValues(wskazniki.getWskaznikiProduktu());

		// Marks the result table's layout as needing recalculation after its rows changed.
		wskaznikiRezultatu.invalidate();
	}

	/**
	 * Collects error messages from all checks in one Validator and returns them together.
	 */
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		WskaznikiTableModel tableModel;

		tableModel = wskaznikiProduktu.getTableModel();
		// Both indicator tables are mandatory, each reported under its caption text.
		validator.mandatory(tableModel.getValues(),
				Messages.getString("i.content.wskazniki-produktu"));
		tableModel = wskaznikiRezultatu.getTableModel();
		validator.mandatory(tableModel.getValues(),
				Messages.getString("i.content.wskazniki-rezultatu"));

		// The monitoring description is required and limited to the maximum length the counter
		// label was given.
		validator.mandatory(this.sposobMonitorowaniaText.getText(), this.monitoringLabel.getBaseText(),
				this.monitoringLabel.getMaxLength());
		// The page number is required only when effects apply; with the checkbox selected the
		// field is skipped.
		if (!efektyCheckBox.isSelected())
			validator.mandatory(this.numerStronyText.getText(), this.effectsLabel.getText());

		return validator.getErrors();
	}

	/**
	 * Left empty: all setup happens in the constructor, and loading data happens in toView.
	 */
	public void initForm() {

	}

}
