/*
 * Shows the project's attachment list in a five-column table under a title and moves that list
 * between the table model and a Projekt value object. The constructor's layout path, through
 * getJScrollPane and getZalaczniki, also creates the single ZalacznikiTableModel. toView loads the
 * Projekt's list into that model and toModel writes the model's values back, so the table is where
 * the list is edited in between.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.zalaczniki.BooleanCellRenderer;
import com.p76.rpo.gui.zalaczniki.ZalacznikiCellRenderer;
import com.p76.rpo.gui.zalaczniki.ZalacznikiTableModel;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Projekt;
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
 * Formularz z lista zalacznikow
 *
 */
public class Zalaczniki extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel = null;
	private JScrollPane jScrollPane = null;
	private JTable zalaczniki = null;
	private ZalacznikiTableModel zalacznikiTableModel = null;
	/**
	 * This is the default constructor
	 */
	public Zalaczniki() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0;
		// Only the scroll pane has vertical weight, so it takes all extra height and the title row
		// stays at its preferred height.
		gridBagConstraints1.weighty = 7.0;
		gridBagConstraints1.insets = new Insets(0, 5, 0, 5);
		gridBagConstraints1.gridx = 0;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		jLabel = new JLabel();
		jLabel.setText(Messages.getString("Zalaczniki.title"));
		jLabel.setFont(new Font("Dialog", Font.BOLD, 13));
		this.setLayout(new GridBagLayout());
		this.setSize(615, 251);
		this.setBackground(Globals.BG_COLOR);
		this.add(jLabel, gridBagConstraints);
		this.add(getJScrollPane(), gridBagConstraints1);
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setPreferredSize(new Dimension(615, 600));
			jScrollPane.setViewportView(getZalaczniki());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes zalaczniki	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getZalaczniki() {
		if (zalaczniki == null) {
			zalaczniki = new JTable();
			zalaczniki.setRowSelectionAllowed(false);
			// The model must be set before columns are read, because JTable builds its columns
			// from the model at this point. getColumn(4) below fails if the model supplies fewer
			// than five columns.
			zalaczniki.setModel(getZalacznikiTableModel());
			
			TableColumnModel columnModel = zalaczniki.getColumnModel();
			TableColumn col = columnModel.getColumn(0);
			// Column 0 is narrow and column 1 wide; preferred widths act as proportions when
			// JTable resizes columns to fit the viewport.
			col.setPreferredWidth(25);
			col.setCellRenderer(new ZalacznikiCellRenderer());
			
			col = columnModel.getColumn(1);
			col.setPreferredWidth(430);
			col.setCellRenderer(new ZalacznikiCellRenderer());
			
			col = columnModel.getColumn(2);
			// Columns 2, 3 and 4 each get their own BooleanCellRenderer instance.
			col.setCellRenderer(new BooleanCellRenderer());
			
			col = columnModel.getColumn(3);
			col.setCellRenderer(new BooleanCellRenderer());
			
			col = columnModel.getColumn(4);
			col.setCellRenderer(new BooleanCellRenderer());

		
		}
		return zalaczniki;
	}

	/**
	 * Get zalacznikiTableModel
	 * @return the zalacznikiTableModel
	 */
	public ZalacznikiTableModel getZalacznikiTableModel() {
		if(zalacznikiTableModel==null) {
			// Built with argument 0; ZalacznikiInne builds its optional-attachment model with 1.
			zalacznikiTableModel = new ZalacznikiTableModel(0);
				
		}
		return zalacznikiTableModel;
	}

	public void toModel(FormVO vo) {
		Projekt projekt = (Projekt) vo;
		// Reads the field directly, which is non-null because the constructor already called
		// getZalacznikiTableModel. The cast throws ClassCastException if vo is not a Projekt.
		projekt.setZalaczniki(zalacznikiTableModel.getValues());
	}

	public void toView(FormVO vo) {
		Projekt projekt = (Projekt) vo;	
		zalacznikiTableModel.setValues(projekt.getZalaczniki());
	}

	public ArrayList<String> validateForm() {	
		return null;
	}
	public void initForm() {
	}

}
