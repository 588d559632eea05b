package app.core;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {

    public static final TypePath OBJECT_TYPE = new TypePath(Object.class, Object.class, Object.class,
            Collections.singletonList(
                    new TypeStep(Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
                            new WindowHelper((byte) 20), null)),
            null);
    public final CacheMap counter = new CacheMap(0);
    public final AtomicReference holder = new AtomicReference();

}
