/*
 * Holds the full contents of one project application as a single serializable object: plain values
 * such as title, amounts and dates sit beside nested section objects and lists, each section kept
 * in its own class. Almost every field starts as an empty string, a zero amount, an empty list or
 * a fresh nested object, so a new project can be read section by section without null checks;
 * priorytet, dzialanie and formaPrawna are the exceptions and start null. Getters hand out and
 * setters store references directly, so code that edits a returned list or nested object edits the
 * project itself.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * Reprezentuje projekt
 *
 */
public class Projekt implements Serializable, FormVO {

    /**
     * domyślne ID wymagane przy serializacji
     */
    private static final long serialVersionUID = 1L;
    /**
     * wersja projektu
     */
    private Version version = new Version();
    private String tytul = "";
    /**
     * Both amounts start as a BigDecimal zero with scale 0; a zero read back as "0.00" has scale
     * 2, and equals would report it different while compareTo returns 0, so compare amounts with
     * compareTo.
     */
    private BigDecimal calkowitaWartosc = new BigDecimal("0");
    private BigDecimal kwotaDofinansowania = new BigDecimal("0");
    /**
     * Starts at the moment the object is created, not empty; the getter returns this same mutable
     * Date, so calling setTime on the result changes the project.
     */
    private Date dataWplywuWniosku = new Date();
    private String numerWniosku = "";
    private String nazwaProgramu = "";
    /**
     * priorytet and dzialanie start null, unlike the fields around them, so readers must allow for
     * null until the matching setter has been called.
     */
    private Priorytet priorytet = null;
    private Dzialanie dzialanie = null;
    private Kategoria kategoriaInterwencji = new Kategoria();
    /**
     * Every list field starts empty and non-null; its setter keeps the caller's own list instance
     * rather than a copy, so later changes to that list by the caller show up here.
     */
    private ArrayList<Entity> typyProjektu = new ArrayList<Entity>();
    private PodmiotZaangazowany wnioskodawca = new PodmiotZaangazowany();
    private ArrayList<DzialalnoscGospodarcza> rodzajDzialalnosci = new ArrayList<DzialalnoscGospodarcza>();
    /**
     * No initializer, so formaPrawna is null on a new project.
     */
    private FormaPrawna formaPrawna;
    private ArrayList<PodmiotZaangazowany> partnerzyProjektu = new ArrayList<PodmiotZaangazowany>();
    /**
     * Each ND flag sits beside the list it qualifies (partnerzyProjektu here, then
     * osobyUpowaznione, osobyNieSektorPubliczny and inneZalaczniki); nothing in this class ties
     * flag and list together, so setting a flag to true leaves the list contents as they are.
     */
    private boolean partnerzyProjektuND = false;
    private OpisProjektu opisProjektu = new OpisProjektu();
    private Zgodnosc zgodnosc = new Zgodnosc();
    /**
     * The three impact fields share the WplywProjektu type but each gets its own instance, so
     * changing one never changes the other two.
     */
    private WplywProjektu rowneSzanse = new WplywProjektu();
    private WplywProjektu spolInformacyjne = new WplywProjektu();
    private WplywProjektu ochronaSrodowiska = new WplywProjektu();
    private String politykaKonkurencji = "";
    private PoziomDofinansowania poziomDofinansowania = new PoziomDofinansowania();
    private MontazFinansowy montazFinansowy = new MontazFinansowy();
    private WskOsiagnieciaCelow wskOsiagnieciaCelow = new WskOsiagnieciaCelow();
    private Trwalosc trwalosc = new Trwalosc();
    private Promocja promocja = new Promocja();
    private ArrayList<Osoba> osobaSkladajaca = new ArrayList<Osoba>();
    private ArrayList<Osoba> osobyUpowaznione = new ArrayList<Osoba>();
    private boolean osobyUpowaznioneND = false;
    /**
     * osobaDoKontaktow holds one Osoba, while osobaSkladajaca above holds a list of them.
     */
    private Osoba osobaDoKontaktow = new Osoba();
    /**
     * Unlike the other ND flags, which start false, this one starts true.
     */
    private boolean osobyNieSektorPublicznyND = true;
    private ArrayList<Osoba> osobyNieSektorPubliczny = new ArrayList<Osoba>();
    private MatrycaLogiczna matrycaLogiczna = new MatrycaLogiczna();
    private ArrayList<Zalacznik> zalaczniki = new ArrayList<Zalacznik>();
    private ArrayList<Zalacznik> zalacznikiFakultatywne = new ArrayList<Zalacznik>();
    private ArrayList<String> inneZalaczniki = new ArrayList<String>();
    private boolean inneZalacznikiND = false;
    private Zalacznik3 zalacznik3 = new Zalacznik3();

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes the
     * project directly.
     */
    public ArrayList<Zalacznik> getZalaczniki() {
        return zalaczniki;
    }

