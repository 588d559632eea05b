package app.core;

public abstract class FragmentException
extends RuntimeException {
    public final androidx.fragment.app.oMgeOT3E0eAEcKzhC1 message;

    public FragmentException(androidx.fragment.app.oMgeOT3E0eAEcKzhC1 source, String string2) {
        // The source must be non-null. The field named message holds the source; the string goes
        // to RuntimeException.
        source.getClass();
        super(string2);
        this.message = source;
    }
}
