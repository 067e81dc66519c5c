package com.p76.rpo.utils;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.gui.wskazniki.WskaznikiTableRow;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.WskOsiagnieciaCelow;
import com.p76.rpo.silesia.vo.Wskaznik;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;

import java.util.ArrayList;

public class WskaznikiWrapper {
	Projekt projekt = null;
	WskOsiagnieciaCelow wskOsiagnieciaCelow = null;
	ArrayList<WskaznikMierzalny> wskaznikiRezultatu = null;
	ArrayList<WskaznikMierzalny> wskaznikiProduktu = null;
	
	/**
	 * The constructor holds the project's own result and product lists rather than copies.
	 */
	public WskaznikiWrapper(Projekt p) {
		this.projekt = p;
		wskOsiagnieciaCelow = projekt.getWskOsiagnieciaCelow();
		wskaznikiRezultatu = wskOsiagnieciaCelow.getWskaznikiRezultatu();
		wskaznikiProduktu = wskOsiagnieciaCelow.getWskaznikiProduktu();
	}

	public ArrayList<WskaznikMierzalny> getWskaznikiRezultatu() {
		return wskaznikiRezultatu;
	}

	public ArrayList<WskaznikMierzalny> getWskaznikiProduktu() {
		return wskaznikiProduktu;
	}
	
	public static String getZrodloInformacji(WskaznikiTableRow row) {
		WskaznikMierzalny wskaznikMierzalny = row.getValue();
		Entity zrodlo = wskaznikMierzalny.getZrodloInformacji();
		// Sources are compared by id. The predefined "other" source shows the user-entered text
		// instead of the list name.
		if (zrodlo.getId() != ListyPodstawoweDAO.INNY_WSKAZNIK_ZRODLO.getId()) {
			return zrodlo.getNazwa();
		} else {
			return wskaznikMierzalny.getInneZrodloInformacji();
		}
	}
	
	public static String getLogikaInterwencji(WskaznikiTableRow row) {
		WskaznikMierzalny wskaznikMierzalny = row.getValue();
		Wskaznik wskaznik = row.getWskaznik();
		String nazwa = "[" + wskaznik.getKod() + "] " + wskaznik.getNazwa();
		String jednostkaMiary = wskaznik.getJednostkaMiary();
		// A user-defined indicator shows code "[00]" together with its own name and unit in place
		// of the list values.
		if (wskaznik.getId()==ListyPodstawoweDAO.WLASNY_WSKAZNIK.getId()) {
			nazwa = "[00] " + wskaznikMierzalny.getWlasnyNazwa();
			jednostkaMiary = wskaznikMierzalny.getWlasnyJednostka();
		}
		return nazwa + " (" + jednostkaMiary + ")";
	}

	public static String getWeryfikowalneWskazniki(WskaznikiTableRow row) {
		WskaznikMierzalny wskaznikMierzalny = row.getValue();
		StringBuilder result = new StringBuilder();
		result.append(wskaznikMierzalny.getRok());
		result.append("   ");
		// The displayed value comes from the row rather than the measured value, so a child row
		// shows the child value.
		String wartosc = Formatters.format(Formatters.NUMBER_FORMAT, row.getWartosc());
		result.append(wartosc);
		return result.toString();
	}

	public static String getNazwaWskaznika(WskaznikMierzalny wskaznikMierzalny) {
		Wskaznik wskaznik = wskaznikMierzalny.getWskaznik();
		String nazwa = wskaznik.getNazwa();
		if (wskaznik.getId()==ListyPodstawoweDAO.WLASNY_WSKAZNIK.getId()) {
			nazwa = wskaznikMierzalny.getWlasnyNazwa();
		}
		// wskaznik podrzedny
		Wskaznik wskaznikPodrzedny = wskaznikMierzalny.getWskaznikPodrzedny();
		if (wskaznikPodrzedny != null) {
			nazwa=nazwa+"\n"+wskaznikPodrzedny.getNazwa();
		}

		return nazwa;
	}
	
	/**
	 * metoda zamienia obiekt business ArrayList<WskaznikMierzalny> na model potrzebny przez table viewer.
	 * serce tego modelu to obiekt: WskaznikiTableRow. Każdy pojedynczy obiekt tej klasy reprezentuje wiersz w table viewer.
	 * Aby uprościć model biznesowy wszystkie wartości wskaźników mierzalnych są w nim trzymane w liście. 
	 * Obiekt domenowy o nazwie wskaźnik ma zdefiniowaną zależność 1 więcej(podrzedne wskaźniki). W  table viewer'rze nie komplikujemy tego modelu i  
	 * każdy pojedynczy row to jeden wskaźnik lub wskaźnik z odniesieniem (podrzędny). W tym miejscu bierzemy wskaźnik przypisany do wartości wskaźników mierzalnych
	 * oraz wskaźnik podrzędny(opcjonalny).
	 */
	public static ArrayList<WskaznikiTableRow> buildView(ArrayList<WskaznikMierzalny> values) {
		ArrayList<WskaznikiTableRow> view = new ArrayList<WskaznikiTableRow>();
		WskaznikiTableRow tableRow;
		for (int valueIndex = 0; valueIndex < values.size(); valueIndex++) {
			WskaznikMierzalny wskaznikMierzalny = values.get(valueIndex);
			Wskaznik wskaznik = wskaznikMierzalny.getWskaznik();
			Wskaznik wskaznikPodrzedny = wskaznikMierzalny.getWskaznikPodrzedny();
			
			tableRow = new WskaznikiTableRow();
			tableRow.setWskaznik(wskaznik);
			tableRow.setWartosc(wskaznikMierzalny.getWartosc());
			tableRow.setValue(wskaznikMierzalny);
			tableRow.setValueIndex(valueIndex);
			view.add(tableRow);

			// A measured value with a child indicator yields two rows. Both rows point to the same
			// WskaznikMierzalny and the same valueIndex, so row positions do not equal positions
			// in values. For example, values [A with child, B] give rows 0 and 1 for A and row 2
			// for B, which has valueIndex 1.
			if (wskaznikPodrzedny != null) {
				tableRow = new WskaznikiTableRow();
				tableRow.setWskaznik(wskaznikPodrzedny);
				tableRow.setWartosc(wskaznikMierzalny.getWartoscPodrzedna());
				tableRow.setValue(wskaznikMierzalny);
				tableRow.setValueIndex(valueIndex);
				view.add(tableRow);
			}
			
		}
		return view;
	}
	
}