    /**
     * Keeps the given reference as is, with no null check; after setZalaczniki(null) the getter
     * returns null.
     */
    public void setZalaczniki(ArrayList<Zalacznik> zalaczniki) {
        this.zalaczniki = zalaczniki;
    }

    public String getTytul() {
        return tytul;
    }

    public void setTytul(String tytul) {
        this.tytul = tytul;
    }

    public BigDecimal getCalkowitaWartosc() {
        return calkowitaWartosc;
    }

    public void setCalkowitaWartosc(BigDecimal calkowitaWartosc) {
        this.calkowitaWartosc = calkowitaWartosc;
    }

    public BigDecimal getKwotaDofinansowania() {
        return kwotaDofinansowania;
    }

    public void setKwotaDofinansowania(BigDecimal kwotaDofinansowania) {
        this.kwotaDofinansowania = kwotaDofinansowania;
    }

    /**
     * Hands out the stored Date object, not a copy.
     */
    public Date getDataWplywuWniosku() {
        return dataWplywuWniosku;
    }

    public void setDataWplywuWniosku(Date dataWplywuWniosku) {
        this.dataWplywuWniosku = dataWplywuWniosku;
    }

    public String getNumerWniosku() {
        return numerWniosku;
    }

    public void setNumerWniosku(String numerWniosku) {
        this.numerWniosku = numerWniosku;
    }

    public String getNazwaProgramu() {
        return nazwaProgramu;
    }

    public void setNazwaProgramu(String nazwaProgramu) {
        this.nazwaProgramu = nazwaProgramu;
    }

    /**
     * Returns null until setPriorytet has been called with a value.
     */
    public Priorytet getPriorytet() {
        return priorytet;
    }

    public void setPriorytet(Priorytet priorytet) {
        this.priorytet = priorytet;
    }

    public ArrayList<Entity> getTypyProjektu() {
        return typyProjektu;
    }

    public void setTypyProjektu(ArrayList<Entity> typyProjektu) {
        this.typyProjektu = typyProjektu;
    }

    public PodmiotZaangazowany getWnioskodawca() {
        return wnioskodawca;
    }

    public void setWnioskodawca(PodmiotZaangazowany wnioskodawca) {
        this.wnioskodawca = wnioskodawca;
    }

    /**
     * Returns the live partner list; its contents are independent of the partnerzyProjektuND flag.
     */
    public ArrayList<PodmiotZaangazowany> getPartnerzyProjektu() {
        return partnerzyProjektu;
    }

    public void setPartnerzyProjektu(ArrayList<PodmiotZaangazowany> partnerzyProjektu) {
        this.partnerzyProjektu = partnerzyProjektu;
    }

    public OpisProjektu getOpisProjektu() {
        return opisProjektu;
    }

    public void setOpisProjektu(OpisProjektu opisProjektu) {
        this.opisProjektu = opisProjektu;
    }

    public PoziomDofinansowania getPoziomDofinansowania() {
        return poziomDofinansowania;
    }

    public void setPoziomDofinansowania(PoziomDofinansowania poziomDofinansowania) {
        this.poziomDofinansowania = poziomDofinansowania;
    }

    public Dzialanie getDzialanie() {
        return dzialanie;
    }

    public void setDzialanie(Dzialanie dzialanie) {
        this.dzialanie = dzialanie;
    }

    public ArrayList<DzialalnoscGospodarcza> getRodzajDzialalnosci() {
        return rodzajDzialalnosci;
    }

    public void setRodzajDzialalnosci(ArrayList<DzialalnoscGospodarcza> rodzajDzialalnosci) {
        this.rodzajDzialalnosci = rodzajDzialalnosci;
    }

    public Zgodnosc getZgodnosc() {
        return zgodnosc;
    }

    public void setZgodnosc(Zgodnosc zgodnosc) {
        this.zgodnosc = zgodnosc;
    }

    public WplywProjektu getRowneSzanse() {
        return rowneSzanse;
    }

    public void setRowneSzanse(WplywProjektu rowneSzanse) {
        this.rowneSzanse = rowneSzanse;
    }

    public WplywProjektu getSpolInformacyjne() {
        return spolInformacyjne;
    }

    public void setSpolInformacyjne(WplywProjektu spolInformacyjne) {
        this.spolInformacyjne = spolInformacyjne;
    }

    public WplywProjektu getOchronaSrodowiska() {
        return ochronaSrodowiska;
    }

    public void setOchronaSrodowiska(WplywProjektu ochronaSrodowiska) {
        this.ochronaSrodowiska = ochronaSrodowiska;
    }

    public String getPolitykaKonkurencji() {
        return politykaKonkurencji;
    }

    public void setPolitykaKonkurencji(String politykaKonkurencji) {
        this.politykaKonkurencji = politykaKonkurencji;
    }

    public WskOsiagnieciaCelow getWskOsiagnieciaCelow() {
        return wskOsiagnieciaCelow;
    }

