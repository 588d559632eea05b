package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Gson-mapped substream of an event detail: its own sources and the tags that name it. Only the
 * members EventDetail reads are declared.
 */
public final class EventSubstream {
    @SerializedName("tag")
    private final String tag;

    @SerializedName("source_tag")
    private final String sourceTag;

    /** Missing in the JSON keeps the empty list of the no-argument constructor. */
    @SerializedName("sources")
    private final List<StreamSource> sources;

    public EventSubstream() {
        this.tag = null;
        this.sourceTag = null;
        this.sources = CollectionsKt.emptyList();
    }

    public final List<StreamSource> getSourcesAlias() {
        return this.sources;
    }

    public final String getSourceTagAlias() {
        return this.sourceTag;
    }

    public final String getFallbackTag() {
        return this.tag;
    }
}
