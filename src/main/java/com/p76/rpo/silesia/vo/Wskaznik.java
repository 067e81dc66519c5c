/*
 * Describes one indicator on top of Entity: unit of measure, type, code, id, two flags and a list
 * of child indicators, so indicators can form a tree. toString builds the indicator's text label
 * from code, name, unit and the pogrubienie flag.
 */
package com.p76.rpo.silesia.vo;

import java.io.Serializable;
import java.util.ArrayList;

public class Wskaznik extends Entity implements Serializable {

    private static final long serialVersionUID = 1L;
    String jednostkaMiary = "";
    String typ = "";
    boolean listaPodstawowa;
    /**
     * kod and idWskaznika have no initializer and start null; with kod still null, toString begins
     * with "[null] ".
     */
    String kod;
    boolean pogrubienie;
    String idWskaznika;
    /**
     * Starts empty; each child is itself a Wskaznik and can hold children of its own.
     */
    ArrayList<Wskaznik> wskaznikiPodrzedne = new ArrayList<Wskaznik>();

    public String getJednostkaMiary() {
        return jednostkaMiary;
    }

    public void setJednostkaMiary(String jednostkaMiary) {
        this.jednostkaMiary = jednostkaMiary;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    @Override
    public String toString() {
        // The local names shadow the fields, so the fields are read through this.; for example kod
        // "A1", nazwa "Liczba", unit "szt." and pogrubienie true give "[A1] Liczba (szt.) *".
        String kod = "[" + this.kod + "] ";
        String jednostkaMiary = " (" + this.jednostkaMiary + ")";
        String pogrubienie = (this.pogrubienie) ? " *" : "";
        // A name such as "Liczba**" (length 8) ends in "**", so no " *" is added; a name that is
        // exactly "**" has length 2, fails the length > 2 test and still gets " *".
        int nazwaLength = nazwa.length();
        // nazwa zakończona "**" ma już oznaczenie, więc gwiazdki nie dodajemy
        if (nazwaLength > 2 && nazwa.substring(nazwaLength - 2).equals("**")) {
            pogrubienie = "";
        }
        return kod + nazwa + jednostkaMiary + pogrubienie;
    }

    public boolean isPogrubienie() {
        return pogrubienie;
    }

    public void setPogrubienie(boolean pogrubienie) {
        this.pogrubienie = pogrubienie;
    }

    public boolean isListaPodstawowa() {
        return listaPodstawowa;
    }

    public void setListaPodstawowa(boolean listaPodstawowa) {
        this.listaPodstawowa = listaPodstawowa;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getIdWskaznika() {
        return idWskaznika;
    }

    public void setIdWskaznika(String idWskaznika) {
        this.idWskaznika = idWskaznika;
    }

    public ArrayList<Wskaznik> getWskaznikiPodrzedne() {
        return wskaznikiPodrzedne;
    }

    public void setWskaznikiPodrzedne(ArrayList<Wskaznik> wskaznikiPodrzedne) {
        this.wskaznikiPodrzedne = wskaznikiPodrzedne;
    }
}