    public void setWskOsiagnieciaCelow(WskOsiagnieciaCelow wskOsiagnieciaCelow) {
        this.wskOsiagnieciaCelow = wskOsiagnieciaCelow;
    }

    public boolean isPartnerzyProjektuND() {
        return partnerzyProjektuND;
    }

    public void setPartnerzyProjektuND(boolean partnerzyProjektuND) {
        this.partnerzyProjektuND = partnerzyProjektuND;
    }

    public Trwalosc getTrwalosc() {
        return trwalosc;
    }

    public void setTrwalosc(Trwalosc trwalosc) {
        this.trwalosc = trwalosc;
    }

    public Promocja getPromocja() {
        return promocja;
    }

    public void setPromocja(Promocja promocja) {
        this.promocja = promocja;
    }

    /**
     * Starts as true on a new project, see the field above.
     */
    public boolean isOsobyNieSektorPublicznyND() {
        return osobyNieSektorPublicznyND;
    }

    public void setOsobyNieSektorPublicznyND(boolean osobyNieSektorPublicznyND) {
        this.osobyNieSektorPublicznyND = osobyNieSektorPublicznyND;
    }

    public ArrayList<Osoba> getOsobyNieSektorPubliczny() {
        return osobyNieSektorPubliczny;
    }

    public void setOsobyNieSektorPubliczny(ArrayList<Osoba> osobyNieSektorPubliczny) {
        this.osobyNieSektorPubliczny = osobyNieSektorPubliczny;
    }

    public MontazFinansowy getMontazFinansowy() {
        return montazFinansowy;
    }

    public void setMontazFinansowy(MontazFinansowy montazFinansowy) {
        this.montazFinansowy = montazFinansowy;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public void setZalacznik3(Zalacznik3 zalacznik3) {
        this.zalacznik3 = zalacznik3;
    }

    public Zalacznik3 getZalacznik3() {
        return zalacznik3;
    }

    public ArrayList<String> getInneZalaczniki() {
        return inneZalaczniki;
    }

    public void setInneZalaczniki(ArrayList<String> inneZalaczniki) {
        this.inneZalaczniki = inneZalaczniki;
    }

    public ArrayList<Osoba> getOsobaSkladajaca() {
        return osobaSkladajaca;
    }

    public void setOsobaSkladajaca(ArrayList<Osoba> osobaSkladajaca) {
        this.osobaSkladajaca = osobaSkladajaca;
    }

    public Osoba getOsobaDoKontaktow() {
        return osobaDoKontaktow;
    }

    public void setOsobaDoKontaktow(Osoba osobaDoKontaktow) {
        this.osobaDoKontaktow = osobaDoKontaktow;
    }

    public Kategoria getKategoriaInterwencji() {
        return kategoriaInterwencji;
    }

    public void setKategoriaInterwencji(Kategoria kategoriaInterwencji) {
        this.kategoriaInterwencji = kategoriaInterwencji;
    }

    public MatrycaLogiczna getMatrycaLogiczna() {
        return matrycaLogiczna;
    }

    public void setMatrycaLogiczna(MatrycaLogiczna matrycaLogiczna) {
        this.matrycaLogiczna = matrycaLogiczna;
    }

    public ArrayList<Osoba> getOsobyUpowaznione() {
        return osobyUpowaznione;
    }

    public void setOsobyUpowaznione(ArrayList<Osoba> osobyUpowaznione) {
        this.osobyUpowaznione = osobyUpowaznione;
    }

    public ArrayList<Zalacznik> getZalacznikiFakultatywne() {
        return zalacznikiFakultatywne;
    }

    public void setZalacznikiFakultatywne(ArrayList<Zalacznik> zalacznikiFakultatywne) {
        this.zalacznikiFakultatywne = zalacznikiFakultatywne;
    }

    public boolean isOsobyUpowaznioneND() {
        return osobyUpowaznioneND;
    }

    public void setOsobyUpowaznioneND(boolean osobyUpowaznioneND) {
        this.osobyUpowaznioneND = osobyUpowaznioneND;
    }

    public boolean isInneZalacznikiND() {
        return inneZalacznikiND;
    }

    public void setInneZalacznikiND(boolean inneZalacznikiND) {
        this.inneZalacznikiND = inneZalacznikiND;
    }

    /**
     * Returns null until setFormaPrawna is called, since the field has no initial value.
     */
    public FormaPrawna getFormaPrawna() {
        return formaPrawna;
    }

    public void setFormaPrawna(FormaPrawna formaPrawna) {
        this.formaPrawna = formaPrawna;
    }

    /**
     * Replaces the indicators section with a new empty WskOsiagnieciaCelow; a reference obtained
     * earlier from getWskOsiagnieciaCelow still points at the old object, and edits made through
     * it no longer reach this project.
     */
    public void testrest() {
        this.wskOsiagnieciaCelow = new WskOsiagnieciaCelow();
    }
}
