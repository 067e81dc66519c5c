/*
 * Table model with one cost row per task plus a final totals row, showing number, name, net
 * amount, VAT rate, VAT amount, gross amount and correctness. Which Koszty object a row shows
 * comes from getKoszty, which subclasses override; getValueAt, setValueAt and setStawkaVAT all go
 * through it. Edits write into that Koszty and then publish a RECALCULATE_WYDATKI event on the
 * EventBus. Every cell is read-only here unless a subclass overrides isCellEditable.
 */
package com.p76.rpo.gui.harmonogram.models;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.harmonogram.Action;
import com.p76.rpo.gui.harmonogram.ZadaniaEvent;
import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Zadanie;

import java.math.BigDecimal;

import javax.swing.table.AbstractTableModel;

import org.bushe.swing.event.EventBus;

public class KosztyTableModel extends AbstractTableModel {

    /**
     * Source of tasks and correctness flags; it is package-visible, so the subclasses in this
     * package read it directly.
     */
    ZadaniaWrapper wrapper;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Column positions; they must match the order of the columnName entries below.
	 */
	public static final int LP_INDEX = 0;//Lp.
	public static final int NAZWA_INDEX = LP_INDEX+1;      //nazwa
	public static final int NETTO_INDEX = LP_INDEX+2;      //kwota netto
	public static final int STAWKA_INDEX = LP_INDEX+3;     //stawka vat
	public static final int VAT_INDEX = LP_INDEX+4;        //vat
	public static final int BRUTTO_INDEX = LP_INDEX+5;     //brutto
	public static final int POPRAWNOSC_INDEX = LP_INDEX+6; //poprawnosc
        
	final	String[]	columnName = { Messages.getString("label.lp"),
                                     Messages.getString("f.table.header.nazwa"),
                                     Messages.getString("label.kwota-netto"),
                                     Messages.getString("label.stawka-vat"),
                                     Messages.getString("label.kwota-vat"),
                                     Messages.getString("label.kwota-brutto"),
                                     Messages.getString("f.table.header.poprawnosc")
	                             };

    public KosztyTableModel(ZadaniaWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public int getColumnCount() {
		return	columnName.length;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
    public String getColumnName(int column) {
		return columnName[column];
	}

    // one extra row for the totals
    public int getRowCount() {
        // The totals row has index getLiczbaZadan(), and getValueAt still passes that index to
        // wrapper.getZadanie.
        return wrapper.getLiczbaZadan() + 1;
	}

    /**
     * By default a row shows the task's summed costs; subclasses return qualified or non-qualified
     * costs instead, which redirects reads and edits alike.
     */
    protected Koszty getKoszty(int rowIndex) {
        Zadanie row = wrapper.getZadanie(rowIndex);
	    return row.getKosztySuma();
    }

    /**
     * Stores the rate on this row's Koszty, then, only when the new rate is "nd" and the task's
     * qualified rate is also "nd", copies "nd" to the non-qualified costs. For example, in the
     * qualified-costs model, setting "nd" writes it to the qualified Koszty first, so the inner
     * check passes and the non-qualified rate becomes "nd" too; in the non-qualified model, this
     * happens only if the qualified rate was already "nd".
     */
    private void setStawkaVAT(String value, int rowIndex) {
        Koszty koszty = getKoszty(rowIndex);
		koszty.setStawkaVAT(value.toString());

		// set stawka for target if source was changed to ND
		if ("nd".equals(value)) {
			Zadanie zadanie = wrapper.getZadanie(rowIndex);
			Koszty kosztyKwalifikowane = zadanie.getKosztyKwalifikowane();
			if ("nd".equals(kosztyKwalifikowane.getStawkaVAT())) {
				Koszty kosztyNiekwalifikowane = zadanie.getKosztyNiekwalifikowane();
				kosztyNiekwalifikowane.setStawkaVAT("nd");
			}
		}
	}
	/*
	 * (non-Javadoc)
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
    public Object getValueAt(int rowIndex, int columnIndex) {
        Zadanie zadanie = wrapper.getZadanie(rowIndex);
        Koszty koszty = getKoszty(rowIndex);

        switch(columnIndex){
		case LP_INDEX:
			return new	Integer(rowIndex + 1);
                case NAZWA_INDEX:
                        return	zadanie.getNazwa();
                case NETTO_INDEX:
                        return	(koszty.getKwotaNetto());
                case STAWKA_INDEX:
                        return	(koszty.getStawkaVAT());
                case VAT_INDEX:
			return	(koszty.getKwotaVAT());
                case BRUTTO_INDEX:
                        return	(koszty.getKwotaBrutto());
                case POPRAWNOSC_INDEX	:
            // The correctness list has one entry per task, so the totals row has none and shows
            // null.
            if (rowIndex == getRowCount() - 1) {
				return	null;
            }
			return	(wrapper.getPoprawnosc().get(rowIndex));

		}
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object, int, int)
	 */
	@Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // For the net and VAT columns, value must be a non-null BigDecimal; edits to any other
        // column change nothing but still trigger the recalculation event.
        Koszty koszty = getKoszty(rowIndex);
        wrapper.getZadanie(rowIndex);

        switch(columnIndex){
		case NETTO_INDEX:
			BigDecimal	kwotaNetto = (BigDecimal)value;
			

			// Net is rounded to Globals.MONEY_EXTRA_DECIMALS places with Globals.ROUNDING_MODE
			// before it is stored, while the warning below receives the original unrounded input.
			kwotaNetto = kwotaNetto.setScale(Globals.MONEY_EXTRA_DECIMALS, Globals.ROUNDING_MODE);

			koszty.setKwotaNetto(kwotaNetto);
            OptionPaneFactory.showRoundingWarning((BigDecimal)value);
			break;
		case STAWKA_INDEX:
			setStawkaVAT(value.toString(), rowIndex);
			break;
		case VAT_INDEX:
			BigDecimal	kwotaVAT = (BigDecimal)value;
            // VAT is stored as entered, without the rescaling applied to net.
            koszty.setKwotaVAT(kwotaVAT);
			break;
		}

		// This is published after every call, whatever the column, so listeners recompute from the
		// updated Koszty.
		EventBus.publish(new ZadaniaEvent(Action.RECALCULATE_WYDATKI));
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	@Override
    public Class getColumnClass(int columnIndex) {
        // Each column's class comes from row 0's value, so, for example, the rate column reports
        // whatever class getStawkaVAT returns there; a null value falls back to String.
        if (getRowCount() > 0) {
	    	Object value = getValueAt(0, columnIndex);
	    	if(value != null){
	    		return value.getClass();
            }
	  	}
		return "".getClass();
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	@Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
	}
}
