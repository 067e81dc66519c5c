/*
 * Table model of planned spending per task and quarter, for the inclusive quarter range
 * firstQuarter to lastQuarter, with a number column, a name column, one column per quarter, a
 * final sum column and a totals row. Quarter cells read and write the TerminWydatkow objects
 * returned by ZadaniaWrapper.getTermin, while the sum column reads podsumowaniaWydatkow, a per-row
 * cache filled in the constructor through Calculator. An accepted quarter edit refreshes that
 * row's cache, then the totals entry via sumujPodsumowania, and then publishes
 * RECALCULATE_TERMINY. An edit that would push a task's spending above its qualified gross costs
 * is rejected with an error pane.
 */
package com.p76.rpo.gui.harmonogram.models;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.harmonogram.Action;
import com.p76.rpo.gui.harmonogram.Calculator;
import com.p76.rpo.gui.harmonogram.ZadaniaEvent;
import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.TerminWydatkow;
import com.p76.rpo.silesia.vo.Zadanie;
import com.p76.swing.base.PrintableTableModel;

import java.math.BigDecimal;

import javax.swing.table.AbstractTableModel;

import org.bushe.swing.event.EventBus;

public class TerminyTableModel extends	AbstractTableModel implements PrintableTableModel {

	private static final long serialVersionUID = 1L;

    /**
     * Inclusive range of absolute quarter numbers shown as columns; getColumnName derives the
     * quarter of the year as number % 4.
     */
    long firstQuarter = 0;
    long lastQuarter = 0;
    /**
     * Holds one spending sum per row, with the last entry for the totals row; it is sized once
     * from getRowCount() in the constructor.
     */
    TerminWydatkow[] podsumowaniaWydatkow = null;
    String year = "";
    ZadaniaWrapper wrapper;
    Calculator calculator;

    public TerminyTableModel(ZadaniaWrapper wrapper, long firstQuarter, long lastQuarter) {
        this.wrapper = wrapper;
        calculator = new Calculator(wrapper);
        this.firstQuarter = firstQuarter;
        this.lastQuarter = lastQuarter;

        // initialize podsumowanie wydatkow array
        podsumowaniaWydatkow = new TerminWydatkow[getRowCount()];
        // Every entry must exist before the fill loop below calls setKwota on it.
        for (int i = 0; i < podsumowaniaWydatkow.length; i++) {
			podsumowaniaWydatkow[i] = new TerminWydatkow();
                }

        // fill podsumowanaWydatkow array
        for (int rowIndex = 0; rowIndex < getRowCount(); rowIndex++) {
            // The totals row also gets its value from Calculator here; sumujPodsumowania runs only
            // after an accepted edit.
            BigDecimal sumaWydatkowZadania = calculator.sumaWydatkowZadania(rowIndex,
                    firstQuarter, lastQuarter);

            podsumowaniaWydatkow[rowIndex].setKwota(sumaWydatkowZadania);
        }

    }

    public int getColumnCount() {
		// Example: quarters 8 to 11 give 11 - 8 + 4 = 7 columns, namely number, name, four
		// quarters and the sum.
		return	(int)(lastQuarter - firstQuarter + 2 + 1 + 1);//numer, nazwa, kwartaly, SUMA
	}

    // one extra row for the totals
    public int getRowCount() {
        return wrapper.getLiczbaZadan() + 1;
	}

