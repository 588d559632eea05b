package app.core;

public abstract class LongArrays {

	/** A static, final, empty array. */
	public final static long[] EMPTY_ARRAY;

	static {
		// Instance is created and discarded.
		new LongStore(0);
		// A zero-length array has nothing to change, so every caller can share it.
		EMPTY_ARRAY = new long[0];
	}

}
