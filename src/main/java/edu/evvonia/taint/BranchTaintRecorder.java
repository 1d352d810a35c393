/*
 * Collects branch taint records in one static list shared by all callers; the list stays null
 * until a nonzero tag arrives.
 */
package edu.evvonia.taint;

import edu.columbia.cs.psl.phosphor.struct.Tainted;
import edu.columbia.cs.psl.phosphor.struct.TaintedWithIntTag;

import java.util.LinkedList;

public class BranchTaintRecorder {
	private static LinkedList<BranchTaint> branchTaints = null;
	
	public static void add(int tag, String id) {
		// A zero tag carries no taint, so nothing is recorded.
		if (tag == 0)
			return;
		
		if (branchTaints == null)
			branchTaints = new LinkedList<>();
		
		branchTaints.add(new BranchTaint(id, tag));
	}
	
	public static void add(Object obj, String id) {
		// Objects without a Phosphor integer tag are ignored.
		if(obj instanceof Tainted && obj instanceof TaintedWithIntTag) {
			add(((TaintedWithIntTag) obj).getPHOSPHOR_TAG(), id);
		}
	}
	
	public static LinkedList<BranchTaint> getBranchTaints() {
		// Returns null before any recording, otherwise the live shared list.
		return branchTaints;
	}
}
