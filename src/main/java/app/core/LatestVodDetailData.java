package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The "data" object of a LatestVodApi detail response (cvk/28): one VOD record with its type,
 * texts, play lists and the sources parsed from them, mapped by Gson field names. Keys the server
 * leaves out stay null or 0 here.
 */
public final class LatestVodDetailData {

    @SerializedName("vod_id")
    private int vod_id;
    @SerializedName("type_id")
    private int type_id;
    @SerializedName("type_id_1")
    private int type_id_1;
    @SerializedName("type_name")
    private String type_name;
    @SerializedName("vod_status")
    private int vod_status;
    @SerializedName("vod_name")
    private String vod_name;
    @SerializedName("vod_sub")
    private String vod_sub;
    @SerializedName("vod_en")
    private String vod_en;
    @SerializedName("vod_class")
    private String vod_class;
    @SerializedName("vod_pic")
    private String vod_pic;
    @SerializedName("vod_actor")
    private String vod_actor;
    @SerializedName("vod_director")
    private String vod_director;
    @SerializedName("vod_writer")
    private String vod_writer;
    @SerializedName("vod_blurb")
    private String vod_blurb;
    @SerializedName("vod_content")
    private String vod_content;
    @SerializedName("vod_remarks")
    private String vod_remarks;
    @SerializedName("vod_area")
    private String vod_area;
    @SerializedName("vod_lang")
    private String vod_lang;
    @SerializedName("vod_year")
    private String vod_year;
    @SerializedName("vod_score")
    private String vod_score;
    @SerializedName("vod_hits")
    private int vod_hits;
    @SerializedName("vod_total")
    private int vod_total;
    @SerializedName("vod_serial")
    private String vod_serial;
    @SerializedName("vod_isend")
    private int vod_isend;
    @SerializedName("vod_play_from")
    private String vod_play_from;
    @SerializedName("vod_play_url")
    private String vod_play_url;
    @SerializedName("vod_time")
    private String vod_time;
    @SerializedName("vod_time_add")
    private long vod_time_add;
    @SerializedName("sources")
    private List<VodSource> sources;

    /**
     * The record as a VodItem. VodItem requires its Strings to be non-null, so a missing text
     * becomes "", and fields this record does not carry take VodItem's defaults (0, "", null for
     * vod_pic_screenshot).
     */
    public final VodItem toDetailItem() {
        return new VodItem(
                this.vod_id,
                this.type_id,
                this.type_id_1,
                0,
                orEmpty(this.vod_name),
                orEmpty(this.vod_sub),
                orEmpty(this.vod_en),
                this.vod_status,
                "",
                "",
                "",
                orEmpty(this.vod_class),
                orEmpty(this.vod_pic),
                "",
                "",
                null,
                orEmpty(this.vod_actor),
                orEmpty(this.vod_director),
                orEmpty(this.vod_writer),
                "",
                orEmpty(this.vod_blurb),
                orEmpty(this.vod_remarks),
                "",
                this.vod_total,
                orEmpty(this.vod_serial),
                "",
                "",
                orEmpty(this.vod_area),
                orEmpty(this.vod_lang),
                orEmpty(this.vod_year),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                this.vod_isend,
                0,
                0,
                0,
                0,
                0,
                0,
                this.vod_hits,
                0,
                0,
                0,
                "",
                0,
                0,
                orEmpty(this.vod_score),
                0,
                0,
                orEmpty(this.vod_time),
                this.vod_time_add,
                0,
                0,
                0,
                0,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                orEmpty(this.vod_content),
                orEmpty(this.vod_play_from),
                "",
                "",
                orEmpty(this.vod_play_url),
                "",
                "",
                "",
                "",
                0,
                "",
                "",
                orEmpty(this.type_name),
                this.sources == null ? CollectionsKt.<VodSource>emptyList() : this.sources);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
