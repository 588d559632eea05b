/*
 * Pairs a key with a one-argument transform function; only the transform is checked for null.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ActionBinding {
    public final ClassReference2 key;
    public final Function1 transform;

    public ActionBinding(ClassReference2 key, Function1 transform) {
        transform.getClass();
        this.key = key;
        this.transform = transform;
    }
}
