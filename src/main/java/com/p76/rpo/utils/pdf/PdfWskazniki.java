/*
 * Renders a project's product and result indicators as PDF tables. Each is built by loading its
 * list into a WskaznikiTableModel of the matching kind and exporting it through PdfTable.getTable
 * in 8-point normal type. The goal-indicator object is given once to the constructor and read
 * again on each call.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPTable;
import com.p76.rpo.gui.wskazniki.WskaznikiTableModel;
import com.p76.rpo.silesia.vo.WskOsiagnieciaCelow;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;

import java.util.ArrayList;

public class PdfWskazniki {

	WskOsiagnieciaCelow wskOsiagnieciaCelow;
	
	public PdfWskazniki(WskOsiagnieciaCelow wskOsiagnieciaCelow) {
		this.wskOsiagnieciaCelow = wskOsiagnieciaCelow;
	}
	
	public PdfPTable getWskaznikiProduktu() {
		ArrayList<WskaznikMierzalny> wskaznikiProduktu = wskOsiagnieciaCelow.getWskaznikiProduktu();
		WskaznikiTableModel pruduktModel = new WskaznikiTableModel(WskaznikiTableModel.PRODUKT);
		pruduktModel.setValues(wskaznikiProduktu);
		return PdfTable.getTable(pruduktModel, 8, Font.NORMAL);
	}
	
	public PdfPTable getWskaznikiRezultatu() {
		ArrayList<WskaznikMierzalny> wskaznikiRezultatu = wskOsiagnieciaCelow.getWskaznikiRezultatu();
		WskaznikiTableModel rezultatModel = new WskaznikiTableModel(WskaznikiTableModel.REZULTAT);
		rezultatModel.setValues(wskaznikiRezultatu);
		PdfPTable table = PdfTable.getTable(rezultatModel, 8, Font.NORMAL);
		// Ten points of extra spacing set this table apart from the content before it.
		table.setSpacingBefore(10f);
		return table;
	}
	
}
