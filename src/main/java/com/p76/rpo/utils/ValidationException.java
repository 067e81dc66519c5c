package com.p76.rpo.utils;

/**
 * Błąd walidacji pola; komunikat jest gotowym tekstem dla użytkownika.
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The message is shown to the user as it is, so it must be readable text.
	 */
	public ValidationException(String message) {
		super(message);
	}
}
