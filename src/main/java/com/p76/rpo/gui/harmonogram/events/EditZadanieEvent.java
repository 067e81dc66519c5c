package com.p76.rpo.gui.harmonogram.events;

import com.p76.rpo.gui.zadania.TypZadania;
import com.p76.rpo.silesia.vo.Zadanie;

public class EditZadanieEvent extends ZadanieEvent {

    /**
     * Carries an edited task, its type and the table row index where it sits, so the handler knows
     * which row to update.
     */
    public EditZadanieEvent(TypZadania typZadania, Zadanie zadanie, int rowIndex) {
        this.typZadania = typZadania;
        this.zadanie = zadanie;
        this.rowIndex = rowIndex;
    }


}
