/*
 * Shows a list of measurable indicators as a read-only six-column table. The list in values is the
 * source data, and rows is a display list that buildView rebuilds from it through
 * WskaznikiWrapper.buildView after every change. Each display row keeps the index of its source
 * entry, so getValue, setValue and remove can map a table row back to values even when the two
 * lists differ in order or length. The first column's header depends on the mode given to the
 * constructor.
 */
package com.p76.rpo.gui.wskazniki;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.rpo.silesia.vo.Wskaznik;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;
import com.p76.rpo.utils.WskaznikiWrapper;
import com.p76.swing.base.PrintableTableModel;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class WskaznikiTableModel extends AbstractTableModel implements
		PrintableTableModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Mode values for the constructor: REZULTAT gives the result-indicator header, and any other
	 * value gives the product-indicator header.
	 */
	public static int PRODUKT = 0;
	public static int REZULTAT = 1;
	/**
	 * Column indexes in the order the constructor adds headers and getColumnWidths lists widths;
	 * getValueAt switches on them.
	 */
	public static final int TYP_INDEX = 0;
	public static final int JEDNOSTKA_INDEX = 1;
	public static final int WARTOSC_INDEX = 2;
	public static final int WARTOSC_BAZOWA_INDEX = 3;
	public static final int ROK_INDEX = 4;
	public static final int ZRODLO_INDEX = 5;
	/**
	 * Overwritten on every getValueAt call, so it only holds the label of the row read last.
	 */
	private String nazwa;

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Source list; rows is derived from it and is replaced whenever buildView runs.
	 */
	ArrayList<WskaznikMierzalny> values = new ArrayList<WskaznikMierzalny>();
	ArrayList<WskaznikiTableRow> rows = new ArrayList<WskaznikiTableRow>();
	int mode = 0;

	public WskaznikiTableModel(int mode) {
		this.mode = mode;
		// This local variable shadows the nazwa field.
		String nazwa = mode == REZULTAT ? Messages
				.getString("i.table.header.wskaznik-rezultatu") : Messages
				.getString("i.table.header.wskaznik-produktu");
		columnNames.add(nazwa);
		columnNames
				.add("<html>" + Messages.getString("i.table.jednostka") + "</html>");
		columnNames.add("<html>" + Messages.getString("i.table.header.wartosc")
				+ "</html>");
		columnNames.add("<html>"
				+ Messages.getString("i.table.header.wartosc-bazowa") + "</html>");
		columnNames.add("<html>" + Messages.getString("i.table.header.rok")
				+ "</html>");
		columnNames.add("<html>"
				+ Messages.getString("i.table.header.zrodlo-informacji")
				+ "</html>");
	}

	/**
	 * Field initializers run before the constructor body, so this list already exists when the
	 * constructor adds headers, even though it is declared below it.
	 */
	ArrayList<String> columnNames = new ArrayList<String>();

	public String getColumnName(int columnIndex) {
		return columnNames.get(columnIndex);
	}

	public int getColumnCount() {
		return columnNames.size();
	}

	public int getRowCount() {
		return rows.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		WskaznikiTableRow row = rows.get(rowIndex);
		WskaznikMierzalny wskaznikMierzalny = row.getValue();
		Wskaznik wskaznik = row.getWskaznik();
		// Label format is "[kod] nazwa", for example kod "1.2" and nazwa "Drogi" give "[1.2]
		// Drogi".
		nazwa = "[" + wskaznik.getKod() + "] " + wskaznik.getNazwa();
		String jednostkaMiary = wskaznik.getJednostkaMiary();
		// A user-defined indicator takes its name and unit from the measured value, and its label
		// uses the code "00".
		if (wskaznik.getId() == ListyPodstawoweDAO.WLASNY_WSKAZNIK.getId()) {
			nazwa = "[00] " + wskaznikMierzalny.getWlasnyNazwa();
			jednostkaMiary = wskaznikMierzalny.getWlasnyJednostka();
		}
		if (columnIndex == TYP_INDEX) {
			return nazwa;
		} else if (columnIndex == JEDNOSTKA_INDEX) {
			return jednostkaMiary;
		} else if (columnIndex == WARTOSC_INDEX) {
			// The value column comes from the display row built by WskaznikiWrapper, not from the
			// measured value.
			return row.getWartosc();
		} else if (columnIndex == WARTOSC_BAZOWA_INDEX) {
			return wskaznikMierzalny.getWartoscBazowa();
		} else if (columnIndex == ROK_INDEX) {
			return wskaznikMierzalny.getRok();
		} else if (columnIndex == ZRODLO_INDEX) {
			Entity zrodlo = wskaznikMierzalny.getZrodloInformacji();
			// A predefined information source shows its own name; the "other" source shows the
			// free text stored on the measured value.
			if (zrodlo.getId() != ListyPodstawoweDAO.INNY_WSKAZNIK_ZRODLO
					.getId()) {
				return zrodlo.getNazwa();
			} else {
				return wskaznikMierzalny.getInneZrodloInformacji();
			}
		}
		return null;
	}

	public void add(WskaznikMierzalny value) {
		values.add(value);
		buildView();

	}

	/**
	 * index is a table row index and is turned into an index in values; an index out of range
	 * removes nothing but still rebuilds the view.
	 */
	public void remove(int index) {
		if (index >= 0 && index < rows.size()) {
			WskaznikiTableRow row = rows.get(index);
			int valueIndex = row.getValueIndex();
			values.remove(valueIndex);
		}
		buildView();
	}

	public WskaznikMierzalny getValue(int rowIndex) {
		WskaznikiTableRow row = rows.get(rowIndex);
		return row.getValue();
	}

	public void setValue(int rowIndex, WskaznikMierzalny value) {
		WskaznikiTableRow row = rows.get(rowIndex);
		int valueIndex = row.getValueIndex();
		values.set(valueIndex, value);
		buildView();
		fireTableDataChanged();
	}

	public int size() {
		return values.size();
	}

	/**
	 * Returns the live list, so changes made through it show only after the next buildView.
	 */
	public ArrayList<WskaznikMierzalny> getValues() {
		return values;
	}

	/**
	 * Keeps the given list itself as the source.
	 */
	public void setValues(ArrayList<WskaznikMierzalny> values) {
		this.values = values;
		buildView();
	}

	public int getMode() {
		return mode;
	}

	private void buildView() {
		rows = WskaznikiWrapper.buildView(values);
		fireTableDataChanged();
	}

	public float[] getColumnWidths() {
		// One fraction per column; the six add up to 1.0.
		return new float[] { 0.3f, 0.1f, 0.1f, 0.1f, 0.1f, 0.3f };
	}
}
