package app.core;

public abstract class ViewModels {

   public static OwnerBoundManager create(LifecycleHost owner) {
      return new OwnerBoundManager(owner, ((StoreOwner)owner).getViewModelStore());
   }
}
