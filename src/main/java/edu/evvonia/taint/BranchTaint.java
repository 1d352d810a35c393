/*
 * Serializable record pairing a source-location string with an integer taint tag, plus a
 * Phosphor-style accessor that reports the tag as untainted.
 */
package edu.evvonia.taint;

import edu.columbia.cs.psl.phosphor.struct.TaintedIntWithIntTag;

import java.io.Serializable;

public class BranchTaint implements Serializable {
	private static final long serialVersionUID = 7244148133910883122L;
	
	private String srcLoc;
	private int tag;
	
	public BranchTaint(String srcLoc, int tag) {
		this.srcLoc = srcLoc;
		this.tag = tag;
	}
	
	public String getSrcLoc() {
		return this.srcLoc;
	}
	
	public int getTag() {
		return this.tag;
	}
	
	public TaintedIntWithIntTag getTag$$PHOSPHORTAGGED(TaintedIntWithIntTag ret) {
		// Fills the caller's holder with the tag and zero taint, then returns that same holder
		// rather than a new one.
		ret.val = this.tag;
		ret.taint = 0;
		return ret;
	}
}
