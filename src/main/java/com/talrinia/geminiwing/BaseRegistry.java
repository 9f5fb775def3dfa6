package com.talrinia.geminiwing;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class BaseRegistry {
	// Kept in insertion order, so entries are walked oldest first.
	private final LinkedHashMap entries = new LinkedHashMap();

	public Iterator entryIterator() {
		return this.entries.entrySet().iterator();
	}
}
