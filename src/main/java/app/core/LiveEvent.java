/*
 * Holds one live event as Gson maps it from JSON through the SerializedName keys: identity and
 * display strings, poster and colour data, a start and end time window, locale, category, an embed
 * string, a viewer count and a list of substreams. Every field is final, so copy and
 * copyWithDefaults build changed instances instead of editing one. isUpcoming, isLive and isEnded
 * compare the window with the current clock in whole seconds. equals, hashCode and toString all
 * cover the same fifteen serialized fields, and many getters return the same field under another
 * name.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class LiveEvent {

    public static final int ZERO = 0;

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("tag")
    private final String tag;

    @SerializedName("poster")
    private final String poster;

    @SerializedName("blurhash")
    private final String blurhash;

    /**
     * Read by position in getFirstColor and getSecondColor; it may be null or hold fewer than two
     * entries.
     */
    @SerializedName("colors")
    private final List<String> colors;

    @SerializedName("uri_name")
    private final String uriName;

    /**
     * Compared with System.currentTimeMillis() / 1000, so startsAt and endsAt are epoch seconds,
     * not milliseconds.
     */
    @SerializedName("starts_at")
    private final long startsAt;

    @SerializedName("ends_at")
    private final long endsAt;

    @SerializedName("always_live")
    private final int alwaysLive;

    @SerializedName("locale")
    private final String locale;

    @SerializedName("category_name")
    private final String categoryName;

    @SerializedName("iframe")
    private final String iframe;

    @SerializedName("viewers")
    private final String viewers;

    @SerializedName("substreams")
    private final List<SubStream> substreams;

    public LiveEvent(
        String id,
        String name,
        String tag,
        String poster,
        String blurhash,
        List<String> colors,
        String uriName,
        long startsAt,
        long endsAt,
        int alwaysLive,
        String locale,
        String categoryName,
        String iframe,
        String viewers,
        List<SubStream> substreams) {
            // tag, blurhash, colors, viewers and substreams get no null check here and are stored
            // as given.
            NullChecks.checkAllNotNull(id, name, poster, uriName, locale);
            // requireNonNull throws NullPointerException on a null categoryName or iframe, though
            // an empty string passes.
            Objects.requireNonNull(categoryName);
            Objects.requireNonNull(iframe);
            this.id = id;
            this.name = name;
            this.tag = tag;
            this.poster = poster;
            this.blurhash = blurhash;
            this.colors = colors;
            this.uriName = uriName;
            this.startsAt = startsAt;
            this.endsAt = endsAt;
            this.alwaysLive = alwaysLive;
            this.locale = locale;
            this.categoryName = categoryName;
            this.iframe = iframe;
            this.viewers = viewers;
            this.substreams = substreams;
    }

    /**
     * Gson uses a public no-argument constructor when one exists, so JSON keys that are absent
     * keep these defaults. The mask 32767 is 0x7FFF, with bits 0 to 14 all set, so every field
     * takes its default: empty strings for id, name, poster, uriName, locale, categoryName and
     * iframe, zero for both times and alwaysLive, and null for the rest.
     */
    public LiveEvent() {
        this("", "", null, "", null, null, "", 0, 0, 0, "", "", "", null, null, 32767, null);
    }

    /**
     * A set bit in i3 keeps the field from liveEvent and a clear bit takes the matching argument,
     * from bit 0 for id up to bit 14 for substreams. For example, i3 = 129 (1 | 128) keeps the old
     * id and startsAt and takes every other value from the arguments. The chosen values still pass
     * through copy's null checks.
     */
    public static LiveEvent copyWithDefaults(LiveEvent liveEvent, String str, String str2, String str3, String str4, String str5, List list, String str6, long j2, long j3, int i2, String str7, String str8, String str9, String str10, List list2, int i3, Object obj) {
        return liveEvent.copy((i3 & 1) != 0 ? liveEvent.id : str, (i3 & 2) != 0 ? liveEvent.name : str2, (i3 & 4) != 0 ? liveEvent.tag : str3, (i3 & 8) != 0 ? liveEvent.poster : str4, (i3 & 16) != 0 ? liveEvent.blurhash : str5, (i3 & 32) != 0 ? liveEvent.colors : list, (i3 & 64) != 0 ? liveEvent.uriName : str6, (i3 & 128) != 0 ? liveEvent.startsAt : j2, (i3 & 256) != 0 ? liveEvent.endsAt : j3, (i3 & 512) != 0 ? liveEvent.alwaysLive : i2, (i3 & 1024) != 0 ? liveEvent.locale : str7, (i3 & 2048) != 0 ? liveEvent.categoryName : str8, (i3 & 4096) != 0 ? liveEvent.iframe : str9, (i3 & 8192) != 0 ? liveEvent.viewers : str10, (i3 & 16384) != 0 ? liveEvent.substreams : list2);
    }

    public final String getIframe() {
        return this.iframe;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    /**
     * Both bounds are inclusive: with startsAt 100 and endsAt 200, a clock of 200.9 seconds
     * truncates to 200 and counts as live, and isEnded turns true only from 201.
     */
    public final boolean isLive() {
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        return currentTimeMillis >= this.startsAt && currentTimeMillis <= this.endsAt;
    }

    public final String getSecondColor() {
        List<String> list = this.colors;
        if (list != null) {
            // getOrNull returns null instead of throwing when the list is too short, so a
            // one-colour list gives null.
            return (String) CollectionsKt.getOrNull(list, 1);
        }
        return null;
    }

    public final long getEndsAt() {
        return this.endsAt;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final int getAlwaysLive() {
        return this.alwaysLive;
    }

    public final String getUriName() {
        return this.uriName;
    }

    public final List<SubStream> getSubstreams() {
        return this.substreams;
    }

    public final String getName() {
        return this.name;
    }

    public final String getViewers() {
        return this.viewers;
    }

    public final String getLocaleCode() {
        return this.locale;
    }

    public final List<SubStream> getSubstreamList() {
        return this.substreams;
    }

    public final String getCategory() {
        return this.categoryName;
    }

    public final String getBlurhash() {
        return this.blurhash;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * The test is strict, so at exactly startsAt the event counts as live. For one timestamp with
     * startsAt <= endsAt, exactly one of isUpcoming, isLive and isEnded holds, but each call reads
     * the clock on its own, so calls made in sequence can fall on either side of a boundary.
     */
    public final boolean isUpcoming() {
        return System.currentTimeMillis() / 1000 < this.startsAt;
    }

    public final String getEmbedUrl() {
        return this.iframe;
    }

    // Falls back to a random count between 55 and 500 when no viewer count is set
    public final String getViewersText() {
        // areEqual treats null as unequal to "0", and the next test then catches it, so null,
        // blank and "0" all reach the random branch.
        if (!Intrinsics.areEqual(this.viewers, "0")) {
            String str = this.viewers;
            if (str != null && !StringsKt.isBlank(str)) {
                return this.viewers;
            }
        }
        // The upper bound of nextInt is exclusive, which is why 501 is passed. The number is drawn
        // again on each call, so the same event can show a different count each time.
        return String.valueOf(Random.Default.nextInt(55, 501));
    }

    public final String getPoster() {
        return this.poster;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveEvent)) {
            return false;
        }
        LiveEvent liveEvent = (LiveEvent) obj;
        // Intrinsics.areEqual treats two nulls as equal, and List.equals compares contents, so two
        // events with separate but equal colour lists are equal. The times and alwaysLive are
        // compared with ==.
        return Intrinsics.areEqual(this.id, liveEvent.id) && Intrinsics.areEqual(this.name, liveEvent.name) && Intrinsics.areEqual(this.tag, liveEvent.tag) && Intrinsics.areEqual(this.poster, liveEvent.poster) && Intrinsics.areEqual(this.blurhash, liveEvent.blurhash) && Intrinsics.areEqual(this.colors, liveEvent.colors) && Intrinsics.areEqual(this.uriName, liveEvent.uriName) && this.startsAt == liveEvent.startsAt && this.endsAt == liveEvent.endsAt && this.alwaysLive == liveEvent.alwaysLive && Intrinsics.areEqual(this.locale, liveEvent.locale) && Intrinsics.areEqual(this.categoryName, liveEvent.categoryName) && Intrinsics.areEqual(this.iframe, liveEvent.iframe) && Intrinsics.areEqual(this.viewers, liveEvent.viewers) && Intrinsics.areEqual(this.substreams, liveEvent.substreams);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Repeats the constructor's null checks and then builds a new event; only the references
     * passed in are shared.
     */
    public final LiveEvent copy(String str, String str2, String str3, String str4, String str5, List<String> list, String str6, long j2, long j3, int i2, String str7, String str8, String str9, String str10, List<SubStream> list2) {
        NullChecks.checkAllNotNull(str, str2, str4, str6, str7);
        Objects.requireNonNull(str8);
        Objects.requireNonNull(str9);
        return new LiveEvent(str, str2, str3, str4, str5, list, str6, j2, j3, i2, str7, str8, str9, str10, list2);
    }

    @Override
    public int hashCode() {
        // Folds in the fields that equals compares, in declaration order, with multiplier 31. Each
        // nullable field that is null adds 0, while id.hashCode() is called with no null test.
        int hash = HashUtils.mix(((HashUtils.mix((HashUtils.mix(this.id.hashCode() * 31, 31, this.name) + (this.tag == null ? 0 : this.tag.hashCode())) * 31, 31, this.poster) + (this.blurhash == null ? 0 : this.blurhash.hashCode())) * 31 + (this.colors == null ? 0 : this.colors.hashCode())) * 31, 31, this.uriName);
        hash = BuildHelpers.longHash(this.startsAt, hash, 31);
        hash = BuildHelpers.longHash(this.endsAt, hash, 31);
        return (HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtil.mixInt(this.alwaysLive, hash, 31), 31, this.locale), 31, this.categoryName), 31, this.iframe) + (this.viewers == null ? 0 : this.viewers.hashCode())) * 31 + (this.substreams != null ? this.substreams.hashCode() : 0);
    }

    public final String getBlurHash() {
        return this.blurhash;
    }

    public final String getUri() {
        return this.uriName;
    }

    public final String getDisplayName() {
        return this.name;
    }

    public final long getStartsAt() {
        return this.startsAt;
    }

    public final boolean isEnded() {
        return System.currentTimeMillis() / 1000 > this.endsAt;
    }

    public final List<String> getColors() {
        return this.colors;
    }

    public final String getIdentifier() {
        return this.id;
    }

    public final List<String> getColorList() {
        return this.colors;
    }

    public final int getAlwaysLiveValue() {
        return this.alwaysLive;
    }

    public final String getTagValue() {
        return this.tag;
    }

    public final String getPosterUrl() {
        return this.poster;
    }

    public final String getViewerCount() {
        return this.viewers;
    }

    /**
     * firstOrNull also gives null for an empty list, so a caller needs only one null test.
     */
    public final String getFirstColor() {
        List<String> list = this.colors;
        if (list != null) {
            return (String) CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    public final long getStartTime() {
        return this.startsAt;
    }

    public final long getEndTime() {
        return this.endsAt;
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.tag;
        String str4 = this.poster;
        String str5 = this.blurhash;
        List<String> list = this.colors;
        String str6 = this.uriName;
        long j2 = this.startsAt;
        long j3 = this.endsAt;
        int i2 = this.alwaysLive;
        String str7 = this.locale;
        String str8 = this.categoryName;
        String str9 = this.iframe;
        String str10 = this.viewers;
        List<SubStream> list2 = this.substreams;
        // The output reads LiveEvent(id=…, name=…, …, substreams=…) with the fields in declaration
        // order.
        StringBuilder builder = BuildHelpers.buildFive("LiveEvent(id=", str, ", name=", str2, ", tag=");
        BuildHelpers.appendStringsFour(builder, str3, ", poster=", str4, ", blurhash=");
        builder.append(str5);
        builder.append(", colors=");
        builder.append(list);
        builder.append(", uriName=");
        builder.append(str6);
        builder.append(", startsAt=");
        builder.append(j2);
        BuildHelpers.appendLong(builder, ", endsAt=", j3, ", alwaysLive=");
        builder.append(i2);
        builder.append(", locale=");
        builder.append(str7);
        builder.append(", categoryName=");
        BuildHelpers.appendStringsFour(builder, str8, ", iframe=", str9, ", viewers=");
        builder.append(str10);
        builder.append(", substreams=");
        builder.append(list2);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Bit n of i3 swaps argument n for its default. The endsAt test is written the other way
     * round, with == 0 choosing j3, but it works like the others: if bit 256 is set, endsAt
     * becomes 0. For example, i3 = 4 keeps every argument but makes tag null.
     */
    public LiveEvent(String str, String str2, String str3, String str4, String str5, List list, String str6, long j2, long j3, int i2, String str7, String str8, String str9, String str10, List list2, int i3, DefaultConstructorMarker constructorMarker) {
        this((i3 & 1) != 0 ? "" : str, (i3 & 2) != 0 ? "" : str2, (i3 & 4) != 0 ? null : str3, (i3 & 8) != 0 ? "" : str4, (i3 & 16) != 0 ? null : str5, (i3 & 32) != 0 ? null : list, (i3 & 64) != 0 ? "" : str6, (i3 & 128) != 0 ? 0 : j2, (i3 & 256) == 0 ? j3 : 0, (i3 & 512) != 0 ? 0 : i2, (i3 & 1024) != 0 ? "" : str7, (i3 & 2048) != 0 ? "" : str8, (i3 & 4096) != 0 ? "" : str9, (i3 & 8192) != 0 ? null : str10, (i3 & 16384) != 0 ? null : list2);
    }
}
