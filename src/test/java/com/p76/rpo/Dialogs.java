package com.p76.rpo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: a daemon thread answers every modal dialog the program opens, so that tests never
 * block. Message dialogs are recorded and closed; questions get the queued answers (default
 * "Nie"); file choosers get the queued files (default: cancel); any other dialog is passed to the
 * queued handler.
 */
public class Dialogs {

	public interface Handler {
		void handle(JDialog dialog);
	}

	private static final List<String> messages = new ArrayList<String>();
	private static final LinkedList<String> answers = new LinkedList<String>();
	private static final LinkedList<File> files = new LinkedList<File>();
	private static final Set<File> cancelled = new java.util.HashSet<File>();
	private static final LinkedList<Handler> handlers = new LinkedList<Handler>();
	/**
	 * A weak set lets closed dialogs be dropped once nothing else holds them, so the set cannot
	 * grow without bound across tests.
	 */
	private static final Set<JDialog> answered = Collections.newSetFromMap(new WeakHashMap<JDialog, Boolean>());

	static {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				while (true) {
					try {
						// Polls every 30 ms. A dialog that opens and closes within one interval is
						// never seen.
						Thread.sleep(30);
						// Windows are inspected and answered on the event thread, because Swing
						// components are touched only there.
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								for (Window window : Window.getWindows()) {
									if (window instanceof JDialog && window.isShowing() && ((JDialog) window).isModal()) {
										answer((JDialog) window);
									} else {
										// A dialog that is hidden or not modal is forgotten, so
										// the same instance is answered again the next time it is
										// shown.
										answered.remove(window);
									}
								}
							}
						});
					} catch (Exception e) {
						// A failed pass is printed and the loop goes on, so one bad dialog does
						// not stop all later answers.
						e.printStackTrace();
					}
				}
			}
		}, "Dialogs");
		// Daemon, so this endless loop never keeps the test JVM alive.
		thread.setDaemon(true);
		thread.start();
	}

	private static void answer(final JDialog dialog) {
		// Each showing is answered once. The dialog stays in the set until a pass sees it no
		// longer showing.
		if (!answered.add(dialog)) {
			return;
		}
		JOptionPane pane = find(dialog, JOptionPane.class);
		JFileChooser chooser = find(dialog, JFileChooser.class);
		synchronized (Dialogs.class) {
			if (pane != null) {
				messages.add(String.valueOf(pane.getMessage()));
				Object[] options = pane.getOptions();
				// An answer is taken from the queue even when the pane is a plain message and the
				// answer goes unused.
				String answer = answers.isEmpty() ? "Nie" : answers.removeFirst();
				if (options != null) {
					// With custom options, the answer string itself becomes the value, so it has
					// to equal one of the option objects.
					pane.setValue(answer);
				} else if (pane.getOptionType() == JOptionPane.DEFAULT_OPTION) {
					pane.setValue(JOptionPane.OK_OPTION);
				} else {
					// Only "Tak" yields YES. Anything else, the default included, yields NO.
					pane.setValue("Tak".equals(answer) ? JOptionPane.YES_OPTION : JOptionPane.NO_OPTION);
				}
			} else if (chooser != null) {
				if (files.isEmpty()) {
					chooser.cancelSelection();
				} else {
					File file = files.removeFirst();
					chooser.setSelectedFile(file);
					// The file is selected first, so code that reads the selection after a cancel
					// still sees it.
					if (cancelled.remove(file)) {
						chooser.cancelSelection();
					} else {
						chooser.approveSelection();
					}
				}
			} else if (!handlers.isEmpty()) {
				// later, so that a message opened by the handler is answered too
				final Handler handler = handlers.removeFirst();
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						handler.handle(dialog);
					}
				});
			} else {
				// A dialog with no queued handler is just hidden.
				dialog.setVisible(false);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T find(Container container, Class<T> type) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				return (T) component;
			}
			if (component instanceof Container) {
				T found = find((Container) component, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Queues the answers ("Tak" / "Nie") for the next questions. */
	public static synchronized void answer(String... next) {
		for (String answer : next) {
			answers.add(answer);
		}
	}

	/** Queues the file for the next file chooser. */
	public static synchronized void choose(File file) {
		files.add(file);
	}

	/** Queues the file to be selected in the next file chooser, which is then cancelled. */
	public static synchronized void chooseThenCancel(File file) {
		files.add(file);
		cancelled.add(file);
	}

	/** Queues the handler for the next dialog that is neither a message nor a file chooser. */
	public static synchronized void handle(Handler handler) {
		handlers.add(handler);
	}

	/** The texts of the messages shown since the last call, and forgets them. */
	public static synchronized List<String> messages() {
		List<String> result = new ArrayList<String>(messages);
		messages.clear();
		// Pending answers, files and handlers are dropped too, so none of them carries over to the
		// next step.
		answers.clear();
		files.clear();
		cancelled.clear();
		handlers.clear();
		return result;
	}

	/**
	 * Runs the action on the event thread and waits for it, and for the tasks it queued, until no
	 * dialog is left open.
	 */
	public static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
		// An array, so the anonymous class can write the flag.
		final boolean[] open = {true};
		while (open[0]) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					open[0] = false;
					for (Window window : Window.getWindows()) {
						// Any showing JDialog counts, modal or not, so this waits forever if one
						// never closes.
						open[0] |= window instanceof JDialog && window.isShowing();
					}
				}
			});
		}
	}
}
