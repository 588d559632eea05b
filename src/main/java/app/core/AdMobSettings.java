/*
 * Holds one immutable record of ad configuration whose fields map to JSON keys through Gson's
 * SerializedName, with every value kept as a String, including the on/off flags, reward values,
 * test mode and timestamp. Ten values are required and are null-checked in both the constructor
 * and copy, while the other thirteen may be null. Callers read values through the getters or the
 * numbered componentN accessors. Changed records are built through copy or copy$default instead of
 * by mutation. Records are compared and hashed over all twenty-three fields by equals and
 * hashCode.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final, so the instanceof test in equals admits only this exact class and equality stays
 * symmetric.
 */
public final class AdMobSettings {
   /**
    * Each annotation value is the JSON key, and here it matches the field name, so renaming a Java
    * field leaves the wire format unchanged as long as the annotation value stays the same.
    */
   @SerializedName(
      value = "id"
   )
   @NotNull
   private final String id;
   @SerializedName(
      value = "platform"
   )
   @NotNull
   private final String platform;
   @SerializedName(
      value = "enabled"
   )
   @NotNull
   private final String enabled;
   /**
    * Optional, like every field marked Nullable. A null here adds 0 in hashCode and prints as null
    * in toString.
    */
   @SerializedName(
      value = "app_id"
   )
   @Nullable
   private final String app_id;
   @SerializedName(
      value = "game_id"
   )
   @Nullable
   private final String game_id;
   /**
    * Held as text, not as a boolean, and nothing in this class parses it. Callers decide which
    * strings count as on, so "true", "1" and "yes" are all distinct values here.
    */
   @SerializedName(
      value = "banner_enabled"
   )
   @NotNull
   private final String banner_enabled;
   /**
    * The banner slot has three separate optional identifiers, and each may be null independently
    * of banner_enabled.
    */
   @SerializedName(
      value = "banner_id"
   )
   @Nullable
   private final String banner_id;
   @SerializedName(
      value = "banner_unit_id"
   )
   @Nullable
   private final String banner_unit_id;
   @SerializedName(
      value = "banner_placement_id"
   )
   @Nullable
   private final String banner_placement_id;
   /**
    * Same text-flag rule as banner_enabled: it is stored and compared as a string, never
    * converted.
    */
   @SerializedName(
      value = "interstitial_enabled"
   )
   @NotNull
   private final String interstitial_enabled;
   @SerializedName(
      value = "interstitial_id"
   )
   @Nullable
   private final String interstitial_id;
   @SerializedName(
      value = "interstitial_unit_id"
   )
   @Nullable
   private final String interstitial_unit_id;
   @SerializedName(
      value = "interstitial_placement_id"
   )
   @Nullable
   private final String interstitial_placement_id;
   /**
    * Required even though it is a string, so a record cannot be built with a null reward, while an
    * empty string is accepted.
    */
   @SerializedName(
      value = "interstitial_reward"
   )
   @NotNull
   private final String interstitial_reward;
   @SerializedName(
      value = "rewarded_enabled"
   )
   @NotNull
   private final String rewarded_enabled;
   @SerializedName(
      value = "rewarded_id"
   )
   @Nullable
   private final String rewarded_id;
   @SerializedName(
      value = "rewarded_unit_id"
   )
   @Nullable
   private final String rewarded_unit_id;
   @SerializedName(
      value = "rewarded_placement_id"
   )
   @Nullable
   private final String rewarded_placement_id;
   @SerializedName(
      value = "rewarded_reward"
   )
   @NotNull
   private final String rewarded_reward;
   @SerializedName(
      value = "native_unit_id"
   )
   @Nullable
   private final String native_unit_id;
   /**
    * Required, and kept as text like the other flags.
    */
   @SerializedName(
      value = "test_mode"
   )
   @NotNull
   private final String test_mode;
   /**
    * Stored as a raw string and never parsed in this class, so malformed JSON passes through
    * unchanged until some caller reads it.
    */
   @SerializedName(
      value = "settings_json"
   )
   @Nullable
   private final String settings_json;
   /**
    * Included in equals and hashCode, so two records that differ only in this timestamp are
    * unequal.
    */
   @SerializedName(
      value = "updated_at"
   )
   @NotNull
   private final String updated_at;
   public static final int ZERO = 0;

