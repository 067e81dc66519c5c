/*
 * Coordinates the harmonogram screen around one Model, its ZadaniaWrapper and a Calculator over
 * that wrapper, kept in a static instance that newHarmonogram replaces. Event-bus subscribers,
 * registered in the constructor, change the wrapper's task lists and then call recalculate, which
 * reruns each task's cost and VAT figures, the per-term totals and the validity differences before
 * publishing PostRecalculateEvent. The expense tables split the quarter range into calendar-year
 * chunks, each with its own TerminyTableModel kept in terminyModels, so that fireTablesDataChanged
 * can refresh them after each change. The range fields hold quarter numbers in which kwartal / 4
 * is the year and kwartal % 4 the quarter within it.
 */
package com.p76.rpo.gui.harmonogram;

import com.p76.rpo.gui.harmonogram.events.AddZadanieEvent;
import com.p76.rpo.gui.harmonogram.events.EditZadanieEvent;
import com.p76.rpo.gui.harmonogram.events.PostRecalculateEvent;
import com.p76.rpo.gui.harmonogram.events.RemoveZadanieEvent;
import com.p76.rpo.gui.harmonogram.models.TerminyTableModel;
import com.p76.rpo.gui.zadania.TypZadania;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.TerminWydatkow;
import com.p76.rpo.silesia.vo.Zadanie;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.annotation.AnnotationProcessor;
import org.bushe.swing.event.annotation.EventSubscriber;

public class HarmonogramController {
	/**
	 * Replaced by each newHarmonogram call; getInstance throws until the first call.
	 */
	static HarmonogramController instance;
	ZadaniaWrapper wrapper;
	Calculator calculator;
	Model model;
	long terminRozpoczecia;
	long terminZakonczenia;
	/**
	 * Holds only the models built by the last getWydatki or getWydatkiModels call; both clear it
	 * first.
	 */
	ArrayList<AbstractTableModel> terminyModels = new ArrayList<AbstractTableModel>();  

	
	public static HarmonogramController newHarmonogram(Projekt projekt) {
		instance = new HarmonogramController(projekt);
		return instance;
	}

	public static HarmonogramController getInstance() throws Exception {
		if (instance == null)
			throw new Exception("Nie utworzona instancja kontrolera harmonogramu");
		return instance;
	}
	
	private HarmonogramController(Projekt projekt) {
		AnnotationProcessor.process(this);
		model = new Model(projekt);
		wrapper = model.getZadaniaWrapper();
		calculator = new Calculator(wrapper);
		terminRozpoczecia = wrapper.getTerminRozpoczecia();
		terminZakonczenia = wrapper.getTerminZakonczenia();
	}

	/**
	 * getWydatki and getWydatkiModels publish this event after regenerating terms, so their
	 * recalculation and table refresh run through this handler.
	 */
	@EventSubscriber(eventClass = ZadaniaEvent.class)
	public void onEvent(ZadaniaEvent event) {
		recalculate();
        fireTablesDataChanged();
	}
	
	@EventSubscriber(eventClass = AddZadanieEvent.class)
	public void onEvent(AddZadanieEvent event) {

		TypZadania typZadania = event.getTypZadania();
		
		Zadanie zadanie = event.getZadanie();
		
		// The task is appended to the list for its type, then terms are regenerated so it has
		// entries for every quarter before sumaTerminu reads each task by term position.
		wrapper.getZadania(typZadania).add(zadanie);
		
		wrapper.generujWydatki(terminRozpoczecia, terminZakonczenia);
        
        recalculate();

        fireTablesDataChanged();
	}
	
	@EventSubscriber(eventClass = EditZadanieEvent.class)
	public void onEvent(EditZadanieEvent event) {
		
		TypZadania typZadania = event.getTypZadania();
		
		Zadanie zadanieVO = event.getZadanie();
		
		int rowIndex = event.getRowIndex();
		 
		// Only name, description and the cross-financing flag are copied; when the event carries
		// the object already in the list, its edits are in place and nothing needs copying.
		Zadanie zadanie = wrapper.getZadania(typZadania).get(rowIndex);
		if (zadanie != zadanieVO) {
			zadanie.setNazwa(zadanieVO.getNazwa());
			zadanie.setOpis(zadanieVO.getOpis());
			zadanie.setCrossFinancing(zadanieVO.isCrossFinancing());
		}
			
        fireTablesDataChanged();
	}
	