    /**
     * With firstQuarter 8, column 3 maps to quarter 9; the last column maps to the cached row sum
     * instead of a stored quarter.
     */
    TerminWydatkow getTerminWydatkow(int rowIndex, int columnIndex) {
        Zadanie row = wrapper.getZadanie(rowIndex);
        // the first two columns are the number and the name
        long kwartal = firstQuarter + columnIndex - 2;
        TerminWydatkow termin = null;

        if (columnIndex == getColumnCount() - 1) {
            termin = podsumowaniaWydatkow[rowIndex];
        } else {
            termin = ZadaniaWrapper.getTermin(row, kwartal);
        }
		return termin;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Any exception while looking up a row or quarter becomes an empty (null) cell.
        try {
		if(	columnIndex == 0 )//liczba porzadkowa
				return	new Integer(rowIndex + 1);
		else if(	columnIndex == 1 )
            return wrapper.getZadanie(
                        rowIndex).getNazwa();
		else {
			TerminWydatkow	termin = getTerminWydatkow(rowIndex, columnIndex);

			return	termin.getKwota();
		}
        } catch (Exception e) {
            return null;
        }
    }

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object, int, int)
	 */
	@Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // The current cell amount is read before the change, so the task total can be adjusted by
        // the difference instead of rebuilt.
        BigDecimal oldValue = (BigDecimal) getValueAt(rowIndex, columnIndex);
        // A cleared cell comes in as null and counts as zero.
        if (value == null) value = BigDecimal.ZERO;
        BigDecimal newValue = (BigDecimal) value;

        newValue = newValue.setScale(Globals.MONEY_EXTRA_DECIMALS, Globals.ROUNDING_MODE);

        //do sumy wydatkow odejmij oldValue i dodaj newValue
        BigDecimal sumaWydatkowZadania = calculator.sumaWydatkowZadania(rowIndex);
        sumaWydatkowZadania = sumaWydatkowZadania.subtract(oldValue);
        sumaWydatkowZadania = sumaWydatkowZadania.add(newValue);

        Zadanie row = wrapper.getZadanie(rowIndex);
		BigDecimal	kosztySuma = row.getKosztyKwalifikowane().getKwotaBrutto();

		// The check uses the one-argument sumaWydatkowZadania(rowIndex), not the quarter-bounded
		// one, against the task's qualified gross costs. Example: with costs of 1000, a current
		// sum of 900 and an old cell value of 100, a new value of 200 gives 1000 and is accepted,
		// while 250 gives 1050 and is rejected with nothing stored.
		if(	sumaWydatkowZadania.compareTo(kosztySuma) <= 0 )
		{
			TerminWydatkow termin = getTerminWydatkow(rowIndex, columnIndex);

			termin.setKwota(newValue);

			//skoryguj wartosc TerminWydatkow dla wybranego zadania
			sumaWydatkowZadania = calculator.sumaWydatkowZadania(rowIndex, firstQuarter, lastQuarter);
			podsumowaniaWydatkow[rowIndex].setKwota(sumaWydatkowZadania);

            // The totals entry is refreshed only after the row entry it sums has been updated.
            sumujPodsumowania();

			EventBus.publish(new ZadaniaEvent(Action.RECALCULATE_TERMINY));

            // Receives the unrounded input, or zero for a cleared cell.
            OptionPaneFactory.showRoundingWarning((BigDecimal) value);
		}
		else
            OptionPaneFactory.showErrorsPane(Messages.getString("f.error.wydatki.1") + kosztySuma); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
    public String getColumnName(int columnIndex) {
		//column index jest liczony razem z kolumna nazwa
        String columnName = "Suma";
		if(	columnIndex > 1 && columnIndex < getColumnCount()-1 )
		{
            // Quarter of the year from the absolute number: with firstQuarter 8, column 3 gives 9
            // % 4 = 1, labelled label.kwartal.2. A negative number leaves a negative remainder,
            // matches no case and keeps "Suma".
            int quarterOfYear = (int) ((firstQuarter + columnIndex - 2) % 4);

			switch (quarterOfYear) {
			case 0:
                columnName = Messages.getString("label.kwartal.1");
				break;
			case 1:
                columnName = Messages.getString("label.kwartal.2");
				break;
			case 2:
                columnName = Messages.getString("label.kwartal.3");
				break;
			case 3:
                columnName = Messages.getString("label.kwartal.4");
				break;
			}
		}

		// The number and name headers replace the default; any other index outside the quarter
		// range stays "Suma".
		if(	columnIndex == 0 )
            columnName = Messages.getString("label.lp");
		if(	columnIndex == 1 )
            columnName = Messages.getString("f.table.header.nazwa");

		return	columnName;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	@Override
    public Class getColumnClass(int columnIndex) {
        // A task row is needed besides the totals row; otherwise every column reports String.
        if (getRowCount() > 1) {
			Object	value	= getValueAt( 0, columnIndex);
			
			if(	value != null)
				return	value.getClass();
		}
		return "".getClass();//domyslnie zwraca String
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	@Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Keeping the sum column and totals row read-only stops typed values from overwriting the
		// cached sums.
		if(	(columnIndex != getColumnCount()-1) 
				&& (rowIndex != getRowCount()-1) 
				&& (columnIndex != 0)
				&& (columnIndex != 1))//tylko kwoty kwartalne, bez wiersza i kolumny sumy
			return true;
		else
			return false;
	}

    @Override
    public float[] getColumnWidths() {
        int columnCount = getColumnCount();
        float[] widths = new float[columnCount];

        widths[0] = 0.08f;
        widths[1] = 0.42f;
        // The remaining 0.50 is split evenly over the quarter and sum columns; for example, 7
        // columns give 0.50 / 5 = 0.10 each, so the widths total 1.0.
        float width = (float) (0.50 / (columnCount - 2));

        for (int i = 2; i < columnCount; i++) {
            widths[i] = width;
        }

        return widths;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Adds every row entry except the last and stores the result in the last (totals) entry; this
     * relies on the array length still matching getRowCount(), since both are used here.
     */
    public void sumujPodsumowania() {
        BigDecimal suma = BigDecimal.ZERO;
        for (int i = 0; i < podsumowaniaWydatkow.length - 1; i++) {
            suma = suma.add(podsumowaniaWydatkow[i].getKwota());
        }
        podsumowaniaWydatkow[getRowCount() - 1].setKwota(suma);

    }
}
