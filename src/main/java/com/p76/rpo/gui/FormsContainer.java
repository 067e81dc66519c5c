/*
 * Holds the application's forms in a fixed order, together with a short name and a full name for
 * each, and tracks which one is selected. The constructor registers every form through addForm,
 * and the order of those calls fixes each form's index. Callers move the selection with nextForm,
 * prevForm or setSelectedIndex, then read it with getSelectedForm. The container also registers
 * itself as a component listener on every form panel.
 */
package com.p76.rpo.gui;

import com.p76.rpo.gui.forms.Charakterystyka1;
import com.p76.rpo.gui.forms.Charakterystyka2;
import com.p76.rpo.gui.forms.CzescOgolna;
import com.p76.rpo.gui.forms.KategorieWydatkow;
import com.p76.rpo.gui.forms.LokalizacjaProjektu;
import com.p76.rpo.gui.forms.MatrycaLogicznaForm;
import com.p76.rpo.gui.forms.MontazFinansowy;
import com.p76.rpo.gui.forms.Natura2000;
import com.p76.rpo.gui.forms.Oswiadczenie;
import com.p76.rpo.gui.forms.OswiadczenieDodatkowe;
import com.p76.rpo.gui.forms.PodmiotyZaangazowane;
import com.p76.rpo.gui.forms.PoziomDofinansowania;
import com.p76.rpo.gui.forms.RyzykoKomplementarnosc;
import com.p76.rpo.gui.forms.StronaTytulowa;
import com.p76.rpo.gui.forms.TrwaloscProjektu;
import com.p76.rpo.gui.forms.WplywyProjektu;
import com.p76.rpo.gui.forms.Wskazniki;
import com.p76.rpo.gui.forms.Zalacznik2;
import com.p76.rpo.gui.forms.Zalacznik3;
import com.p76.rpo.gui.forms.Zalaczniki;
import com.p76.rpo.gui.forms.ZalacznikiInne;
import com.p76.rpo.gui.forms.Zgodnosc;
import com.p76.rpo.gui.forms.components.Harmonogram;
import com.p76.swing.base.Form;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Klasa zawiera wszystkziki okna aplikacji. 
 *
 */
@SuppressWarnings("serial")
public class FormsContainer implements ComponentListener {

	/**
	 * Starts at -1, so no form is selected until nextForm or setSelectedIndex is called. Calling
	 * getSelectedForm before then makes ArrayList.get fail with an IndexOutOfBoundsException.
	 */
	private int selectedIndex = -1;
	/**
	 * All form instances are created eagerly when the container is built. Only those passed to
	 * addForm in the constructor get an index and appear in the list.
	 */
	StronaTytulowa stronaTytulowa = new StronaTytulowa();
	CzescOgolna czescOgolna = new CzescOgolna();
	PodmiotyZaangazowane podmiotyZaangazowane = new PodmiotyZaangazowane();
	LokalizacjaProjektu lokalizacja = new LokalizacjaProjektu();
	Natura2000 natura2000 = new Natura2000();
	Charakterystyka1 charakterystyka = new Charakterystyka1();
	KategorieWydatkow kategorieWydatkow = new KategorieWydatkow();
	Charakterystyka2 charakterystyka2 = new Charakterystyka2();
	RyzykoKomplementarnosc ryzykoKomplementarnosc = new RyzykoKomplementarnosc();
	Zgodnosc zgodnosc = new Zgodnosc();
	WplywyProjektu wplywProjektu = new WplywyProjektu();
	Harmonogram harmonogram = new Harmonogram();
	PoziomDofinansowania poziomDofinansowania = new PoziomDofinansowania();
	MontazFinansowy montazFinansowy = new MontazFinansowy();
	Wskazniki wskazniki = new Wskazniki();
	TrwaloscProjektu trwaloscProjektu = new TrwaloscProjektu();
	Zalaczniki zalaczniki = new Zalaczniki();
	ZalacznikiInne zalacznikiInne = new ZalacznikiInne();
	MatrycaLogicznaForm matrycaLogiczna = new MatrycaLogicznaForm();
	Oswiadczenie oswiadczenie = new Oswiadczenie();
	OswiadczenieDodatkowe oswiadczenieDodatkowe = new OswiadczenieDodatkowe();
	Zalacznik2 zalacznik2 = new Zalacznik2();
	Zalacznik3 zalacznik3 = new Zalacznik3();

	/**
	 * These three lists run in parallel: index i in each belongs to the same form. addForm keeps
	 * them aligned by appending to all three in one step.
	 */
	private ArrayList<Form> forms = new ArrayList<Form>();
	private ArrayList<String> shortNames = new ArrayList<String>();
	private ArrayList<String> fullNames = new ArrayList<String>();

