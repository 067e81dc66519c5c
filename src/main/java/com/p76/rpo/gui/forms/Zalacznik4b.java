/*
 * Builds a fixed Swing panel for an attachment declaration: two bold headings, text fields for the
 * responsible authority, the project and its location, two checkboxes each beside a statement, a
 * free-text area for reasons, and a closing note about a map. The constructor runs initialize
 * once, and initialize places every component in a GridBagLayout. Labels and checkboxes sit in
 * columns 1 and 2, and the text fields stretch in column 3. The private getters create each input
 * on their first call and return the same instance afterwards, so all fields are non-null once
 * construction ends.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.silesia.Globals;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Zalacznik4b extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel organOdpowiedzialnyLabel = null;
	private JTextField organOdpowiedzalnyText = null;
	private JLabel projektLabel = null;
	private JTextField projektText = null;
	private JLabel jLabel2 = null;
	private JTextField lokalizacjaText = null;
	private JLabel jLabel3 = null;
	private JCheckBox checkBox1 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JCheckBox checkBox2 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Holds the reasons text; it sits inside jScrollPane, so the layout places the pane, not this
	 * area.
	 */
	private JTextArea powodyText = null;
	/**
	 * This is the default constructor
	 */
	public Zalacznik4b() {
		super();
		// Every child component exists only after this call, so later code can use the fields
		// without null checks.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Constraints for the reasons scroll pane: row 7, columns 2–3, fill BOTH. It is the only
		// component here with weighty, so all extra panel height goes to it.
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.fill = GridBagConstraints.BOTH;
		gridBagConstraints14.gridy = 7;
		gridBagConstraints14.weightx = 1.0;
		gridBagConstraints14.weighty = 1.0;
		gridBagConstraints14.gridwidth = 2;
		gridBagConstraints14.insets = new Insets(5, 0, 0, 5);
		gridBagConstraints14.gridx = 2;
		// Row 11 spans columns 1–3 for the closing map note. Row 8 has no component, so it takes
		// no height and the note follows the row-10 statement.
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.gridx = 1;
		gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.gridwidth = 3;
		gridBagConstraints12.insets = new Insets(3, 5, 0, 5);
		gridBagConstraints12.gridy = 11;
		// The <html> wrapper makes the label render its text through Swing's HTML support, so the
		// long sentence can break over several lines.
		jLabel7 = new JLabel();
		jLabel7.setText("<html>W załączniku znajduje się mapa w skali 1:100 000 (lub w skali najbardziej zbliżonej do wymienionej) ze wskazaniem lokalizacji projektu oraz przedmiotowego obszaru NATURA 2000, jeżeli taki istnieje.</html>");
		// Statement paired with the second checkbox: columns 2–3 of row 10, beside the box in
		// column 1 of the same row.
		GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
		gridBagConstraints111.gridx = 2;
		gridBagConstraints111.insets = new Insets(5, 0, 0, 5);
		gridBagConstraints111.gridwidth = 2;
		gridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints111.gridy = 10;
		jLabel6 = new JLabel();
		jLabel6.setText("<html>po przeprowadzeniu oceny, o której mowa w art. 6 ust. 3 dyrektywy 92/43/EWG, stwierdza się, że projekt nie wywrze istotnego oddziaływania na obszar Natura 2000</html>");
		// No fill is set here, so the checkbox keeps its natural size next to its statement.
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 1;
		gridBagConstraints10.insets = new Insets(3, 5, 0, 5);
		gridBagConstraints10.gridy = 10;
		// Row 9 spans all three columns with the lead-in sentence that the row-10 statement
		// continues.
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 1;
		gridBagConstraints9.gridwidth = 3;
		gridBagConstraints9.fill =  GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.insets = new Insets(3, 5, 0, 5);
		gridBagConstraints9.gridy = 9;
		jLabel5 = new JLabel();
		jLabel5.setText("W związku z tym, przeprowadzenie oceny, o której mowa w art. 6 ust. 3 dyrektywy");
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 2;
		gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.gridwidth = 2;
		gridBagConstraints8.insets = new Insets(5, 0, 0, 5);
		gridBagConstraints8.gridy = 6;
		jLabel4 = new JLabel();
		jLabel4.setText("<html>projekt nie powinien wywrzeć istotnego oddziaływania na obszar NATURA 2000 z następujących powodów:</html>");
		// First checkbox at column 1 of row 6, paired with jLabel4 in columns 2–3. The reasons
		// area sits directly below it in row 7, in the same two columns.
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 1;
		gridBagConstraints7.insets = new Insets(3, 5, 0, 5);
		gridBagConstraints7.gridy = 6;
		// Row 5 spans columns 1–3 with the short lead-in to the two checkbox statements.
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 1;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridwidth = 3;
		gridBagConstraints6.insets = new Insets(3, 5, 0, 5);
		gridBagConstraints6.gridy = 5;
		jLabel3 = new JLabel();
		jLabel3.setText("oświadcza, że:");
		// Text fields in rows 2–4 share one pattern: column 3, weightx 1.0, fill BOTH and a right
		// inset of 10. They absorb spare width, while the labels in columns 1–2 keep their
		// preferred width.
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.gridy = 4;
		gridBagConstraints5.weightx = 1.0;
		gridBagConstraints5.insets = new Insets(3, 0, 0, 10);
		gridBagConstraints5.gridx = 3;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.gridwidth = 2;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.insets = new Insets(3, 5, 0, 5);
		gridBagConstraints4.gridy = 4;
		jLabel2 = new JLabel();
		jLabel2.setText("który ma być zlokalizowany w");
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.gridy = 3;
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.insets = new Insets(3, 0, 0, 10);
		gridBagConstraints3.gridx = 3;
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.gridx = 1;
		gridBagConstraints21.gridwidth = 2;
		gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints21.insets = new Insets(3, 5, 0, 5);
		gridBagConstraints21.gridy = 3;
		projektLabel = new JLabel();
		projektLabel.setText("po zbadaniu wniosku dotyczącego projektu");
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.fill = GridBagConstraints.BOTH;
		gridBagConstraints11.gridy = 2;
		gridBagConstraints11.weightx = 1.0;
		gridBagConstraints11.insets = new Insets(3, 0, 0, 10);
		gridBagConstraints11.gridx = 3;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.gridwidth = 2;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.insets = new Insets(3, 5, 0, 5);
		gridBagConstraints2.gridy = 2;
		organOdpowiedzialnyLabel = new JLabel();
		organOdpowiedzialnyLabel.setText("Organ odpowiedzialny ");
		// Rows 0 and 1 hold the headings across columns 1–3. With no fill and the default CENTER
		// anchor, they are centred over the form.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridwidth = 3;
		gridBagConstraints1.gridy = 1;
		jLabel1 = new JLabel();
		jLabel1.setText("ZAŚWIADCZENIE ORGANU ODPOWIEDZIALNEGO ZA MONITORWANIE ");
		jLabel1.setFont(new Font("Dialog", Font.BOLD, 13));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridy = 0;
		jLabel = new JLabel();
		jLabel.setText("ZAŁĄCZNIK NR 4b DO WNIOSKU O DOFINANSOWANIE W RAMACH RPO");
		jLabel.setFont(new Font("Dialog", Font.BOLD, 13));
		// The checkbox getters apply the same Globals.BG_COLOR, so the boxes sit on the panel's
		// colour.
		this.setSize(593, 655);
		this.setBackground(Globals.BG_COLOR);
		// The layout has to be installed before the add calls. The JPanel default, FlowLayout,
		// would not record the GridBagConstraints passed with each component.
		this.setLayout(new GridBagLayout());
		// The order of add calls does not decide placement; each component's cell comes from its
		// own constraints object.
		this.add(jLabel, gridBagConstraints);
		this.add(jLabel1, gridBagConstraints1);
		this.add(organOdpowiedzialnyLabel, gridBagConstraints2);
		// The text fields, checkboxes and scroll pane are created by their getters here, on the
		// first call.
		this.add(getOrganOdpowiedzalnyText(), gridBagConstraints11);
		this.add(projektLabel, gridBagConstraints21);
		this.add(getProjektText(), gridBagConstraints3);
		this.add(jLabel2, gridBagConstraints4);
		this.add(getLokalizacjaText(), gridBagConstraints5);
		this.add(jLabel3, gridBagConstraints6);
		this.add(getCheckBox1(), gridBagConstraints7);
		this.add(jLabel4, gridBagConstraints8);
		this.add(jLabel5, gridBagConstraints9);
		this.add(getCheckBox2(), gridBagConstraints10);
		this.add(jLabel6, gridBagConstraints111);
		this.add(jLabel7, gridBagConstraints12);
		this.add(getJScrollPane(), gridBagConstraints14);
	}

	/**
	 * This method initializes organOdpowiedzalnyText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getOrganOdpowiedzalnyText() {
		// Lazy creation: the first call builds the field and later calls return the same instance.
		if (organOdpowiedzalnyText == null) {
			organOdpowiedzalnyText = new JTextField();
		}
		return organOdpowiedzalnyText;
	}

	/**
	 * This method initializes projektText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getProjektText() {
		if (projektText == null) {
			projektText = new JTextField();
		}
		return projektText;
	}

	/**
	 * This method initializes lokalizacjaText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getLokalizacjaText() {
		if (lokalizacjaText == null) {
			lokalizacjaText = new JTextField();
		}
		return lokalizacjaText;
	}

	/**
	 * This method initializes checkBox1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getCheckBox1() {
		if (checkBox1 == null) {
			checkBox1 = new JCheckBox();
			// Background set to the panel colour so the checkbox area blends in; getCheckBox2 does
			// the same.
			checkBox1.setBackground(Globals.BG_COLOR);
		}
		return checkBox1;
	}

	/**
	 * This method initializes checkBox2	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getCheckBox2() {
		if (checkBox2 == null) {
			checkBox2 = new JCheckBox();
			checkBox2.setBackground(Globals.BG_COLOR);
		}
		return checkBox2;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// Calls getPowodyText, so the text area is created as the pane's view during the first
			// getJScrollPane call.
			jScrollPane.setViewportView(getPowodyText());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes powodyText	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getPowodyText() {
		if (powodyText == null) {
			powodyText = new JTextArea();
			// Three rows set the area's preferred height. With line wrap and word wrap on, long
			// text breaks at word boundaries instead of widening the area, so the pane only needs
			// to scroll vertically.
			powodyText.setRows(3);
			powodyText.setWrapStyleWord(true);
			powodyText.setLineWrap(true);
		}
		return powodyText;
	}

	public void toModel(FormVO vo) {
	}

	public void toView(FormVO vo) {
	}

	public ArrayList<String> validateForm() {	
		return null;
	}

	public void initForm() {
	}

	
}
