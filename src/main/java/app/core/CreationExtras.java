/*
 * Keeps extras in an insertion-ordered map, and equality, hash code and toString depend on that
 * map alone, so instances of different subclasses with equal entries compare equal.
 */
package app.core;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
   public final LinkedHashMap extras = new LinkedHashMap();

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof CreationExtras)) {
			return false;
		}
		LinkedHashMap linkedHashMap = extras;
		LinkedHashMap linkedHashMap2 = ((CreationExtras) obj).extras;
		return linkedHashMap.equals(linkedHashMap2);
	}

	public Object getExtra(androidx.lifecycle.viewmodel.CreationExtras.Key key) {
		// Throws on a null key; otherwise returns null without consulting extras.
		key.getClass();
		return null;
	}

	@Override
	public final int hashCode() {
		return extras.hashCode();
	}

	@Override
	public final String toString() {
		return "CreationExtras(extras=" + extras + ")";
	}
}
