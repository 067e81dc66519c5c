/*
 * Carries a newly added task and its type; rowIndex is left at its default of zero.
 */
package com.p76.rpo.gui.harmonogram.events;

import com.p76.rpo.gui.zadania.TypZadania;
import com.p76.rpo.silesia.vo.Zadanie;

public class AddZadanieEvent extends ZadanieEvent {
    public AddZadanieEvent(TypZadania typZadania, Zadanie zadanie){
        this.zadanie = zadanie;
        this.typZadania = typZadania;
    }
}
