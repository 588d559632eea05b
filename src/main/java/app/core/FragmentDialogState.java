/*
 * Passes its owner fragment and detail string straight to BaseFragmentHelper.
 */
package app.core;

public final class FragmentDialogState extends BaseFragmentHelper {
    public FragmentDialogState(androidx.fragment.app.Fragment owner, String detail) {
        super(owner, detail);
    }
}
