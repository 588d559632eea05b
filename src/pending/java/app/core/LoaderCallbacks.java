/*
 * Receives a Loader's lifecycle events: creation for an id, delivered data and reset.
 */
package app.core;

import androidx.loader.content.Loader;

import android.os.Bundle;

public interface LoaderCallbacks {
    Loader onCreateLoader(int id, Bundle args);

    void onLoadFinished(Loader loader, Object data);

    void onLoaderReset(Loader loader);
}
