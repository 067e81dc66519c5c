/*
 * Static lookup data: a fixed array of nine labelled entries and a nested list of strings filled
 * once by the static initializer when the class is initialized.
 */
package com.p76.rpo.silesia.vo;

import java.util.ArrayList;

public class Constants {
	
	public static String[] priorytety = new String[]{
		"I - Przedsiębiorstwa i Innowacyjność",
		"II - Społeczeństwo informacyjne",
		"III - Transport",
		"IV - Środowisko i bezpieczeństwo ekologiczne",
		"V - Energetyka",
		"VI - Turystyka i Kultura",
		"VII - Edukacja",
		"VIII - Zdrowie",
		"IX - Miasta"
	};
	
	/**
	 * Public and non-final, so callers may change or replace it; after initialization it holds one
	 * inner list of two strings.
	 */
	public static ArrayList<ArrayList<String>> typyProjektow = new ArrayList<ArrayList<String>>();
	static {
		ArrayList<String> al = new ArrayList<String>();
		al.add("Dolnośląska Strategia Innowacji (DSI)");
		al.add("Strategia Rozwoju Województwa Dolnośląskiego do roku 2020 (SRWD)");
		typyProjektow.add(al);
	}

}
