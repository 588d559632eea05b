package app.core;

public final class FragmentHolder implements FragmentSource {
   public final androidx.fragment.app.FragmentManager fragment;

   /**
    * The fragment reference is final and cannot change after construction.
    */
   public FragmentHolder(androidx.fragment.app.FragmentManager fragment) {
      super();
      this.fragment = fragment;
   }
}
