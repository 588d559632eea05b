/*
 * Adds nothing to BaseFragmentHelper; it only forwards the fragment and message.
 */
package app.core;

public final class FragmentWrapper extends BaseFragmentHelper {
   public FragmentWrapper(androidx.fragment.app.Fragment fragment, String message) {
      super(fragment, message);
   }
}
