/*
 * Read-only cost table showing each task's summed costs, which it gets from the base getKoszty,
 * plus a totals row. It overrides getValueAt only so that the rate column shows a fixed "%"
 * instead of a stored rate, and it makes every cell read-only.
 */
package com.p76.rpo.gui.harmonogram.models;

import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Zadanie;

/**
 * Table model class for costs and expecpts - row number, category, netto,
 * "%" string, vat, brutto, poprawnosc
 */
public class KosztyCalkowiteTableModel extends KosztyTableModel {

    private static final long serialVersionUID = 1L;

    public KosztyCalkowiteTableModel(ZadaniaWrapper wrapper) {
        super(wrapper);
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        Zadanie zadanie = wrapper.getZadanie(rowIndex);
        Koszty koszty = getKoszty(rowIndex);

        switch (columnIndex) {
            case LP_INDEX:
                return new	Integer(rowIndex + 1);

            case NAZWA_INDEX:
                return zadanie.getNazwa();

            case NETTO_INDEX:
                return koszty.getKwotaNetto();

            case STAWKA_INDEX:
                // A constant string, so getColumnClass reports String for this column.
                return "%";

            case VAT_INDEX:
                return koszty.getKwotaVAT();

            case BRUTTO_INDEX:
                return koszty.getKwotaBrutto();

            case POPRAWNOSC_INDEX	:
                // The totals row has no entry in the correctness list, so it shows an empty cell.
                if (rowIndex == getRowCount() - 1) {
                    return null;
                }
                return (wrapper.getPoprawnosc().get(rowIndex));
        }
        return null;
    }

    /**
     * Every cell is read-only, so a JTable never starts an edit that would reach the inherited
     * setValueAt.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
}
