/*
 * Turns a Projekt into display strings, mostly one item per line. It reads fields directly or
 * through a ProjektWrapper that the constructor builds on the same project. Partners, tasks and
 * risk factors are joined with trailing newlines, terms are rendered by DateUtils, and cost totals
 * are labelled through Messages and formatted as currency.
 */
package com.p76.rpo.utils;

import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.CzynnikRyzyka;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.Zadanie;

import java.math.BigDecimal;

public class MatrycaLogicznaWrapper {

	Projekt projekt = null;
	ProjektWrapper projektWrapper = null;
	
	public MatrycaLogicznaWrapper(Projekt projekt){
		this.projekt = projekt;
		projektWrapper = new ProjektWrapper(projekt);
	}
	
	public String getPartnerzy(){
		StringBuilder partnerzy = new StringBuilder();
		
		// When the not-applicable flag is set, the partner list is ignored and the fixed text is
		// returned even if partners exist.
		if(projekt.isPartnerzyProjektuND()){
			partnerzy.append("Nie dotyczy");
		} else {
			for(PodmiotZaangazowany podmiot : projekt.getPartnerzyProjektu()){
				partnerzy.append(podmiot.getNazwa() + "\n");
			}
		}
		
		return partnerzy.toString();
		
	}
	
	public String getPierwszyWydatek(){
		Long pierwszyWydatek = projektWrapper.getPierwszyWydatek();
		// The term is a Long taken from the project characteristics and rendered by DateUtils.
		DateUtils okres1 = new DateUtils(pierwszyWydatek);
		return okres1.termToString();
	}
	public String getTerminZakonczenia(){
		Long terminZakonczenia = projektWrapper.getTerminZakonczenia();
		DateUtils okres2 = new DateUtils(terminZakonczenia);
		return okres2.termToString();
	}
	public String getDataOgloszenieZamowienia(){
		Long ogloszenieZamowienia = projektWrapper.getDataOgloszeniaZamowienia();
		DateUtils okres = new DateUtils(ogloszenieZamowienia);
		String dataOgloszeniaZamowienia = okres.termToString();
		return dataOgloszeniaZamowienia;
	}
	
	public String getZadania(){
		StringBuilder zadania = new StringBuilder();  
		
		// Component tasks come first, then additional tasks, each name followed by a newline, so
		// any non-empty result ends with "\n".
		for(Zadanie zadanie : projektWrapper.getZadaniaSkladowe()){
			zadania.append(zadanie.getNazwa() + "\n");
		}
		if(projektWrapper.getZadaniaDodatkowe().size()>0){
			for(Zadanie zadanie : projektWrapper.getZadaniaDodatkowe()){
				zadania.append(zadanie.getNazwa() + "\n");
			}
		}
		
		return zadania.toString();
	}
	
	public String getKoszty(){
		StringBuilder koszty = new StringBuilder();
		// Gross amounts of the total and eligible costs come from the summary task; the grant is
		// the sum of the yearly community-contribution amounts.
		BigDecimal kosztyCalkowite = projektWrapper.getKosztySuma().getKwotaBrutto();
		BigDecimal kosztyKwalifikowane = projektWrapper.getKosztyKwalifikowane().getKwotaBrutto();
		BigDecimal wnioskowanaDotacja = projektWrapper.getKwotaWnioskowanejDotacji();
				
		koszty.append(Messages.getString("label.wydatki-calkowite") + ": " + Formatters.formatCurrency(kosztyCalkowite));
		koszty.append("\n");
		koszty.append(Messages.getString("label.wydatki-kwalifikowane") + ": " + Formatters.formatCurrency(kosztyKwalifikowane));
		koszty.append("\n");
		koszty.append(Messages.getString("label.kwota-dotacji") + ": " + Formatters.formatCurrency(wnioskowanaDotacja));
		
		
		return koszty.toString();
	}
	
	public String getCzynnikRyzyka(String miejsce){
		
		StringBuilder result = new StringBuilder();
		OpisProjektu opisProjektu = projekt.getOpisProjektu();
		
		for(CzynnikRyzyka czynnikRyzyka : opisProjektu.getCzynnikiRyzyka()){
			// A factor's place is the label of its first set flag, checked as action, result, then
			// product. miejsce must be one of ProjektWrapper's MIEJSCE constants for equals to
			// match. A factor with no flag set gives "-" and matches only "-".
			String miejsceWystepowania = ProjektWrapper.getMiejsce(czynnikRyzyka);
			if(miejsceWystepowania.equals(miejsce)){
				result.append(czynnikRyzyka.getNazwa() + "\n");
			}
		}
		
		return result.toString();
	}
	
	public String getGrupaDocelowa(){
		OpisProjektu opisProjektu = projekt.getOpisProjektu();
		return opisProjektu.getGrupaDocelowa();
	}
}
