package com.p76.rpo.gui;

import com.p76.rpo.Dialogs;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Base of the tab tests: the forms and the controller as MainFrame joins them, save and open
 * through the controller, and access to a form's own fields and buttons.
 */
public abstract class Zakladki {

	/**
	 * Each test gets a fresh folder for the files written by zapiszIOtworz. JUnit removes the
	 * folder afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected FormsContainer forms;
	protected Controller controller;

	@Before
	public void start() throws Exception {
		// Messages are read once before the forms are built. Later calls in a test are then
		// compared against that test's own messages only.
		Dialogs.messages();
		Dialogs.onEdt(new Runnable() {
			public void run() {
				// The forms and the controller are created on the EDT, as Swing components must
				// be.
				forms = new FormsContainer();
				controller = new Controller(forms);
			}
		});
	}

	/** Copies every tab into the model, saves it and opens the file in new forms. */
	protected void zapiszIOtworz() throws Exception {
		// The file is created outside the EDT. Save and load run inside it.
		final File plik = folder.newFile();
		Dialogs.onEdt(new Runnable() {
			public void run() {
				controller.save(plik);
				// New forms and a new controller ensure the assertions see only what was read back
				// from the file.
				forms = new FormsContainer();
				controller = new Controller(forms);
				try {
					controller.load(plik);
				} catch (Exception e) {
					// Runnable.run cannot throw checked exceptions, so load's exception is
					// wrapped.
					throw new IllegalStateException(e);
				}
			}
		});
	}

	/** Moves every tab's data into the model and back, as switching tabs does. */
	protected void przelaczZakladke() throws Exception {
		Dialogs.onEdt(new Runnable() {
			public void run() {
				// The order matters. modelToView first would overwrite what was typed with the
				// older model.
				controller.viewToModel();
				controller.modelToView();
			}
		});
	}

	/**
	 * Walks up the class hierarchy, so the first declaration found wins. A wrong T only fails at
	 * the caller's assignment, with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T pole(Object owner, String name) {
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				// the field is declared higher up
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// No class in the chain declares the name.
		throw new IllegalArgumentException(name);
	}

	/**
	 * Depth-first search in component order. Only the button's text is trimmed. Returns null when
	 * no button matches.
	 */
	public static AbstractButton przycisk(Container container, String text) {
		for (Component component : container.getComponents()) {
			if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText().trim())) {
				return (AbstractButton) component;
			}
			if (component instanceof Container) {
				AbstractButton found = przycisk((Container) component, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Clicks the button; the next dialog that opens is filled by the handler, which ends with OK. */
	public static void klik(final AbstractButton button, Dialogs.Handler... dialogs) throws Exception {
		// Handlers are registered in the given order before the click. A modal dialog blocks
		// doClick until it closes, so the handlers must already be waiting.
		for (Dialogs.Handler handler : dialogs) {
			Dialogs.handle(handler);
		}
		Dialogs.onEdt(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	/** Clicks OK in the dialog. */
	public static void ok(JDialog dialog) {
		przycisk(dialog.getContentPane(), "OK").doClick();
	}

	public static void onEdt(Runnable action) throws Exception {
		Dialogs.onEdt(action);
	}
}
