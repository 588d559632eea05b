/*
 * A ViewModel that holds loader entries in a SparseArrayCompat and is created through a
 * ReflectiveCreator factory of kind 2. When cleared, it cancels, abandons and resets each loader.
 * It detaches the loader's observer and calls onLoaderReset only if data had been delivered. It
 * then nulls the array's values and zeroes its size and garbage flag in place.
 */
package app.core;


import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
public class LoaderViewModel extends ViewModel {
    public static final ReflectiveCreator FACTORY = new ReflectiveCreator((byte) 2);
    public final SparseArrayCompat loaders = new SparseArrayCompat(0);
    public boolean initialized = false;

    @Override
    public final void onCleared() {
        SparseArrayCompat loaders = this.loaders;
        int size = loaders.size();
        for (int i = 0; i < size; i++) {
            androidx.loader.app.LoaderManagerImpl.LoaderInfo entry = (androidx.loader.app.LoaderManagerImpl.LoaderInfo) loaders.valueAt(i);
            Loader loader = entry.mLoader;
            loader.cancelLoad();
            loader.abandon();
            androidx.loader.app.LoaderManagerImpl.LoaderObserver observer = entry.mObserver;
            if (observer != null) {
                // The observer is removed before the reset callback, so it gets no further data
                // from this loader.
                entry.removeObserver(observer);
                if (observer.mDeliveredData) {
                    ((LoaderManager.LoaderCallbacks) observer.mCallback).onLoaderReset((Loader) observer.mLoader);
                }
            }
            loader.unregisterListener(entry);
            if (observer != null) {
                boolean delivered = observer.mDeliveredData;
            }
            // The reset comes last, after the listener is unregistered, so the entry receives no
            // more callbacks.
            loader.reset();
        }
        // The array's fields are cleared directly; nulling each slot drops the references to the
        // entries.
        int count = loaders.size;
        Object[] values = loaders.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        loaders.size = 0;
        loaders.garbage = false;
    }
}
