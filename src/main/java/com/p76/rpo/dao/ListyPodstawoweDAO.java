/*
 * Loads the application's reference lists from XML files under res/ and hands them out through
 * getters. The data is loaded once, when the singleton is first requested through getInstance.
 * wczytajDane reads each file as UTF-8 and unmarshals it with Castor into an ArrayList. Some lists
 * are instance fields and others are static fields, but all of them are assigned in the
 * constructor. The static block builds two sentinel values that are not read from any file.
 */
package com.p76.rpo.dao;

import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.rpo.silesia.vo.FormaPrawna;
import com.p76.rpo.silesia.vo.Obszar;
import com.p76.rpo.silesia.vo.Priorytet;
import com.p76.rpo.silesia.vo.Subregion;
import com.p76.rpo.silesia.vo.Wskaznik;
import com.p76.rpo.silesia.vo.Zalacznik;
import com.p76.rpo.utils.FormatUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

public class ListyPodstawoweDAO {

	/**
	 * Sentinel source entry with id 0 and name "Inny", created in the static block.
	 */
	public static Entity INNY_WSKAZNIK_ZRODLO = null;
	/**
	 * Sentinel indicator with id -1, code "00", unit "?" and a name looked up through Messages.
	 */
	public static Wskaznik WLASNY_WSKAZNIK = null;
	
	ArrayList<Subregion> subregiony = null;
	ArrayList<Priorytet> priorytety = null;
	ArrayList<Obszar> obszarySoo=null;
	ArrayList<Obszar> obszaryOso=null;
	ArrayList<Entity> pomocPubliczna=null;

	/**
	 * These static lists are only assigned by the constructor, so they stay null until getInstance
	 * is first called.
	 */
	static ArrayList<Entity> zrodla = null;
	static ArrayList<Entity> metodyPromocji = null;
	static ArrayList<Zalacznik> zalaczniki = null;
	static ArrayList<Entity> typyPodmiotu = null;
	static ArrayList<FormaPrawna> formyPrawne = null;
	
	private static ListyPodstawoweDAO dao = null;

	static {
		INNY_WSKAZNIK_ZRODLO = new Entity();

		INNY_WSKAZNIK_ZRODLO.setId(0l);
		INNY_WSKAZNIK_ZRODLO.setNazwa("Inny");

		WLASNY_WSKAZNIK = new Wskaznik();

		WLASNY_WSKAZNIK.setId(-1l);
		WLASNY_WSKAZNIK.setNazwa(Messages.getString("i.label.wlasny-wskaznik"));
		WLASNY_WSKAZNIK.setJednostkaMiary("?");
		WLASNY_WSKAZNIK.setKod("00");
	}

	@SuppressWarnings("unchecked")
    private ArrayList wczytajDane(String fileName) {
		ArrayList result =null;
		
		try {
	      Reader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "UTF8"));
	      Unmarshaller unmarshaller = new Unmarshaller(ArrayList.class);
	      result =  (ArrayList) unmarshaller.unmarshal(reader);
      } catch (FileNotFoundException e) {
	      e.printStackTrace();
      } catch (MarshalException e) {
	      e.printStackTrace();
      } catch (ValidationException e) {
	      e.printStackTrace();
      } catch (UnsupportedEncodingException e) {
	      e.printStackTrace();
      }
      
      return result;
	}
	
	/**
	 * Each file is loaded on its own, so one failed file leaves only its field null while the rest
	 * still load.
	 */
	private ListyPodstawoweDAO()
	{
		//pomocnicze
		subregiony = wczytajDane("res/subregiony.xml");
		priorytety = wczytajDane("res/priorytety.xml");		
		obszaryOso = wczytajDane("res/obszaryOso.xml");
		obszarySoo = wczytajDane("res/obszarySoo.xml");		
		pomocPubliczna = wczytajDane("res/pomocpubliczna.xml");
		typyPodmiotu = wczytajDane("res/typy-podmiotu.xml");
		zrodla = wczytajDane("res/wskazniki-zrodla.xml");
		metodyPromocji = wczytajDane("res/metody-promocji.xml");
		formyPrawne = wczytajDane("res/forma_prawna_beneficjenta.xml");

		// Runs after the other lists are loaded and fills the static zalaczniki list.
		initZalaczniki();
	}

	/**
	 * The first call builds the instance and reads every file. Later calls return that same
	 * instance without reading again.
	 */
	public static ListyPodstawoweDAO getInstance()
	{
		if (dao == null)
		{
			dao=new ListyPodstawoweDAO();
		}
		return dao;
	}
	
	public ArrayList<Subregion> pobierzSubregiony()
	{
		return subregiony;
	}

	public ArrayList<Priorytet> pobierzPriorytety()
	{
		return priorytety;
	}
	
	public ArrayList<Obszar> pobierzObszaryOso()
	{
		return obszaryOso;
	}
	public ArrayList<Obszar> pobierzObszarySoo()
	{
		return obszarySoo;
	}
	public ArrayList<Entity> pobierzPomocPubliczna()
	{
		return pomocPubliczna;
	}

	/**
	 * Builds a new nine-entry list on each call, so a caller can change its copy without affecting
	 * other callers.
	 */
	public ArrayList<String> stawkiVAT()
	{
		ArrayList<String> vat = new ArrayList<String>();
		
		vat.add("0");
		vat.add("3");
		vat.add("5");
		vat.add("7");
		vat.add("8");
		vat.add("22");
		vat.add("23");
		vat.add("zw");
		vat.add("nd");
		
		return vat;
	}
	
	public ArrayList<Entity> wskaznikiZrodla() {
		return zrodla;
	}

	public ArrayList<Entity> getMetodyPromocji() {
		return metodyPromocji;
	}
	
	public ArrayList<FormaPrawna> getFormyPrawne() {
		return formyPrawne;
	}
	
	private void initZalaczniki() {
		// The loop below needs a non-null list. If wczytajDane returns null, iterating it throws
		// NullPointerException.
		zalaczniki =wczytajDane("res/zalaczniki-lista.xml");

		for (Zalacznik zalacznik : zalaczniki) {
			// Converts br markers in each name to newlines, changing the shared objects in place.
			String nazwaZalacznika = FormatUtils.replaceBrWithNewLine(zalacznik.getNazwa());
			zalacznik.setNazwa(nazwaZalacznika);
		}
	}
	
	public ArrayList<Zalacznik> getZalaczniki() {
		return zalaczniki;
	}
	
	/**
	 * Reloads the list if it is null, then keeps only the entries whose group equals the argument.
	 * It returns a new list, which is empty when nothing matches, but the entries in it are the
	 * same objects as those in the cached list.
	 */
	public ArrayList<Zalacznik> getZalaczniki(int group) {
		if (zalaczniki == null) {
			initZalaczniki();
		}
		
		ArrayList<Zalacznik> result = new ArrayList<Zalacznik>();
		
		for (Zalacznik zalacznik : zalaczniki) {
			if (zalacznik.getGroup() == group) {
				result.add(zalacznik);
			}
		}
		
		return result;
	}
	
	public ArrayList<Entity> getTypyPodmiotu() {
		return typyPodmiotu;
	}
}
