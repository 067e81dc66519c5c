package com.p76.rpo.gui.harmonogram.models;

import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Zadanie;

/**
 * Table model class for costs and expecpts - row number, category, netto,
 * "vat" string, vat, brutto, poprawnosc
 */
public class KosztyKwalifikowaneTableModel extends KosztyTableModel {

    private static final long serialVersionUID = 1L;

    public KosztyKwalifikowaneTableModel(ZadaniaWrapper wrapper) {
        super(wrapper);
    }

    /**
     * Shows and edits the qualified costs instead of the total costs.
     */
    @Override
    public Koszty getKoszty(int rowIndex) {
        Zadanie zadanie = wrapper.getZadanie(rowIndex);
	    return zadanie.getKosztyKwalifikowane();
    }

    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
	@Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only netto and the rate can be edited, and never in the last row, which holds the
        // totals.
        if (((columnIndex == STAWKA_INDEX) || (columnIndex == NETTO_INDEX)) && (rowIndex != getRowCount() - 1)) {
            return true;
        }
        else {
            return false;
        }
    }
}
