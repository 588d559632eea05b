/*
 * Models a single event as read from JSON and turns its stream fields into playback choices. The
 * JSON key names on the fields fill an immutable value. The masked constructor and `copy$default`
 * fill unset arguments from defaults or from an existing instance. `getPrimaryStream`,
 * `getPlaybackSources` and `getPlayableSources` each scan `m3u8`, `sources` and, for the last,
 * `substreams`. They keep entries whose type and data are both non-blank and map the type text to
 * a `StreamType`. The first two fall back to `source` and `sourceType` when nothing else is
 * usable.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Immutable holder: every field is final and set once, so a change means building a new instance
 * through `copy` or `copy$default`. Equality and hashing cover all 22 fields.
 */
public final class EventDetail {

    public static final int $stable;

    /**
     * Each field is filled from the JSON key given in its `SerializedName` annotation, not from
     * the Java field name.
     */
    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("poster")
    private final String poster;

    @SerializedName("tag")
    private final String tag;

    @SerializedName("description")
    private final String description;

    /**
     * When non-blank, this always wins over `sources` in `getPrimaryStream` and is listed first by
     * `getPlaybackSources`; `getPlayableSources` ignores it.
     */
    @SerializedName("m3u8")
    private final String m3u8;

    /**
     * Used as the URL of the last-resort stream when neither `m3u8` nor any entry of `sources` is
     * usable; `sourceType` gives that stream's type.
     */
    @SerializedName("source")
    private final String source;

    @SerializedName("source_type")
    private final String sourceType;

    /**
     * Iterated directly by all three stream methods, so it must be non-null by the time any of
     * them is called; the masked constructor defaults it to an empty list.
     */
    @SerializedName("sources")
    private final List<StreamSource> sources;

    /**
     * May be null: `getPlayableSources` checks for null before reading it, and `hashCode` hashes
     * null as 0.
     */
    @SerializedName("substreams")
    private final List<EventSubstream> substreams;

    /**
     * Compared by `isActive` against the current time in whole seconds, so both bounds are read as
     * Unix epoch seconds.
     */
    @SerializedName("start_timestamp")
    private final long startTimestamp;

    @SerializedName("end_timestamp")
    private final long endTimestamp;

    @SerializedName("locale")
    private final String locale;

    @SerializedName("category")
    private final String category;

    @SerializedName("vip_stream")
    private final boolean vipStream;

    @SerializedName("auth")
    private final boolean auth;

    @SerializedName("edit")
    private final String edit;

    @SerializedName("server_id")
    private final String serverId;

    @SerializedName("uri")
    private final String uri;

    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("token")
    private final String token;

    @SerializedName("vip_mpegts")
    private final String vipMpegts;

    static {
        $stable = 0;
    }

    /**
     * Stores every argument as given, with no null checks or copying of the lists, so callers
     * decide which fields may be null.
     */
    public EventDetail(
            String id,
            String name,
            String poster,
            String tag,
            String description,
            String m3u8,
            String source,
            String sourceType,
            List<StreamSource> sources,
            List<EventSubstream> substreams,
            long startTimestamp,
            long endTimestamp,
            String locale,
            String category,
            boolean vipStream,
            boolean auth,
            String edit,
            String serverId,
            String uri,
            String uuid,
            String token,
            String vipMpegts) {
        this.id = id;
        this.name = name;
        this.poster = poster;
        this.tag = tag;
        this.description = description;
        this.m3u8 = m3u8;
        this.source = source;
        this.sourceType = sourceType;
        this.sources = sources;
        this.substreams = substreams;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.locale = locale;
        this.category = category;
        this.vipStream = vipStream;
        this.auth = auth;
        this.edit = edit;
        this.serverId = serverId;
        this.uri = uri;
        this.uuid = uuid;
        this.token = token;
        this.vipMpegts = vipMpegts;
    }

    /**
     * Builds an instance where every field takes the default from the masked constructor, for
     * callers that need an instance without values.
     */
    public EventDetail() {
        // The mask 4194303 is 2^22 − 1, so all 22 low bits are set and every placeholder argument
        // here is replaced by its default.
        this(null, null, null, null, null, null, null, null, null, null, 0L, 0L, null, null, false, false, null, null, null, null, null, null, 4194303, null);
    }

