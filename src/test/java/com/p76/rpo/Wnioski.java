/*
 * Builds one fully filled Projekt for tests. pelny takes dictionary entries from the
 * ListyPodstawoweDAO singleton by fixed list positions and fills every section with sample values.
 * podmiot and zadanie build the entities it repeats, and koszty fills one cost block of a task.
 * Because entries are picked by index, each dictionary must hold more items than the largest index
 * used, or an IndexOutOfBoundsException is thrown.
 */
package com.p76.rpo;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.CzynnikRyzyka;
import com.p76.rpo.silesia.vo.Dokument;
import com.p76.rpo.silesia.vo.DokumentLokalny;
import com.p76.rpo.silesia.vo.Dzialanie;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Lokalizacja;
import com.p76.rpo.silesia.vo.MatrycaLogiczna;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Osoba;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;
import com.p76.rpo.silesia.vo.Powiat;
import com.p76.rpo.silesia.vo.Powiazanie;
import com.p76.rpo.silesia.vo.Priorytet;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.RealizowanyProjekt;
import com.p76.rpo.silesia.vo.Subregion;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;
import com.p76.rpo.silesia.vo.Zadanie;

import java.math.BigDecimal;
import java.util.GregorianCalendar;

/**
 * Test data: an application with every tab filled from the dictionaries under res/.
 */
public class Wnioski {

