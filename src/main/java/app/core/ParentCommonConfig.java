/*
 * Immutable value holding shared parent settings that Gson reads from JSON: a list of no-fill
 * URLs, a refresh interval in seconds, a query id and a free-form JSON object of extras. Equality
 * compares all four fields, and the hash folds them in the same order, so equal instances hash
 * alike.
 */
package app.core;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ParentCommonConfig {

  /**
   * Gson fills each field from the JSON key named in its annotation, not from the Java field name.
   */
  @SerializedName("nofill_urls")
  public final List<String> noFillUrls;

  @SerializedName("refresh_interval")
  public final long refreshIntervalInSeconds;

  @SerializedName("gws_query_id")
  public final String gwsQueryId;

  @SerializedName("response_info_extras")
  public final JsonObject responseInfoExtras;

  public ParentCommonConfig(ArrayList<String> noFillUrls,
                            long refreshIntervalInSeconds,
                            String gwsQueryId,
                            JsonObject responseInfoExtras) {
    this.noFillUrls = noFillUrls;
    this.refreshIntervalInSeconds = refreshIntervalInSeconds;
    this.gwsQueryId = gwsQueryId;
    this.responseInfoExtras = responseInfoExtras;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ParentCommonConfig)) return false;

    ParentCommonConfig other = (ParentCommonConfig) obj;

    // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, while the
    // interval is compared as a primitive.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.noFillUrls, other.noFillUrls)) return false;
    if (this.refreshIntervalInSeconds != other.refreshIntervalInSeconds) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gwsQueryId, other.gwsQueryId)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.responseInfoExtras, other.responseInfoExtras)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The list hash times 31 seeds the chain, which mixes in the interval and then the query id
    // before adding the extras hash; noFillUrls and responseInfoExtras are dereferenced directly.
    int result = noFillUrls.hashCode() * 31;
    int combined = HashMixer.mixString(DataClassHelpers.mixLong(refreshIntervalInSeconds, result, 31), 31,
        gwsQueryId);
    return responseInfoExtras.hashCode() + combined;
  }

  @Override
  public String toString() {
    return "ParentCommonConfig(" +
        "noFillUrls=" + noFillUrls +
        ", refreshIntervalInSeconds=" + refreshIntervalInSeconds +
        ", gwsQueryId=" + gwsQueryId +
        ", responseInfoExtras=" + responseInfoExtras +
        ")";
  }
}
