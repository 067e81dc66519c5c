/*
 * Presents a project's tasks as one indexed list for the harmonogram tables: component tasks
 * first, then additional tasks, then the promotion task, with any other index giving the summary
 * task. It also holds the quarter range of the spending schedule and one correctness value per
 * task. generujTerminyWydatkow rebuilds each task's quarterly spending list when it no longer
 * matches that range.
 */
package com.p76.rpo.gui.harmonogram;

import com.p76.rpo.gui.zadania.TypZadania;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.TerminWydatkow;
import com.p76.rpo.silesia.vo.Zadanie;
import com.p76.rpo.utils.ProjektWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ZadaniaWrapper {

	ArrayList<Zadanie> zadaniaSkladowe = null;
	
	ArrayList<Zadanie> zadaniaDodatkowe = null;
	
	Zadanie promocja = null;
	
	Zadanie podsumowanie = null;
	
	long terminRozpoczecia;
	
	long terminZakonczenia;
	
	/**
	 * Holds one entry per task counted by getLiczbaZadan, filled with zeros by the constructor;
	 * the summary task has no entry.
	 */
	ArrayList<BigDecimal> poprawnosc = new ArrayList<BigDecimal>();
	
	public ZadaniaWrapper(Projekt projekt){
		ProjektWrapper wrapper = new ProjektWrapper(projekt);
		terminRozpoczecia = wrapper.getPierwszyWydatek();
		terminZakonczenia = wrapper.getTerminZakonczenia();
		Charakterystyka charakterystyka = wrapper.getCharakterystyka();
		zadaniaSkladowe = charakterystyka.getZadaniaSkladowe();
		zadaniaDodatkowe = charakterystyka.getZadaniaDodatkowe();
		// A project without a promotion task gets a fresh one, so the promotion index resolves to
		// a task object.
		if (charakterystyka.getPromocja()==null){
			promocja = new Zadanie();
		} else {
			promocja = charakterystyka.getPromocja();
		}
		promocja.setNazwa("Promocja");
		
		podsumowanie = charakterystyka.getPodsumowanie();
		// The summary task from the project must be non-null here, since it is renamed straight
		// away.
		podsumowanie.setNazwa("Podsumowanie");
		for (int i=0; i<getLiczbaZadan(); i++){
			poprawnosc.add(BigDecimal.ZERO);
		}
	}
	
	public int getLiczbaZadan(){
		int liczbaZadan = zadaniaDodatkowe.size()+zadaniaSkladowe.size();
		// The promotion task counts but the summary does not, so 2 component and 1 additional task
		// give 4.
		liczbaZadan++; //promocja
		return liczbaZadan;
	}
	
	public int getLiczbaTerminow(){
		// Quarters are numbered consecutively, so a range from 5 to 8 gives 4 schedule entries.
		return (int) (terminZakonczenia-terminRozpoczecia+1);
	}
	
	public ArrayList<Zadanie> getZadania(TypZadania typZadania) {
		Zadanie zadanie = null;
		if (typZadania == TypZadania.SKLADOWE){
			return zadaniaSkladowe;
		} else {
			return zadaniaDodatkowe;
		}
	}
	
	public Zadanie getZadanie(int index){
		Zadanie zadanie = null;
		// With 2 component tasks and 1 additional task, indices 0 and 1 give component tasks and 2
		// gives additional task 0. Index 3 gives the promotion, and 4 or a negative index gives
		// the summary.
		if (index>=0 && index<zadaniaSkladowe.size()){
			zadanie = zadaniaSkladowe.get(index); 
		} else if (index>=zadaniaSkladowe.size() && index<getLiczbaZadan()-1){
			zadanie = zadaniaDodatkowe.get(index-zadaniaSkladowe.size());
		} else if (index == getLiczbaZadan()-1){
			zadanie = promocja;
		} else {
			zadanie = podsumowanie;
		}
		return zadanie;
	}
	
	public static TerminWydatkow getTermin(Zadanie zadanie, long kwartal){
		for (TerminWydatkow termin : zadanie.getTerminyWydatkow()){
			if (termin.getKwartal()==kwartal){
				return termin;
			}
		}
		return null;
	}

	public void generujWydatki(long terminRozpoczecia, long terminZakonczenia) {
		this.terminRozpoczecia = terminRozpoczecia;
		this.terminZakonczenia = terminZakonczenia;	
		// The range must be stored first, because initWydatki reads these fields.
		generujTerminyWydatkow();
		
	}

	public void generujTerminyWydatkow(){
		// Runs to getLiczbaZadan() inclusive, so the summary task at the last index is rebuilt
		// too.
		for (int i=0; i<getLiczbaZadan()+1; i++){
			Zadanie zadanie = getZadanie(i);
			ArrayList<TerminWydatkow> terminyWydatkow = zadanie.getTerminyWydatkow();
			int liczbaWydatkow = terminyWydatkow.size(); 
			if (liczbaWydatkow==(terminZakonczenia-terminRozpoczecia+1) && liczbaWydatkow>0){
				TerminWydatkow pierwszyWydatek = terminyWydatkow.get(0);
				TerminWydatkow ostatniWydatek = terminyWydatkow.get(liczbaWydatkow-1);
				long pierwszyKwartal = pierwszyWydatek.getKwartal();
				long ostatniKwartal = ostatniWydatek.getKwartal();
				// A list is kept only if its length equals the range and its end quarters match.
				// For 5 to 8, a 4-entry list from 5 to 8 stays, while a 3-entry list is replaced
				// by empty entries.
				if (pierwszyKwartal==terminRozpoczecia && ostatniKwartal==terminZakonczenia){
					continue;
				} 
			} 	
				zadanie.setTerminyWydatkow(initWydatki());
		}
	}



	private ArrayList<TerminWydatkow> initWydatki() {
		ArrayList<TerminWydatkow> terminyWydatkow = null;
		terminyWydatkow = new ArrayList<TerminWydatkow>();
		// Creates one TerminWydatkow per quarter with only the quarter set; an end before the
		// start gives an empty list.
		for (long i=terminRozpoczecia; i<=terminZakonczenia; i++) {
			TerminWydatkow terminWydatkow = new TerminWydatkow();
			terminWydatkow.setKwartal(new Long(i));
			terminyWydatkow.add(terminWydatkow);
		}
		return terminyWydatkow;
	}

	public long getTerminRozpoczecia() {
		return terminRozpoczecia;
	}

	public long getTerminZakonczenia() {
		return terminZakonczenia;
	}

	public Zadanie getPodsumowanie() {
		if (podsumowanie==null){
			podsumowanie = new Zadanie();
			podsumowanie.setNazwa("Podsumowanie");
			if (podsumowanie.getKosztyKwalifikowane()==null){
				podsumowanie.setKosztyKwalifikowane(new Koszty());
			}
			if (podsumowanie.getKosztyNiekwalifikowane()==null){
				podsumowanie.setKosztyNiekwalifikowane(new Koszty());
			}
			if (podsumowanie.getKosztySuma()==null){
				podsumowanie.setKosztySuma(new Koszty());
			}			
		}
		return podsumowanie;
	}

	public void setPromocja(Zadanie promocja) {
		this.promocja = promocja;
	}

	public void setPoprawnosc(ArrayList<BigDecimal> poprawnosc) {
		this.poprawnosc = poprawnosc;
	}

	public ArrayList<BigDecimal> getPoprawnosc() {
		return poprawnosc;
	}

	public ArrayList<Zadanie> getZadaniaSkladowe() {
		return zadaniaSkladowe;
	}

	public ArrayList<Zadanie> getZadaniaDodatkowe() {
		return zadaniaDodatkowe;
	}

	/**
	 * Row indices follow getZadanie, so an out-of-range row reads the summary task's gross total.
	 */
	public BigDecimal getKosztyCalkowiteBrutto(int rowIndex) {
		Koszty koszty = getZadanie(rowIndex).getKosztySuma();
		return koszty.getKwotaBrutto();
	}
	
	
	
}
