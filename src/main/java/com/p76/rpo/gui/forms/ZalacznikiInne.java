/*
 * Edits two groups of project attachments: an optional list in a five-column JTable backed by a
 * ZalacznikiTableModel, and an InneZalacznikiTable component with its own not-applicable flag.
 * initialize stacks them vertically as heading, optional table, heading, other table, and the
 * getters create each part on first use. toView fills both from a Projekt and toModel writes them
 * back. validateForm demands the other attachments only while the not-applicable flag is off.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.oswiadczenia.InneZalacznikiTable;
import com.p76.rpo.gui.zalaczniki.BooleanCellRenderer;
import com.p76.rpo.gui.zalaczniki.ZalacznikiCellRenderer;
import com.p76.rpo.gui.zalaczniki.ZalacznikiTableModel;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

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
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Formularz do wprowadzenia zalacznikow fakultatywnych oraz innych
 *
 */
public class ZalacznikiInne extends JPanel implements Form{

	private static final long serialVersionUID = 1L;
	private InneZalacznikiTable inneZalacznikiTable = null;
	private JScrollPane jScrollPane2 = null;
	private JTable zalacznikiFakultatywne = null;
	private ZalacznikiTableModel fakultatywneTableModel = null;
	private JLabel fakultatywneLabel = null;
	private JLabel jLabel1 = null;
	/**
	 * This is the default constructor
	 */
	public ZalacznikiInne() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Vertical order comes from gridy: optional heading in row 0, its table in row 2, the
		// other heading in row 3 and the other table in row 4. Row 1 is empty and collapses.
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints21.gridy = 3;
		jLabel1 = new JLabel();
		jLabel1.setFont(new Font("Dialog", Font.BOLD, 13));
		jLabel1.setText(Messages.getString("zalaczniki.inne.title"));
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.insets = new Insets(5, 5, 0, 5);
		gridBagConstraints11.gridy = 0;
		fakultatywneLabel = new JLabel();
		fakultatywneLabel.setText(Messages.getString("zalaczniki.fakultatywne.title"));
		// The optional table and the other table both use weightx and weighty 1.0, so they split
		// spare space equally.
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.gridy = 2;
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.weighty = 1.0;
		gridBagConstraints3.gridx = 0;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.gridy = -1;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.weighty = 1.0;
		gridBagConstraints2.gridx = -1;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.gridx = 0;
		
		this.setSize(615, 605);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		// These getter calls create both tables. getJScrollPane2 also creates
		// fakultatywneTableModel through getZalacznikiFakultatywne, which toModel and toView later
		// read directly.
		this.add(getInneTable(), gridBagConstraints1);
		this.add(getJScrollPane2(), gridBagConstraints3);
		this.add(fakultatywneLabel, gridBagConstraints11);
		this.add(jLabel1, gridBagConstraints21);
	}

	/**
	 * This method initializes inneZalacznikiTable	
	 * 	
	 * @return InneZalacznikiTable	
	 */
	private InneZalacznikiTable getInneTable() {
		if (inneZalacznikiTable == null) {
			inneZalacznikiTable = new InneZalacznikiTable(false);
		}
		return inneZalacznikiTable;
	}

	public void toModel(FormVO vo) {
		Projekt projekt = (Projekt) vo;
		// fakultatywne
		projekt.setZalacznikiFakultatywne(fakultatywneTableModel.getValues());
		// inne
		projekt.setInneZalacznikiND(inneZalacznikiTable.isNieDotyczy());
		// The list is copied only when the flag is off. When it is on, the list the Projekt
		// already held stays unchanged.
		if (!inneZalacznikiTable.isNieDotyczy()) {
			projekt.setInneZalaczniki(inneZalacznikiTable.getValues());
		}

	}

	public void toView(FormVO vo) {
		Projekt projekt = (Projekt) vo;
		
		// The flag is applied first and then read back from the table, so the list is loaded only
		// when the table reports the section applies. The optional list below loads in either
		// case.
		inneZalacznikiTable.setNieDotyczy(projekt.isInneZalacznikiND());
		if (!inneZalacznikiTable.isNieDotyczy()) {
			inneZalacznikiTable.setValues(projekt.getInneZalaczniki());
		}
		fakultatywneTableModel.setValues(projekt.getZalacznikiFakultatywne());
		
		
	}

	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		
		// A section marked not applicable skips the mandatory check and adds no error. The
		// heading's displayed text is passed as the check's second argument.
		if(!inneZalacznikiTable.isNieDotyczy()) {
			validator.mandatory(inneZalacznikiTable.getValues(), jLabel1.getText());			
		}
		
		return validator.getErrors();
	}

	/**
	 * This method initializes zalacznikiFakultatywne	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getZalacznikiFakultatywne() {
		if (zalacznikiFakultatywne == null) {
			zalacznikiFakultatywne = new JTable();
			zalacznikiFakultatywne.setRowSelectionAllowed(false);
			// The model is set before the columns are read, so the five getColumn calls below need
			// it to supply at least five columns.
			zalacznikiFakultatywne.setModel(getFakultatywneTableModel());
			
			TableColumnModel columnModel = zalacznikiFakultatywne.getColumnModel();
			TableColumn col = columnModel.getColumn(0);
			col.setPreferredWidth(25);
			col.setCellRenderer(new ZalacznikiCellRenderer());
			
			col = columnModel.getColumn(1);
			col.setPreferredWidth(430);
			// Same widths and renderers as the main attachment table in Zalaczniki: narrow column
			// 0, wide column 1, and boolean renderers on columns 2–4.
			col.setCellRenderer(new ZalacznikiCellRenderer());
			
			col = columnModel.getColumn(2);
			col.setCellRenderer(new BooleanCellRenderer());
			
			col = columnModel.getColumn(3);
			col.setCellRenderer(new BooleanCellRenderer());
			
			col = columnModel.getColumn(4);
			col.setCellRenderer(new BooleanCellRenderer());
		}
		return zalacznikiFakultatywne;
	}

	/**
	 * This method initializes jScrollPane2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane2() {
		if (jScrollPane2 == null) {
			jScrollPane2 = new JScrollPane();
			// The 200-pixel preferred height sets the optional table's starting size; with weighty
			// 1.0 its cell can still grow with the panel.
			jScrollPane2.setPreferredSize(new Dimension(615, 200));
			jScrollPane2.setViewportView(getZalacznikiFakultatywne());
		}
		return jScrollPane2;
	}

	/**
	 * Model danych fakultatywnych
	 * @return the fakultatywneTableModel
	 */
	public ZalacznikiTableModel getFakultatywneTableModel() {
		if(fakultatywneTableModel==null) {
			// Built with argument 1, unlike the 0 that Zalaczniki passes for the main attachment
			// list.
			fakultatywneTableModel = new ZalacznikiTableModel(1);
		}
		return fakultatywneTableModel;
	}

	public void initForm() {
	}


}
