/*
 * Builds a LoaderManagerImpl for an owner, which must also be a ViewModelStoreOwner or the cast
 * throws ClassCastException.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModels {

   public static androidx.loader.app.LoaderManagerImpl create(LifecycleOwner owner) {
      return new androidx.loader.app.LoaderManagerImpl(owner, ((ViewModelStoreOwner)owner).getViewModelStore());
   }
}
