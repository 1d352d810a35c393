/*
 * Checks that the recorder keeps only nonzero tags, from ints or tag-carrying objects, in call
 * order, and that a branch taint's tagged getter fills a caller's holder.
 */
package edu.evvonia.taint;

import static org.junit.Assert.*;

import edu.columbia.cs.psl.phosphor.struct.TaintedIntWithIntTag;
import edu.columbia.cs.psl.phosphor.struct.TaintedWithIntTag;

import java.util.LinkedList;

import org.junit.Test;

public class BranchTaintRecorderTest {
	/**
	 * Minimal tag carrier, so add can receive objects whose tag comes from getPHOSPHOR_TAG.
	 */
	static class Obj implements TaintedWithIntTag {
		int tag;
		Obj(int tag) { this.tag = tag; }
		public int getPHOSPHOR_TAG() { return tag; }
		public void setPHOSPHOR_TAG(int tag) { this.tag = tag; }
	}
	
	// The only test that records: the list is null when it starts.
	@Test
	public void recordsNonzeroTagsInCallOrder() {
		assertNull(BranchTaintRecorder.getBranchTaints());
		BranchTaintRecorder.add(0, "a");
		BranchTaintRecorder.add(new Obj(0), "b");
		BranchTaintRecorder.add("x", "c");
		BranchTaintRecorder.add(null, "d");
		// A zero tag, an untagged string and null all leave the list unset, so it is still null.
		assertNull(BranchTaintRecorder.getBranchTaints());
		// A negative tag counts as nonzero, so -5 is kept.
		BranchTaintRecorder.add(-5, "e");
		BranchTaintRecorder.add(new Obj(3), "f");
		LinkedList<BranchTaint> list = BranchTaintRecorder.getBranchTaints();
		assertEquals(2, list.size());
		assertEquals("e", list.get(0).getSrcLoc());
		assertEquals(-5, list.get(0).getTag());
		assertEquals("f", list.get(1).getSrcLoc());
		assertEquals(3, list.get(1).getTag());
	}
	
	@Test
	public void taggedGetterReportsUntaintedTag() {
		TaintedIntWithIntTag ret = new TaintedIntWithIntTag();
		// Presetting the taint to 9 shows that the getter clears it to 0 rather than leaving it.
		ret.taint = 9;
		assertSame(ret, new BranchTaint("s", 7).getTag$$PHOSPHORTAGGED(ret));
		assertEquals(7, ret.val);
		assertEquals(0, ret.taint);
	}
}
