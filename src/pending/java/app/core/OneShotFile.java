package app.core;

import java.io.File;

public final class OneShotFile extends FileSource {

	/**
	 * Public and mutable; resetting it to false lets takeFile return the file again.
	 */
	public boolean taken = false;

	public OneShotFile(File file) {
		super(file);
	}

	// hands out the file only on the first call, null afterwards
	@Override
	public final File takeFile() {

		if (taken) {
			return null;
		}

		taken = true;

		return file;
	}

}
