package app.core;

import com.google.common.collect.ImmutableSetMultimap;
public abstract class EmptySetHolder {
   /**
    * Resolved once, during class initialization, by looking up "emptySet" on
    * ImmutableSetMultimap.
    */
   public static final com.google.common.collect.Serialization.FieldSetter emptySet = BlockingRunner.lookup(ImmutableSetMultimap.class, "emptySet");
}
