package com.p76.rpo.gui;

import com.p76.rpo.Dialogs;
import com.p76.rpo.Wnioski;
import com.p76.rpo.gui.harmonogram.HarmonogramController;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FileUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;

public class ScratchTest {
	@Test
	public void roundTrip() throws Exception {
		Dialogs.messages();
		final Projekt p = Wnioski.pelny();
		ArrayList<Projekt> l = new ArrayList<Projekt>(); l.add(p);
		HarmonogramController.newHarmonogram(p).getWydatkiModels();
		FileUtils.saveAsXML(l, new File("/tmp/w/f0.xml"));
		Dialogs.onEdt(new Runnable() { public void run() {
			Controller c = new Controller(new FormsContainer());
			c.projekt = p;
			c.harmonogramCtrl = HarmonogramController.newHarmonogram(p);
			c.modelToView();
			c.viewToModel();
			c.save(new File("/tmp/w/f1.xml"));
			try {
				Controller c2 = new Controller(new FormsContainer());
				c2.load(new File("/tmp/w/f1.xml"));
				c2.save(new File("/tmp/w/f2.xml"));
				c2.generatePdf(new File("/tmp/w/f2.pdf"), "abc", false);
			} catch (Exception e) { throw new RuntimeException(e); }
		}});
		System.out.println("MESSAGES " + Dialogs.messages());
	}
}
