package app.core;

/**
 * A context element that attaches a human-readable name to a coroutine.
 */
public final class CoroutineName extends kotlin.coroutines.AbstractCoroutineContextElement {

    /** The coroutine name. */
    public final String name;

    /**
     * Creates a new [CoroutineName] with the given [name].
     */
    public CoroutineName(String name) {
        super(ELEMENT_KEY);
        this.name = name;
    }

    /** Key used for context element lookup. */
    public static final kotlinx.coroutines.CoroutineName.Key Key = kotlinx.coroutines.CoroutineName.Key;

    /** Distinct key under which this element is stored in a context. */
    private static final kotlin.coroutines.CoroutineContext.Key<CoroutineName> ELEMENT_KEY =
            new kotlin.coroutines.CoroutineContext.Key<CoroutineName>() {};

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode use only the name, so two instances with equal names are
        // interchangeable.
        return (obj instanceof CoroutineName) && name.equals(((CoroutineName) obj).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        // Renders the name between "CoroutineName(" and ")".
        return new StringBuilder("CoroutineName(").append(this.name).append(')').toString();
    }
}
