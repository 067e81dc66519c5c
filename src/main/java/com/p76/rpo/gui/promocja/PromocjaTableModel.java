/*
 * A table model with one "Nazwa" column holds its row Entities in a list and shows each by its
 * name. Every change calls fireTableDataChanged, so an attached JTable redraws all rows.
 */
package com.p76.rpo.gui.promocja;

import com.p76.rpo.silesia.vo.Entity;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

public class PromocjaTableModel extends AbstractTableModel {
  ArrayList<Entity> values = new ArrayList<Entity>();

  private static final long serialVersionUID = 1L;

  private String[] columnNames = { "Nazwa" };

  public String getColumnName(int columnIndex) {
    return columnNames[columnIndex];
  }

  public int getColumnCount() {

    return columnNames.length;
  }

  public int getRowCount() {
    return values.size();
  }

  public Object getValueAt(int rowIndex, int columnIndex) {
    // The column index is ignored because there is only one column.
    Entity it = (Entity) values.get(rowIndex);
    return it.getNazwa();
  }

  /**
   * @param value
   */
  public void add(Entity value) {
    values.add(value);
    fireTableDataChanged();

  }

  /**
   * @param value
   * @param selectedRow
   */
  public void set(Entity value, int selectedRow) {
    // set and remove throw IndexOutOfBoundsException for a bad row, unlike getValue.
    values.set(selectedRow, value);
    fireTableDataChanged();
  }

  /**
   * @param selectedRow
   */
  public void remove(int selectedRow) {
    values.remove(selectedRow);
    fireTableDataChanged();

  }

  public void removeAll() {
    // A new list is swapped in instead of clearing the old one, so a list taken earlier from
    // getValues keeps its entries.
    values = new ArrayList<Entity>();
    fireTableDataChanged();
  }

  public int size() {
    return values.size();

  }

  /**
   * @param rowIndex
   * @return the entity at the row, or null if the row is out of range
   */
  public Entity getValue(int rowIndex) {
    // Rows out of range, including -1 for no selection, give null instead of an exception.
    if (rowIndex >= values.size() || rowIndex < 0)
      return null;
    return values.get(rowIndex);
  }

  public ArrayList<Entity> getValues() {
    return this.values;
  }

  /**
   * @param values
   */
  public void setValues(ArrayList<Entity> values) {
    // The given entries are copied one by one into a fresh list through add, which fires an event
    // for each entry.
    this.removeAll();
    Iterator<Entity> it = values.iterator();

    while (it.hasNext()) {
      Entity entity = (Entity) it.next();
      this.add(entity);
    }
    this.fireTableDataChanged();
  }
}
