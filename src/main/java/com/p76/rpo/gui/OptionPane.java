/*
 * Declares an empty package-private class with no members.
 */
package com.p76.rpo.gui;

class OptionPane {
}