    // Each set bit in mask replaces the matching argument with its default value
    public /* synthetic */ EventDetail(
            String id,
            String name,
            String poster,
            String tag,
            String description,
            String m3u8,
            String source,
            String sourceType,
            List sources,
            List substreams,
            long startTimestamp,
            long endTimestamp,
            String locale,
            String category,
            boolean vipStream,
            boolean auth,
            String edit,
            String serverId,
            String uri,
            String uuid,
            String token,
            String vipMpegts,
            int mask,
            DefaultConstructorMarker marker) {
        // Bit k (value 2^k) belongs to the k-th field in declaration order. Most strings default
        // to "", `sources` to an empty list, timestamps to 0 and flags to false. `m3u8`,
        // `substreams`, `edit`, `uuid`, `token` and `vipMpegts` default to null. For example, mask
        // 96 (32 + 64) nulls `m3u8` and empties `source`.
        this(
                (mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? "" : poster,
                (mask & 8) != 0 ? "" : tag,
                (mask & 16) != 0 ? "" : description,
                (mask & 32) != 0 ? null : m3u8,
                (mask & 64) != 0 ? "" : source,
                (mask & 128) != 0 ? "" : sourceType,
                (mask & 256) != 0 ? kotlin.collections.CollectionsKt.emptyList() : sources,
                (mask & 512) != 0 ? null : substreams,
                (mask & 1024) != 0 ? 0L : startTimestamp,
                (mask & 2048) != 0 ? 0L : endTimestamp,
                (mask & 4096) != 0 ? "" : locale,
                (mask & 8192) != 0 ? "" : category,
                (mask & 16384) != 0 ? false : vipStream,
                (32768 & mask) != 0 ? false : auth,
                (65536 & mask) != 0 ? null : edit,
                (131072 & mask) != 0 ? "" : serverId,
                (262144 & mask) != 0 ? "" : uri,
                (524288 & mask) != 0 ? null : uuid,
                (1048576 & mask) != 0 ? null : token,
                (mask & 2097152) != 0 ? null : vipMpegts
        );
    }

    // Each set bit in mask keeps the matching value of the given instance
    public static /* synthetic */ EventDetail copy$default(EventDetail eventDetail, String id, String name, String poster, String tag, String description, String m3u8, String source, String sourceType, List sources, List substreams, long startTimestamp, long endTimestamp, String locale, String category, boolean vipStream, boolean auth, String edit, String serverId, String uri, String uuid, String token, String vipMpegts, int mask, Object marker) {
        // Bits use the same positions as the masked constructor. For example, mask 4194302 keeps
        // everything from `eventDetail` except `id`, which takes the caller's argument.
        if ((mask & 1) != 0) {
            id = eventDetail.id;
        }
        if ((mask & 2) != 0) {
            name = eventDetail.name;
        }
        if ((mask & 4) != 0) {
            poster = eventDetail.poster;
        }
        if ((mask & 8) != 0) {
            tag = eventDetail.tag;
        }
        if ((mask & 16) != 0) {
            description = eventDetail.description;
        }
        if ((mask & 32) != 0) {
            m3u8 = eventDetail.m3u8;
        }
        if ((mask & 64) != 0) {
            source = eventDetail.source;
        }
        if ((mask & 128) != 0) {
            sourceType = eventDetail.sourceType;
        }
        if ((mask & 256) != 0) {
            sources = eventDetail.sources;
        }
        if ((mask & 512) != 0) {
            substreams = eventDetail.substreams;
        }
        if ((mask & 1024) != 0) {
            startTimestamp = eventDetail.startTimestamp;
        }
        if ((mask & 2048) != 0) {
            endTimestamp = eventDetail.endTimestamp;
        }
        if ((mask & 4096) != 0) {
            locale = eventDetail.locale;
        }
        if ((mask & 8192) != 0) {
            category = eventDetail.category;
        }
        if ((mask & 16384) != 0) {
            vipStream = eventDetail.vipStream;
        }
        if ((32768 & mask) != 0) {
            auth = eventDetail.auth;
        }
        if ((65536 & mask) != 0) {
            edit = eventDetail.edit;
        }
        if ((131072 & mask) != 0) {
            serverId = eventDetail.serverId;
        }
        if ((262144 & mask) != 0) {
            uri = eventDetail.uri;
        }
        if ((524288 & mask) != 0) {
            uuid = eventDetail.uuid;
        }
        // Same keep-or-replace rule as the steps above, written with separate locals for the last
        // two fields; bits 0x100000 and 0x200000 equal 1048576 and 2097152.
        String copiedToken;
        if ((mask & 0x100000) != 0) {
            copiedToken = eventDetail.token;
        } else {
            copiedToken = token;
        }
        String copiedVipMpegts;
        if ((mask & 0x200000) != 0) {
            copiedVipMpegts = eventDetail.vipMpegts;
        } else {
            copiedVipMpegts = vipMpegts;
        }
        // Builds the result through `copy`, so it is always a new instance even when every bit is
        // set.
        return eventDetail.copy(id, name, poster, tag, description, m3u8, source, sourceType, sources, substreams, startTimestamp, endTimestamp, locale, category, vipStream, auth, edit, serverId, uri, uuid, copiedToken, copiedVipMpegts);
    }

    /**
     * Passes its arguments straight to the primary constructor; the lists are shared with the new
     * instance, not copied.
     */
    public final EventDetail copy(String id, String name, String poster, String tag, String description, String m3u8, String source, String sourceType, List<StreamSource> sources, List<EventSubstream> substreams, long startTimestamp, long endTimestamp, String locale, String category, boolean vipStream, boolean auth, String edit, String serverId, String uri, String uuid, String token, String vipMpegts) {
        return new EventDetail(id, name, poster, tag, description, m3u8, source, sourceType, sources, substreams, startTimestamp, endTimestamp, locale, category, vipStream, auth, edit, serverId, uri, uuid, token, vipMpegts);
    }

    /**
     * The numbered `componentN` methods return the fields positionally in declaration order and
     * match the corresponding getters.
     */
    public final String component1() {
        return id;
    }

    public final String getId() {
        return id;
    }

    public final String component2() {
        return name;
    }

    public final String getName() {
        return name;
    }

    public final String component3() {
        return poster;
    }

    public final String getPoster() {
        return poster;
    }

    public final String component4() {
        return tag;
    }

    public final String getTag() {
        return tag;
    }

    public final String component5() {
        return description;
    }

    public final String getDescription() {
        return description;
    }

    public final String component6() {
        return m3u8;
    }

    public final String getM3u8() {
        return m3u8;
    }

    public final String component7() {
        return source;
    }

    public final String getSource() {
        return source;
    }

    public final String component8() {
        return sourceType;
    }

    public final String getSourceType() {
        return sourceType;
    }

    public final List<StreamSource> component9() {
        return sources;
    }

    public final List<StreamSource> getSources() {
        return sources;
    }

    public final List<EventSubstream> component10() {
        return substreams;
    }

    public final List<EventSubstream> getSubstreams() {
        return substreams;
    }

    public final long component11() {
        return startTimestamp;
    }

    public final long getStartTimestamp() {
        return startTimestamp;
    }

    public final long component12() {
        return endTimestamp;
    }

    public final long getEndTimestamp() {
        return endTimestamp;
    }

    public final String component13() {
        return locale;
    }

    public final String getLocale() {
        return locale;
    }

    public final String component14() {
        return category;
    }

    public final String getCategory() {
        return category;
    }

    public final boolean component15() {
        return vipStream;
    }

    public final boolean isVipStream() {
        return vipStream;
    }

    public final boolean component16() {
        return auth;
    }

    public final boolean isAuth() {
        return auth;
    }

    public final String component17() {
        return edit;
    }

    public final String getEdit() {
        return edit;
    }

    public final String component18() {
        return serverId;
    }

    public final String getServerId() {
        return serverId;
    }

    public final String component19() {
        return uri;
    }

    public final String getUri() {
        return uri;
    }

    public final String component20() {
        return uuid;
    }

    public final String getUuid() {
        return uuid;
    }

    public final String component21() {
        return token;
    }

    public final String getToken() {
        return token;
    }

    public final String component22() {
        return vipMpegts;
    }

    public final String getVipMpegts() {
        return vipMpegts;
    }

    /**
     * Both bounds are inclusive. For example, with start 100 and end 200, a current second of 200
     * is still active and 201 is not. With the default timestamps of 0 and 0 it is never active at
     * any current time.
     */
    public final boolean isActive() {
        // Integer division drops the milliseconds, so the comparison works in whole seconds like
        // the stored timestamps.
        long jCurrentTimeMillis = System.currentTimeMillis() / 1000;
        return jCurrentTimeMillis >= this.startTimestamp && jCurrentTimeMillis <= this.endTimestamp;
    }

    /**
     * Always returns one source, picking the first usable of: `m3u8` as HLS, a default entry of
     * `sources`, any entry of `sources`, and finally `source` typed by `sourceType`. Every result
     * is built with the primary flag set to true.
     */
    public final PlaybackSource getPrimaryStream() {
        String m3u8 = this.m3u8;
        // Blank strings count as missing here and throughout, so a whitespace-only `m3u8` moves on
        // to `sources`.
        if (m3u8 != null && !StringsKt.isBlank(m3u8)) {
            return new PlaybackSource("HLS Stream", StreamType.HLS, this.m3u8, true, null);
        }
        // Prefer a usable default source, else the first usable one
        StreamSource chosen = null;
        // An entry qualifies only when it is marked default and both its type and data are
        // non-blank. A default entry with blank data is skipped, and the scan continues to later
        // default entries.
        for (StreamSource candidate : this.sources) {
            if (!candidate.isDefault()) {
                continue;
            }
            String type = candidate.getType();
            if (type == null || StringsKt.isBlank(type)) {
                continue;
            }
            String data = candidate.getData();
            if (data != null && !StringsKt.isBlank(data)) {
                chosen = candidate;
                break;
            }
        }
        // Second pass ignores the default flag and takes the first entry in list order with
        // non-blank type and data.
        if (chosen == null) {
            for (StreamSource candidate : this.sources) {
                String type = candidate.getType();
                if (type == null || StringsKt.isBlank(type)) {
                    continue;
                }
                String data = candidate.getData();
                if (data != null && !StringsKt.isBlank(data)) {
                    chosen = candidate;
                    break;
                }
            }
        }
        if (chosen != null) {
            String type = chosen.getType();
            if (type != null && !StringsKt.isBlank(type)) {
                String data = chosen.getData();
                if (data != null && !StringsKt.isBlank(data)) {
                    String label = chosen.getName();
                    StreamType streamType;
                    // Type text is matched case-insensitively with `Locale.ROOT`, so "HLS" and
                    // "m3u8" both give HLS. Any unlisted text, such as "dash", gives UNKNOWN
                    // rather than being rejected.
                    switch (chosen.getType().toLowerCase(Locale.ROOT)) {
                        case "iframe":
                            streamType = StreamType.IFRAME;
                            break;
                        case "hls":
                        case "m3u8":
                            streamType = StreamType.HLS;
                            break;
                        default:
                            streamType = StreamType.UNKNOWN;
                            break;
                    }
                    return new PlaybackSource(label, streamType, chosen.getData(), true, null);
                }
            }
        }
        // Reached when `m3u8` is blank and no entry of `sources` has non-blank type and data.
        StreamType fallbackType;
        // `sourceType` must be non-null here. This mapping also accepts "playlist" as HLS, which
        // the mapping for `sources` entries does not.
        switch (this.sourceType.toLowerCase(Locale.ROOT)) {
            case "iframe":
                fallbackType = StreamType.IFRAME;
                break;
            case "hls":
            case "m3u8":
            case "playlist":
                fallbackType = StreamType.HLS;
                break;
            default:
                fallbackType = StreamType.UNKNOWN;
                break;
        }
        // `source` is passed through without a blank check, so the returned URL may be empty or
        // null.
        return new PlaybackSource("Stream", fallbackType, this.source, true, null);
    }

    /**
     * Lists every usable stream rather than picking one. `m3u8` comes first when present, then the
     * usable entries of `sources` in list order. The `source` fallback is added only if nothing
     * else qualified, so the result is never empty.
     */
    public final List<PlaybackSource> getPlaybackSources() {
        List<PlaybackSource> result = new ArrayList<>();
        String m3u8 = this.m3u8;
        // When `m3u8` is used it is the only entry marked primary, because the loop below marks
        // defaults primary only when `m3u8` is blank.
        if (m3u8 != null && !StringsKt.isBlank(m3u8)) {
            result.add(new PlaybackSource("HLS Stream (Primary)", StreamType.HLS, this.m3u8, true, null));
        }
        // Unlike `getPrimaryStream`, every usable entry is added, not just the first. Entries
        // whose type or data is blank are dropped silently.
        for (StreamSource streamSource : this.sources) {
            String type = streamSource.getType();
            if (type != null && !StringsKt.isBlank(type)) {
                String data = streamSource.getData();
                if (data != null && !StringsKt.isBlank(data)) {
                    StreamType streamType;
                    switch (streamSource.getType().toLowerCase(Locale.ROOT)) {
                        case "iframe":
                            streamType = StreamType.IFRAME;
                            break;
                        case "hls":
                        case "m3u8":
                            streamType = StreamType.HLS;
                            break;
                        default:
                            streamType = StreamType.UNKNOWN;
                            break;
                    }
                    String label = streamSource.getName();
                    String url = streamSource.getData();
                    // A default source is only primary when there is no m3u8 stream
                    boolean primary;
                    if (streamSource.isDefault()) {
                        String currentM3u8 = this.m3u8;
                        primary = currentM3u8 == null || StringsKt.isBlank(currentM3u8);
                    } else {
                        primary = false;
                    }
                    // Example: with a blank `m3u8` and sources [A default "hls", B "iframe"], this
                    // yields A as HLS and primary, then B as IFRAME and not primary, with no
                    // fallback. With several default entries, each of them is marked primary.
                    result.add(new PlaybackSource(label, streamType, url, primary, null));
                }
            }
        }
        // Only an empty result triggers the fallback, so a usable `m3u8` alone is enough to
        // suppress it.
        if (result.isEmpty()) {
            StreamType fallbackType;
            switch (this.sourceType.toLowerCase(Locale.ROOT)) {
                case "iframe":
                    fallbackType = StreamType.IFRAME;
                    break;
                case "hls":
                case "m3u8":
                case "playlist":
                    fallbackType = StreamType.HLS;
                    break;
                default:
                    fallbackType = StreamType.UNKNOWN;
                    break;
            }
            result.add(new PlaybackSource("Stream", fallbackType, this.source, true, null));
        }
        return result;
    }

    /**
     * Collects the choices a user can pick between: every usable top-level entry, then at most one
     * chosen entry per substream. `m3u8` and the `source` fallback are never included, so the
     * result can be empty.
     */
    public final List<SelectableSource> getPlayableSources() {
        List<SelectableSource> result = new ArrayList<>();
        // Top-level entries carry a null tag, which is how they differ from substream choices in
        // the result.
        for (StreamSource streamSource : this.sources) {
            String type = streamSource.getType();
            if (type != null && !StringsKt.isBlank(type)) {
                String data = streamSource.getData();
                if (data != null && !StringsKt.isBlank(data)) {
                    result.add(new SelectableSource(streamSource, null));
                }
            }
        }
        // Null `substreams` is allowed and simply adds nothing; read once into a local for the
        // loop.
        List<EventSubstream> list = this.substreams;
        if (list != null) {
            for (EventSubstream eventSubstream : list) {
                // Prefer a usable default source of the substream, else its first usable one
                StreamSource chosen = null;
                // Same two-pass choice as `getPrimaryStream`: first a default entry with non-blank
                // type and data, otherwise the first such entry of any kind.
                Iterator<StreamSource> it = eventSubstream.getSourcesAlias().iterator();
                while (it.hasNext()) {
                    StreamSource candidate = it.next();
                    if (!candidate.isDefault()) {
                        continue;
                    }
                    String type = candidate.getType();
                    if (type == null || StringsKt.isBlank(type)) {
                        continue;
                    }
                    String data = candidate.getData();
                    if (data != null && !StringsKt.isBlank(data)) {
                        chosen = candidate;
                        break;
                    }
                }
                if (chosen == null) {
                    Iterator<StreamSource> it2 = eventSubstream.getSourcesAlias().iterator();
                    while (it2.hasNext()) {
                        StreamSource candidate = it2.next();
                        String type = candidate.getType();
                        if (type == null || StringsKt.isBlank(type)) {
                            continue;
                        }
                        String data = candidate.getData();
                        if (data != null && !StringsKt.isBlank(data)) {
                            chosen = candidate;
                            break;
                        }
                    }
                }
                // A substream with no usable entry contributes nothing, so the result can hold
                // fewer items than there are substreams.
                if (chosen != null) {
                    // The tag from `getSourceTagAlias` wins. `getFallbackTag` is consulted only
                    // when it is null, not when it is blank.
                    String sourceTag = eventSubstream.getSourceTagAlias();
                    if (sourceTag == null) {
                        sourceTag = eventSubstream.getFallbackTag();
                    }
                    result.add(new SelectableSource(chosen, sourceTag));
                }
            }
        }
        return result;
    }

    /**
     * Prints every field, `token` included, in declaration order.
     */
    @Override
    public String toString() {
        return "EventDetail(id=" + this.id + ", name=" + this.name + ", poster=" + this.poster + ", tag=" + this.tag + ", description=" + this.description + ", m3u8=" + this.m3u8 + ", source=" + this.source + ", sourceType=" + this.sourceType + ", sources=" + this.sources + ", substreams=" + this.substreams + ", startTimestamp=" + this.startTimestamp + ", endTimestamp=" + this.endTimestamp + ", locale=" + this.locale + ", category=" + this.category + ", vipStream=" + this.vipStream + ", auth=" + this.auth + ", edit=" + this.edit + ", serverId=" + this.serverId + ", uri=" + this.uri + ", uuid=" + this.uuid + ", token=" + this.token + ", vipMpegts=" + this.vipMpegts + ")";
    }

    /**
     * Combines field hashes in declaration order with multiplier 31, matching the fields that
     * `equals` compares. That keeps equal instances hashing alike.
     */
    @Override
    public int hashCode() {
        // Calls `hashCode` directly on `id`, `name`, `poster`, `tag`, `description`, `source`,
        // `sourceType`, `sources`, `locale`, `category`, `serverId` and `uri`. A null in any of
        // these throws NullPointerException, while the other reference fields hash null as 0.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.poster.hashCode();
        result = result * 31 + this.tag.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + (this.m3u8 == null ? 0 : this.m3u8.hashCode());
        result = result * 31 + this.source.hashCode();
        result = result * 31 + this.sourceType.hashCode();
        result = result * 31 + this.sources.hashCode();
        result = result * 31 + (this.substreams == null ? 0 : this.substreams.hashCode());
        result = result * 31 + Long.hashCode(this.startTimestamp);
        result = result * 31 + Long.hashCode(this.endTimestamp);
        result = result * 31 + this.locale.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + Boolean.hashCode(this.vipStream);
        result = result * 31 + Boolean.hashCode(this.auth);
        result = result * 31 + (this.edit == null ? 0 : this.edit.hashCode());
        result = result * 31 + this.serverId.hashCode();
        result = result * 31 + this.uri.hashCode();
        result = result * 31 + (this.uuid == null ? 0 : this.uuid.hashCode());
        result = result * 31 + (this.token == null ? 0 : this.token.hashCode());
        return result * 31 + (this.vipMpegts != null ? this.vipMpegts.hashCode() : 0);
    }

    /**
     * Two instances are equal only when the other object is an `EventDetail` and all 22 fields
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetail)) {
            return false;
        }
        EventDetail eventDetail = (EventDetail) obj;
        // Reference fields go through `Intrinsics.areEqual`; the timestamps and flags are compared
        // with `==`. The lists are compared as lists, so equal contents in the same order match.
        return Intrinsics.areEqual(this.id, eventDetail.id) && Intrinsics.areEqual(this.name, eventDetail.name) && Intrinsics.areEqual(this.poster, eventDetail.poster) && Intrinsics.areEqual(this.tag, eventDetail.tag) && Intrinsics.areEqual(this.description, eventDetail.description) && Intrinsics.areEqual(this.m3u8, eventDetail.m3u8) && Intrinsics.areEqual(this.source, eventDetail.source) && Intrinsics.areEqual(this.sourceType, eventDetail.sourceType) && Intrinsics.areEqual(this.sources, eventDetail.sources) && Intrinsics.areEqual(this.substreams, eventDetail.substreams) && this.startTimestamp == eventDetail.startTimestamp && this.endTimestamp == eventDetail.endTimestamp && Intrinsics.areEqual(this.locale, eventDetail.locale) && Intrinsics.areEqual(this.category, eventDetail.category) && this.vipStream == eventDetail.vipStream && this.auth == eventDetail.auth && Intrinsics.areEqual(this.edit, eventDetail.edit) && Intrinsics.areEqual(this.serverId, eventDetail.serverId) && Intrinsics.areEqual(this.uri, eventDetail.uri) && Intrinsics.areEqual(this.uuid, eventDetail.uuid) && Intrinsics.areEqual(this.token, eventDetail.token) && Intrinsics.areEqual(this.vipMpegts, eventDetail.vipMpegts);
    }
}
