/*
 * Holds one attachment checklist row: its ordinal text, its name, three yes, no and not-applicable
 * flags, and a group number used to place it in a group.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;

public class Zalacznik implements FormVO, Serializable { 
	
	private static final long serialVersionUID = 1L;
	String lp = ""; 
	String nazwa = ""; 
	/**
	 * The three flags are separate boxed Booleans that can each be set to null, and nothing here
	 * prevents more than one from being true.
	 */
	Boolean tak = false; 
	Boolean nie = false; 
	Boolean nieDotyczy = false; 
	int group;

	public Boolean isTak() { 
		return tak; 
	} 
	public void setTak(Boolean tak) { 
		this.tak = tak; 
	} 
	public Boolean isNie() { 
		return nie; 
	} 
	public void setNie(Boolean nie) { 
		this.nie = nie; 
	} 
	public Boolean isNieDotyczy() { 
		return nieDotyczy; 
	} 
	public void setNieDotyczy(Boolean nieDotyczy) { 
		this.nieDotyczy = nieDotyczy; 
	} 
	public String getLp() { 
		return lp; 
	} 
	public void setLp(String lp) { 
		this.lp = lp; 
	} 
	public String getNazwa() { 
		return nazwa; 
	} 
	public void setNazwa(String nazwa) { 
		this.nazwa = nazwa; 
	} 
	public int getGroup() { 
		return group; 
	} 
	public void setGroup(int group) { 
		this.group = group; 
	} 
	
}
