package app.core;

public abstract class EmptySetHolder {
   /**
    * Resolved once, during class initialization, by looking up "emptySet" on
    * AbstractImmutableMultimap.
    */
   public static final DiskCacheFactory emptySet = BlockingRunner.lookup(AbstractImmutableMultimap.class, "emptySet");
}
