/*
 * Base unchecked exception that carries a required, non-null fragment alongside its message text.
 */
package app.core;

public abstract class FragmentException
extends RuntimeException {
    public final androidx.fragment.app.Fragment message;

    public FragmentException(androidx.fragment.app.Fragment source, String string2) {
        super(string2);
        source.getClass();
        this.message = source;
    }
}
