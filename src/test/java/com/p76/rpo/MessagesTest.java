/*
 * Checks that each literal key the production code passes to Messages.getString has a text in its
 * bundle. It reads every file under src/main/java and picks one of the two Messages classes per
 * file. Any key whose lookup gives a text starting with "!" is collected as "file: key", and the
 * test expects that list to be empty.
 */
package com.p76.rpo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Every key that a source file asks its Messages class for has a text in that class's bundle.
 */
public class MessagesTest {

	/**
	 * Group 1 is the text between the quotes, and whitespace may surround the dot and the
	 * parenthesis. A key held in a variable or built at run time never matches and so is never
	 * checked.
	 */
	private static final Pattern KLUCZ = Pattern.compile("Messages\\s*\\.\\s*getString\\s*\\(\\s*\"([^\"]*)\"");

	@Test
	public void everyKeyTheCodeAsksForHasAText() throws Exception {
		List<String> brak = new ArrayList<String>();
		sprawdz(new File("src/main/java"), brak);
		assertEquals("[]", brak.toString());
	}

	private void sprawdz(File katalog, List<String> brak) throws Exception {
		for (File plik : katalog.listFiles()) {
			if (plik.isDirectory()) {
				sprawdz(plik, brak);
				continue;
			}
			String kod = new String(Files.readAllBytes(plik.toPath()), StandardCharsets.UTF_8);
			boolean gui = kod.contains("import com.p76.rpo.gui.Messages;")
					|| (kod.contains("package com.p76.rpo.gui;") && !kod.contains("import com.p76.rpo.silesia.Messages;"));
			Matcher klucz = KLUCZ.matcher(kod);
			while (klucz.find()) {
				String tekst = gui ? com.p76.rpo.gui.Messages.getString(klucz.group(1))
						: com.p76.rpo.silesia.Messages.getString(klucz.group(1));
				if (tekst.startsWith("!")) {
					brak.add(plik.getName() + ": " + klucz.group(1));
				}
			}
		}
	}
}
