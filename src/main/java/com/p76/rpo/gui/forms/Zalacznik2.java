/*
 * Read-only declaration panel built from stacked labels: heading, place and date, applicant stamp,
 * main declaration text, closing text and two signature blocks. toView takes the project title,
 * applicant name and total gross cost from a Projekt through ProjektWrapper and rebuilds the
 * declaration text from them. toModel does nothing and validateForm returns null, so the panel
 * never changes or checks the project.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.ProjektWrapper;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Formularz oświadczenia z załącznika nr 2.
 * 
 * @uml.dependency supplier="com.p76.rpo.silesia.vo.Projekt"
 */
public class Zalacznik2 extends JPanel implements Form {

	private static final long serialVersionUID = 1L;

	private JLabel labelNaglowek = null;

	private JLabel labelTresc = null;

	private JLabel labelTresc2 = null;

	private JLabel labelMiejscowosc = null;

	private JLabel labelWnioskodawca = null;

	private JLabel numerZalacznikaLabel = null;

	private JLabel podpis2Label = null;

	/**
	 * Placeholder values from the message bundle, shown until toView replaces them with project
	 * data.
	 */
	String tytulProjektu = Messages.getString("Zalacznik2.tmp.tytul");
	
	String nazwaWnioskodawcy = Messages.getString("Zalacznik2.tmp.nazwa_wnioskodawcy");
	
	String wartoscProjektu = Messages.getString("Zalacznik2.tmp.wartosc_projektu");

	private JLabel podpis1Label = null;

	/**
	 * This is the default constructor
	 */
	public Zalacznik2() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {

		// Grid rows, all in column 0: 0 attachment number, 1 heading, 2 place and date, 3
		// applicant stamp, 4 declaration text, 5 closing text, 6 and 7 the two signature blocks.
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints21.insets = new Insets(8, 5, 0, 5);
		gridBagConstraints21.gridy = 7;
		podpis1Label = new JLabel();
		// The HTML paragraph's right alignment and the label's RIGHT alignment together keep both
		// lines against the right edge.
		podpis1Label.setText("<html><p align=right>"+Messages.getString("Zalacznik2.nazwisko_skarbnika")+"<br>"+Messages.getString("Zalacznik2.podpis1")+"</p></html>");
		podpis1Label.setHorizontalAlignment(SwingConstants.RIGHT);
		podpis1Label.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		gridBagConstraints20.gridx = 0;
		gridBagConstraints20.insets = new Insets(8, 5, 0, 5);
		gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints20.gridy = 6;
		podpis2Label = new JLabel();
		podpis2Label.setText("<html><p align=right>" + Messages.getString("Zalacznik2.podpis2")+"<br>"+Messages.getString("Zalacznik2.podpis3")+"</p></html>");		
		podpis2Label.setFont(new Font("Dialog", Font.ITALIC, 12));
		podpis2Label.setHorizontalAlignment(SwingConstants.RIGHT);
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.gridx = 0;
		gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints19.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints19.gridy = 0;
		numerZalacznikaLabel = new JLabel();
		numerZalacznikaLabel.setText(Messages.getString("Zalacznik2.nazwa1"));
		numerZalacznikaLabel.setHorizontalAlignment(SwingConstants.CENTER);
		numerZalacznikaLabel.setFont(new Font("Dialog", Font.BOLD, 13));
		GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		gridBagConstraints18.gridx = 0;
		gridBagConstraints18.anchor = GridBagConstraints.WEST;
		// The 20-pixel left inset indents the stamp caption relative to the other rows.
		gridBagConstraints18.insets = new Insets(5, 20, 5, 5);
		gridBagConstraints18.gridy = 3;
		labelWnioskodawca = new JLabel();
		labelWnioskodawca.setText(Messages.getString("Zalacznik2.pieczec"));
		labelWnioskodawca.setFont(new Font("Dialog", Font.ITALIC, 12));

		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.gridx = 0;
		gridBagConstraints16.anchor = GridBagConstraints.EAST;
		gridBagConstraints16.insets = new Insets(5, 0, 0, 5);
		gridBagConstraints16.gridy = 2;
		labelMiejscowosc = new JLabel();
		labelMiejscowosc.setText(Messages.getString("Zalacznik2.miejscowosc_data"));
		labelMiejscowosc.setFont(new Font("Dialog", Font.ITALIC, 12));

		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.gridx = 0;
		gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
		// The 30-pixel top inset separates the closing text from the declaration above it.
		gridBagConstraints15.insets = new Insets(30, 5, 0, 5);
		gridBagConstraints15.gridy = 5;
		labelTresc2 = new JLabel();
		labelTresc2.setText("<html>"+Messages.getString("Zalacznik2.tresc3")+"</html>");
		labelTresc2.setFont(new Font("Dialog", Font.ITALIC, 12));

		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.gridx = 0;
		gridBagConstraints14.weightx = 0.3;
		gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints14.insets = new Insets(30, 5, 5, 5);
		gridBagConstraints14.gridy = 4;
		labelTresc = new JLabel();
		// Fixed starting text; toView replaces it entirely with the text built by MessagesHelper.
		labelTresc
				.setText("<html>W zwi\u0105zku z ubieganiem si\u0119 o przyznanie dofinansowania ze \u015brodk\u00f3w Europejskiego Funduszu Rozwoju Regionalnego w ramach Regionalnego Programu Operacyjnego dla Wojew\ufffddztwa Dolno\ufffdl\ufffdskiego na lata 2007-2013, w imieniu Wnioskodawcy <br>(nazwa Wnioskodawcy)<br><br>Zobowi\ufffdzuj\ufffd si\ufffd do nale\ufffdytego  wykonania projektu pn. (nazwa Projektu), poprzez zapewnienie niezb\ufffddnych \ufffdrodk\ufffdw finansowych na realizacj\ufffd projektu o warto\ufffdci (warto\ufffd\ufffd projektu) (na wydatki kwalifikowalne i niekwalifikowalne) zgodnie z harmonogramem rzeczowo \ufffd finansowym zawartym w punkcie F \"Wniosku o dofinansowanie projektu w ramach Regionalnego Programu Operacyjnego dla Wojew\ufffddztwa Dolno\ufffdl\ufffdskiego na lata 2007-2013 wsp\ufffdfinansowanego ze \ufffdrodk\ufffdw Unii Europejskiej, Europejskiego Funduszu Rozwoju Regionalnego\". </html>");
		labelTresc.setFont(new Font("Dialog", Font.ITALIC, 12));
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.insets = new Insets(0, 5, 5, 5);
		gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints13.anchor = GridBagConstraints.NORTH;
		gridBagConstraints13.gridy = 1;
		labelNaglowek = new JLabel();
		labelNaglowek.setText("<html><center>"+Messages.getString("Zalacznik2.nazwa2")+"</center></html>");
		labelNaglowek.setHorizontalAlignment(SwingConstants.CENTER);
		labelNaglowek.setVerticalAlignment(SwingConstants.CENTER);
		labelNaglowek.setVerticalTextPosition(SwingConstants.CENTER);
		labelNaglowek.setFont(new Font("Dialog", Font.BOLD, 13));

		// Only an initial size; the GridBagLayout positions the labels.
		this.setSize(657, 668);
		this.setLayout(new GridBagLayout());
		this.setBackground(Globals.BG_COLOR);
		this.add(labelNaglowek, gridBagConstraints13);
		this.add(labelTresc, gridBagConstraints14);
		this.add(labelTresc2, gridBagConstraints15);
		this.add(labelMiejscowosc, gridBagConstraints16);
		this.add(labelWnioskodawca, gridBagConstraints18);
		this.add(numerZalacznikaLabel, gridBagConstraints19);
		this.add(podpis2Label, gridBagConstraints20);
		this.add(podpis1Label, gridBagConstraints21);

	}

