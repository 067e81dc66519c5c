/*
 * Shows two table components, CzynnikiRyzykaTable and KomplementarnoscTable, each under its own
 * heading, and moves their rows to and from the OpisProjektu of a Projekt. Each table has an
 * isNieDotyczy flag that is saved along with its rows. When the flag is set, toModel stores an
 * empty list, toView loads an empty list and validateForm skips that table. Otherwise the rows are
 * copied across and passed to the mandatory check.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.komplementarnosc.KomplementarnoscTable;
import com.p76.rpo.gui.ryzyko.CzynnikiRyzykaTable;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.CzynnikRyzyka;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Powiazanie;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class RyzykoKomplementarnosc extends JPanel  implements Form{

    private static final long serialVersionUID = 1L;
	private JLabel jLabel3 = null;
	private CzynnikiRyzykaTable czynnikiRyzykaTable = null;
	private JLabel jLabel4 = null;
	private KomplementarnoscTable komplementarnoscTable = null;
	boolean viewSetted = false;
	/**
	 * This is the default constructor
	 */
	public RyzykoKomplementarnosc() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Places jLabel4 in row 7, CzynnikiRyzykaTable in row 8, jLabel3 in row 9 and
		// KomplementarnoscTable in row 10, so each label sits directly above its table. The later
		// weighty assignment replaces the earlier one, giving both tables 2.0, so they share spare
		// height equally.
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 1;
		gridBagConstraints10.fill = GridBagConstraints.BOTH;
		gridBagConstraints10.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints10.weighty = 0.0;
		gridBagConstraints10.anchor = GridBagConstraints.NORTH;
		gridBagConstraints10.weighty = 2.0;
		gridBagConstraints10.gridy = 8;
		GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
		gridBagConstraints91.gridx = 1;
		gridBagConstraints91.anchor = GridBagConstraints.NORTH;
		gridBagConstraints91.insets = new Insets(10, 5, 0, 5);
		gridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints91.weightx = 1.0;
		gridBagConstraints91.gridy = 7;
		jLabel4 = new JLabel();
		jLabel4.setText(Messages.getString("c.2.7.title"));
		GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
		gridBagConstraints71.anchor = GridBagConstraints.WEST;
		gridBagConstraints71.gridwidth = 5;
		gridBagConstraints71.gridx = GridBagConstraints.RELATIVE;
		gridBagConstraints71.gridy = GridBagConstraints.RELATIVE;
		gridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
		GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
		gridBagConstraints61.gridx = 1;
		gridBagConstraints61.fill = GridBagConstraints.BOTH;
		gridBagConstraints61.gridwidth = 1;
		gridBagConstraints61.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints61.weighty = 0.0;
		gridBagConstraints61.anchor = GridBagConstraints.NORTH;
		gridBagConstraints61.weighty = 2.0;
		gridBagConstraints61.gridy = 10;
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 1;
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.gridwidth = 1;
		gridBagConstraints9.insets = new Insets(10, 5, 0, 5);
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridy = 9;
		jLabel3 = new JLabel();
		// The middle part of the heading is wrapped in b tags so it renders bold. The surrounding
		// html wrapper is what makes JLabel interpret those tags.
		jLabel3.setText("<html>"+Messages.getString("c.2.8.title1")+"<b>"+
				Messages.getString("c.2.8.title2")+"</b>"+Messages.getString("c.2.8.title3")+"</html>");
		this.setSize(967, 677);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(jLabel3, gridBagConstraints9);
		this.add(getCzynnikiRyzykaTable(), gridBagConstraints10);
		this.add(jLabel4, gridBagConstraints91);
		this.add(getKomplementarnoscTable(), gridBagConstraints61);
	}

	/**
	 * This method initializes czynnikiRyzykaTable	
	 * 	
	 * @return com.p76.rpo.gui.ryzyko.CzynnikiRyzykaTable	
	 */
	private CzynnikiRyzykaTable getCzynnikiRyzykaTable() {
		if (czynnikiRyzykaTable == null) {
			czynnikiRyzykaTable = new CzynnikiRyzykaTable();
			// The preferred size of 605x250 is what GridBagLayout starts from before handing out
			// the weighted extra space.
			czynnikiRyzykaTable.setPreferredSize(new Dimension(605,250));
			czynnikiRyzykaTable.setSize(new Dimension(605,250));
		}
		return czynnikiRyzykaTable;
	}

	/**
	 * This method initializes komplementarnoscTable	
	 * 	
	 * @return com.p76.rpo.gui.komplementarnosc.KomplementarnoscTable	
	 */
	private KomplementarnoscTable getKomplementarnoscTable() {
		if (komplementarnoscTable == null) {
			komplementarnoscTable = new KomplementarnoscTable();
			komplementarnoscTable.setPreferredSize(new Dimension(605,250));
			komplementarnoscTable.setSize(new Dimension(605,250));
		}
		return komplementarnoscTable;
	}

	
	public void toModel(FormVO vo) {
		Projekt projektVO = (Projekt)vo;
		OpisProjektu opisProjektu = projektVO.getOpisProjektu();
		// The flag is saved first. When it is set, an empty list replaces the stored rows, so rows
		// still present in the table are not saved with it.
		opisProjektu.setCzynnikiRyzykaND(czynnikiRyzykaTable.isNieDotyczy());
		if(!czynnikiRyzykaTable.isNieDotyczy()) {
			ArrayList<CzynnikRyzyka> czynnikiRyzyka = czynnikiRyzykaTable.getValues();
			opisProjektu.setCzynnikiRyzyka(czynnikiRyzyka);
		} else {
			opisProjektu.setCzynnikiRyzyka(new ArrayList<CzynnikRyzyka>());	
		}
		// Same rule for the second table: its flag is stored, and a flagged table stores an empty
		// list.
		opisProjektu.setKomplementarnoscND(komplementarnoscTable.isNieDotyczy());
		if(!komplementarnoscTable.isNieDotyczy()) {
			ArrayList<Powiazanie> komplementarnosc = komplementarnoscTable.getValues();
			opisProjektu.setKomplementarnosc(komplementarnosc);
		} else {
			opisProjektu.setKomplementarnosc(new ArrayList<Powiazanie>());
		}
	}

	
	public void toView(FormVO vo) {
		Projekt projektVO = (Projekt)vo;
		OpisProjektu opisProjektu = projektVO.getOpisProjektu();
		// The flag is pushed into the table and then read back from it, so the branch follows
		// whatever setNieDotyczy left in place. A flagged table is given an empty list instead of
		// the stored rows.
		czynnikiRyzykaTable.setNieDotyczy(opisProjektu.isCzynnikiRyzykaND());
		if(!czynnikiRyzykaTable.isNieDotyczy()) {
			ArrayList<CzynnikRyzyka> czynnikiRyzyka = opisProjektu.getCzynnikiRyzyka();
			czynnikiRyzykaTable.setValues(czynnikiRyzyka);
		} else {
			czynnikiRyzykaTable.setValues(new ArrayList<CzynnikRyzyka>());	
		}
		// Same order for the second table: set its flag, read it back, then load either the stored
		// rows or an empty list.
		komplementarnoscTable.setNieDotyczy(opisProjektu.isKomplementarnoscND());
		if(!komplementarnoscTable.isNieDotyczy()) {
			ArrayList<Powiazanie> komplementarnosc = opisProjektu.getKomplementarnosc();
			komplementarnoscTable.setValues(komplementarnosc);
		} else {
			komplementarnoscTable.setValues(new ArrayList<Powiazanie>());
		}
		
	}

	
	/**
	 * Each table is checked only when its flag is clear. Its rows are passed to the mandatory
	 * check together with the text of the label shown directly above it, as laid out in
	 * initialize.
	 */
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		if (!czynnikiRyzykaTable.isNieDotyczy()) {
			validator.mandatory(czynnikiRyzykaTable.getValues(), jLabel4.getText());
		}
		if (!komplementarnoscTable.isNieDotyczy()) {
			validator.mandatory(komplementarnoscTable.getValues(), jLabel3.getText());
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