	@EventSubscriber(eventClass = RemoveZadanieEvent.class)
	public void onEvent(RemoveZadanieEvent event) {
		
		TypZadania typZadania = event.getTypZadania();
		
		int rowIndex = event.getRowIndex();
		
		// rowIndex is a position within the list for that task type, not an index across all
		// tasks.
		wrapper.getZadania(typZadania).remove(rowIndex);
        
        recalculate();
        
        fireTablesDataChanged();
	}
	
	/**
	 * Order matters: unqualified costs read the qualified net and rate, totals add both, and
	 * sumujTerminy and sprawdzPoprawnosc run only after every task's costs are current.
	 */
	public void recalculate() {
		for (int i = 0; i < wrapper.getLiczbaZadan(); i++) {
			Zadanie zadanie = wrapper.getZadanie(i);
			Koszty kosztyKwalifikowane = zadanie.getKosztyKwalifikowane();
			Koszty kosztyNiekwalifikowane = zadanie.getKosztyNiekwalifikowane();
			Koszty kosztyCalkowite = zadanie.getKosztySuma();
			calculator.przeliczKosztyKwalifikowane(kosztyKwalifikowane);
			calculator.przeliczKosztyNiekwalifikowane(kosztyNiekwalifikowane, kosztyKwalifikowane);
			calculator.przeliczKosztyCalkowite(kosztyKwalifikowane, kosztyNiekwalifikowane, kosztyCalkowite);
			// Each call rebuilds the summary from zero, so running it once per task still ends
			// with a single total over all tasks.
			calculator.przeliczPodsumowaniaKosztow();
		}
		sumujTerminy();
		sprawdzPoprawnosc();
		EventBus.publish(new PostRecalculateEvent());
	}

	/**
	 * Writes each term position's total across all tasks into the summary task's term at that
	 * position, so the summary needs at least getLiczbaTerminow() terms.
	 */
	public void sumujTerminy()
	{
		for (int i = 0; i < wrapper.getLiczbaTerminow(); i++) {
			BigDecimal sumaTerminu = calculator.sumaTerminu(i);
			ArrayList<TerminWydatkow> terminyWydatkow = wrapper.podsumowanie.getTerminyWydatkow();
			TerminWydatkow termin = terminyWydatkow.get(i);
			termin.setKwota(sumaTerminu);
		}
	}

	/**
	 * Stores the new range before regenerating, since getSumaKosztyKwalifikowane and the add
	 * handler use these fields, while getWydatki reads the range back from the wrapper.
	 */
	public ArrayList<JScrollPane> pobierzWydatki(long terminRozpoczecia, long terminZakonczenia) {
		this.terminRozpoczecia = terminRozpoczecia;
		this.terminZakonczenia = terminZakonczenia;
        wrapper.generujWydatki(terminRozpoczecia, terminZakonczenia);
        ArrayList<JScrollPane> wydatkiTables = getWydatki();
        return wydatkiTables;
	}

	public ArrayList<JScrollPane> getWydatki() {
		long terminRozpoczecia = wrapper.getTerminRozpoczecia();
		long terminZakonczenia = wrapper.getTerminZakonczenia();
        wrapper.generujTerminyWydatkow();
        EventBus.publish(new ZadaniaEvent(Action.RECALCULATE_WYDATKI));
        terminyModels.clear();
        ArrayList<JScrollPane> wydatkiTables = new ArrayList<JScrollPane>();
        long firstQuarter = 0L;
        long lastQuarter = 0L;
        // Splits the range into calendar years: for range 6 to 13, tables cover 6–7 (year 1), 8–11
        // (year 2) and 12–13 (year 3), because a chunk opens at a quarter with remainder 0 or at
        // the start and closes at remainder 3 or at the end.
        for (long kwartal = terminRozpoczecia; kwartal <= terminZakonczenia; kwartal++) {
        	if (kwartal % 4 == 0 || kwartal == terminRozpoczecia) {
        		firstQuarter = kwartal;
        	}
        	if (kwartal % 4 == 3 || kwartal == terminZakonczenia) {
        		lastQuarter = kwartal;
                long rok = kwartal / 4;
                TerminyTableModel model = new TerminyTableModel(wrapper, firstQuarter, lastQuarter);
        		terminyModels.add(model);
        		JTable table = new JTable(model);
        		HarmonogramRenderer.renderTerminy(table);
                JScrollPane jScrollPane = new JScrollPane(table);
                // The pane's name is the year number, kwartal / 4, as text.
                jScrollPane.setName(new Long(rok).toString());
        		wydatkiTables.add(jScrollPane);
        	}
        }
        return wydatkiTables;
	}
	