	/**
	 * Nothing is written, because no label on this panel can be edited.
	 */
	public void toModel(FormVO model) {
		// to taki formularz, co w ogóle nie edytuje

	}

	/**
	 * Each call rebuilds the declaration from the given project, so switching projects refreshes
	 * the text.
	 */
	public void toView(FormVO model) {
		Projekt projekt = (Projekt) model;
		ProjektWrapper pw = new ProjektWrapper(projekt);
		this.tytulProjektu = projekt.getTytul();
		// Applicant details are joined with br so they break into separate lines inside the HTML
		// label.
		this.nazwaWnioskodawcy = pw.getWnioskodawca("<br>");
		Koszty koszty = pw.getKosztySuma();
		// If there is no cost total, the placeholder is shown.
		if (koszty != null) {
			// The gross amount of the cost total is formatted as currency for the declaration.
			this.wartoscProjektu = Formatters.formatCurrency(koszty.getKwotaBrutto());
		} else {
			// Resets to the placeholder so an earlier project's value is not carried over.
			this.wartoscProjektu = Messages.getString("Zalacznik2.tmp.wartosc_projektu");
		}
		
		// Only labelTresc is rebuilt; the other labels keep their fixed text.
		this.labelTresc.setText(MessagesHelper.getZalacznik2Tresc(this.nazwaWnioskodawcy, this.tytulProjektu, this.wartoscProjektu));

	}

	/**
	 * Returns null rather than an empty list, so callers must handle null to mean no errors.
	 */
	public ArrayList<String> validateForm() {
		// to taki formularz, co w ogóle nie edytuje

		return null;
	}

	public void initForm() {

	}

}
