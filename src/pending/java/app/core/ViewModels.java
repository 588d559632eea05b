package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModels {

   public static OwnerBoundManager create(LifecycleOwner owner) {
      return new OwnerBoundManager(owner, ((ViewModelStoreOwner)owner).getViewModelStore());
   }
}
