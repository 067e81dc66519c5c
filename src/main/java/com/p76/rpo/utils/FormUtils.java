/*
 * Static helpers for Swing forms: filling combo boxes, selecting items by entity id or by text,
 * cutting text to a length limit, showing a remaining-character count, turning objects into
 * BigDecimal values, and checking whether a form is the one selected in the main window. The
 * selection helpers match rows by getId, not by object identity, so an entity loaded separately
 * still finds its row.
 */
package com.p76.rpo.utils;

import com.p76.rpo.gui.Controller;
import com.p76.rpo.silesia.MainFrame;
import com.p76.rpo.silesia.vo.Entity;

import java.awt.Component;
import java.awt.Dimension;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;

public abstract class FormUtils {
	/**
	 * Default size of panels for programs. 
	 */
	public static final Dimension PANEL_SIZE = new Dimension(200,570);
	/**
	 * Instance of calendar.
	 */
	public static final Calendar CALENDAR = Calendar.getInstance();
	
	/**
	 * Select Entity in combo box.
	 * @param combo
	 * @param selected
	 */
	public static void selectEntity(JComboBox combo, Entity selected){
		// Takes the first row whose id equals the given entity's id and skips null rows, such as
		// the blank first row added by fill. If nothing matches, the current selection stays as it
		// was.
		if(selected == null) return;
		
		int count = combo.getItemCount();
		
		
		for(int c=0;c<count;c++){
			Entity entity = (Entity)combo.getItemAt(c);
			if(entity ==null ) continue;
				
			if(entity.getId() == selected.getId()){
				combo.setSelectedIndex(c);
				break;
			}
		}
	}
	/**
	 * Gets selected entities in JList component.
	 * @param list
	 * @return
	 */
	public static ArrayList<?> getSelectedEntities(JList list){
		ArrayList<Object> result = new ArrayList<Object>();
		
		// Selected values come in ascending row order and are copied into a new list, so later
		// changes to the selection do not affect the result.
		Object[] entities = list.getSelectedValues();
		for (Object entity : entities) {
			result.add(entity);
		}
		
		return result;
	}
	/**
	 * Selects an entity.
	 * @param list
	 * @param selected
	 */
	public static void selectEntity(JList list , Entity selected){
		if(selected == null) return;
		
		ListModel model = list.getModel();
		
		for(int c=0;c<model.getSize();c++){
			Entity entity = (Entity)model.getElementAt(c);
			if(entity == null ) continue;
			
			if(entity.getId() == selected.getId()){
				// Selects the list's own matching instance, not the argument, and scrolls it into
				// view.
				list.setSelectedValue(entity, true);
				break;
			}
		}
	}
	/**
	 * 
	 * @param values
	 * @param selectedIndex
	 * @param combo
	 */
	public static void selectEntity(ArrayList<? extends Entity> values, int selectedIndex, JComboBox combo){
		// An index beyond the list's size does nothing; a negative index reaches values.get and
		// throws.
		if(values!=null && values.size()>selectedIndex){
			Entity entity = values.get(selectedIndex);
			FormUtils.selectEntity(combo, entity);
		}
	}
	public static void fill(JComboBox combo, ArrayList<?> values){
		fill(combo, values, false);
	}

	/**
	 * 
	 * @param combo
	 */
	public static void fill(JComboBox combo, ArrayList<?> values, boolean empty){
		// Clears all items first. With empty set, a null row becomes the first choice as a
		// "nothing chosen" option.
		combo.removeAllItems();
		
		if(empty) combo.addItem(null);
		
		for(Object obj: values){
			combo.addItem(obj);
		}
	}

	/**
	 * 
	 * @param list
	 * @param selected
	 */

	public static void selectEntity(JList list, List<? extends Entity> selected) {
		// Replaces the whole selection with every row whose id is in the given list. For example,
		// rows with ids [5, 7, 9] and selected ids [9, 5] give indices [0, 2]. An empty list
		// clears the selection.
		if(selected == null) return;
		List<Integer> indices = new ArrayList<Integer>();
		
		ListModel model = list.getModel();
		
		for(int c=0;c<model.getSize();c++){
			Entity entityOnList = (Entity)model.getElementAt(c);
			
			for (Entity selectedEntity : selected) {
				if(entityOnList == null ) continue;
				
				if(entityOnList.getId() == selectedEntity.getId()){
					indices.add(c);
					break;
				}
			}
		}
		int[] selects =  new int[indices.size()];
		for (int f = 0; f < selects.length; f++) {
			selects[f] = indices.get(f);				
		}
		list.setSelectedIndices(selects);
	}
	/**
	 * @param combo
	 * @param value
	 */
	public static void selectEntity(JComboBox combo, String value) {
		if(value == null) return;
		
		int count = combo.getItemCount();
		
		for(int c=0;c<count;c++){
			Object item = combo.getItemAt(c);
			// Matches the item's toString text while ignoring case, and stops at the first match.
			if(item != null && value.equalsIgnoreCase(item.toString())){
				combo.setSelectedIndex(c);
				break;
			}
		}
		
	}
	/**
	 * Ogranicza liczbę znaków.
	 * @param textfield
	 * @param maxCount
	 */
	public static void trimTextField(JTextArea textfield, int maxCount){
		// Cuts the text to its first maxCount characters: "abcdef" with 4 becomes "abcd". A
		// negative maxCount with non-empty text makes substring throw.
		if(textfield == null) return;
		int count = textfield.getText().length();
		String value = textfield.getText();
		if(count > maxCount){
			textfield.setText(value.substring(0, maxCount));
		}
	}
	/**
	 * Ogranicza liczbę znaków.
	 * @param textfield
	 * @param maxCount
	 */
	public static void trimTextField(JTextField textfield, int maxCount){
		if(textfield == null) return;
		int count = textfield.getText().length();
		String value = textfield.getText();
		if(count > maxCount){
			textfield.setText(value.substring(0, maxCount));
		}
	}
	/**
	 * 
	 * @param field
	 * @param message
	 * @param max
	 */
	public static void setFormattedText(JLabel field, MessageFormat message, int count, int max){
		// Shows the remaining allowance: max 100 and count 30 format the message with 70. When
		// count exceeds max, the label keeps its previous text.
		int max1 =  max - count;
		if(max1>=0){
			final Object[] args = { max1 };
			field.setText(message.format(args));
		}
	}
	/**
	 * 
	 * @param the
	 * @return
	 */
	public static BigDecimal getBigDecimalValue(Object the) {
		// Parses the object's toString text, so text that is not a number throws
		// NumberFormatException; null gives zero.
		if(the != null){
			return new BigDecimal(the.toString());
		}else{
			return BigDecimal.ZERO;
		}
	}
	/**
	 * 
	 * @param the
	 * @return
	 */
	public static BigDecimal getParsedValue(Object the){

		//	parsing value
		if(the != null) return new BigDecimal(the.toString());
		else return BigDecimal.ZERO;
	}
	/**
	 * Resizes the form's parent to 769 by 643 as a side effect, then walks up to the MainFrame and
	 * compares the controller's selected form by identity. If the top container is not a
	 * MainFrame, the cast throws ClassCastException.
	 */
	public static boolean isSelected(Component form) {
		Component master = form.getParent();
		master.setSize(new Dimension(769, 643));
		
		while (master.getParent() !=null && !(master instanceof MainFrame)) {
			master = master.getParent();
		}
		MainFrame mainFrame = (MainFrame)master;
		Controller controller = mainFrame.getController();
		
		return controller.getSelectedForm() == form;
	}

}
