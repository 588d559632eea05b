/*
 * Immutable description of one playable stream: its name, stream type, URL, default flag and
 * optional request headers. equals compares all five fields, and hashCode draws on the same five.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSource {
    public static final int RETRY_LIMIT = 8;

    private final String name;

    private final StreamType type;

    private final String url;

    private final boolean isDefault;

    /**
     * May be null. equals treats two null maps as equal, and hashCode counts null as 0.
     */
    private final Map<String, String> headers;

    public PlaybackSource(
            String name,
            StreamType type,
            String url,
            boolean isDefault,
            Map<String, String> headers) {
        // A null name, type or url throws NullPointerException here. headers is stored without any
        // check.
        name.getClass();
        type.getClass();
        url.getClass();
        this.name = name;
        this.type = type;
        this.url = url;
        this.isDefault = isDefault;
        this.headers = headers;
    }

    public StreamType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * These return the same name and url as the fields, under the alternate names title and stream
     * URL.
     */
    public String getTitle() { return name; }
    public String getStreamUrl() { return url; }

    @Override
    public boolean equals(Object other) {
        if (this == other) {return true;}
        if (!(other instanceof PlaybackSource)) {return false;}
        PlaybackSource o = (PlaybackSource) other;
        if (!Intrinsics.areEqual(this.name, o.name)) {return false;}
        if (this.type != o.type) {return false;}
        if (!Intrinsics.areEqual(this.url, o.url)) {return false;}
        if (this.isDefault != o.isDefault) {return false;}
        return Intrinsics.areEqual(this.headers, o.headers);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode() * 31;
        // Folds name and type with multiplier 31, then mixes in url and isDefault through the
        // combine helpers. headers is added last.
        result = HashHelper.combine(HashUtils.combine((type.hashCode() + result) * 31, 31, url), 31, isDefault);
        return result + (headers == null ? 0 : headers.hashCode());
    }

    @Override
    public String toString() {
        return "PlaybackSource(name=" + name +
               ", type=" + type +
               ", url=" + url +
               ", isDefault=" + isDefault +
               ", headers=" + headers + ")";
    }
}
