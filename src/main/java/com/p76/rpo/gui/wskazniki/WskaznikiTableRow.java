/*
 * Holds one display row for WskaznikiTableModel: the indicator, the measured value, the value
 * shown in the value column, and valueIndex, which is the position of the measured value in the
 * model's source list.
 */
package com.p76.rpo.gui.wskazniki;

import com.p76.rpo.silesia.vo.Wskaznik;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;

import java.math.BigDecimal;

public class WskaznikiTableRow {

	Wskaznik wskaznik = null;
	WskaznikMierzalny value = null;
	/**
	 * Used by the model to map a table row back to its source entry for edits and removals.
	 */
	int valueIndex;
	BigDecimal wartosc;

	public Wskaznik getWskaznik() {
		return wskaznik;
	}

	public void setWskaznik(Wskaznik wskaznik) {
		this.wskaznik = wskaznik;
	}

	public BigDecimal getWartosc() {
		return wartosc;
	}

	public void setWartosc(BigDecimal wartosc) {
		this.wartosc = wartosc;
	}

	public WskaznikMierzalny getValue() {
		return value;
	}

	public void setValue(WskaznikMierzalny value) {
		this.value = value;
	}

	public int getValueIndex() {
		return valueIndex;
	}

	public void setValueIndex(int valueIndex) {
		this.valueIndex = valueIndex;
	}

}
