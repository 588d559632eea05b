package app.core;

public final class ReadBuffer {

	public final long length;
	public final int maxSize;

	/**
	 * Buffered data.
	 */
	public byte[] buffer;

	public int offset;

	public boolean endReached;

	/**
	 * Creates a new ReadBuffer with a 512 byte buffer.
	 *
	 * @param length
	 *            the length value to keep.
	 * @param maxSize
	 *            the size value to keep.
	 */
	public ReadBuffer(long length, int maxSize) {

		this.length = length;
		this.maxSize = maxSize;

		// The starting capacity is always 512 bytes, whatever length or maxSize are.
		this.buffer = new byte[512];
	}
}