	/**
	 * Each call returns a new object, so a test may change it freely. The chosen action supplies
	 * the category, project types, activities, entity types and indicators, so these always belong
	 * to the same action.
	 */
	public static Projekt pelny() {
		ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();
		Projekt p = new Projekt();
		p.setTytul("Szlak rowerowy Doliny Baryczy");
		// Index 1 is the second priority, and its first action is used. Its list of national and
		// regional documents must also be non-empty for the calls further down.
		Priorytet priorytet = dao.pobierzPriorytety().get(1);
		Dzialanie dzialanie = priorytet.getDzialania().get(0);
		p.setPriorytet(priorytet);
		p.setDzialanie(dzialanie);
		p.setKategoriaInterwencji(dzialanie.getKategorie().get(1));
		p.getTypyProjektu().add(dzialanie.getTypyProjektu().get(0));

		// Applicant and partner share the tax number and address that podmiot sets. Only the
		// partner has an empty REGON.
		p.setWnioskodawca(podmiot("Gmina Milicz", "123456785", dzialanie));
		p.getRodzajDzialalnosci().add(dzialanie.getDzialalnosci().get(0));
		p.setFormaPrawna(dao.getFormyPrawne().get(0));
		p.getPartnerzyProjektu().add(podmiot("Stowarzyszenie Dolina Baryczy", "", dzialanie));

		// The sections are fetched from the project and filled in place, so Projekt must create
		// them itself. Only list elements such as this Lokalizacja are created here.
		OpisProjektu opis = p.getOpisProjektu();
		Lokalizacja lokalizacja = new Lokalizacja();
		// The fourth subregion is used, with its first district and that district's second
		// commune, so those lists need at least one and two entries.
		Subregion subregion = dao.pobierzSubregiony().get(3);
		Powiat powiat = subregion.getPowiaty().get(0);
		lokalizacja.setSubregion(subregion);
		lokalizacja.setPowiat(powiat);
		lokalizacja.setGmina(powiat.getGminy().get(1));
		lokalizacja.setMiejscowosci("Kobierzyce, Tyniec Mały");
		opis.getLokalizacjaInwestycji().add(lokalizacja);
		opis.setGrupaDocelowa("Turyści rowerowi\nMieszkańcy gminy");
		opis.setWsie(true);
		opis.getOso().add(dao.pobierzObszaryOso().get(0));
		opis.getSoo().add(dao.pobierzObszarySoo().get(2));

		Charakterystyka ch = opis.getCharakterystyka();
		ch.setStanIstniejacy("Brak oznakowanych tras.");
		ch.setOgolneZalozenia("Budowa 40 km szlaku.");
		// These long values are the same ones ZHarmonogramem enters through the date panel, so a
		// project built here has the same schedule dates as one typed in.
		ch.setOgloszenieZamowienia(8040L);
		ch.setRozpoczecieProjektu(8040L);
		ch.setPierwszyWydatek(8041L);
		ch.setZakonczenieRzeczowe(8046L);
		ch.setZakonczenieFinansowe(8047L);
		// GregorianCalendar counts months from zero, so 10 stands for the eleventh month.
		ch.setZakonczenieFinansoweDate(new GregorianCalendar(2011, 10, 15).getTime());
		// Rates are strings, and "zw" is accepted next to the numeric rates. The first task has
		// 5000.00 ineligible net at "zw"; the second has no ineligible cost.
		ch.getZadaniaSkladowe().add(zadanie("Budowa szlaku", "100000.00", "23", "5000.00", "zw"));
		ch.getZadaniaSkladowe().add(zadanie("Oznakowanie", "20000.00", "8", "0", "0"));
		// The additional task is the only one marked for cross-financing.
		Zadanie dodatkowe = zadanie("Szkolenie przewodników", "3000.00", "zw", "0", "0");
		dodatkowe.setCrossFinancing(true);
		ch.getZadaniaDodatkowe().add(dodatkowe);
		ch.setGotowoscProjektu1(true);
		// Month 5 is the sixth month, since months count from zero.
		ch.setTerminPozwolenia(new GregorianCalendar(2009, 5, 1).getTime());
		ch.setDoswiadczenie2(true);
		RealizowanyProjekt realizowany = new RealizowanyProjekt();
		realizowany.setNazwaProjektu("Ścieżka przyrodnicza");
		realizowany.setNrUmowy("UDA-1/2008");
		realizowany.setWartoscCalkowita(new BigDecimal("250000.00"));
		realizowany.setZrodlaFinansowania("ZPORR");
		ch.getProjektyPodobne().add(realizowany);
		ch.setProjektyInneND(true);
		CzynnikRyzyka ryzyko = new CzynnikRyzyka();
		ryzyko.setNazwa("Opóźnienie przetargu");
		ryzyko.setSposobPrzezwyciezenia("Wcześniejsze ogłoszenie");
		ryzyko.setDzialanie(true);
		opis.getCzynnikiRyzyka().add(ryzyko);
		Powiazanie powiazanie = new Powiazanie();
		powiazanie.setNazwaProjektu("Trasa Odry");
		powiazanie.setUzasadnienie("Wspólny węzeł szlaków");
		opis.getKomplementarnosc().add(powiazanie);

		p.getZgodnosc().setCeleProjektu("Rozwój turystyki aktywnej");
		Dokument krajowy = new Dokument();
		krajowy.setNazwa(priorytet.getDokumentyKrajowe().get(0));
		krajowy.setUzasadnienie("Cel 6 NSRO");
		p.getZgodnosc().getDokumentyKrajowe().add(krajowy);
		Dokument regionalny = new Dokument();
		regionalny.setNazwa(priorytet.getDokumentyRegionalne().get(0));
		regionalny.setUzasadnienie("Priorytet turystyczny");
		p.getZgodnosc().getDokumentyRegionalne().add(regionalny);
		DokumentLokalny lokalny = new DokumentLokalny();
		lokalny.setNazwa("Strategia Gminy Kobierzyce");
		lokalny.setUzasadnienie("Rozwój rekreacji");
		p.getZgodnosc().getDokumentyLokalne().add(lokalny);

		p.getRowneSzanse().setNegatywny(false);
		p.getRowneSzanse().setNeutralny(true);
		p.getSpolInformacyjne().setNegatywny(false);
		p.getSpolInformacyjne().setNeutralny(true);
		p.getOchronaSrodowiska().setNegatywny(false);
		p.getOchronaSrodowiska().setPozytywny(true);
		p.getOchronaSrodowiska().setUzasadnienie("Ruch rowerowy zamiast samochodowego");
		p.setPolitykaKonkurencji("Projekt nie stanowi pomocy publicznej");
		p.getPoziomDofinansowania().setGenerujeDochod(true);
		p.getPoziomDofinansowania().setNrStrony("12");

		WskaznikMierzalny produkt = new WskaznikMierzalny();
		produkt.setWskaznik(dzialanie.getWskaznikiProduktu().get(0));
		produkt.setRok("2011");
		produkt.setWartosc(new BigDecimal("40.00"));
		produkt.setZrodloInformacji(dao.wskaznikiZrodla().get(1));
		p.getWskOsiagnieciaCelow().getWskaznikiProduktu().add(produkt);
		WskaznikMierzalny rezultat = new WskaznikMierzalny();
		rezultat.setWskaznik(dzialanie.getWskaznikiRezultatu().get(0));
		rezultat.setRok("2012");
		rezultat.setWartosc(new BigDecimal("15000.00"));
		rezultat.setWartoscBazowa(new BigDecimal("2000.00"));
		// The result indicator takes its source from the DAO constant instead of a list entry, and
		// it also carries its own source text.
		rezultat.setZrodloInformacji(ListyPodstawoweDAO.INNY_WSKAZNIK_ZRODLO);
		rezultat.setInneZrodloInformacji("Liczniki rowerowe");
		p.getWskOsiagnieciaCelow().getWskaznikiRezultatu().add(rezultat);
		p.getWskOsiagnieciaCelow().setSposobMonitorowania("Pomiary na licznikach");
		p.getWskOsiagnieciaCelow().setEfektyNiemierzalne("15");

		// ZakladkiKoncoweTest types the same strings "20" and "21" into its liczbaStron fields and
		// reads "20" back from getTrwalosc.
		p.getTrwalosc().setTrwaloscInstytucjonalna("20");
		p.getTrwalosc().setTrwaloscFinansowa("21");
		p.getPromocja().getDzialaniaPromocyjne().add(dao.getMetodyPromocji().get(0));
		p.getPromocja().setUzasadnieniePromocji("Tablice przy szlaku");

		Osoba skladajaca = new Osoba();
		skladajaca.setNazwiskoImie("Kowalski Jan");
		skladajaca.setStanowisko("Burmistrz");
		// Month 0 is the first month of the year.
		skladajaca.setData(new GregorianCalendar(2010, 0, 20).getTime());
		p.getOsobaSkladajaca().add(skladajaca);
		// The contact person already exists on the project and is filled in place, while the
		// submitting person is appended to a list.
		Osoba kontakt = p.getOsobaDoKontaktow();
		kontakt.setNazwiskoImie("Nowak Anna");
		kontakt.setMiejsceZatrudnienia("Urząd Gminy");
		kontakt.setStanowisko("Inspektor");
		kontakt.setTelefon("71 123 45 67");
		kontakt.setFax("71 123 45 68");
		kontakt.setEmail("anna.nowak@example.pl");
		p.getInneZalaczniki().add("Mapa szlaku");

		MatrycaLogiczna matryca = p.getMatrycaLogiczna();
		matryca.setCelOgolny("Wzrost ruchu turystycznego");
		matryca.setSytuacjaWyjsciowa("Brak infrastruktury");
		// These match what ZakladkiKoncoweTest enters and expects after a reload: 2 tenders and
		// 8045.
		matryca.setIloscPrzetargow(2);
		matryca.setTerminOstatniegoWydatku(8045L);
		return p;
	}

