/*
 * Holds a Gson-mapped radio sources reply: a station, its list of sources and a total count, bound
 * to the JSON keys radio_station, sources and total_sources. It follows the Kotlin data-class
 * shape. A bitmask constructor and copy$default fill in defaults or existing values, componentN
 * mirror the getters, and equals, hashCode and toString are built from all three fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class RadioSourceResponse {
   public static final int DEFAULT_LIMIT = 8;
   @SerializedName("radio_station")
   private final RadioStation radio_station;
   @SerializedName("sources")
   private final List<RadioSource> sources;
   @SerializedName("total_sources")
   private final int total_sources;

   public RadioSourceResponse(RadioStation radio_station, List<RadioSource> sources, int total_sources) {
      this.radio_station = radio_station;
      this.sources = sources;
      this.total_sources = total_sources;
   }

   /**
    * Mask 7 sets all three low bits, so the result is a new RadioStation, an empty list and a
    * count of 0, and the null and 0 arguments are ignored.
    */
   public RadioSourceResponse() {
      this(null, null, 0, 7, null);
   }

   /**
    * Each mask bit replaces its argument with a default: 1 gives a new RadioStation, 2 gives
    * EmptyList and 4 gives 0. The marker only keeps this signature distinct.
    */
   public RadioSourceResponse(RadioStation radioStation, List sources, int totalSources, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new RadioStation() : radioStation,
            (mask & 2) != 0 ? EmptyList.INSTANCE : sources,
            (mask & 4) != 0 ? 0 : totalSources);
   }

   /**
    * The componentN methods return the fields by position for Kotlin destructuring and give the
    * same values as the getters.
    */
   public final RadioStation component1() {
      return radio_station;
   }

   public final RadioStation getRadioStation() {
      return radio_station;
   }

   public final List<RadioSource> component2() {
      return sources;
   }

   public final List<RadioSource> getSources() {
      return sources;
   }

   public final int component3() {
      return total_sources;
   }

   public final int getTotalSources() {
      return total_sources;
   }

   /**
    * Here a set bit keeps the existing response's value instead of the argument. For example, mask
    * 5 with a new list copies the station and count and takes only the list. The trailing Object
    * is not read.
    */
   public static RadioSourceResponse copy$default(RadioSourceResponse response, RadioStation radioStation, List sources, int totalSources, int mask, Object unused) {
      if ((mask & 1) != 0) {
         radioStation = response.radio_station;
      }

      if ((mask & 2) != 0) {
         sources = response.sources;
      }

      if ((mask & 4) != 0) {
         totalSources = response.total_sources;
      }

      return response.copyWith(radioStation, sources, totalSources);
   }

   /**
    * The list reference goes into the new instance as is, so the copy and the caller share it.
    */
   public final RadioSourceResponse copyWith(RadioStation radioStation, List<RadioSource> sources, int total_sources) {
      return new RadioSourceResponse(radioStation, sources, total_sources);
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once. Otherwise only another RadioSourceResponse with equal
      // station and list, compared null-safely by Intrinsics.areEqual, and the same count matches.
      if (this != other) {
         if (other instanceof RadioSourceResponse) {
            RadioSourceResponse response = (RadioSourceResponse)other;
            if (Intrinsics.areEqual(this.radio_station, response.radio_station) && Intrinsics.areEqual(this.sources, response.sources) && this.total_sources == response.total_sources) {
                return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Mixes the station hash times 31 with the sources through HashCodes.combine, then adds the
      // count's hash, so every field that equals compares feeds the result.
      int result = HashCodes.combine(this.radio_station.hashCode() * 31, 31, this.sources);
      return Integer.hashCode(this.total_sources) + result;
   }

   @Override
   public String toString() {
      RadioStation station = this.radio_station;
      List<RadioSource> sourceList = this.sources;
      int totalSources = this.total_sources;
      // Builds the text as RadioSourceResponse(radio_station=…, sources=…, total_sources=…),
      // handing the count and the closing parenthesis to HashUtils.appendIntAndClose, whose result
      // is returned.
      StringBuilder builder = new StringBuilder("RadioSourceResponse(radio_station=");
      builder.append(station);
      builder.append(", sources=");
      builder.append(sourceList);
      builder.append(", total_sources=");
      return HashUtils.appendIntAndClose(builder, totalSources, ")");
   }
}
