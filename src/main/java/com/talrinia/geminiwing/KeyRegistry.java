/*
 * Wraps a private HashMap and answers membership through contains, which checks keys only.
 */
package com.talrinia.geminiwing;

import android.support.annotation.RestrictTo;

import java.util.HashMap;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class KeyRegistry extends BaseRegistry {
	private HashMap entries = new HashMap();
	public final boolean contains(Object key) {
		return this.entries.containsKey(key);
	}


}
