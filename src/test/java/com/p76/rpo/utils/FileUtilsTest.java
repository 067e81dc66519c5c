/*
 * Tests that a list of projects written by FileUtils.saveAsXML and read back by readXML keeps the
 * applicant's fields, a submitting person with a date, and a financing source's lists. They also
 * test that checkExtension appends an extension only when it is absent, with the upper-case ".XML"
 * expected to count as present.
 */
package com.p76.rpo.utils;

import static org.junit.Assert.assertEquals;

import com.p76.rpo.silesia.vo.Osoba;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.ZrodloFinansowania;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The application file: the value objects added to the first commit keep every field through a
 * save and a read, and the extension is added only when it is missing.
 */
public class FileUtilsTest {

	/**
	 * Each test gets a fresh directory that JUnit deletes afterwards, so the written file never
	 * carries over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void saveAndReadKeepAnEntityAPersonAndAFinancingSource() throws Exception {
		Projekt projekt = new Projekt();
		// The applicant, the person list and the financing breakdown are taken from a new Projekt
		// rather than set, so the test relies on the constructor creating them.
		PodmiotZaangazowany podmiot = projekt.getWnioskodawca();
		podmiot.setNazwa("Gmina Milicz");
		podmiot.setNrLokalu("2a");
		podmiot.setEMail("urzad@example.pl");
		Osoba osoba = new Osoba();
		osoba.setNazwiskoImie("Kowalski Jan");
		osoba.setData(new GregorianCalendar(2010, 0, 20).getTime());
		projekt.getOsobaSkladajaca().add(osoba);
		ZrodloFinansowania zrodlo = new ZrodloFinansowania();
		zrodlo.setTyp("I");
		zrodlo.setAmountValues(new ArrayList<BigDecimal>(Arrays.asList(new BigDecimal("51000.00"), BigDecimal.ZERO)));
		zrodlo.setPercentValues(new ArrayList<BigDecimal>(Arrays.asList(new BigDecimal("0.8500"))));
		zrodlo.setYears(new ArrayList<Integer>(Arrays.asList(2010, 2011)));
		projekt.getMontazFinansowy().setWkladWspolnotowy(zrodlo);
		ArrayList<Projekt> lista = new ArrayList<Projekt>();
		lista.add(projekt);
		File plik = folder.newFile("wniosek.xml");

		FileUtils.saveAsXML(lista, plik);
		// Only one project was saved, so it sits at index 0.
		Projekt wczytany = (Projekt) FileUtils.readXML(plik).get(0);

		assertEquals("Gmina Milicz", wczytany.getWnioskodawca().getNazwa());
		assertEquals("2a", wczytany.getWnioskodawca().getNrLokalu());
		assertEquals("urzad@example.pl", wczytany.getWnioskodawca().getEMail());
		assertEquals("Kowalski Jan", wczytany.getOsobaSkladajaca().get(0).getNazwiskoImie());
		assertEquals(osoba.getData(), wczytany.getOsobaSkladajaca().get(0).getData());
		ZrodloFinansowania wczytane = wczytany.getMontazFinansowy().getWkladWspolnotowy();
		assertEquals("I", wczytane.getTyp());
		assertEquals("[51000.00, 0]", wczytane.getAmountValues().toString());
		assertEquals("[0.8500]", wczytane.getPercentValues().toString());
		assertEquals("[2010, 2011]", wczytane.getYears().toString());
	}

	@Test
	public void checkExtensionAddsOnlyAMissingExtension() {
		// File equality compares the abstract paths, so this expects only the ".xml" suffix to be
		// appended to the name.
		assertEquals(new File("a/wniosek.xml"), FileUtils.checkExtension(new File("a/wniosek"), ".xml"));
		assertEquals(new File("a/wniosek.XML"), FileUtils.checkExtension(new File("a/wniosek.XML"), ".xml"));
	}
}