	/**
	 * Sums one year's terms, quarters 4 * year to 4 * year + 3 cut off at terminZakonczenia: year
	 * 3 with end 13 covers 12 and 13, and a year starting after the end returns zero. Quarters for
	 * which getTermin returns null are skipped.
	 */
	public BigDecimal getsSumaKosztyKwalifikowane(int year) {
		BigDecimal result = new BigDecimal("0");
		long firstQuarter = 4 * year;
		if (firstQuarter <= terminZakonczenia) {
			long lastQuarter = firstQuarter + 3 <= terminZakonczenia ? firstQuarter + 3 : terminZakonczenia;
			for (int i = 0; i < wrapper.getLiczbaZadan(); i++) {
				Zadanie zadanie = wrapper.getZadanie(i);
				for (long j = firstQuarter; j <= lastQuarter; j++) {
					TerminWydatkow terminWydatkow = ZadaniaWrapper.getTermin(zadanie, j);
					if (terminWydatkow != null) {
						BigDecimal wydatek = terminWydatkow.getKwota();
						result = result.add(wydatek);
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Same sum over the whole stored range rather than one year.
	 */
	public BigDecimal getSumaKosztyKwalifikowane() {
		BigDecimal result = BigDecimal.ZERO;
		for (int i = 0; i < wrapper.getLiczbaZadan(); i++) {
			Zadanie zadanie = wrapper.getZadanie(i);
			for (long j = terminRozpoczecia; j <= terminZakonczenia; j++) {
				TerminWydatkow terminWydatkow = ZadaniaWrapper.getTermin(zadanie, j);
				if (terminWydatkow != null) {
					BigDecimal wydatek = terminWydatkow.getKwota();
					result = result.add(wydatek);
				}
			}
		}
		return result;
	}

	/**
	 * Same yearly split as getWydatki, returning the models with their year set instead of
	 * wrapping them in tables.
	 */
	public ArrayList<TerminyTableModel> getWydatkiModels() {
		long terminRozpoczecia = wrapper.getTerminRozpoczecia();
		long terminZakonczenia = wrapper.getTerminZakonczenia();
        wrapper.generujTerminyWydatkow();
        EventBus.publish(new ZadaniaEvent(Action.RECALCULATE_WYDATKI));
        terminyModels.clear();
        ArrayList<TerminyTableModel> wydatkiTables = new ArrayList<TerminyTableModel>();
        long firstQuarter = 0L;
        long lastQuarter = 0L;
        for (long kwartal = terminRozpoczecia; kwartal <= terminZakonczenia; kwartal++) {
        	if (kwartal % 4 == 0 || kwartal == terminRozpoczecia) {
        		firstQuarter = kwartal;
        	}
        	if (kwartal % 4 == 3 || kwartal == terminZakonczenia) {
        		lastQuarter = kwartal;
                long rok = kwartal / 4;
                TerminyTableModel model = new TerminyTableModel(wrapper, firstQuarter, lastQuarter);
        		terminyModels.add(model);
        		model.setYear(new Long(rok).toString());
                wydatkiTables.add(model);
        	}
        }
        return wydatkiTables;
	}

	/**
	 * Notifies the main model and every model stored in terminyModels, so tables built earlier
	 * show the recalculated values.
	 */
	private void fireTablesDataChanged() {
		model.fireTablesDataChanged();
		for (AbstractTableModel model : terminyModels) {
			model.fireTableDataChanged();
		}
	}

	/**
	 * For each task stores qualified gross minus the sum of all its term amounts, so zero means
	 * the spread matches the cost: gross 1230 with terms 500 and 500 gives 230. Entries are
	 * appended when the list is exactly as long as the index and overwritten otherwise.
	 */
	public void sprawdzPoprawnosc() {
		ArrayList<BigDecimal> poprawnosc = wrapper.getPoprawnosc();
		for (int i = 0; i < wrapper.getLiczbaZadan(); i++) {
			Zadanie zadanie = wrapper.getZadanie(i);
			Koszty koszty = zadanie.getKosztyKwalifikowane();
			BigDecimal kosztySuma = koszty.getKwotaBrutto();
			BigDecimal sumaWydatkowZadania = calculator.sumaWydatkowZadania(i);
			if (poprawnosc.size() == i) {
				poprawnosc.add(kosztySuma.subtract(sumaWydatkowZadania));
			}
			else {
				poprawnosc.set(i, kosztySuma.subtract(sumaWydatkowZadania));
			}
		}
		
	}
	
	public Model getModel() {
		return model;
	}

	public Calculator getCalculator() {
		return calculator;
	}
	
}
