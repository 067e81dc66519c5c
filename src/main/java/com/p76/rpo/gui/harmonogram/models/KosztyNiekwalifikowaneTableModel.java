/*
 * Cost table for each task's non-qualified costs, reusing the base model's display and edit logic
 * through the overridden getKoszty. Whether the net column can be edited depends on the same
 * task's qualified VAT rate.
 */
package com.p76.rpo.gui.harmonogram.models;

import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Zadanie;

/**
 * Table model class for costs and expecpts - row number, category, netto,
 * "vat" string, vat, brutto, poprawnosc
 */
public class KosztyNiekwalifikowaneTableModel extends KosztyTableModel {

    private static final long serialVersionUID = 1L;

    public KosztyNiekwalifikowaneTableModel(ZadaniaWrapper wrapper) {
        super(wrapper);
    }

    @Override
    public Koszty getKoszty(int rowIndex) {
        Zadanie zadanie = wrapper.getZadanie(rowIndex);
		return zadanie.getKosztyNiekwalifikowane();
    }

    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
	@Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The rate is editable on every task row, but net only while the task's qualified rate is
        // not "nd". For example, a qualified rate of "nd" leaves only the rate cell editable. The
        // totals row is never editable.
        boolean editable = false;

        Zadanie zadanie = wrapper.getZadanie(rowIndex);
		Koszty kosztyKwalifikowane = zadanie.getKosztyKwalifikowane();
        
        if (rowIndex != getRowCount() - 1) {
            if (columnIndex == STAWKA_INDEX) {
                editable = true;
            }
			if (!"nd".equals(kosztyKwalifikowane.getStawkaVAT()) &&
					columnIndex == NETTO_INDEX) {
                editable = true;
            }
        }
        return editable;
    }
}
