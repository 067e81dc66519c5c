package com.p76.rpo.silesia.vo;

import java.io.Serializable;

/**
 * Base type identified only by id: ordering and equality both ignore name and number.
 */
public class Entity implements Comparable<Entity>, Serializable {

	private static final long serialVersionUID = -1883848166463422212L;
	
	protected long id;
	protected String nazwa = "";
	protected String nr = "";
	
	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}


	/**
	 * @return the nazwa
	 */
	public String getNazwa() {
		return nazwa;
	}
	/**
	 * @param nazwa the nazwa to set
	 */
	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}


	/**
	 * @return the nr
	 */
	public String getNr() {
		return this.nr;
	}
	/**
	 * @param nr the nr to set
	 */
	public void setNr(String nr) {
		this.nr = nr;
	}

	
	@Override
	public int compareTo(Entity o) {
        // Compares explicitly instead of subtracting, so large ids cannot overflow the int result.
        if ( id < o.getId() ) return -1;
        
        if ( id > o.getId() ) return 1;
        
        return 0;
	}

	/**
	 * hashCode is overridden alongside this, so hash-based collections treat entities
	 * with the same id as equal.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		
        if( o instanceof Entity ){
        	Entity s = (Entity)o;
        	if(s.getId() == this.id) return true;
        }
        
		return result;
	}

	@Override
	public int hashCode() {
		return (int)(id ^ (id >>> 32));
	}

	@Override
	public String toString() {
		// May return null if setNazwa was given null.
		return this.nazwa;
	}

}
