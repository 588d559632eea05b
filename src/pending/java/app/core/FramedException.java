package app.core;

/**
 * Exception whose message is extended with the frame count of the given frame list.
 */
public class FramedException extends Exception {

	/**
	 * The frame count is appended after ", frames: ", so frames must be non-null when the
	 * exception is built.
	 */
	public FramedException(String message, androidx.car.app.serialization.Bundler.Trace frames) {
        super(HashUtil.startBuilder(message, ", frames: ")
			    .append(frames.toFlatString())
			    .toString()
		);
	}
	
	public FramedException(String message, androidx.car.app.serialization.Bundler.Trace frames, Exception cause) {
		super(HashUtil.startBuilder(message, ", frames: ")
				.append(frames.toFlatString())
				.toString(), cause
		);
	}
}
