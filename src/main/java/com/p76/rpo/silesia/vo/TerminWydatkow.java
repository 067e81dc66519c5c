/*
 * Pairs one kwartal value with one kwota amount as a serializable form value.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.math.BigDecimal;

public class TerminWydatkow implements FormVO, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as a fixed non-zero Long rather than null; each instance gets its own Long box, so
     * compare values with equals, not ==.
     */
    Long kwartal = new Long(8028L);
    BigDecimal kwota = new BigDecimal("0");

    public Long getKwartal() {
        return kwartal;
    }

    public void setKwartal(Long kwartal) {
        this.kwartal = kwartal;
    }

    public BigDecimal getKwota() {
        return kwota;
    }

    public void setKwota(BigDecimal kwota) {
        this.kwota = kwota;
    }
}
