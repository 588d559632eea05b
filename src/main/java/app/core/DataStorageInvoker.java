package app.core;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;
import kotlin.jvm.functions.Function1;

public final class DataStorageInvoker implements Function1 {
    public final byte type;
    public final JavaDataStorage storage;

    public DataStorageInvoker(JavaDataStorage storage, byte type) {
        this.type = type;
        this.storage = storage;
    }

    @Override
    public Object invoke(Object p1) {
        byte type = this.type;
        JavaDataStorage storage = this.storage;
        
        // Type 0 requires p1 to be a CorruptionException. Every other type requires a Context. A
        // mismatched argument throws ClassCastException at the cast.
        switch (type) {
            // Kind 0 is left out (README): JavaDataStorage private dataStore_delegate lambda reads the private name field; nothing builds kind 0.
            /* case 0:
                return JavaDataStorage.rhX8YioBegr6AUv9Lo(
                    storage, (CorruptionException) p1);
            */
            // Kind 1 is left out (README): JavaDataStorage private dataStore_delegate lambda reads the private name field; nothing builds kind 1.
            /* default:
                return JavaDataStorage.fqgfJP0XvsUMBqsh4U(
                    storage, (Context) p1);
            */
        }
        return null;
    }
}
