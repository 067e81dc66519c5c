/*
 * Holds two sustainability entries of a project, institutional and financial, both kept as text.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;

public class Trwalosc implements Serializable, FormVO {
    private static final long serialVersionUID = 1L;

    /**
     * Both entries start as the text "0", not as empty strings or numbers; code that needs
     * arithmetic must parse them.
     */
    String trwaloscInstytucjonalna = "0";
    String trwaloscFinansowa = "0";

    public String getTrwaloscInstytucjonalna() {
        return trwaloscInstytucjonalna;
    }

    public void setTrwaloscInstytucjonalna(String trwaloscInstytucjonalna) {
        this.trwaloscInstytucjonalna = trwaloscInstytucjonalna;
    }

    public String getTrwaloscFinansowa() {
        return trwaloscFinansowa;
    }

    public void setTrwaloscFinansowa(String trwaloscFinansowa) {
        this.trwaloscFinansowa = trwaloscFinansowa;
    }

}
