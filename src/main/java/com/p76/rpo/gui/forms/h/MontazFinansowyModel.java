/*
 * Builds and coordinates the montaż finansowy tables. For each cost kind it creates one table
 * model per year plus a Suma model, wraps each model in a named JScrollPane, and records the
 * models in one of three lists. It registers itself as a listener on the per-year kwalifikowane
 * and niekwalifikowane models. When either kind changes, it recomputes that year's całkowite
 * amount and percent in the wrapper and refreshes every całkowite table. The lists fill only
 * inside the get...Tables methods, so the refresh and sum methods have nothing to act on until
 * getKosztyKwalifikowaneTables has run, and each further call adds more models.
 */
package com.p76.rpo.gui.forms.h;

import com.p76.rpo.gui.TableFormatter;
import com.p76.rpo.gui.forms.h.models.KosztyCalkowiteRok;
import com.p76.rpo.gui.forms.h.models.KosztyCalkowiteSuma;
import com.p76.rpo.gui.forms.h.models.KosztyCalkowiteTableModel;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class MontazFinansowyModel implements TableModelListener
{
	MontazFinansowyWrapper wrapper = null;
    
    /**
     * Holds both the per-year RokKwalifikowane models and the SumaTableModel added last.
     */
    ArrayList<KosztyKwalifikowaneTableModel> tableModels = new ArrayList<KosztyKwalifikowaneTableModel>();
    ArrayList<KosztyNiekwalifikowaneTableModel> niekwalifikowaneModels = new ArrayList<KosztyNiekwalifikowaneTableModel>();
    ArrayList<KosztyCalkowiteTableModel> calkowiteModels = new ArrayList<KosztyCalkowiteTableModel>();

    public MontazFinansowyModel(MontazFinansowyWrapper wrapper)
    {
		this.wrapper = wrapper;
    }
    
    /**
     * Refreshes all the kwalifikowane tables.
	 */
    public void kwalifikowaneTablesDataChanged()
    {
    	for(KosztyKwalifikowaneTableModel tableModel : tableModels)
    	{
    		tableModel.fireTableDataChanged();
    	}    	
    }
    
    /**
     * Recalculates the sums of every yearly kwalifikowane
     * table model from the wrapper's data structures.
     */
    public void sumujKwalifikowane()
    {
    	for(KosztyKwalifikowaneTableModel tableModel : tableModels)
    	{
    		// Only per-year models recalculate; the Suma model is just refreshed by
    		// kwalifikowaneTablesDataChanged.
    		if(tableModel instanceof RokKwalifikowane)
    		{
    			RokKwalifikowane rokTableModel = (RokKwalifikowane)tableModel;
    			rokTableModel.recalculate();
    		}
    	}
    }
    
    /**
     * Adds the given entry to budzet panstwa and refreshes
     * the kwalifikowane tables.
     */
    public void addToBudzetPanstwa(String nazwa)
    {
    	wrapper.addToBudzetPanstwa(nazwa);
    	// Adding a row changes the row count of every kwalifikowane table, so all of them must be
    	// refreshed.
    	kwalifikowaneTablesDataChanged();
    }
    
    /**
     * Adds the given entry to inne and refreshes
     * the kwalifikowane tables.
     */
    public void addToInne(String nazwa)
    {
    	wrapper.addToInne(nazwa);
    	kwalifikowaneTablesDataChanged();
    }

    /**
     * Removes a kwalifikowane row, recalculating the sums when
     * the removal succeeded, and refreshes the tables.
     */
    public void remove(int rowIndex)
    {
    	boolean result = wrapper.removeKwalifikowane(rowIndex);
    	// The sums are rebuilt only when the wrapper reports a removal, but the tables are
    	// refreshed either way.
    	if(result)
    	{
    		sumujKwalifikowane();
    	}
    	kwalifikowaneTablesDataChanged();
    }

	public ArrayList<JScrollPane> getKosztyCalkowiteTables() 
	{
        ArrayList<JScrollPane> tables = new ArrayList<JScrollPane>();
        
        // The range is inclusive, so a span of three years gives three year panes plus the Suma
        // pane.
        for (long rok= wrapper.getRokPoczatek(); rok<= wrapper.getRokKoniec(); rok++)
		{
			// Całkowite models are not listened to; they are refreshed only from tableChanged.
			KosztyCalkowiteTableModel tableModel = new KosztyCalkowiteRok(wrapper, (int)rok);
			calkowiteModels.add(tableModel);
			
            JScrollPane table = createTable(tableModel, new Long(rok).toString());
            tables.add(table);
		}

        KosztyCalkowiteTableModel tableModel = new KosztyCalkowiteSuma(wrapper);
        calkowiteModels.add(tableModel);
        JScrollPane table = createTable(tableModel, "Suma");
		tables.add(table);

		return tables;
	}
    
	public ArrayList<JScrollPane> getKosztyNiekwalifikowaneTables() 
	{
        ArrayList<JScrollPane> tables = new ArrayList<JScrollPane>();
        
        for (long rok= wrapper.getRokPoczatek(); rok<= wrapper.getRokKoniec(); rok++)
		{
			KosztyNiekwalifikowaneRok tableModel = new KosztyNiekwalifikowaneRok(wrapper, (int)rok);
			tableModel.addTableModelListener(this);
			niekwalifikowaneModels.add(tableModel);
			
            JScrollPane table = createTable(tableModel, new Long(rok).toString());
            tables.add(table);
		}

        // The Suma model is read-only and gets no listener, so it never triggers tableChanged.
        KosztyNiekwalifikowaneSuma tableModel = new KosztyNiekwalifikowaneSuma(wrapper);
		niekwalifikowaneModels.add(tableModel);
        JScrollPane table = createTable(tableModel, "Suma");
		tables.add(table);

		return tables;
	}
	
	public ArrayList<JScrollPane> getKosztyKwalifikowaneTables() 
	{
        ArrayList<JScrollPane> tables = new ArrayList<JScrollPane>();
		// Starts at getRokPierwszyWydatek rather than getRokPoczatek, so this list can hold a
		// different number of years than the other two.
		for (long rok = wrapper.getRokPierwszyWydatek(); rok <= wrapper.getRokKoniec(); rok++)
		{
			RokKwalifikowane tableModel = new RokKwalifikowane(wrapper, (int)rok);
			tableModel.addTableModelListener(this);
			tableModels.add(tableModel);
			
            JScrollPane table = createTable(tableModel, new Long(rok).toString());
            tables.add(table);
		}
		
		SumaTableModel tableModel = new SumaTableModel(wrapper);
		// No JTable is attached yet at this point, so the event reaches no view listeners.
		tableModel.fireTableDataChanged();
		tableModels.add(tableModel);
        JScrollPane table = createTable(tableModel, "Suma");
		tables.add(table);
		
		return tables;
	}
	private JScrollPane createTable(TableModel tableModel, String name)
	{
		JTable table = new JTable(tableModel);
        TableFormatter.montazFinansowy(table);
        JScrollPane jScrollPane = new JScrollPane(table);
        jScrollPane.setName(name);
        // Sizing the viewport to the table's preferred size lets the pane show every row without
        // extra blank space.
        table.setPreferredScrollableViewportSize(table.getPreferredSize());
		return jScrollPane;
	}
	public void tableChanged(TableModelEvent e) 
	{
		// Stays -1 for sources that are not per-year models, so their events change nothing.
		int amountIndex =-1;
		if(e.getSource() instanceof KosztyNiekwalifikowaneRok)
		{
			KosztyNiekwalifikowaneRok niekwalifikowaneModel = (KosztyNiekwalifikowaneRok)e.getSource();
			amountIndex = niekwalifikowaneModel.getAmountIndex();
		}
		if(e.getSource() instanceof RokKwalifikowane)
		{
			RokKwalifikowane kwalifikowaneModel = (RokKwalifikowane)e.getSource();
			amountIndex = kwalifikowaneModel.getAmountIndex();
		}
		if(amountIndex >=0)
		{
			// The całkowite amount is the kwalifikowane sum plus the niekwalifikowane amount for
			// that year; for example, 800 + 200 is stored as 1000, and its percent is then derived
			// from 1000.
			BigDecimal sum = wrapper.sumOfKwalifikowane(amountIndex);
			sum = sum.add(wrapper.getNiekwalifikowaneAmount(amountIndex));
			BigDecimal percent = wrapper.getCalkowitePercent(sum);
			wrapper.setCalkowiteAmount(amountIndex, sum);
			wrapper.setCalkowitePercent(amountIndex, percent);
			
			for(KosztyCalkowiteTableModel tableModel : calkowiteModels)
			{
				// Every całkowite table is refreshed, not only the one for the changed year.
				tableModel.fireTableDataChanged();
			}
		}
	}
	public ArrayList<KosztyKwalifikowaneTableModel> getTableModels()
	{
		return tableModels;
	}
	/**
	 * After replacing the list, the refresh and sum methods work on the new list, while models
	 * created earlier keep this object as their listener.
	 */
	public void setTableModels(ArrayList<KosztyKwalifikowaneTableModel> tableModels) {
		this.tableModels = tableModels;
	}
}
