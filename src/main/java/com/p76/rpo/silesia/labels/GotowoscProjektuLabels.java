/*
 * Declares an empty class with no fields, methods or state.
 */
package com.p76.rpo.silesia.labels;

public class GotowoscProjektuLabels {
}
