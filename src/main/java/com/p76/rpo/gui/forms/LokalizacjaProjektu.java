/*
 * Edits the location section of a project description: a table of locations, a free-text field
 * with a character counter, and a two-column table of five area-type choices. toView copies
 * OpisProjektu values into these widgets and toModel copies them back. The text's line breaks are
 * converted to and from <br>, and the five area-type booleans are mapped by fixed position.
 * validateForm requires at least one location row and non-empty text, passing the counter's limit
 * to the validator. initForm empties the location rows and swaps in a fresh area-type model. The
 * constructor builds every widget, and later methods rely on that.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.dao.LokalizacjaModel;
import com.p76.rpo.dao.LokalizacjaTable;
import com.p76.rpo.gui.lokalizacja.TypObszaruTableModel;
import com.p76.rpo.gui.renderers.BaseCellRenderer;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.OpisProjektu;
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
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class LokalizacjaProjektu extends JPanel implements Form {

	private JLabel labelLokalizacjaProjektu = null;
	private JLabel labelLokalizacjaProjektu2 = null;
	private JCounteredLabel labelLokalizacjaProjektu3 = null;
	private JTextArea grupaDocelowaText = null;
	private JLabel labelTypObszaru = null;
	private LokalizacjaTable lokalizacjaTable = null;
	/**
	 * Field initializers run before the constructor body, so this model already exists when
	 * initialize() builds the table on it. toModel reads this field, so it must stay the same
	 * object the table shows; initForm keeps both in step.
	 */
	private TypObszaruTableModel typObszaruModel = new TypObszaruTableModel();
	private JScrollPane jScrollPane = null;
	private JTable typObszaru = null;
	private JScrollPane grupaDocelowaScroll = null;
	public LokalizacjaProjektu() {
		super();
		initialize();
	}

	private void initialize() {
		GridBagConstraints constraintsGrupaDocelowaScroll = new GridBagConstraints();
		constraintsGrupaDocelowaScroll.fill = GridBagConstraints.BOTH;
		constraintsGrupaDocelowaScroll.gridy = 10;
		constraintsGrupaDocelowaScroll.weightx = 1.0D;
		constraintsGrupaDocelowaScroll.weighty = 1.0D;
		constraintsGrupaDocelowaScroll.gridwidth = 4;
		constraintsGrupaDocelowaScroll.insets = new Insets(0, 3, 3, 3);
		constraintsGrupaDocelowaScroll.gridx = 0;
		GridBagConstraints constraintsJScrollPane = new GridBagConstraints();
		constraintsJScrollPane.fill = GridBagConstraints.BOTH;
		constraintsJScrollPane.gridy = 13;
		constraintsJScrollPane.weightx = 1.0D;
		constraintsJScrollPane.weighty = 1.0D;
		constraintsJScrollPane.gridwidth = 3;
		constraintsJScrollPane.insets = new Insets(0, 3, 3, 3);
		constraintsJScrollPane.gridx = 0;
		GridBagConstraints constraintsLokalizacjaTable = new GridBagConstraints();
		constraintsLokalizacjaTable.fill = GridBagConstraints.BOTH;
		constraintsLokalizacjaTable.gridy = 2;
		constraintsLokalizacjaTable.weightx = 1.0D;
		// The location table's weighty of 2 against 1 for the text area and the area-type table
		// splits extra height 2:1:1.
		constraintsLokalizacjaTable.weighty = 2.0D;
		constraintsLokalizacjaTable.gridwidth = 4;
		constraintsLokalizacjaTable.gridx = 0;
		GridBagConstraints constraintsTypObszaru = new GridBagConstraints();
		constraintsTypObszaru.gridx = 0;
		constraintsTypObszaru.anchor = GridBagConstraints.WEST;
		constraintsTypObszaru.gridwidth = 3;
		constraintsTypObszaru.insets = new Insets(10, 5, 3, 3);
		constraintsTypObszaru.ipadx = 0;
		constraintsTypObszaru.gridy = 12;
		labelTypObszaru = new JLabel();
		labelTypObszaru
				.setText("C.1.3. Typ obszaru wg lokalizacji inwestycji/projektu");
		GridBagConstraints constraintsLabelLokalizacjaProjektu3 = new GridBagConstraints();
		constraintsLabelLokalizacjaProjektu3.gridx = 0;
		constraintsLabelLokalizacjaProjektu3.gridwidth = 4;
		constraintsLabelLokalizacjaProjektu3.anchor = GridBagConstraints.WEST;
		constraintsLabelLokalizacjaProjektu3.fill = GridBagConstraints.NONE;
		constraintsLabelLokalizacjaProjektu3.insets = new Insets(10, 5, 3, 5);
		constraintsLabelLokalizacjaProjektu3.gridy = 8;
		labelLokalizacjaProjektu3 = new JCounteredLabel();
		labelLokalizacjaProjektu3.setText(Messages
				.getString("c.1.2.title"));
		// The counter watches the text area with a limit argument of 500. validateForm reads the
		// base text and the limit back from this label for its check.
		labelLokalizacjaProjektu3.setConteredComponent(getGrupaDocelowaText(), Messages
				.getString("c.1.2.title"), 500);
		GridBagConstraints constraintsLabelLokalizacjaProjektu2 = new GridBagConstraints();
		constraintsLabelLokalizacjaProjektu2.gridx = 0;
		constraintsLabelLokalizacjaProjektu2.gridwidth = 3;
		constraintsLabelLokalizacjaProjektu2.anchor = GridBagConstraints.WEST;
		constraintsLabelLokalizacjaProjektu2.insets = new Insets(5, 5, 0, 0);
		constraintsLabelLokalizacjaProjektu2.gridy = 1;
		labelLokalizacjaProjektu2 = new JLabel();
		labelLokalizacjaProjektu2.setText(Messages
				.getString("c.1.1.title"));
		GridBagConstraints constraintsLabelLokalizacjaProjektu = new GridBagConstraints();
		constraintsLabelLokalizacjaProjektu.gridx = 0;
		constraintsLabelLokalizacjaProjektu.gridwidth = 3;
		constraintsLabelLokalizacjaProjektu.anchor = GridBagConstraints.NORTHWEST;
		constraintsLabelLokalizacjaProjektu.insets = new Insets(10, 5, 0, 0);
		constraintsLabelLokalizacjaProjektu.gridy = 0;
		labelLokalizacjaProjektu = new JLabel();
		labelLokalizacjaProjektu.setText("C.1. Lokalizacja Projektu");
		labelLokalizacjaProjektu.setFont(new Font("Dialog", Font.BOLD, 14));
		this.setLayout(new GridBagLayout());
		this.setBackground(Globals.BG_COLOR);
		this.setSize(new Dimension(702, 545));
		// Rows from top: 0 heading, 1 C.1.1 label, 2 location table, 8 counted label, 10 text
		// area, 12 area-type label, 13 area-type table. Empty row indices in between take no
		// height in GridBagLayout.
		this.add(labelLokalizacjaProjektu, constraintsLabelLokalizacjaProjektu);
		this
				.add(labelLokalizacjaProjektu2,
						constraintsLabelLokalizacjaProjektu2);
		this
				.add(labelLokalizacjaProjektu3,
						constraintsLabelLokalizacjaProjektu3);
		this.add(labelTypObszaru, constraintsTypObszaru);
		this.add(getLokalizacjaTable(), constraintsLokalizacjaTable);
		this.add(getJScrollPane(), constraintsJScrollPane);
		this.add(getGrupaDocelowaScroll(), constraintsGrupaDocelowaScroll);
	}

	private JTextArea getGrupaDocelowaText() {
		if (grupaDocelowaText == null) {
			grupaDocelowaText = new JTextArea();
			// The text area shows three rows and wraps at word boundaries instead of scrolling
			// sideways.
			grupaDocelowaText.setRows(3);
			grupaDocelowaText.setWrapStyleWord(true);
			grupaDocelowaText.setLineWrap(true);
		}
		return grupaDocelowaText;
	}

	private LokalizacjaTable getLokalizacjaTable() {
		if (lokalizacjaTable == null) {
			lokalizacjaTable = new LokalizacjaTable();
			lokalizacjaTable.setTableModel(new LokalizacjaModel());
			lokalizacjaTable.setPreferredSize(new Dimension(605, 300));
		}
		return lokalizacjaTable;
	}

	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		// A location model with zero rows yields an error named C.1.1.
		validator.tableMandatory(lokalizacjaTable.getTableModel().getRowCount(),"C.1.1");
		// The same counted label supplies both the field name and the length limit for this check.
		validator.mandatory(grupaDocelowaText.getText(),labelLokalizacjaProjektu3.getBaseText(),labelLokalizacjaProjektu3.getMaxLength());
		return validator.getErrors();
	}

	public void toModel(FormVO vo) {
		Projekt projekt = (Projekt) vo;
		OpisProjektu opisProjektu = projekt.getOpisProjektu();
		LokalizacjaModel model = lokalizacjaTable.getTableModel();
		opisProjektu.setLokalizacjaInwestycji(model.getValues());
		// Newlines are stored as <br>. toView applies the reverse conversion, so the two
		// conversions must be changed together.
		String grupaDocelowa = FormatUtils.replaceAllNewLineWithBr(grupaDocelowaText.getText());
		opisProjektu.setGrupaDocelowa(grupaDocelowa);
		// Indexes 0 to 4 must match the order toView uses. The model's array needs at least five
		// entries, or this line throws ArrayIndexOutOfBoundsException.
		boolean[] typObszaruValues = typObszaruModel.getValues();
		opisProjektu.setMaleMiasta(typObszaruValues[0]);
		opisProjektu.setDuzeMiasta(typObszaruValues[1]);
		opisProjektu.setGory(typObszaruValues[2]);
		opisProjektu.setWsie(typObszaruValues[3]);
		opisProjektu.setNieDotyczy(typObszaruValues[4]);
	}

	public void toView(FormVO vo) {
		Projekt projekt = (Projekt) vo;
		OpisProjektu opisProjektu = projekt.getOpisProjektu();
		LokalizacjaModel model = lokalizacjaTable.getTableModel();
		model.setValues(opisProjektu.getLokalizacjaInwestycji());
		String grupaDocelowa = opisProjektu.getGrupaDocelowa();
		grupaDocelowaText.setText(FormatUtils.replaceBrWithNewLine(grupaDocelowa));
		// Order: 0 getMaleMiasta, 1 getDuzeMiasta, 2 getGory, 3 getWsie, 4 getNieDotyczy, the same
		// positions toModel reads.
		boolean[] typObszaruValues = new boolean[5];
		typObszaruValues[0] = opisProjektu.getMaleMiasta();
		typObszaruValues[1] = opisProjektu.getDuzeMiasta();
		typObszaruValues[2] = opisProjektu.getGory();
		typObszaruValues[3] = opisProjektu.getWsie();
		typObszaruValues[4] = opisProjektu.getNieDotyczy();
		typObszaruModel.setValues(typObszaruValues);
	}

	public void initForm() {		
		LokalizacjaModel model = lokalizacjaTable.getTableModel();
		// Setting an empty list clears all location rows.
		model.setValues(new ArrayList<>());
		// A new model replaces the old one instead of clearing it, and it is also set on the table
		// because toModel reads the field. The text area keeps its content here.
		typObszaruModel = new TypObszaruTableModel();
		typObszaru.setModel(typObszaruModel);
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The area-type table is built on the first call and placed in this scroll pane.
			jScrollPane.setViewportView(getTypObszaru());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes typObszaru	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getTypObszaru() {
		if (typObszaru == null) {
			typObszaru = new JTable();
			typObszaru.setModel(typObszaruModel);
			// Matching the viewport to the table's preferred size makes the scroll pane show every
			// area-type row without scrolling, for the rows the model has at this point.
			typObszaru.setPreferredScrollableViewportSize(typObszaru.getPreferredSize());
			// Row selection is turned off for the area-type table.
			typObszaru.setRowSelectionAllowed(false);
			TableColumnModel columnModel = typObszaru.getColumnModel();
			// The model must have at least two columns. The first is 505 wide and drawn by
			// BaseCellRenderer; the second is 100 wide.
			TableColumn column = columnModel.getColumn(0);
			column.setPreferredWidth(505);
			column.setCellRenderer(new BaseCellRenderer());
			column = columnModel.getColumn(1);
			column.setPreferredWidth(100);
		}
		return typObszaru;
	}

	/**
	 * This method initializes grupaDocelowaScroll	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getGrupaDocelowaScroll() {
		if (grupaDocelowaScroll == null) {
			grupaDocelowaScroll = new JScrollPane();
			// The text area is created here if needed; the counted label already holds the same
			// instance.
			grupaDocelowaScroll.setViewportView(getGrupaDocelowaText());
		}
		return grupaDocelowaScroll;
	}
}
