/*
 * Builds one shared ColorQuantizer at class load, passing the same empty map for all five maps,
 * and false.
 */
package app.core;

public abstract class PagerDefaults2 {
   public static final ColorQuantizer DEFAULT_FLING_BEHAVIOR;

   static {
      java.util.Map empty = kotlin.collections.MapsKt.emptyMap();
      DEFAULT_FLING_BEHAVIOR = new ColorQuantizer(empty, empty, empty, empty, empty, false);
   }
}
