package com.p76.rpo.gui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Teksty aplikacji z pliku messages.properties w tym pakiecie. Plik jest czytany jako UTF-8, więc
 * polskie znaki wyglądają tak samo na każdej wersji Javy.
 */
public class Messages {

	private static final String BUNDLE_NAME = "messages.properties";

	private static final ResourceBundle RESOURCE_BUNDLE = load();

	private Messages() {
	}

	private static ResourceBundle load() {
		// The name is resolved relative to this class's package, so the file must sit next to
		// Messages.
		InputStream in = Messages.class.getResourceAsStream(BUNDLE_NAME);
		try {
			// Going through a UTF-8 reader keeps Polish characters, because the stream constructor
			// of PropertyResourceBundle reads ISO-8859-1 on older Javas.
			return new PropertyResourceBundle(new InputStreamReader(in, "UTF-8"));
		} catch (IOException e) {
			// load runs while the class initialises, so this error appears on the first use of
			// Messages.
			throw new IllegalStateException(BUNDLE_NAME, e);
		}
	}

	/**
	 * Zwraca tekst o podanym kluczu; brakujący klucz daje "!klucz!", by był widoczny w oknie.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
