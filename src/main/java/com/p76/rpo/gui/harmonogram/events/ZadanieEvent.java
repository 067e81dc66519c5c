/*
 * Base holder for a task event's type, task and row index; subclasses set only the fields they
 * need, and the rest keep Java defaults (null, 0).
 */
package com.p76.rpo.gui.harmonogram.events;

import com.p76.rpo.gui.zadania.TypZadania;
import com.p76.rpo.silesia.vo.Zadanie;

public class ZadanieEvent {

    protected TypZadania typZadania;
    protected Zadanie zadanie;
    protected int rowIndex;

    public TypZadania getTypZadania() {
        return typZadania;
    }

    public Zadanie getZadanie() {
        return zadanie;
    }

    public int getRowIndex() {
        return rowIndex;
    }
}
