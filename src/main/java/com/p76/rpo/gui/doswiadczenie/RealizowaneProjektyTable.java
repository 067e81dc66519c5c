/*
 * A panel that edits a list of RealizowanyProjekt values through a table backed by
 * ProjektyTableModel, with add, edit and remove buttons and a "not applicable" checkbox. Add and
 * edit each open a modal RealizowanyProjektDialog and read its getModel() once it closes, then
 * write the result into the shared table model. Ticking the checkbox calls setEnabled(false),
 * which disables the controls and empties the model. The table and buttons are built lazily inside
 * initialize(), so the listeners and setEnabled can rely on them existing.
 */
package com.p76.rpo.gui.doswiadczenie;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.gui.renderers.CurrencyCellRenderer;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.RealizowanyProjekt;
import com.p76.swing.base.TextAreaRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RealizowaneProjektyTable extends JPanel  {

	private static final long serialVersionUID = 1L;

	private JButton	btnDodaj = null;
	private JButton	btnEdytuj = null;
	private JButton btnUsun = null;
	private JLabel jLabel = null;
	/**
	 * Single backing store shared by the table, the three buttons and the
	 * getValues/setValues/setMaxNoOfValues delegates; every change goes through it.
	 */
	private ProjektyTableModel model = new ProjektyTableModel();
	private JCheckBox nieDotyczyCheckBox = null;
	private JTable table = null;
	private JScrollPane scroll = null;
	
	public RealizowaneProjektyTable()
    {
        initialize();
    }

	/**
	 * Runs the full initialize() first via this(), so the checkbox and label exist before they are
	 * hidden; when mandatory, the user has no way to tick "not applicable".
	 */
	public RealizowaneProjektyTable(boolean mandatory) {
		this();
		nieDotyczyCheckBox.setVisible(!mandatory);
		jLabel.setVisible(!mandatory);
	}

	/**
     * This method initializes this
     */
    private void initialize() {
    	// Row 0 holds the checkbox, label and buttons at their preferred sizes, while
    	// gridBagConstraints12 puts the scroll pane in row 1 across five columns with weights 1.0,
    	// so it takes all extra space when the panel is resized.
    	GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
    	gridBagConstraints12.fill = GridBagConstraints.BOTH;
    	gridBagConstraints12.gridy = 1;
    	gridBagConstraints12.weightx = 1.0;
    	gridBagConstraints12.weighty = 1.0;
    	gridBagConstraints12.gridwidth = 5;
    	gridBagConstraints12.gridx = 0;
    	GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
    	gridBagConstraints13.gridx = 0;
    	gridBagConstraints13.gridy = 0;
    	GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
    	gridBagConstraints14.fill = GridBagConstraints.BOTH;
    	gridBagConstraints14.gridy = 1;
    	gridBagConstraints14.weightx = 1.0;
    	gridBagConstraints14.weighty = 1.0;
    	gridBagConstraints14.gridwidth = 4;
    	gridBagConstraints14.gridx = 0;
    	GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
    	gridBagConstraints10.gridx = 0;
    	gridBagConstraints10.gridy = 0;
    	GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
    	gridBagConstraints9.insets = new Insets(5, 3, 5, 5);
    	gridBagConstraints9.gridy = 0;
    	gridBagConstraints9.anchor = GridBagConstraints.WEST;
    	gridBagConstraints9.gridx = 4;
    	GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
    	gridBagConstraints8.insets = new Insets(5, 3, 5, 2);
    	gridBagConstraints8.gridy = 0;
    	gridBagConstraints8.anchor = GridBagConstraints.WEST;
    	gridBagConstraints8.gridx = 3;
    	GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
    	gridBagConstraints7.insets = new Insets(5, 12, 5, 2);
    	gridBagConstraints7.gridy = 0;
    	gridBagConstraints7.anchor = GridBagConstraints.WEST;
    	gridBagConstraints7.gridx = 2;
    	GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    	gridBagConstraints6.insets = new Insets(10, 3, 10, 2);
    	gridBagConstraints6.gridy = 0;
    	gridBagConstraints6.anchor = GridBagConstraints.WEST;
    	gridBagConstraints6.gridx = 1;
    	GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
    	gridBagConstraints5.insets = new Insets(7, 5, 8, 2);
    	gridBagConstraints5.gridy = 0;
    	gridBagConstraints5.anchor = GridBagConstraints.WEST;
    	gridBagConstraints5.gridx = 0;
    	
    	jLabel = new JLabel();
    	jLabel.setText("NieDotyczy");
    	this.setLayout(new GridBagLayout());
    	this.setBackground(Globals.BG_COLOR);
    	this.setSize(605, 250);
    	
    	// getScroll() builds the table here, so btnDodaj, btnEdytuj, btnUsun and table are all
    	// non-null before any listener or setEnabled call can reach them.
    	this.add(getNieDotyczyCheckBox(), gridBagConstraints5);
    	this.add(jLabel, gridBagConstraints6);
    	this.add(getBtnDodaj(), gridBagConstraints7);
    	this.add(getBtnEdytuj(), gridBagConstraints8);
    	this.add(getBtnUsun(), gridBagConstraints9);
    	this.add(getScroll(), gridBagConstraints12);
    	this.add(getNieDotyczyCheckBox(), gridBagConstraints13);
		
	}
	/**
     * This method initializes btnDodaj
     *
     * @return javax.swing.JButton
     */
    private JButton getBtnDodaj() {
        if (btnDodaj == null)
        {
            btnDodaj = new JButton();
            btnDodaj.setText("Dodaj");
            btnDodaj.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {

                	// The add is refused only when the row count equals the limit exactly; for
                	// example, with a limit of 3 and 3 rows the message shows the limit and no
                	// dialog opens.
                	if(model.size() == model.getMaxSize()) {
                		JOptionPane.showMessageDialog(null, Messages.getString("table.max_size.error") + model.getMaxSize() + " projekty");
                		return;
                	}
                	
                	// setVisible(true) on a modal dialog blocks until it is hidden, so getModel()
                	// below reads the finished result.
                	RealizowanyProjektDialog dialog = new RealizowanyProjektDialog();
            		dialog.setVisible(true);
            		RealizowanyProjekt value = dialog.getModel();
            		// A new dialog's model stays null when the user cancels, so nothing is added
            		// in that case.
            		if(value != null){
            			model.add(value);
            		}
                }
            });
        }
        return btnDodaj;
    }
    /**
     * This method initializes btnEdytuj
     *
     * @return javax.swing.JButton
     */
    private JButton getBtnEdytuj() {
        if (btnEdytuj == null)
        {
            btnEdytuj = new JButton();
            btnEdytuj.setText("Edytuj");
            btnEdytuj.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
            		// getSelectedRow() is -1 with no selection, and the null check below is what
            		// stops the edit when getValue yields nothing for that row.
            		int selectedRow = table.getSelectedRow();
            		RealizowanyProjekt value = model.getValue(selectedRow);

            		if(value == null){return;}
            		
            		// The dialog holds the same object that the table model holds. On OK, toModel
            		// overwrites its fields in place; on cancel it is returned unchanged, so set()
            		// below stores either the edited or the untouched row.
            		RealizowanyProjektDialog dialog = new RealizowanyProjektDialog(value);
            		dialog.setVisible(true);
            		value = dialog.getModel();
            		model.set(value, selectedRow);
                }

            });
        }
        return btnEdytuj;
    }

    /**
     * This method initializes btnUsun
     *
     * @return javax.swing.JButton
     */
    public JButton getBtnUsun() {
        if (btnUsun == null)
        {
            btnUsun = new JButton();
            btnUsun.setText(Messages.getString("button.usun"));
            btnUsun.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                	int selectedRow = table.getSelectedRow();
                	// Checking the bounds keeps the -1 of "no selection", or a stale index, from
                	// reaching remove().
                	if( selectedRow >= 0 && selectedRow < model.size() ) {
                		model.remove(selectedRow);
                	}
                	
                }
            });
        }
        return btnUsun;
    }

    public JCheckBox getNieDotyczyCheckBox() {
        if (nieDotyczyCheckBox == null)
        {
        	nieDotyczyCheckBox = new JCheckBox();
        	nieDotyczyCheckBox.setBackground(Globals.BG_COLOR);
        	// Fires only on a real change of state, including one made programmatically through
        	// setNieDotyczy.
        	nieDotyczyCheckBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e)
                {
                    RealizowaneProjektyTable.this.setEnabled(
                    			!nieDotyczyCheckBox.isSelected());
                }

            });
        }
        return nieDotyczyCheckBox;
    }
    
    /**
     * Overrides the panel's enabled state to switch the three buttons and the table. Disabling
     * also clears every row, so ticking "not applicable" discards the entered projects, and
     * unticking does not bring them back.
     */
    @Override
    public void setEnabled(boolean enabled) {
    	btnDodaj.setEnabled(enabled);
    	btnEdytuj.setEnabled(enabled);
    	btnUsun.setEnabled(enabled);
    	table.setEnabled(enabled);
    	if(!enabled) {
    		model.removeAll();
    	}
    }

	/**
     * This method initializes table
     *
     * @return javax.swing.JTable
     */
    public JTable getTable() {
        if (table == null) {
        	
        	table = new JTable();
        	table.setModel(model);
        	table.setShowGrid(true);
        	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        	// The viewport takes the table's preferred size at construction, before any rows are
        	// loaded.
        	table.setPreferredScrollableViewportSize(table.getPreferredSize());
        	// A fixed 60-pixel header height gives multi-word column titles room.
        	table.getTableHeader().setPreferredSize(new Dimension(150,60));
        	table.setDefaultRenderer(String.class, new TextAreaRenderer());
        	
        	// Assumes the model exposes at least four columns; columns 0 and 1 are widened to 200
        	// and use the multi-line TextAreaRenderer.
        	TableColumnModel columnModel = table.getColumnModel();
        	TableColumn col = columnModel.getColumn(0);
            col.setPreferredWidth(200);
            col.setCellRenderer(new TextAreaRenderer());
            col = columnModel.getColumn(1);
            col.setPreferredWidth(200);
            col.setCellRenderer(new TextAreaRenderer());
            col = columnModel.getColumn(2);
            // Column 2 is drawn with the currency renderer, matching the amount edited in the
            // dialog's formatted field.
            col.setCellRenderer(new CurrencyCellRenderer());
            col = columnModel.getColumn(3);
            col.setCellRenderer(new TextAreaRenderer());
            
        }
        return table;
    }

    /**
     * Uses the same selected-row lookup as the edit button, so the result with no selection
     * depends on how getValue treats -1.
     */
    public RealizowanyProjekt getSelectedValue(){
    	int selectedRow = table.getSelectedRow();
    	RealizowanyProjekt selectedValue = model.getValue(selectedRow);
    	return selectedValue;
    }
    
    public int getSelectedRow(){
    	int selectedRow = table.getSelectedRow();
    	return selectedRow;
    }
    
	public boolean isNieDotyczy() {
		return nieDotyczyCheckBox.isSelected();
	}
	
	/**
	 * Selecting the box when it is cleared fires the item listener, which empties the model, so
	 * values set before this call with true are lost.
	 */
	public void setNieDotyczy(boolean nieDotyczy) {
		nieDotyczyCheckBox.setSelected(nieDotyczy);
	}

	/**
	 * Creates the table through getTable() on first use, so the scroll pane and the table are
	 * built together.
	 */
	public JScrollPane getScroll() {
		if (scroll == null) {
			scroll = new JScrollPane();
			scroll.setViewportView(getTable());
		}
		return scroll;
	}

	public ArrayList<RealizowanyProjekt> getValues(){
		return model.getValues();
	}
	/**
	 * Replaces the model's contents wholesale and does not look at the checkbox state.
	 */
	public void setValues(ArrayList<RealizowanyProjekt> values) {
		model.setValues(values);
	}

	/**
	 * The add button compares the row count against this limit before opening the dialog.
	 */
	public void setMaxNoOfValues(int size) {
		model.setMaxSize(size);		
	}
}