	/**
	 * Only the name and REGON vary between calls. The entity type is the first one the action
	 * allows, so the action must list at least one.
	 */
	public static PodmiotZaangazowany podmiot(String nazwa, String regon, Dzialanie dzialanie) {
		PodmiotZaangazowany podmiot = new PodmiotZaangazowany();
		podmiot.setNazwa(nazwa);
		podmiot.setNip("8951234567");
		podmiot.setRegon(regon);
		podmiot.setUlica("Rynek");
		podmiot.setNrDomu("1");
		podmiot.setKodPocztowy("55-040");
		podmiot.setMiejscowosc("Kobierzyce");
		podmiot.setTelefon("71 111 11 11");
		podmiot.setEMail("biuro@example.pl");
		podmiot.setTypPodmiotu(dzialanie.getTypyPodmiotu().get(0));
		return podmiot;
	}

	/**
	 * The description is always "Opis: " plus the name, as in the ZHarmonogramem dialog handler.
	 * Each amount must be a string BigDecimal can parse, such as "100000.00" or "0", or a
	 * NumberFormatException is thrown.
	 */
	public static Zadanie zadanie(String nazwa, String netto, String vat, String nettoNiekw, String vatNiekw) {
		Zadanie zadanie = new Zadanie();
		zadanie.setNazwa(nazwa);
		zadanie.setOpis("Opis: " + nazwa);
		koszty(zadanie.getKosztyKwalifikowane(), netto, vat);
		koszty(zadanie.getKosztyNiekwalifikowane(), nettoNiekw, vatNiekw);
		return zadanie;
	}

	/**
	 * Only the net amount and the rate string are set on the Koszty block the task already holds.
	 */
	private static void koszty(Koszty koszty, String netto, String vat) {
		koszty.setKwotaNetto(new BigDecimal(netto));
		koszty.setStawkaVAT(vat);
	}
}
