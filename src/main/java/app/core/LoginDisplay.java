/*
 * Immutable value holding a display's resolution text, density and touch flag, mapped to JSON keys
 * of the same names through Gson's SerializedName. Instances are built directly or by copy, and
 * they compare, hash and print by all three fields, so two displays with equal fields are
 * interchangeable as map keys.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDisplay {
   public static final int $stable = 0;
   @SerializedName("resolution")
   private final String resolution;
   @SerializedName("density")
   private final float density;
   @SerializedName("touch")
   private final boolean touch;

   public LoginDisplay(String resolution, float density, boolean touch) {
      super();
      // Calling getClass on the argument throws NullPointerException for a null resolution before
      // any field is set.
      resolution.getClass();
      this.resolution = resolution;
      this.density = density;
      this.touch = touch;
   }

   // Each set bit in mask keeps the current value of the matching property.
   public static LoginDisplay copy$default(LoginDisplay display, String resolution, float density, boolean touch, int mask, Object marker) {
      // Example: mask 3 keeps the current resolution and density and takes only the passed touch;
      // mask 0 uses all three arguments.
      return display.copy((mask & 1) != 0 ? display.resolution : resolution, (mask & 2) != 0 ? display.density : density,
            (mask & 4) != 0 ? display.touch : touch);
   }

   public final String getResolution() {
      return this.resolution;
   }

   public final float getDensity() {
      return this.density;
   }

   public final boolean getTouch() {
      return this.touch;
   }

   public final String component1() {
      return this.resolution;
   }

   public final float component2() {
      return this.density;
   }

   public final boolean component3() {
      return this.touch;
   }

   public final LoginDisplay copy(String resolution, float density, boolean touch) {
      // Rejects a null resolution here too, before the constructor repeats the check.
      resolution.getClass();
      return new LoginDisplay(resolution, density, touch);
   }

   @Override
   public String toString() {
      String resolution = this.resolution;
      float density = this.density;
      boolean touch = this.touch;
      return StringHelper.appendAndBuild(new StringBuilder("LoginDisplay(resolution=").append(resolution)
            .append(", density=").append(density).append(", touch="), touch, ")");
   }

   @Override
   public int hashCode() {
      // Seeded with the resolution hash times 31, then folded with density and finally touch, so
      // the field order affects the result.
      int hash = this.resolution.hashCode() * 31;
      int withDensity = HashHelper.addFloatHash(this.density, hash, 31);
      return Boolean.hashCode(this.touch) + withDensity;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginDisplay)) {
         return false;
      } else {
         LoginDisplay display = (LoginDisplay)other;
         if (!Intrinsics.areEqual(this.resolution, display.resolution)) {
            return false;
         } else if (Float.compare(this.density, display.density) != 0) {
            return false;
         } else {
            return this.touch == display.touch;
         }
      }
   }
}
