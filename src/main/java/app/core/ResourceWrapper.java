/*
 * Subclasses au0 and hands the given cu0 parent straight to its constructor.
 */
package app.core;

public final class ResourceWrapper extends ads_mobile_sdk.au0 {
   public ResourceWrapper(ads_mobile_sdk.cu0 parent) {
      super(parent);
   }
}
