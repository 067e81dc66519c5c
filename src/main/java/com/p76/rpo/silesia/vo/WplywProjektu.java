/*
 * Records a project's impact on one area as three flags, negative, neutral and positive, plus a
 * justification text; Projekt keeps three separate instances of it.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;

public class WplywProjektu implements Serializable, FormVO {
    private static final long serialVersionUID = 1L;
    /**
     * A new instance starts marked negative only; each setter changes its own flag and nothing
     * here keeps exactly one flag true, so callers that treat them as a single choice must clear
     * the other two themselves.
     */
    boolean negatywny = true;
    boolean neutralny = false;
    boolean pozytywny = false;
    String uzasadnienie = "";

    public WplywProjektu() {
    }

    public boolean isNegatywny() {
        return negatywny;
    }

    public void setNegatywny(boolean negatywny) {
        this.negatywny = negatywny;
    }

    public boolean isNeutralny() {
        return neutralny;
    }

    public void setNeutralny(boolean neutralny) {
        this.neutralny = neutralny;
    }

    public boolean isPozytywny() {
        return pozytywny;
    }

    public void setPozytywny(boolean pozytywny) {
        this.pozytywny = pozytywny;
    }

    public String getUzasadnienie() {
        return uzasadnienie;
    }

    public void setUzasadnienie(String uzasadnienie) {
        this.uzasadnienie = uzasadnienie;
    }

}
