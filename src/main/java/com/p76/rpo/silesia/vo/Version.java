/*
 * Holds the version data of a project as two Long values and two strings, all starting as zero or
 * empty rather than null.
 */
package com.p76.rpo.silesia.vo;

import java.io.Serializable;

/**
 * Reprezentuje wersję projektu
 *
 */
public class Version implements Comparable<Entity>, Serializable {

    /**
     * domyślne ID wymagane przy serializacji
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each new Long(0) is a separate object, so compare xml and application with equals, not ==.
     */
    Long xml = new Long(0);
    String nazwa = "";
    String value = "";
    Long application = new Long(0);

    public Long getXml() {
        return xml;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setXml(Long xml) {
        this.xml = xml;
    }

    public Long getApplication() {
        return application;
    }

    public void setApplication(Long application) {
        this.application = application;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public int compareTo(Entity o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Returns only value, so wherever a Version is turned into text, for example by string
     * concatenation, value is what shows and nazwa, xml and application are left out; an empty
     * value gives an empty string.
     */
    @Override
    public String toString() {
        return value;
    }
}
