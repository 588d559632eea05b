/*
 * Carries one ad configuration whose fields Gson maps to and from JSON through the key in each
 * SerializedName annotation, and gives it value semantics. The constructor fills every field but
 * rewardsBundles, which starts as an empty list and can be reassigned afterwards. equals, hashCode
 * and toString each walk all fourteen fields in the same declared order, so a change to the field
 * set needs the same change in all three.
 */
package app.core;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parent ad config, mapped to and from JSON.
 */
public final class ParentAdConfig {

  @SerializedName("initial_ad_unit_id")
  public final String innerAdUnitId;

  @SerializedName("ad_source_name")
    public final String adSourceName;

  @SerializedName("click_urls")
    public final List<String> clickUrls;

  @SerializedName("imp_urls")
  public final List<String> impressionUrls;

  @SerializedName("manual_tracking_urls")
    public final List<String> manualTrackingUrls;

  @SerializedName("fill_urls")
    public final List<String> fillUrls;

  @SerializedName("video_start_urls")
    public final List<String> videoStartUrls;

  @SerializedName("video_reward_urls")
    public final List<String> videoRewardsUrls;

  @SerializedName("video_complete_urls")
    public final List<String> videoCompleteUrls;

  @SerializedName("is_closable_area_disabled")
    public final boolean isClosableAreaDisabled;

  @SerializedName("recursive_request_parameters")
    public final JsonObject recursiveRequestParameters;

  @SerializedName("is_analytics_logging_enabled")
  public final boolean isAnalyticsLoggingEnabled;

  /**
   * The only non-final field: the constructor never sets it, so it stays the empty list until
   * something assigns it, and because equals and hashCode read it, reassigning it changes how an
   * instance compares and hashes.
   */
  @SerializedName("rewards")
  public List<Bundle> rewardsBundles = CollectionsKt.emptyList();

  @SerializedName("recursive_signal_collection")
    public final JsonArray recursiveSignalCollectionConfig;

  /**
   * Stores each argument reference as given, with no null check or copy, so later changes a caller
   * makes to one of the passed lists show through this object and alter its hash.
   */
  public ParentAdConfig(
    String innerAdUnitId,
    String adSourceName,
    ArrayList<String> clickUrls,
    ArrayList<String> impressionUrls,
    ArrayList<String> manualTrackingUrls,
    ArrayList<String> fillUrls,
    ArrayList<String> videoStartUrls,
    ArrayList<String> videoRewardsUrls,
    ArrayList<String> videoCompleteUrls,
    boolean isClosableAreaDisabled,
    JsonObject recursiveRequestParameters,
    boolean isAnalyticsLoggingEnabled,
    JsonArray recursiveSignalCollectionConfig) {
    this.innerAdUnitId = innerAdUnitId;
    this.adSourceName = adSourceName;
    this.clickUrls = clickUrls;
    this.impressionUrls = impressionUrls;
    this.manualTrackingUrls = manualTrackingUrls;
    this.fillUrls = fillUrls;
    this.videoStartUrls = videoStartUrls;
    this.videoRewardsUrls = videoRewardsUrls;
    this.videoCompleteUrls = videoCompleteUrls;
    this.isClosableAreaDisabled = isClosableAreaDisabled;
    this.recursiveRequestParameters = recursiveRequestParameters;
    this.isAnalyticsLoggingEnabled = isAnalyticsLoggingEnabled;
    this.recursiveSignalCollectionConfig = recursiveSignalCollectionConfig;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ParentAdConfig)) return false;
    ParentAdConfig that = (ParentAdConfig) o;
    // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and otherwise
    // calls equals, and the two flags with ==; the first mismatch ends the chain.
    return Intrinsics.areEqual(innerAdUnitId, that.innerAdUnitId)
      && Intrinsics.areEqual(adSourceName, that.adSourceName)
      && Intrinsics.areEqual(clickUrls, that.clickUrls)
      && Intrinsics.areEqual(impressionUrls, that.impressionUrls)
      && Intrinsics.areEqual(manualTrackingUrls, that.manualTrackingUrls)
      && Intrinsics.areEqual(fillUrls, that.fillUrls)
      && Intrinsics.areEqual(videoStartUrls, that.videoStartUrls)
      && Intrinsics.areEqual(videoRewardsUrls, that.videoRewardsUrls)
      && Intrinsics.areEqual(videoCompleteUrls, that.videoCompleteUrls)
      && isClosableAreaDisabled == that.isClosableAreaDisabled
      && Intrinsics.areEqual(recursiveRequestParameters, that.recursiveRequestParameters)
      && isAnalyticsLoggingEnabled == that.isAnalyticsLoggingEnabled
      && Intrinsics.areEqual(rewardsBundles, that.rewardsBundles)
      && Intrinsics.areEqual(recursiveSignalCollectionConfig, that.recursiveSignalCollectionConfig);
  }

  @Override
  public int hashCode() {
    // Starts the 31-multiplier chain from innerAdUnitId, whose hashCode is called directly, so
    // that field must not be null here; the helper calls then fold in adSourceName and each URL
    // list.
    int result = StringHashes.combine(innerAdUnitId.hashCode() * 31, adSourceName);
    result = CollectionHashes.combine(result, clickUrls);
    result = CollectionHashes.combine(result, impressionUrls);
    result = CollectionHashes.combine(result, manualTrackingUrls);
    result = CollectionHashes.combine(result, fillUrls);
    result = CollectionHashes.combine(result, videoStartUrls);
    result = CollectionHashes.combine(result, videoRewardsUrls);
    result = CollectionHashes.combine(result, videoCompleteUrls);
    // Each flag adds 1 or 0 before the multiply; for a running value of 10 with the flag set this
    // gives (10 + 1) * 31 = 341.
    result = (result + (isClosableAreaDisabled ? 1 : 0)) * 31;
    // recursiveRequestParameters is dereferenced without a null check, so hashing also needs it
    // non-null, unlike rewardsBundles and recursiveSignalCollectionConfig below, which count as 0
    // when null.
    result = (recursiveRequestParameters.hashCode() + result) * 31;
    result = (result + (isAnalyticsLoggingEnabled ? 1 : 0)) * 31;
    result = (result + (rewardsBundles != null ? rewardsBundles.hashCode() : 0)) * 31;
    return result + (recursiveSignalCollectionConfig != null ? recursiveSignalCollectionConfig.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Lists every field as name=value in declaration order, and string concatenation prints a null
    // field as the text null.
    return "ParentAdConfig(" +
      "innerAdUnitId=" + innerAdUnitId + ", " +
      "adSourceName=" + adSourceName + ", " +
      "clickUrls=" + clickUrls + ", " +
      "impressionUrls=" + impressionUrls + ", " +
      "manualTrackingUrls=" + manualTrackingUrls + ", " +
      "fillUrls=" + fillUrls + ", " +
      "videoStartUrls=" + videoStartUrls + ", " +
      "videoRewardsUrls=" + videoRewardsUrls + ", " +
      "videoCompleteUrls=" + videoCompleteUrls + ", " +
      "isClosableAreaDisabled=" + isClosableAreaDisabled + ", " +
      "recursiveRequestParameters=" + recursiveRequestParameters + ", " +
      "isAnalyticsLoggingEnabled=" + isAnalyticsLoggingEnabled + ", " +
      "rewardsBundles=" + rewardsBundles + ", " +
      "recursiveSignalCollectionConfig=" + recursiveSignalCollectionConfig +
      ")";
  }
}
