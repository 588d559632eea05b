/*
 * A MenuProvider that only stores the FragmentManager passed to its constructor in the field named
 * fragment.
 */
package app.core;

import androidx.core.view.MenuProvider;

public final class FragmentHolder implements MenuProvider {
   public final androidx.fragment.app.FragmentManager fragment;

   public FragmentHolder(androidx.fragment.app.FragmentManager fragment) {
      super();
      this.fragment = fragment;
   }
}
