/*
 * Abstract FragmentException subclass that passes the fragment and message through unchanged.
 */
package app.core;

public abstract class BaseFragmentHelper extends FragmentException {
    public BaseFragmentHelper(androidx.fragment.app.Fragment fragment, String message) {
        super(fragment, message);
    }
}
