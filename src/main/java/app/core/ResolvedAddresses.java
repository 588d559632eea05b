/*
 * Holds a non-null list of addresses, and its equality, hash and text are all derived from that
 * list alone.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResolvedAddresses extends BaseMarker3 {
   public final List addresses;

   public ResolvedAddresses(List addresses) {
      super();
      // getClass throws NullPointerException for a null list, so the field is never null.
      addresses.getClass();
      this.addresses = addresses;
   }

   @Override 
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ResolvedAddresses)) {
         return false;
      } else if(!Intrinsics.areEqual(this.addresses, ((ResolvedAddresses) other).addresses)) {
         return false;
      }

      return true;
   }

   @Override 
   public int hashCode() {
      return this.addresses.hashCode();
   }

   @Override 
   public String toString() {
      // For example, a list holding a and b prints as Resolved(addresses=[a, b]).
      StringBuilder sb = new StringBuilder("Resolved(addresses=");
      sb.append(this.addresses);
      sb.append(")");
      return sb.toString();
   }
}
