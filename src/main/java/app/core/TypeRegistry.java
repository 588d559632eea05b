/*
 * Holds a shared Glide load path from Object to Object, plus a per-instance map and an atomic
 * reference slot.
 */
package app.core;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {

    /**
     * Built once at class load, with a single decode path that has an empty decoder list and a
     * UnitTranscoder.
     */
    public static final LoadPath OBJECT_TYPE = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(
                    new DecodePath(Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
                            new UnitTranscoder(), null)),
            null);
    public final ArrayMap counter = new ArrayMap(0);
    /**
     * Starts empty, holding null until something is stored.
     */
    public final AtomicReference holder = new AtomicReference();

}
