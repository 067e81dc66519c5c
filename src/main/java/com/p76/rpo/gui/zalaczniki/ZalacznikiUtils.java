/*
 * Maps an attachment row's group to a background color for table rendering; groups 0 to 2 are
 * white, and any other group also falls back to white.
 */
package com.p76.rpo.gui.zalaczniki;

import com.p76.rpo.silesia.vo.Zalacznik;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;

public class ZalacznikiUtils {
	
	private static final Map<Integer, Color> zalacznikiGroups = new HashMap<Integer, Color>();
	
	static{
		zalacznikiGroups.put(0, Color.WHITE);
		zalacznikiGroups.put(1, Color.WHITE);
		zalacznikiGroups.put(2, Color.WHITE);
	}
	
	public static Color getColor(JTable table, int row){
		// The table's model must be a ZalacznikiTableModel, and row is used directly as an index
		// into its values.
		ZalacznikiTableModel model = (ZalacznikiTableModel)table.getModel();
		Zalacznik zalacznik = model.getValues().get(row);
		
		Color bgColor = zalacznikiGroups.get(zalacznik.getGroup());
		if(bgColor == null){
			bgColor = Color.WHITE;
		}
		
		return bgColor;
	}

}
