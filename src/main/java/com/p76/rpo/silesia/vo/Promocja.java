/*
 * Holds the promotion section of a project: a list of promotional activities as Entity items and a
 * free-text justification, both starting empty rather than null. The getter returns the stored
 * list itself, so callers add or remove activities in place.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.util.ArrayList;

public class Promocja implements FormVO, Serializable {
    private static final long serialVersionUID = 1L;

    ArrayList<Entity> dzialaniaPromocyjne = new ArrayList<Entity>();
    String uzasadnieniePromocji = "";

    public ArrayList<Entity> getDzialaniaPromocyjne() {
        return dzialaniaPromocyjne;
    }

    public void setDzialaniaPromocyjne(ArrayList<Entity> dzialaniaPromocyjne) {
        this.dzialaniaPromocyjne = dzialaniaPromocyjne;
    }

    public String getUzasadnieniePromocji() {
        return uzasadnieniePromocji;
    }

    public void setUzasadnieniePromocji(String uzasadnieniePromocji) {
        this.uzasadnieniePromocji = uzasadnieniePromocji;
    }

}
