package com.p76.rpo.gui.harmonogram.events;

import com.p76.rpo.gui.zadania.TypZadania;

public class RemoveZadanieEvent extends ZadanieEvent  {

    /**
     * Carries only the type and the row index; getZadanie on this event returns null.
     */
    public RemoveZadanieEvent(TypZadania typZadania, int rowIndex) {
        this.typZadania = typZadania;
        this.rowIndex = rowIndex;
    }

}
