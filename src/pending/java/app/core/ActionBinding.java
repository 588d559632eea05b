package app.core;

public final class ActionBinding {
    public final ClassReference2 key;
    public final Transform transform;

    public ActionBinding(ClassReference2 key, Transform transform) {
        // Transform must be non-null, but key may be null.
        transform.getClass();
        this.key = key;
        this.transform = transform;
    }
}
