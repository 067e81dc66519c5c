package com.p76.swing.base;

/**
 * Marker for value objects that a Form fills in toModel and shows in toView, and that a
 * CrudDialog creates and edits.
 */
public interface FormVO {
}
