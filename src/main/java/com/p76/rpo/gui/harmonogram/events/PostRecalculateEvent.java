/*
 * Holds no fields or methods, so only its type carries meaning to receivers.
 */
package com.p76.rpo.gui.harmonogram.events;

public class PostRecalculateEvent {
}
