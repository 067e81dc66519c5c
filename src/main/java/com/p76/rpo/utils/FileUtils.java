package com.p76.rpo.utils;

import com.p76.rpo.silesia.vo.Projekt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Operacje na plikach: rozszerzenia, suma kontrolna, pliki tekstowe i zapis/odczyt wniosku w XML
 * (Castor, UTF-8).
 */
public class FileUtils {

	/**
	 * Dopisuje rozszerzenie (np. ".xml") do nazwy pliku, jeśli nazwa się nim nie kończy.
	 */
	public static File checkExtension(File file, String extension) {
		// The comparison ignores case, so "a.XML" stays as it is, while "a" becomes "a.xml".
		if (file.getName().toLowerCase().endsWith(extension.toLowerCase())) {
			return file;
		}
		// The extension is appended to the whole path, so the parent directory stays the same.
		return new File(file.getPath() + extension);
	}

	/**
	 * Suma kontrolna MD5 zawartości pliku, zapisana szesnastkowo (32 znaki).
	 */
	public static String getMD5(File file) throws IOException, NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance("MD5");
		InputStream in = new FileInputStream(file);
		try {
			// The file is read in 8 KB pieces, so memory use does not grow with file size.
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1) {
				digest.update(buffer, 0, read);
			}
		} finally {
			in.close();
		}
		StringBuilder result = new StringBuilder();
		for (byte b : digest.digest()) {
			// & 0xff turns each byte into 0 to 255, which is exactly two digits, so 16 bytes give
			// 32 characters.
			result.append(String.format("%02x", b & 0xff));
		}
		return result.toString();
	}

	/**
	 * Wiersze pliku tekstowego w UTF-8. Błąd odczytu jest wypisywany, a wynik zawiera wiersze
	 * przeczytane do tego miejsca.
	 */
	public static ArrayList<String> readFile2(String fileName) {
		ArrayList<String> lines = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(fileName), "UTF8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					lines.add(line);
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			// The error is printed and not thrown, so a missing file gives an empty list.
			e.printStackTrace();
		}
		return lines;
	}

	/**
	 * Odczyt listy zapisanej przez saveAsXML. Plik w innym formacie daje MarshalException.
	 */
	@SuppressWarnings("rawtypes")
	public static ArrayList readXML(File file) throws IOException, MarshalException,
			ValidationException {
		Reader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF8"));
		try {
			// ArrayList is the root type; the element classes are taken from the file.
			Unmarshaller unmarshaller = new Unmarshaller(ArrayList.class);
			return (ArrayList) unmarshaller.unmarshal(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Zapis listy projektów do pliku XML w UTF-8.
	 */
	public static void saveAsXML(ArrayList<Projekt> projekty, File file) {
		try {
			Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF8");
			try {
				Marshaller marshaller = new Marshaller(writer);
				// This names UTF-8 in the XML declaration and must match the writer's encoding
				// above.
				marshaller.setEncoding("UTF-8");
				marshaller.marshal(projekty);
			} finally {
				writer.close();
			}
		} catch (Exception e) {
			// Every failure becomes an IllegalStateException carrying the path. The file may
			// already be truncated or partly written.
			throw new IllegalStateException(file.getPath(), e);
		}
	}
}
