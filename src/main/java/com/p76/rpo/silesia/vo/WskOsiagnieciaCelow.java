/*
 * Gathers a project's goal indicators: two lists of WskaznikMierzalny, one for product and one for
 * result indicators, a text on how they are monitored, and an optional text on non-measurable
 * effects with its ND flag. Lists start empty and the getters hand out the stored lists, so edits
 * through them land here. Each reset method swaps one list for a fresh empty one and leaves the
 * other list and the texts alone.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding or removing fields changes it.
 */
public class WskOsiagnieciaCelow implements Serializable, FormVO {

    ArrayList<WskaznikMierzalny> wskaznikiProduktu = new ArrayList<WskaznikMierzalny>();
    ArrayList<WskaznikMierzalny> wskaznikiRezultatu = new ArrayList<WskaznikMierzalny>();
    String sposobMonitorowania = "";
    /**
     * The flag and the text are independent; setting efektyNiemierzalneND to true does not clear
     * efektyNiemierzalne.
     */
    boolean efektyNiemierzalneND = false;
    String efektyNiemierzalne = "";

    public ArrayList<WskaznikMierzalny> getWskaznikiProduktu() {
        return wskaznikiProduktu;
    }

    public void setWskaznikiProduktu(ArrayList<WskaznikMierzalny> wskaznikiProduktu) {
        this.wskaznikiProduktu = wskaznikiProduktu;
    }

    public ArrayList<WskaznikMierzalny> getWskaznikiRezultatu() {
        return wskaznikiRezultatu;
    }

    public void setWskaznikiRezultatu(ArrayList<WskaznikMierzalny> wskaznikiRezultatu) {
        this.wskaznikiRezultatu = wskaznikiRezultatu;
    }

    public String getSposobMonitorowania() {
        return sposobMonitorowania;
    }

    public void setSposobMonitorowania(String sposobMonitorowania) {
        this.sposobMonitorowania = sposobMonitorowania;
    }

    public boolean isEfektyNiemierzalneND() {
        return efektyNiemierzalneND;
    }

    public void setEfektyNiemierzalneND(boolean efektyNiemierzalneND) {
        this.efektyNiemierzalneND = efektyNiemierzalneND;
    }

    public String getEfektyNiemierzalne() {
        return efektyNiemierzalne;
    }

    public void setEfektyNiemierzalne(String efektyNiemierzalne) {
        this.efektyNiemierzalne = efektyNiemierzalne;
    }

    /**
     * Clears only the product list by replacing it; a list obtained earlier from
     * getWskaznikiProduktu keeps its entries but is no longer attached to this object.
     */
    public void resetWskazniki() {
        this.wskaznikiProduktu = new ArrayList<WskaznikMierzalny>();
    }

    /**
     * Does the same for the result list, leaving the product list untouched.
     */
    public void resetWskazniki2() {
        this.wskaznikiRezultatu = new ArrayList<WskaznikMierzalny>();
    }

}