   /**
    * Checks the ten required arguments in declaration order and throws on the first null before
    * any field is assigned, so no half-built instance escapes. Nullable arguments are stored as
    * given, and an empty string stays distinct from null.
    */
   public AdMobSettings(String id, String platform, String enabled, String app_id, String game_id, String banner_enabled, String banner_id, String banner_unit_id, String banner_placement_id, String interstitial_enabled, String interstitial_id, String interstitial_unit_id, String interstitial_placement_id, String interstitial_reward, String rewarded_enabled, String rewarded_id, String rewarded_unit_id, String rewarded_placement_id, String rewarded_reward, String native_unit_id, String test_mode, String settings_json, String updated_at) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(platform, "platform");
      Intrinsics.checkNotNullParameter(enabled, "enabled");
      Intrinsics.checkNotNullParameter(banner_enabled, "banner_enabled");
      Intrinsics.checkNotNullParameter(interstitial_enabled, "interstitial_enabled");
      Intrinsics.checkNotNullParameter(interstitial_reward, "interstitial_reward");
      Intrinsics.checkNotNullParameter(rewarded_enabled, "rewarded_enabled");
      Intrinsics.checkNotNullParameter(rewarded_reward, "rewarded_reward");
      Intrinsics.checkNotNullParameter(test_mode, "test_mode");
      Intrinsics.checkNotNullParameter(updated_at, "updated_at");
      this.id = id;
      this.platform = platform;
      this.enabled = enabled;
      this.app_id = app_id;
      this.game_id = game_id;
      this.banner_enabled = banner_enabled;
      this.banner_id = banner_id;
      this.banner_unit_id = banner_unit_id;
      this.banner_placement_id = banner_placement_id;
      this.interstitial_enabled = interstitial_enabled;
      this.interstitial_id = interstitial_id;
      this.interstitial_unit_id = interstitial_unit_id;
      this.interstitial_placement_id = interstitial_placement_id;
      this.interstitial_reward = interstitial_reward;
      this.rewarded_enabled = rewarded_enabled;
      this.rewarded_id = rewarded_id;
      this.rewarded_unit_id = rewarded_unit_id;
      this.rewarded_placement_id = rewarded_placement_id;
      this.rewarded_reward = rewarded_reward;
      this.native_unit_id = native_unit_id;
      this.test_mode = test_mode;
      this.settings_json = settings_json;
      this.updated_at = updated_at;
   }

   /**
    * Getters return the stored references. String is immutable, so handing them out cannot change
    * this record.
    */
   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getPlatform() {
      return this.platform;
   }

   @NotNull
   public final String getEnabled() {
      return this.enabled;
   }

   /**
    * Nullable getters such as this one can return null, so callers must check before using the
    * value.
    */
   @Nullable
   public final String getAppId() {
      return this.app_id;
   }

   @Nullable
   public final String getGameId() {
      return this.game_id;
   }

   @NotNull
   public final String getBannerEnabled() {
      return this.banner_enabled;
   }

   @Nullable
   public final String getBannerId() {
      return this.banner_id;
   }

   @Nullable
   public final String getBannerUnitId() {
      return this.banner_unit_id;
   }

   @Nullable
   public final String getBannerPlacementId() {
      return this.banner_placement_id;
   }

   @NotNull
   public final String getInterstitialEnabled() {
      return this.interstitial_enabled;
   }

   @Nullable
   public final String getInterstitialId() {
      return this.interstitial_id;
   }

   @Nullable
   public final String getInterstitialUnitId() {
      return this.interstitial_unit_id;
   }

   @Nullable
   public final String getInterstitialPlacementId() {
      return this.interstitial_placement_id;
   }

   @NotNull
   public final String getInterstitialReward() {
      return this.interstitial_reward;
   }

   @NotNull
   public final String getRewardedEnabled() {
      return this.rewarded_enabled;
   }

   @Nullable
   public final String getRewardedId() {
      return this.rewarded_id;
   }

   @Nullable
   public final String getRewardedUnitId() {
      return this.rewarded_unit_id;
   }

   @Nullable
   public final String getRewardedPlacementId() {
      return this.rewarded_placement_id;
   }

   @NotNull
   public final String getRewardedReward() {
      return this.rewarded_reward;
   }

   @Nullable
   public final String getNativeUnitId() {
      return this.native_unit_id;
   }

   @NotNull
   public final String getTestMode() {
      return this.test_mode;
   }

   @Nullable
   public final String getSettingsJson() {
      return this.settings_json;
   }

   @NotNull
   public final String getUpdatedAt() {
      return this.updated_at;
   }

   /**
    * Takes every field explicitly and builds a fresh record, leaving this instance untouched. Its
    * checks repeat the constructor's, so a null for a required field fails here first, with the
    * message naming the snake_case field rather than the camelCase parameter.
    */
   @NotNull
   public final AdMobSettings copy(
           @NotNull String id,
           @NotNull String platform,
           @NotNull String enabled,
           @Nullable String appId,
           @Nullable String gameId,
           @NotNull String bannerEnabled,
           @Nullable String bannerId,
           @Nullable String bannerUnitId,
           @Nullable String bannerPlacementId,
           @NotNull String interstitialEnabled,
           @Nullable String interstitialId,
           @Nullable String interstitialUnitId,
           @Nullable String interstitialPlacementId,
           @NotNull String interstitialReward,
           @NotNull String rewardedEnabled,
           @Nullable String rewardedId,
           @Nullable String rewardedUnitId,
           @Nullable String rewardedPlacementId,
           @NotNull String rewardedReward,
           @Nullable String nativeUnitId,
           @NotNull String testMode,
           @Nullable String settingsJson,
           @NotNull String updatedAt) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(platform, "platform");
      Intrinsics.checkNotNullParameter(enabled, "enabled");
      Intrinsics.checkNotNullParameter(bannerEnabled, "banner_enabled");
      Intrinsics.checkNotNullParameter(interstitialEnabled, "interstitial_enabled");
      Intrinsics.checkNotNullParameter(interstitialReward, "interstitial_reward");
      Intrinsics.checkNotNullParameter(rewardedEnabled, "rewarded_enabled");
      Intrinsics.checkNotNullParameter(rewardedReward, "rewarded_reward");
      Intrinsics.checkNotNullParameter(testMode, "test_mode");
      Intrinsics.checkNotNullParameter(updatedAt, "updated_at");

      // Arguments follow constructor order exactly. Every parameter is a String, so swapping two
      // of them still compiles and silently puts values in the wrong fields.
      return new AdMobSettings(
      id,
      platform,
      enabled,
      appId,
      gameId,
      bannerEnabled,
      bannerId,
      bannerUnitId,
      bannerPlacementId,
      interstitialEnabled,
      interstitialId,
      interstitialUnitId,
      interstitialPlacementId,
      interstitialReward,
      rewardedEnabled,
      rewardedId,
      rewardedUnitId,
      rewardedPlacementId,
      rewardedReward,
      nativeUnitId,
      testMode,
      settingsJson,
      updatedAt
      );
   }


   // Each bit set in mask keeps the source's value for the matching argument.
   public static AdMobSettings copy$default(AdMobSettings source, String id, String platform, String enabled, String appId, String gameId, String bannerEnabled, String bannerId, String bannerUnitId, String bannerPlacementId, String interstitialEnabled, String interstitialId, String interstitialUnitId, String interstitialPlacementId, String interstitialReward, String rewardedEnabled, String rewardedId, String rewardedUnitId, String rewardedPlacementId, String rewardedReward, String nativeUnitId, String testMode, String settingsJson, String updatedAt, int mask, Object marker) {
      // Bit k, valued 2 to the power k, belongs to the k-th argument, counting id as 0, so
      // updatedAt is bit 22, worth 4194304. For example, mask 4194305 is 1 plus 4194304: id and
      // updatedAt come from source and the other 21 come from the arguments.
      if ((mask & 1) != 0) {
         id = source.id;
      }

      if ((mask & 2) != 0) {
         platform = source.platform;
      }

      if ((mask & 4) != 0) {
         enabled = source.enabled;
      }

      // When a bit is clear, the argument is passed on even if it is null. For a nullable field
      // such as appId that leaves the field null, and for a required field the later copy call
      // throws.
      if ((mask & 8) != 0) {
         appId = source.app_id;
      }

      if ((mask & 16) != 0) {
         gameId = source.game_id;
      }

      if ((mask & 32) != 0) {
         bannerEnabled = source.banner_enabled;
      }

      if ((mask & 64) != 0) {
         bannerId = source.banner_id;
      }

      if ((mask & 128) != 0) {
         bannerUnitId = source.banner_unit_id;
      }

      if ((mask & 256) != 0) {
         bannerPlacementId = source.banner_placement_id;
      }

      if ((mask & 512) != 0) {
         interstitialEnabled = source.interstitial_enabled;
      }

      if ((mask & 1024) != 0) {
         interstitialId = source.interstitial_id;
      }

      if ((mask & 2048) != 0) {
         interstitialUnitId = source.interstitial_unit_id;
      }

      if ((mask & 4096) != 0) {
         interstitialPlacementId = source.interstitial_placement_id;
      }

      if ((mask & 8192) != 0) {
         interstitialReward = source.interstitial_reward;
      }

      if ((mask & 16384) != 0) {
         rewardedEnabled = source.rewarded_enabled;
      }

      // The operand order is flipped from the branches above, but AND is commutative, so the test
      // is the same.
      if ((32768 & mask) != 0) {
         rewardedId = source.rewarded_id;
      }

      if ((65536 & mask) != 0) {
         rewardedUnitId = source.rewarded_unit_id;
      }

      if ((131072 & mask) != 0) {
         rewardedPlacementId = source.rewarded_placement_id;
      }

      if ((262144 & mask) != 0) {
         rewardedReward = source.rewarded_reward;
      }

      if ((524288 & mask) != 0) {
         nativeUnitId = source.native_unit_id;
      }

      if ((1048576 & mask) != 0) {
         testMode = source.test_mode;
      }

      if ((2097152 & mask) != 0) {
         settingsJson = source.settings_json;
      }

      // This is the highest bit tested. Bits above bit 22 are never read and have no effect.
      if ((mask & 4194304) != 0) {
         updatedAt = source.updated_at;
      }

      // Delegates to copy, so the required-field checks run on the merged values and not on the
      // raw arguments.
      return source.copy(id, platform, enabled, appId, gameId, bannerEnabled, bannerId, bannerUnitId, bannerPlacementId, interstitialEnabled, interstitialId, interstitialUnitId, interstitialPlacementId, interstitialReward, rewardedEnabled, rewardedId, rewardedUnitId, rewardedPlacementId, rewardedReward, nativeUnitId, testMode, settingsJson, updatedAt);
   }

   /**
    * Lists all fields in declaration order with snake_case labels, and nulls print as the word
    * null. Every identifier, settings_json included, appears verbatim, so logging this string
    * writes all of them out.
    */
   @Override
   @NotNull
   public String toString() {
      return "AdMobSettings(id=" + this.id + ", platform=" + this.platform + ", enabled=" + this.enabled + ", app_id=" + this.app_id + ", game_id=" + this.game_id + ", banner_enabled=" + this.banner_enabled + ", banner_id=" + this.banner_id + ", banner_unit_id=" + this.banner_unit_id + ", banner_placement_id=" + this.banner_placement_id + ", interstitial_enabled=" + this.interstitial_enabled + ", interstitial_id=" + this.interstitial_id + ", interstitial_unit_id=" + this.interstitial_unit_id + ", interstitial_placement_id=" + this.interstitial_placement_id + ", interstitial_reward=" + this.interstitial_reward + ", rewarded_enabled=" + this.rewarded_enabled + ", rewarded_id=" + this.rewarded_id + ", rewarded_unit_id=" + this.rewarded_unit_id + ", rewarded_placement_id=" + this.rewarded_placement_id + ", rewarded_reward=" + this.rewarded_reward + ", native_unit_id=" + this.native_unit_id + ", test_mode=" + this.test_mode + ", settings_json=" + this.settings_json + ", updated_at=" + this.updated_at + ")";
   }

   /**
    * Folds each field into result as result times 31 plus the field's hash, in declaration order,
    * and a null field adds 0. For example, if id hashes to 2 and platform to 5, result after two
    * steps is 2*31+5 = 67. Int overflow wraps silently. Every field compared in equals is folded
    * here, so equal records hash equally.
    */
   @Override
   public int hashCode() {
      // Required fields are hashed without a null guard and rely on the constructor's checks.
      int result = this.id.hashCode();
      result = result * 31 + this.platform.hashCode();
      result = result * 31 + this.enabled.hashCode();
      // Nullable fields use the 0 branch, so a null and a string whose hash happens to be 0
      // contribute the same amount. equals still tells the two apart.
      result = result * 31 + (this.app_id == null ? 0 : this.app_id.hashCode());
      result = result * 31 + (this.game_id == null ? 0 : this.game_id.hashCode());
      result = result * 31 + this.banner_enabled.hashCode();
      result = result * 31 + (this.banner_id == null ? 0 : this.banner_id.hashCode());
      result = result * 31 + (this.banner_unit_id == null ? 0 : this.banner_unit_id.hashCode());
      result = result * 31 + (this.banner_placement_id == null ? 0 : this.banner_placement_id.hashCode());
      result = result * 31 + this.interstitial_enabled.hashCode();
      result = result * 31 + (this.interstitial_id == null ? 0 : this.interstitial_id.hashCode());
      result = result * 31 + (this.interstitial_unit_id == null ? 0 : this.interstitial_unit_id.hashCode());
      result = result * 31 + (this.interstitial_placement_id == null ? 0 : this.interstitial_placement_id.hashCode());
      result = result * 31 + this.interstitial_reward.hashCode();
      result = result * 31 + this.rewarded_enabled.hashCode();
      result = result * 31 + (this.rewarded_id == null ? 0 : this.rewarded_id.hashCode());
      result = result * 31 + (this.rewarded_unit_id == null ? 0 : this.rewarded_unit_id.hashCode());
      result = result * 31 + (this.rewarded_placement_id == null ? 0 : this.rewarded_placement_id.hashCode());
      result = result * 31 + this.rewarded_reward.hashCode();
      result = result * 31 + (this.native_unit_id == null ? 0 : this.native_unit_id.hashCode());
      result = result * 31 + this.test_mode.hashCode();
      result = result * 31 + (this.settings_json == null ? 0 : this.settings_json.hashCode());
      result = result * 31 + this.updated_at.hashCode();
      return result;
   }

   /**
    * Compares fields in the same order that hashCode folds them and returns false at the first
    * mismatch. areEqual treats two nulls as equal and a single null as unequal.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      // A same-reference shortcut that skips all twenty-three comparisons.
      if (this == other) {
         return true;
      } else if (!(other instanceof AdMobSettings)) {
         // Covers null as well, since instanceof is false for null.
         return false;
      } else {
         AdMobSettings that = (AdMobSettings)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.platform, that.platform)) {
            return false;
         } else if (!Intrinsics.areEqual(this.enabled, that.enabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.app_id, that.app_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.game_id, that.game_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.banner_enabled, that.banner_enabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.banner_id, that.banner_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.banner_unit_id, that.banner_unit_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.banner_placement_id, that.banner_placement_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.interstitial_enabled, that.interstitial_enabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.interstitial_id, that.interstitial_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.interstitial_unit_id, that.interstitial_unit_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.interstitial_placement_id, that.interstitial_placement_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.interstitial_reward, that.interstitial_reward)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewarded_enabled, that.rewarded_enabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewarded_id, that.rewarded_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewarded_unit_id, that.rewarded_unit_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewarded_placement_id, that.rewarded_placement_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewarded_reward, that.rewarded_reward)) {
            return false;
         } else if (!Intrinsics.areEqual(this.native_unit_id, that.native_unit_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.test_mode, that.test_mode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.settings_json, that.settings_json)) {
            return false;
         } else {
            // The last field's result is returned directly, so this method returns true only after
            // all 23 fields have matched.
            return Intrinsics.areEqual(this.updated_at, that.updated_at);
         }
      }
   }

   
   /**
    * componentN returns the N-th field in constructor order and lines up with copy's argument
    * positions and with copy$default's mask bit N minus 1. component1 is id at bit 0 with value 1.
    */
   public final String component1() {
      return id;
   }
   
   public final String component2() {
      return platform;
   }
   
   public final String component3() {
      return enabled;
   }
   
   /**
    * Annotated Nullable like its getter, since app_id may be absent.
    */
   @Nullable
   public final String component4() {
      return app_id;
   }
   
   @Nullable
   public final String component5() {
      return game_id;
   }
   
   public final String component6() {
      return banner_enabled;
   }
   
   @Nullable
   public final String component7() {
      return banner_id;
   }
   
   @Nullable
   public final String component8() {
      return banner_unit_id;
   }
   
   @Nullable
   public final String component9() {
      return banner_placement_id;
   }
   
   /**
    * component10 is interstitial_enabled, the tenth constructor argument, matching mask bit 9 with
    * value 512 in copy$default.
    */
   public final String component10() {
      return interstitial_enabled;
   }
   
   @Nullable
   public final String component11() {
      return interstitial_id;
   }
   
   @Nullable
   public final String component12() {
      return interstitial_unit_id;
   }
   
   @Nullable
   public final String component13() {
      return interstitial_placement_id;
   }
   
   /**
    * Required, so the value is non-null when the constructor or copy built the record.
    */
   public final String component14() {
      return interstitial_reward;
   }
   
   public final String component15() {
      return rewarded_enabled;
   }
   
   @Nullable
   public final String component16() {
      return rewarded_id;
   }
   
   @Nullable
   public final String component17() {
      return rewarded_unit_id;
   }
   
   @Nullable
   public final String component18() {
      return rewarded_placement_id;
   }
   
   /**
    * component19 matches rewarded_reward and mask bit 18 with value 262144.
    */
   public final String component19() {
      return rewarded_reward;
   }
   
   @Nullable
   public final String component20() {
      return native_unit_id;
   }
   
   public final String component21() {
      return test_mode;
   }
   
   @Nullable
   public final String component22() {
      // May return null, the same as getSettingsJson.
      return settings_json;
   }
   
   /**
    * This is the last position, matching bit 22. Adding a field means adding a component24, a new
    * copy and constructor parameter, and mask bit 8388608, and all of them must stay in step with
    * equals, hashCode and toString.
    */
   public final String component23() {
      return updated_at;
   }
   
}
