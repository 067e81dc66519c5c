/*
 * Checks the run-time dictionaries and the version file. Every list ListyPodstawoweDAO serves must
 * be non-null and non-empty, checked from subregions down to districts and communes, and from
 * priorities down to actions and each action's lists. The assertion message is the list label or
 * the owning entry's name, so a failure names where the gap is. res/version.xml must hold the
 * application and XML versions from Globals.
 */
package com.p76.rpo.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Dzialanie;
import com.p76.rpo.silesia.vo.Priorytet;
import com.p76.rpo.silesia.vo.Subregion;
import com.p76.rpo.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The run-time files under res/: the version stamp and every dictionary the forms offer.
 */
public class ListyPodstawoweDAOTest {

	private static void niePusta(String nazwa, List<?> lista) {
		assertFalse(nazwa, lista == null || lista.isEmpty());
	}

	@Test
	public void everyDictionaryIsLoadedAndFilled() {
		ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();
		niePusta("subregiony", dao.pobierzSubregiony());
		for (Subregion subregion : dao.pobierzSubregiony()) {
			niePusta(subregion.getNazwa(), subregion.getPowiaty());
			// Only the first district of each subregion is checked for communes.
			niePusta(subregion.getNazwa(), subregion.getPowiaty().get(0).getGminy());
		}
		niePusta("priorytety", dao.pobierzPriorytety());
		for (Priorytet priorytet : dao.pobierzPriorytety()) {
			niePusta(priorytet.getNazwa(), priorytet.getDzialania());
			niePusta(priorytet.getNazwa(), priorytet.getDokumentyKrajowe());
			niePusta(priorytet.getNazwa(), priorytet.getDokumentyRegionalne());
			for (Dzialanie dzialanie : priorytet.getDzialania()) {
				niePusta(dzialanie.getNazwa(), dzialanie.getKategorie());
				niePusta(dzialanie.getNazwa(), dzialanie.getTypyProjektu());
				niePusta(dzialanie.getNazwa(), dzialanie.getTypyPodmiotu());
				niePusta(dzialanie.getNazwa(), dzialanie.getWskaznikiProduktu());
				niePusta(dzialanie.getNazwa(), dzialanie.getWskaznikiRezultatu());
				niePusta(dzialanie.getNazwa(), dzialanie.getDzialalnosci());
			}
		}
		niePusta("oso", dao.pobierzObszaryOso());
		niePusta("soo", dao.pobierzObszarySoo());
		niePusta("pomoc publiczna", dao.pobierzPomocPubliczna());
		niePusta("typy podmiotu", dao.getTypyPodmiotu());
		niePusta("zrodla", dao.wskaznikiZrodla());
		niePusta("metody promocji", dao.getMetodyPromocji());
		niePusta("formy prawne", dao.getFormyPrawne());
		// Both arguments 0 and 1 must give a non-empty list.
		niePusta("zalaczniki obowiazkowe", dao.getZalaczniki(0));
		niePusta("zalaczniki fakultatywne", dao.getZalaczniki(1));
	}

	@Test
	public void versionFileHoldsTheApplicationAndXmlVersions() throws Exception {
		// readXML returns a list. Its entries at positions 1 and 2 are compared with the versions'
		// string forms, so the order of elements in the file matters, and position 0 is not
		// checked.
		ArrayList<?> wersja = FileUtils.readXML(new File("res/version.xml"));
		assertEquals(Globals.APPLICATION_VERSION.toString(), wersja.get(1));
		assertEquals(Globals.XML_VERSION.toString(), wersja.get(2));
	}
}
