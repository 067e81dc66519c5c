/*
 * Describes one project already carried out, by name, agreement number, total value and funding
 * sources, each field starting as an empty string or zero. It implements only Serializable, not
 * FormVO like most classes here.
 */
package com.p76.rpo.silesia.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Reprezentuje projekt
 *
 */
public class RealizowanyProjekt implements Serializable {

    /**
     * domyślne ID wymagane przy serializacji
     */
    private static final long serialVersionUID = 1L;
    private String nazwaProjektu = "";
    private String nrUmowy = "";
    /**
     * BigDecimal.ZERO is immutable and shared, so starting from it is harmless; the setter
     * replaces the reference and never changes a value in place.
     */
    private BigDecimal wartoscCalkowita = BigDecimal.ZERO;
    private String zrodlaFinansowania = "";

    public String getNazwaProjektu() {
        return nazwaProjektu;
    }

    public void setNazwaProjektu(String nazwaProjektu) {
        this.nazwaProjektu = nazwaProjektu;
    }

    public String getNrUmowy() {
        return nrUmowy;
    }

    public void setNrUmowy(String nrUmowy) {
        this.nrUmowy = nrUmowy;
    }

    public BigDecimal getWartoscCalkowita() {
        return wartoscCalkowita;
    }

    public void setWartoscCalkowita(BigDecimal wartoscCalkowita) {
        this.wartoscCalkowita = wartoscCalkowita;
    }

    public String getZrodlaFinansowania() {
        return zrodlaFinansowania;
    }

    public void setZrodlaFinansowania(String zrodlaFinansowania) {
        this.zrodlaFinansowania = zrodlaFinansowania;
    }
}
