package app.core;

/**
 * Abstract; passes the fragment and message straight to FragmentException.
 */
public abstract class BaseFragmentHelper extends FragmentException {
    public BaseFragmentHelper(androidx.fragment.app.oMgeOT3E0eAEcKzhC1 fragment, String message) {
        super(fragment, message);
    }
}
