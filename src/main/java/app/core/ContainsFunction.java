package app.core;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * One Transform type serving several collection checks. The kind picks the branch, and the result
 * is always a boxed Boolean.
 */
public final class ContainsFunction implements Function1 {
    public final byte kind;
    public final Collection collection;

    public ContainsFunction(Collection collection, byte b) {
        this.kind = b;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Collection collection = this.collection;
        switch (b) {
            case 0:
                // Kind 0 is left out (README): compose-runtime internal AbstractPersistentList private lambda; nothing builds kind 0.
                /*
                return Boolean.valueOf(AbstractPersistentList.BKlRxusYMqJ3AAGzuF(collection, obj));
                */
                return null;
            case 1:
                // Kind 1 is left out (README): compose-runtime internal AbstractPersistentList private lambda; nothing builds kind 1.
                /*
                return Boolean.valueOf(AbstractPersistentList.EygNpP5QQLZqvsQ7ZA(collection, obj));
                */
                return null;
            case 2:
                // Kind 2 is left out (README): compose-runtime internal PersistentVectorBuilder private lambda; nothing builds kind 2.
                /*
                return Boolean.valueOf(PersistentVectorBuilder.EygNpP5QQLZqvsQ7ZA(collection, obj));
                */
                return null;
            // Kinds 3 and up cast the argument to List or Set, so an argument of the wrong type
            // throws ClassCastException.
            case 3:
                // Kind 3 is left out (README): compose-runtime SnapshotStateList private lambda; nothing builds kind 3.
                /*
                return Boolean.valueOf(SnapshotStateList.BKlRxusYMqJ3AAGzuF(collection, (List) obj));
                */
                return null;
            // Every kind other than 0 to 3 lands here, not only 4.
            default:
                // Kind 4 is left out (README): compose-runtime SnapshotStateSet private lambda; nothing builds kind 4.
                /*
                return Boolean.valueOf(SnapshotStateSet.EygNpP5QQLZqvsQ7ZA(collection, (Set) obj));
                */
                return null;
        }
    }
}
