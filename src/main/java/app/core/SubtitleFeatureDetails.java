/*
 * Immutable value type for one subtitle feature record, read from JSON through Gson field names
 * such as feature_id and imdb_id. It behaves like a Kotlin data class: getters and componentN
 * accessors return the fields, copy builds a new instance, and equals, hashCode and toString cover
 * all seven fields. Bit masks choose defaults: in the mask constructor each set bit puts a default
 * in place of that argument, while in copy$default each set bit keeps the instance's current
 * value.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubtitleFeatureDetails {
    @SerializedName("feature_id")
    private final long featureId;
    @SerializedName("feature_type")
    private final String featureType;
    private final Integer year;
    private final String title;
    @SerializedName("movie_name")
    private final String movieName;
    @SerializedName("imdb_id")
    private final Long imdbId;
    @SerializedName("tmdb_id")
    private final Long tmdbId;

    public SubtitleFeatureDetails(long featureId, String featureType, Integer year, 
                              String title, String movieName, Long imdbId, Long tmdbId) {
        // featureType, title and movieName go through HashUtil.checkNotNull. year, imdbId and
        // tmdbId skip that check and may be null.
        HashUtil.checkNotNull(featureType, title, movieName);
        this.featureId = featureId;
        this.featureType = featureType;
        this.year = year;
        this.title = title;
        this.movieName = movieName;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
    }

    // Constructor with default parameters
    public SubtitleFeatureDetails() {
        // Mask 127 sets all seven bits, so every argument is replaced: featureId becomes 0,
        // featureType "Movie", title and movieName empty strings, and year, imdbId and tmdbId
        // null.
        this(0L, null, null, null, null, null, null, 127, null);
    }

    public SubtitleFeatureDetails(long featureId, String featureType, Integer year, 
                              String title, String movieName, Long imdbId, Long tmdbId, 
                              int mask, DefaultConstructorMarker marker) {
        // Bit values 1, 2, 4 up to 64 select the default for the first through seventh argument.
        // For example, mask 8 keeps every given value except title, which becomes the empty
        // string.
        this((mask & 1) != 0 ? 0L : featureId,
            (mask & 2) != 0 ? "Movie" : featureType,
            (mask & 4) != 0 ? null : year,
            (mask & 8) != 0 ? "" : title,
            (mask & 16) != 0 ? "" : movieName,
            (mask & 32) != 0 ? null : imdbId,
            (mask & 64) != 0 ? null : tmdbId);
    }

    public static SubtitleFeatureDetails copy$default(SubtitleFeatureDetails instance, 
                                                 long featureId, String featureType, 
                                                 Integer year, String title, 
                                                 String movieName, Long imdbId, 
                                                 Long tmdbId, int mask, Object other) {
        // Here a set bit means the caller left that argument out, so the field is taken from
        // instance. Mask 0 uses every passed value, and mask 127 gives a copy equal to instance.
        if ((mask & 1) != 0) featureId = instance.featureId;
        if ((mask & 2) != 0) featureType = instance.featureType;
        if ((mask & 4) != 0) year = instance.year;
        if ((mask & 8) != 0) title = instance.title;
        if ((mask & 16) != 0) movieName = instance.movieName;
        if ((mask & 32) != 0) imdbId = instance.imdbId;
        if ((mask & 64) != 0) tmdbId = instance.tmdbId;
        return instance.copy(featureId, featureType, year, title, movieName, imdbId, tmdbId);
    }

    public final long getFeatureId() { return featureId; }
    public final String getFeatureType() { return featureType; }
    public final Integer getYear() { return year; }
    public final String getTitle() { return title; }
    public final String getMovieName() { return movieName; }
    public final Long getImdbId() { return imdbId; }
    public final Long getTmdbId() { return tmdbId; }

    public final long component1() { return featureId; }
    public final String component2() { return featureType; }
    public final Integer component3() { return year; }
    public final String component4() { return title; }
    public final String component5() { return movieName; }
    public final Long component6() { return imdbId; }
    public final Long component7() { return tmdbId; }

    public final SubtitleFeatureDetails copy(long featureId, String featureType, 
                                         Integer year, String title, 
                                         String movieName, Long imdbId, 
                                         Long tmdbId) {
        // Goes through the checking constructor, so copies follow the same null rules as new
        // instances.
        return new SubtitleFeatureDetails(featureId, featureType, year, title, movieName, imdbId, tmdbId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubtitleFeatureDetails)) return false;
        
        SubtitleFeatureDetails that = (SubtitleFeatureDetails) other;
        
        // featureId is a primitive and compares with !=. The other fields use Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.featureId != that.featureId) return false;
        if (!Intrinsics.areEqual(this.featureType, that.featureType)) return false;
        if (!Intrinsics.areEqual(this.year, that.year)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.movieName, that.movieName)) return false;
        if (!Intrinsics.areEqual(this.imdbId, that.imdbId)) return false;
        if (!Intrinsics.areEqual(this.tmdbId, that.tmdbId)) return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 before the next field is added, and a null
        // field adds 0. The String fields are folded in through HashCombiner.combine with 31 as
        // its second argument. Every field that equals compares is included here.
        int result = HashCombiner.combine(Long.hashCode(featureId) * 31, 31, featureType);
        
        result = HashCombiner.combine(
            HashCombiner.combine((result + (year == null ? 0 : year.hashCode())) * 31, 31, title),
            31, movieName);
        
        // The last field is added without a further multiply, which ends the chain.
        result = (result + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        result = result + (tmdbId == null ? 0 : tmdbId.hashCode());
        
        return result;
    }

    @Override
    public String toString() {
        return "SubtitleFeatureDetails(featureId=" + featureId + 
               ", featureType=" + featureType + 
               ", year=" + year + 
               ", title=" + title + 
               ", movieName=" + movieName + 
               ", imdbId=" + imdbId + 
               ", tmdbId=" + tmdbId + ")";
    }

    // Constants
    public static final int UNKNOWN_TYPE = 0;
}