	/**
	 * The order here is the navigation order. Controller.selectForm validates forms from the
	 * current index up to the target, so reordering these calls also changes which forms are
	 * validated on a forward jump. The two short names starting with <html> are rendered by Swing
	 * as two-line labels.
	 */
	public FormsContainer() {
		addForm(stronaTytulowa, Messages
				.getString("tabs.title.strona-tytulowa"), Messages
				.getString("tabs.desc.strona-tytulowa"));
		addForm(czescOgolna, Messages.getString("tabs.title.czesc-ogolna"),
				Messages.getString("tabs.desc.czesc-ogolna"));
		addForm(podmiotyZaangazowane, Messages
				.getString("tabs.title.podmioty-zaangazowane"), Messages
				.getString("tabs.desc.podmioty-zaangazowane"));
		addForm(lokalizacja, Messages.getString("tabs.title.lokalizacja"),
				Messages.getString("tabs.desc.lokalizacja"));
		addForm(natura2000, Messages.getString("tabs.title.natura2000"),
				Messages.getString("tabs.desc.natura2000"));		
		addForm(charakterystyka, "<html>Charakterystyka<br>Opis projektu</html>",
				Messages.getString("tabs.desc.charakterystyka"));
		addForm(kategorieWydatkow, Messages.getString("tabs.title.zadania"),
				Messages.getString("tabs.desc.zadania"));
		addForm(charakterystyka2, Messages.getString("tabs.title.gotowosc"),
				Messages.getString("tabs.desc.gotowosc"));
		addForm(ryzykoKomplementarnosc, Messages
				.getString("tabs.title.czynniki-ryzyka"), Messages
				.getString("tabs.desc.czynniki-ryzyka"));
		addForm(zgodnosc, Messages.getString("tabs.title.zgodnosc"), Messages
				.getString("tabs.desc.zgodnosc"));
		addForm(wplywProjektu, Messages
				.getString("tabs.title.polityki-horyzontalne"), Messages
				.getString("tabs.desc.polityki-horyzontalne"));		
		addForm(harmonogram, Messages.getString("tabs.title.harmonogram"),
				Messages.getString("tabs.desc.harmonogram"));
		addForm(poziomDofinansowania, "<html>Poziom<br>dofinansowania</html>",
				Messages.getString("tabs.desc.poziom-dofinansowania"));
		addForm(montazFinansowy, Messages.getString("tabs.title.montaz"),
				Messages.getString("tabs.desc.montaz"));
		addForm(wskazniki,
				Messages.getString("tabs.title.wskazniki"), Messages
						.getString("tabs.desc.wskazniki"));
		addForm(trwaloscProjektu, Messages.getString("tabs.title.trwalosc"),
				Messages.getString("tabs.desc.trwalosc"));

		addForm(oswiadczenie, Messages
				.getString("tabs.desc.oswiadczenia"), Messages
				.getString("tabs.title.oswiadczenia"));
		addForm(zalaczniki, Messages.getString("tabs.title.zalaczniki"),
				Messages.getString("tabs.desc.zalaczniki"));
		addForm(zalacznikiInne,
				Messages.getString("tabs.title.zalacznikiInne"), Messages
						.getString("tabs.desc.zalacznikiInne"));
		addForm(matrycaLogiczna, "Matryca logiczna", "Matryca logiczna");
	}
	
	public int size() {
		return forms.size();
	}
	/**
	 * Increments before reading, so the first call from -1 returns the form at index 0. There is
	 * no upper bound check: calling it on the last form pushes selectedIndex past the end, and get
	 * then throws.
	 */
	public Form nextForm() {
		selectedIndex++;
		return forms.get(selectedIndex);
	}

	/**
	 * Mirror of nextForm with the same lack of bounds. Called at index 0, it leaves selectedIndex
	 * at -1 and get throws.
	 */
	public Form prevForm() {
		selectedIndex--;
		return forms.get(selectedIndex);
	}
	
	public Form getSelectedForm() {

		return forms.get(selectedIndex);
	}

	public Form getForm(int index) {
		return forms.get(index);
	}

	public String getShortName(int index) {
		return shortNames.get(index);
	}
	
	public String getFullName(int index) {
		return fullNames.get(index);
	}

	/**
	 * The cast runs before anything is appended, so a Form that is not a JPanel throws
	 * ClassCastException and leaves the three lists still aligned.
	 */
	private void addForm(Form form, String shortName, String fullName) {
		JPanel panel = (JPanel) form;
		panel.addComponentListener(this);
		forms.add(form);
		shortNames.add(shortName);
		fullNames.add(fullName);
	}

	public CzescOgolna getCzescOgolna() {
		return czescOgolna;
	}

	public PodmiotyZaangazowane getPodmiotyZaangazowane() {
		return podmiotyZaangazowane;
	}

	public Zgodnosc getZgodnosc() {
		return zgodnosc;
	}

	public WplywyProjektu getWplywProjektu() {
		return wplywProjektu;
	}

	public Harmonogram getHarmonogram() {
		return harmonogram;
	}
	
	public PoziomDofinansowania getPoziomDofinansowania() {
		return poziomDofinansowania;
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}
	
	/**
	 * Accepts any value without checking it. Controller.selectForm uses it both to jump forward
	 * and to fall back to the first form that failed validation.
	 */
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	
	/**
	 * All four listener callbacks are empty, so the registration in addForm currently causes no
	 * behaviour.
	 */
	@Override
	public void componentHidden(ComponentEvent e) {
		
	}

	@Override
	public void componentMoved(ComponentEvent e) {
		
	}

	@Override
	public void componentResized(ComponentEvent e) {
		
	}

	@Override
	public void componentShown(ComponentEvent e) {
		
	}
}
