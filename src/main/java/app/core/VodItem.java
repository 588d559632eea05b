/*
 * Holds one record of 84 values, each stored in a final field and mapped to a JSON key, and gives
 * it value semantics: field-by-field equality, a matching hash, copying and a text form, with
 * Kotlin runtime helpers doing the null checks and comparisons. Values come in through the primary
 * constructor, which rejects null for every reference except vod_pic_screenshot. They can also
 * come in through the no-argument constructor, which goes through the mask constructor so each
 * value takes its default: 0 for numbers, empty text for Strings, null for vod_pic_screenshot and
 * the shared empty list for sources. copy builds a fresh instance from a full argument list, and
 * copyDefault uses mask bits to choose, per value, between an existing item's value and a new
 * argument before it calls copy. equals, hashCode and toString all walk the fields in declaration
 * order, and the getters, many of them in getX and getXAlias pairs, return the stored values
 * unchanged.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VodItem {
    public static final int STABILITY = 8;

    /**
     * Each annotation names the same key as its field, so the JSON key and the Java name match for
     * all 84 fields. Renaming a field without changing its annotation keeps the old JSON key, and
     * changing only the annotation moves the field to a different key.
     */
    @SerializedName("vod_id") private final int vod_id;
    @SerializedName("type_id") private final int type_id;
    @SerializedName("type_id_1") private final int type_id_1;
    @SerializedName("group_id") private final int group_id;
    @SerializedName("vod_name") private final String vod_name;
    @SerializedName("vod_sub") private final String vod_sub;
    @SerializedName("vod_en") private final String vod_en;
    @SerializedName("vod_status") private final int vod_status;
    @SerializedName("vod_letter") private final String vod_letter;
    @SerializedName("vod_color") private final String vod_color;
    @SerializedName("vod_tag") private final String vod_tag;
    @SerializedName("vod_class") private final String vod_class;
    @SerializedName("vod_pic") private final String vod_pic;
    @SerializedName("vod_pic_thumb") private final String vod_pic_thumb;
    @SerializedName("vod_pic_slide") private final String vod_pic_slide;
    /**
     * This is the only reference field that neither the primary constructor nor copy checks for
     * null, and its mask default is null rather than empty text. Code that reads it must handle
     * null even when the item was built in Java with the no-argument constructor.
     */
    @SerializedName("vod_pic_screenshot") private final String vod_pic_screenshot;
    @SerializedName("vod_actor") private final String vod_actor;
    @SerializedName("vod_director") private final String vod_director;
    @SerializedName("vod_writer") private final String vod_writer;
    @SerializedName("vod_behind") private final String vod_behind;
    @SerializedName("vod_blurb") private final String vod_blurb;
    @SerializedName("vod_remarks") private final String vod_remarks;
    @SerializedName("vod_pubdate") private final String vod_pubdate;
    @SerializedName("vod_total") private final int vod_total;
    @SerializedName("vod_serial") private final String vod_serial;
    @SerializedName("vod_tv") private final String vod_tv;
    @SerializedName("vod_weekday") private final String vod_weekday;
    @SerializedName("vod_area") private final String vod_area;
    @SerializedName("vod_lang") private final String vod_lang;
    @SerializedName("vod_year") private final String vod_year;
    @SerializedName("vod_version") private final String vod_version;
    @SerializedName("vod_state") private final String vod_state;
    @SerializedName("vod_author") private final String vod_author;
    @SerializedName("vod_jumpurl") private final String vod_jumpurl;
    @SerializedName("vod_tpl") private final String vod_tpl;
    @SerializedName("vod_tpl_play") private final String vod_tpl_play;
    @SerializedName("vod_tpl_down") private final String vod_tpl_down;
    @SerializedName("vod_isend") private final int vod_isend;
    @SerializedName("vod_lock") private final int vod_lock;
    @SerializedName("vod_level") private final int vod_level;
    @SerializedName("vod_copyright") private final int vod_copyright;
    @SerializedName("vod_points") private final int vod_points;
    @SerializedName("vod_points_play") private final int vod_points_play;
    @SerializedName("vod_points_down") private final int vod_points_down;
    @SerializedName("vod_hits") private final int vod_hits;
    @SerializedName("vod_hits_day") private final int vod_hits_day;
    @SerializedName("vod_hits_week") private final int vod_hits_week;
    @SerializedName("vod_hits_month") private final int vod_hits_month;
    @SerializedName("vod_duration") private final String vod_duration;
    @SerializedName("vod_up") private final int vod_up;
    @SerializedName("vod_down") private final int vod_down;
    @SerializedName("vod_score") private final String vod_score;
    @SerializedName("vod_score_all") private final int vod_score_all;
    @SerializedName("vod_score_num") private final int vod_score_num;
    @SerializedName("vod_time") private final String vod_time;
    /**
     * This is the only long field. Its mask default is 0L, equals compares it with !=, and
     * hashCode folds it to an int with Long.hashCode.
     */
    @SerializedName("vod_time_add") private final long vod_time_add;
    @SerializedName("vod_time_hits") private final int vod_time_hits;
    @SerializedName("vod_time_make") private final int vod_time_make;
    @SerializedName("vod_trysee") private final int vod_trysee;
    @SerializedName("vod_douban_id") private final int vod_douban_id;
    @SerializedName("vod_douban_score") private final String vod_douban_score;
    @SerializedName("vod_reurl") private final String vod_reurl;
    @SerializedName("vod_rel_vod") private final String vod_rel_vod;
    @SerializedName("vod_rel_art") private final String vod_rel_art;
    @SerializedName("vod_pwd") private final String vod_pwd;
    @SerializedName("vod_pwd_url") private final String vod_pwd_url;
    @SerializedName("vod_pwd_play") private final String vod_pwd_play;
    @SerializedName("vod_pwd_play_url") private final String vod_pwd_play_url;
    @SerializedName("vod_pwd_down") private final String vod_pwd_down;
    @SerializedName("vod_pwd_down_url") private final String vod_pwd_down_url;
    @SerializedName("vod_content") private final String vod_content;
    @SerializedName("vod_play_from") private final String vod_play_from;
    @SerializedName("vod_play_server") private final String vod_play_server;
    @SerializedName("vod_play_note") private final String vod_play_note;
    @SerializedName("vod_play_url") private final String vod_play_url;
    @SerializedName("vod_down_from") private final String vod_down_from;
    @SerializedName("vod_down_server") private final String vod_down_server;
    @SerializedName("vod_down_note") private final String vod_down_note;
    @SerializedName("vod_down_url") private final String vod_down_url;
    @SerializedName("vod_plot") private final int vod_plot;
    @SerializedName("vod_plot_name") private final String vod_plot_name;
    @SerializedName("vod_plot_detail") private final String vod_plot_detail;
    @SerializedName("type_name") private final String type_name;
    /**
     * Holds the caller's list itself, since neither the constructor nor getSources copies it. A
     * change made later to that list through another reference shows up in getSources, equals and
     * hashCode. The mask default is the shared EmptyList.INSTANCE, so every default-built item
     * holds that same list object.
     */
    @SerializedName("sources") private final List<VodSource> sources;

    /**
     * Every other way of building an item ends here. There are 84 parameters in field order: 26
     * int, one long (vod_time_add), one List and 56 Strings. Each is stored as given, and Strings
     * and the list are kept by reference. Adding, removing or reordering a parameter changes the
     * positions the mask constructor and copyDefault rely on.
     */
    public VodItem(int vod_id, int type_id, int type_id_1, int group_id, String vod_name, String vod_sub, String vod_en, int vod_status, String vod_letter, String vod_color, String vod_tag, String vod_class, String vod_pic, String vod_pic_thumb, String vod_pic_slide, String vod_pic_screenshot, String vod_actor, String vod_director, String vod_writer, String vod_behind, String vod_blurb, String vod_remarks, String vod_pubdate, int vod_total, String vod_serial, String vod_tv, String vod_weekday, String vod_area, String vod_lang, String vod_year, String vod_version, String vod_state, String vod_author, String vod_jumpurl, String vod_tpl, String vod_tpl_play, String vod_tpl_down, int vod_isend, int vod_lock, int vod_level, int vod_copyright, int vod_points, int vod_points_play, int vod_points_down, int vod_hits, int vod_hits_day, int vod_hits_week, int vod_hits_month, String vod_duration, int vod_up, int vod_down, String vod_score, int vod_score_all, int vod_score_num, String vod_time, long vod_time_add, int vod_time_hits, int vod_time_make, int vod_trysee, int vod_douban_id, String vod_douban_score, String vod_reurl, String vod_rel_vod, String vod_rel_art, String vod_pwd, String vod_pwd_url, String vod_pwd_play, String vod_pwd_play_url, String vod_pwd_down, String vod_pwd_down_url, String vod_content, String vod_play_from, String vod_play_server, String vod_play_note, String vod_play_url, String vod_down_from, String vod_down_server, String vod_down_note, String vod_down_url, int vod_plot, String vod_plot_name, String vod_plot_detail, String type_name, List<VodSource> sources) {
        // The 56 checks cover 55 of the Strings plus sources; vod_pic_screenshot is the one String
        // left out. Each check throws on null and names the parameter in its message. Because all
        // the checks come before the first assignment, a null argument stops construction before
        // any field is written.
        Intrinsics.checkNotNullParameter(vod_name, "vod_name");
        Intrinsics.checkNotNullParameter(vod_sub, "vod_sub");
        Intrinsics.checkNotNullParameter(vod_en, "vod_en");
        Intrinsics.checkNotNullParameter(vod_letter, "vod_letter");
        Intrinsics.checkNotNullParameter(vod_color, "vod_color");
        Intrinsics.checkNotNullParameter(vod_tag, "vod_tag");
        Intrinsics.checkNotNullParameter(vod_class, "vod_class");
        Intrinsics.checkNotNullParameter(vod_pic, "vod_pic");
        Intrinsics.checkNotNullParameter(vod_pic_thumb, "vod_pic_thumb");
        Intrinsics.checkNotNullParameter(vod_pic_slide, "vod_pic_slide");
        Intrinsics.checkNotNullParameter(vod_actor, "vod_actor");
        Intrinsics.checkNotNullParameter(vod_director, "vod_director");
        Intrinsics.checkNotNullParameter(vod_writer, "vod_writer");
        Intrinsics.checkNotNullParameter(vod_behind, "vod_behind");
        Intrinsics.checkNotNullParameter(vod_blurb, "vod_blurb");
        Intrinsics.checkNotNullParameter(vod_remarks, "vod_remarks");
        Intrinsics.checkNotNullParameter(vod_pubdate, "vod_pubdate");
        Intrinsics.checkNotNullParameter(vod_serial, "vod_serial");
        Intrinsics.checkNotNullParameter(vod_tv, "vod_tv");
        Intrinsics.checkNotNullParameter(vod_weekday, "vod_weekday");
        Intrinsics.checkNotNullParameter(vod_area, "vod_area");
        Intrinsics.checkNotNullParameter(vod_lang, "vod_lang");
        Intrinsics.checkNotNullParameter(vod_year, "vod_year");
        Intrinsics.checkNotNullParameter(vod_version, "vod_version");
        Intrinsics.checkNotNullParameter(vod_state, "vod_state");
        Intrinsics.checkNotNullParameter(vod_author, "vod_author");
        Intrinsics.checkNotNullParameter(vod_jumpurl, "vod_jumpurl");
        Intrinsics.checkNotNullParameter(vod_tpl, "vod_tpl");
        Intrinsics.checkNotNullParameter(vod_tpl_play, "vod_tpl_play");
        Intrinsics.checkNotNullParameter(vod_tpl_down, "vod_tpl_down");
        Intrinsics.checkNotNullParameter(vod_duration, "vod_duration");
        Intrinsics.checkNotNullParameter(vod_score, "vod_score");
        Intrinsics.checkNotNullParameter(vod_time, "vod_time");
        Intrinsics.checkNotNullParameter(vod_douban_score, "vod_douban_score");
        Intrinsics.checkNotNullParameter(vod_reurl, "vod_reurl");
        Intrinsics.checkNotNullParameter(vod_rel_vod, "vod_rel_vod");
        Intrinsics.checkNotNullParameter(vod_rel_art, "vod_rel_art");
        Intrinsics.checkNotNullParameter(vod_pwd, "vod_pwd");
        Intrinsics.checkNotNullParameter(vod_pwd_url, "vod_pwd_url");
        Intrinsics.checkNotNullParameter(vod_pwd_play, "vod_pwd_play");
        Intrinsics.checkNotNullParameter(vod_pwd_play_url, "vod_pwd_play_url");
        Intrinsics.checkNotNullParameter(vod_pwd_down, "vod_pwd_down");
        Intrinsics.checkNotNullParameter(vod_pwd_down_url, "vod_pwd_down_url");
        Intrinsics.checkNotNullParameter(vod_content, "vod_content");
        Intrinsics.checkNotNullParameter(vod_play_from, "vod_play_from");
        Intrinsics.checkNotNullParameter(vod_play_server, "vod_play_server");
        Intrinsics.checkNotNullParameter(vod_play_note, "vod_play_note");
        Intrinsics.checkNotNullParameter(vod_play_url, "vod_play_url");
        Intrinsics.checkNotNullParameter(vod_down_from, "vod_down_from");
        Intrinsics.checkNotNullParameter(vod_down_server, "vod_down_server");
        Intrinsics.checkNotNullParameter(vod_down_note, "vod_down_note");
        Intrinsics.checkNotNullParameter(vod_down_url, "vod_down_url");
        Intrinsics.checkNotNullParameter(vod_plot_name, "vod_plot_name");
        Intrinsics.checkNotNullParameter(vod_plot_detail, "vod_plot_detail");
        Intrinsics.checkNotNullParameter(type_name, "type_name");
        Intrinsics.checkNotNullParameter(sources, "sources");
        // The assignments follow declaration order and run only after every check has passed. The
        // ints and the long need no check because primitives cannot be null.
        this.vod_id = vod_id;
        this.type_id = type_id;
        this.type_id_1 = type_id_1;
        this.group_id = group_id;
        this.vod_name = vod_name;
        this.vod_sub = vod_sub;
        this.vod_en = vod_en;
        this.vod_status = vod_status;
        this.vod_letter = vod_letter;
        this.vod_color = vod_color;
        this.vod_tag = vod_tag;
        this.vod_class = vod_class;
        this.vod_pic = vod_pic;
        this.vod_pic_thumb = vod_pic_thumb;
        this.vod_pic_slide = vod_pic_slide;
        this.vod_pic_screenshot = vod_pic_screenshot;
        this.vod_actor = vod_actor;
        this.vod_director = vod_director;
        this.vod_writer = vod_writer;
        this.vod_behind = vod_behind;
        this.vod_blurb = vod_blurb;
        this.vod_remarks = vod_remarks;
        this.vod_pubdate = vod_pubdate;
        this.vod_total = vod_total;
        this.vod_serial = vod_serial;
        this.vod_tv = vod_tv;
        this.vod_weekday = vod_weekday;
        this.vod_area = vod_area;
        this.vod_lang = vod_lang;
        this.vod_year = vod_year;
        this.vod_version = vod_version;
        this.vod_state = vod_state;
        this.vod_author = vod_author;
        this.vod_jumpurl = vod_jumpurl;
        this.vod_tpl = vod_tpl;
        this.vod_tpl_play = vod_tpl_play;
        this.vod_tpl_down = vod_tpl_down;
        this.vod_isend = vod_isend;
        this.vod_lock = vod_lock;
        this.vod_level = vod_level;
        this.vod_copyright = vod_copyright;
        this.vod_points = vod_points;
        this.vod_points_play = vod_points_play;
        this.vod_points_down = vod_points_down;
        this.vod_hits = vod_hits;
        this.vod_hits_day = vod_hits_day;
        this.vod_hits_week = vod_hits_week;
        this.vod_hits_month = vod_hits_month;
        this.vod_duration = vod_duration;
        this.vod_up = vod_up;
        this.vod_down = vod_down;
        this.vod_score = vod_score;
        this.vod_score_all = vod_score_all;
        this.vod_score_num = vod_score_num;
        this.vod_time = vod_time;
        this.vod_time_add = vod_time_add;
        this.vod_time_hits = vod_time_hits;
        this.vod_time_make = vod_time_make;
        this.vod_trysee = vod_trysee;
        this.vod_douban_id = vod_douban_id;
        this.vod_douban_score = vod_douban_score;
        this.vod_reurl = vod_reurl;
        this.vod_rel_vod = vod_rel_vod;
        this.vod_rel_art = vod_rel_art;
        this.vod_pwd = vod_pwd;
        this.vod_pwd_url = vod_pwd_url;
        this.vod_pwd_play = vod_pwd_play;
        this.vod_pwd_play_url = vod_pwd_play_url;
        this.vod_pwd_down = vod_pwd_down;
        this.vod_pwd_down_url = vod_pwd_down_url;
        this.vod_content = vod_content;
        this.vod_play_from = vod_play_from;
        this.vod_play_server = vod_play_server;
        this.vod_play_note = vod_play_note;
        this.vod_play_url = vod_play_url;
        this.vod_down_from = vod_down_from;
        this.vod_down_server = vod_down_server;
        this.vod_down_note = vod_down_note;
        this.vod_down_url = vod_down_url;
        this.vod_plot = vod_plot;
        this.vod_plot_name = vod_plot_name;
        this.vod_plot_detail = vod_plot_detail;
        this.type_name = type_name;
        // The list reference is stored directly. Two items built from the same list object
        // therefore share it, and both see any later change made to that list.
        this.sources = sources;
    }

    /**
     * Builds an item with every value at its default. It passes placeholders for all 84 arguments
     * and then sets every bit in the three masks, so the mask constructor ignores each placeholder
     * and uses its own default instead.
     */
    public VodItem() {
        // The masks -1 and -1 set all 32 bits of mask1 and mask2. The value 1048575 equals 2^20 -
        // 1, which sets bits 0 to 19 of mask3, one bit for each of the 20 parameters from vod_pwd
        // to the list. The result is 0 for every int, 0L for vod_time_add, "" for every checked
        // String, null for vod_pic_screenshot and EmptyList.INSTANCE for sources. These values
        // pass the primary constructor's null checks. If a parameter is added after the list, this
        // mask must grow to cover the new bit.
        this(0, 0, 0, 0, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 0, 0, null, 0, 0, null, 0L, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, -1, -1, 1048575, null);
    }

    // Each set bit in the three masks replaces the matching argument with its default value.
    public VodItem(int vod_id, int type_id, int type_id_1, int group_id, String vod_name, String vod_sub, String vod_en, int vod_status, String vod_letter, String vod_color, String vod_tag, String vod_class, String vod_pic, String vod_pic_thumb, String vod_pic_slide, String vod_pic_screenshot, String vod_actor, String vod_director, String vod_writer, String vod_behind, String vod_blurb, String vod_remarks, String vod_pubdate, int vod_total, String vod_serial, String vod_tv, String vod_weekday, String vod_area, String vod_lang, String vod_year, String vod_version, String vod_state, String vod_author, String vod_jumpurl, String vod_tpl, String vod_tpl_play, String vod_tpl_down, int vod_isend, int vod_lock, int vod_level, int vod_copyright, int vod_points, int vod_points_play, int vod_points_down, int vod_hits, int vod_hits_day, int vod_hits_week, int vod_hits_month, String vod_duration, int vod_up, int vod_down, String vod_score, int vod_score_all, int vod_score_num, String vod_time, long vod_time_add, int vod_time_hits, int vod_time_make, int vod_trysee, int vod_douban_id, String vod_douban_score, String vod_reurl, String vod_rel_vod, String vod_rel_art, String vod_pwd, String vod_pwd_url, String vod_pwd_play, String vod_pwd_play_url, String vod_pwd_down, String vod_pwd_down_url, String vod_content, String vod_play_from, String vod_play_server, String vod_play_note, String vod_play_url, String vod_down_from, String vod_down_server, String vod_down_note, String vod_down_url, int vod_plot, String vod_plot_name, String vod_plot_detail, String type_name, List list, int mask1, int mask2, int mask3, DefaultConstructorMarker defaultConstructorMarker) {
        // Parameter k (counting from 0) uses bit k of mask1 for k up to 31, bit k-32 of mask2 for
        // k from 32 to 63, and bit k-64 of mask3 for k from 64 to 83. Integer.MIN_VALUE stands for
        // bit 31. For example, mask1 = 48 sets bits 4 and 5, so vod_name and vod_sub become "" and
        // vod_id keeps its argument. In mask2, bit 8388608 (2^23) gives vod_time_add 0L, and in
        // mask3, bit 524288 (2^19) gives sources EmptyList.INSTANCE. The marker parameter is never
        // read; it only makes this signature differ from the primary one.
        this((mask1 & 1) != 0 ? 0 : vod_id, (mask1 & 2) != 0 ? 0 : type_id, (mask1 & 4) != 0 ? 0 : type_id_1, (mask1 & 8) != 0 ? 0 : group_id, (mask1 & 16) != 0 ? "" : vod_name, (mask1 & 32) != 0 ? "" : vod_sub, (mask1 & 64) != 0 ? "" : vod_en, (mask1 & 128) != 0 ? 0 : vod_status, (mask1 & 256) != 0 ? "" : vod_letter, (mask1 & 512) != 0 ? "" : vod_color, (mask1 & 1024) != 0 ? "" : vod_tag, (mask1 & 2048) != 0 ? "" : vod_class, (mask1 & 4096) != 0 ? "" : vod_pic, (mask1 & 8192) != 0 ? "" : vod_pic_thumb, (mask1 & 16384) != 0 ? "" : vod_pic_slide, (mask1 & 32768) != 0 ? null : vod_pic_screenshot, (mask1 & 65536) != 0 ? "" : vod_actor, (mask1 & 131072) != 0 ? "" : vod_director, (mask1 & 262144) != 0 ? "" : vod_writer, (mask1 & 524288) != 0 ? "" : vod_behind, (mask1 & 1048576) != 0 ? "" : vod_blurb, (mask1 & 2097152) != 0 ? "" : vod_remarks, (mask1 & 4194304) != 0 ? "" : vod_pubdate, (mask1 & 8388608) != 0 ? 0 : vod_total, (mask1 & 16777216) != 0 ? "" : vod_serial, (mask1 & 33554432) != 0 ? "" : vod_tv, (mask1 & 67108864) != 0 ? "" : vod_weekday, (mask1 & 134217728) != 0 ? "" : vod_area, (mask1 & 268435456) != 0 ? "" : vod_lang, (mask1 & 536870912) != 0 ? "" : vod_year, (mask1 & 1073741824) != 0 ? "" : vod_version, (mask1 & Integer.MIN_VALUE) != 0 ? "" : vod_state, (mask2 & 1) != 0 ? "" : vod_author, (mask2 & 2) != 0 ? "" : vod_jumpurl, (mask2 & 4) != 0 ? "" : vod_tpl, (mask2 & 8) != 0 ? "" : vod_tpl_play, (mask2 & 16) != 0 ? "" : vod_tpl_down, (mask2 & 32) != 0 ? 0 : vod_isend, (mask2 & 64) != 0 ? 0 : vod_lock, (mask2 & 128) != 0 ? 0 : vod_level, (mask2 & 256) != 0 ? 0 : vod_copyright, (mask2 & 512) != 0 ? 0 : vod_points, (mask2 & 1024) != 0 ? 0 : vod_points_play, (mask2 & 2048) != 0 ? 0 : vod_points_down, (mask2 & 4096) != 0 ? 0 : vod_hits, (mask2 & 8192) != 0 ? 0 : vod_hits_day, (mask2 & 16384) != 0 ? 0 : vod_hits_week, (mask2 & 32768) != 0 ? 0 : vod_hits_month, (mask2 & 65536) != 0 ? "" : vod_duration, (mask2 & 131072) != 0 ? 0 : vod_up, (mask2 & 262144) != 0 ? 0 : vod_down, (mask2 & 524288) != 0 ? "" : vod_score, (mask2 & 1048576) != 0 ? 0 : vod_score_all, (mask2 & 2097152) != 0 ? 0 : vod_score_num, (mask2 & 4194304) != 0 ? "" : vod_time, (mask2 & 8388608) != 0 ? 0L : vod_time_add, (mask2 & 16777216) != 0 ? 0 : vod_time_hits, (mask2 & 33554432) != 0 ? 0 : vod_time_make, (mask2 & 67108864) != 0 ? 0 : vod_trysee, (mask2 & 134217728) != 0 ? 0 : vod_douban_id, (mask2 & 268435456) != 0 ? "" : vod_douban_score, (mask2 & 536870912) != 0 ? "" : vod_reurl, (mask2 & 1073741824) != 0 ? "" : vod_rel_vod, (mask2 & Integer.MIN_VALUE) != 0 ? "" : vod_rel_art, (mask3 & 1) != 0 ? "" : vod_pwd, (mask3 & 2) != 0 ? "" : vod_pwd_url, (mask3 & 4) != 0 ? "" : vod_pwd_play, (mask3 & 8) != 0 ? "" : vod_pwd_play_url, (mask3 & 16) != 0 ? "" : vod_pwd_down, (mask3 & 32) != 0 ? "" : vod_pwd_down_url, (mask3 & 64) != 0 ? "" : vod_content, (mask3 & 128) != 0 ? "" : vod_play_from, (mask3 & 256) != 0 ? "" : vod_play_server, (mask3 & 512) != 0 ? "" : vod_play_note, (mask3 & 1024) != 0 ? "" : vod_play_url, (mask3 & 2048) != 0 ? "" : vod_down_from, (mask3 & 4096) != 0 ? "" : vod_down_server, (mask3 & 8192) != 0 ? "" : vod_down_note, (mask3 & 16384) != 0 ? "" : vod_down_url, (mask3 & 32768) != 0 ? 0 : vod_plot, (mask3 & 65536) != 0 ? "" : vod_plot_name, (mask3 & 131072) != 0 ? "" : vod_plot_detail, (mask3 & 262144) != 0 ? "" : type_name, (mask3 & 524288) != 0 ? EmptyList.INSTANCE : list);
    }

    // Each set bit in the three masks keeps the matching value of the given item instead of the argument.
    public static VodItem copyDefault(VodItem item, int vod_id, int type_id, int type_id_1, int group_id, String vod_name, String vod_sub, String vod_en, int vod_status, String vod_letter, String vod_color, String vod_tag, String vod_class, String vod_pic, String vod_pic_thumb, String vod_pic_slide, String vod_pic_screenshot, String vod_actor, String vod_director, String vod_writer, String vod_behind, String vod_blurb, String vod_remarks, String vod_pubdate, int vod_total, String vod_serial, String vod_tv, String vod_weekday, String vod_area, String vod_lang, String vod_year, String vod_version, String vod_state, String vod_author, String vod_jumpurl, String vod_tpl, String vod_tpl_play, String vod_tpl_down, int vod_isend, int vod_lock, int vod_level, int vod_copyright, int vod_points, int vod_points_play, int vod_points_down, int vod_hits, int vod_hits_day, int vod_hits_week, int vod_hits_month, String vod_duration, int vod_up, int vod_down, String vod_score, int vod_score_all, int vod_score_num, String vod_time, long vod_time_add, int vod_time_hits, int vod_time_make, int vod_trysee, int vod_douban_id, String vod_douban_score, String vod_reurl, String vod_rel_vod, String vod_rel_art, String vod_pwd, String vod_pwd_url, String vod_pwd_play, String vod_pwd_play_url, String vod_pwd_down, String vod_pwd_down_url, String vod_content, String vod_play_from, String vod_play_server, String vod_play_note, String vod_play_url, String vod_down_from, String vod_down_server, String vod_down_note, String vod_down_url, int vod_plot, String vod_plot_name, String vod_plot_detail, String type_name, List list, int mask1, int mask2, int mask3, Object marker) {
        // The choice uses the same bit positions as the mask constructor. For example, mask1 = 1
        // with mask3 = 524288 takes vod_id and sources from item and every other value from the
        // arguments. A clear bit passes the argument through, so a null argument for a checked
        // String makes copy throw. With every bit set, the result is a new object equal to item
        // that shares item's String and list references. If item holds a null in a checked String
        // field, the set bit passes that null on and copy throws. The marker argument is never
        // read.
        return item.copy((mask1 & 1) != 0 ? item.vod_id : vod_id, (mask1 & 2) != 0 ? item.type_id : type_id, (mask1 & 4) != 0 ? item.type_id_1 : type_id_1, (mask1 & 8) != 0 ? item.group_id : group_id, (mask1 & 16) != 0 ? item.vod_name : vod_name, (mask1 & 32) != 0 ? item.vod_sub : vod_sub, (mask1 & 64) != 0 ? item.vod_en : vod_en, (mask1 & 128) != 0 ? item.vod_status : vod_status, (mask1 & 256) != 0 ? item.vod_letter : vod_letter, (mask1 & 512) != 0 ? item.vod_color : vod_color, (mask1 & 1024) != 0 ? item.vod_tag : vod_tag, (mask1 & 2048) != 0 ? item.vod_class : vod_class, (mask1 & 4096) != 0 ? item.vod_pic : vod_pic, (mask1 & 8192) != 0 ? item.vod_pic_thumb : vod_pic_thumb, (mask1 & 16384) != 0 ? item.vod_pic_slide : vod_pic_slide, (mask1 & 32768) != 0 ? item.vod_pic_screenshot : vod_pic_screenshot, (mask1 & 65536) != 0 ? item.vod_actor : vod_actor, (mask1 & 131072) != 0 ? item.vod_director : vod_director, (mask1 & 262144) != 0 ? item.vod_writer : vod_writer, (mask1 & 524288) != 0 ? item.vod_behind : vod_behind, (mask1 & 1048576) != 0 ? item.vod_blurb : vod_blurb, (mask1 & 2097152) != 0 ? item.vod_remarks : vod_remarks, (mask1 & 4194304) != 0 ? item.vod_pubdate : vod_pubdate, (mask1 & 8388608) != 0 ? item.vod_total : vod_total, (mask1 & 16777216) != 0 ? item.vod_serial : vod_serial, (mask1 & 33554432) != 0 ? item.vod_tv : vod_tv, (mask1 & 67108864) != 0 ? item.vod_weekday : vod_weekday, (mask1 & 134217728) != 0 ? item.vod_area : vod_area, (mask1 & 268435456) != 0 ? item.vod_lang : vod_lang, (mask1 & 536870912) != 0 ? item.vod_year : vod_year, (mask1 & 1073741824) != 0 ? item.vod_version : vod_version, (mask1 & Integer.MIN_VALUE) != 0 ? item.vod_state : vod_state, (mask2 & 1) != 0 ? item.vod_author : vod_author, (mask2 & 2) != 0 ? item.vod_jumpurl : vod_jumpurl, (mask2 & 4) != 0 ? item.vod_tpl : vod_tpl, (mask2 & 8) != 0 ? item.vod_tpl_play : vod_tpl_play, (mask2 & 16) != 0 ? item.vod_tpl_down : vod_tpl_down, (mask2 & 32) != 0 ? item.vod_isend : vod_isend, (mask2 & 64) != 0 ? item.vod_lock : vod_lock, (mask2 & 128) != 0 ? item.vod_level : vod_level, (mask2 & 256) != 0 ? item.vod_copyright : vod_copyright, (mask2 & 512) != 0 ? item.vod_points : vod_points, (mask2 & 1024) != 0 ? item.vod_points_play : vod_points_play, (mask2 & 2048) != 0 ? item.vod_points_down : vod_points_down, (mask2 & 4096) != 0 ? item.vod_hits : vod_hits, (mask2 & 8192) != 0 ? item.vod_hits_day : vod_hits_day, (mask2 & 16384) != 0 ? item.vod_hits_week : vod_hits_week, (mask2 & 32768) != 0 ? item.vod_hits_month : vod_hits_month, (mask2 & 65536) != 0 ? item.vod_duration : vod_duration, (mask2 & 131072) != 0 ? item.vod_up : vod_up, (mask2 & 262144) != 0 ? item.vod_down : vod_down, (mask2 & 524288) != 0 ? item.vod_score : vod_score, (mask2 & 1048576) != 0 ? item.vod_score_all : vod_score_all, (mask2 & 2097152) != 0 ? item.vod_score_num : vod_score_num, (mask2 & 4194304) != 0 ? item.vod_time : vod_time, (mask2 & 8388608) != 0 ? item.vod_time_add : vod_time_add, (mask2 & 16777216) != 0 ? item.vod_time_hits : vod_time_hits, (mask2 & 33554432) != 0 ? item.vod_time_make : vod_time_make, (mask2 & 67108864) != 0 ? item.vod_trysee : vod_trysee, (mask2 & 134217728) != 0 ? item.vod_douban_id : vod_douban_id, (mask2 & 268435456) != 0 ? item.vod_douban_score : vod_douban_score, (mask2 & 536870912) != 0 ? item.vod_reurl : vod_reurl, (mask2 & 1073741824) != 0 ? item.vod_rel_vod : vod_rel_vod, (mask2 & Integer.MIN_VALUE) != 0 ? item.vod_rel_art : vod_rel_art, (mask3 & 1) != 0 ? item.vod_pwd : vod_pwd, (mask3 & 2) != 0 ? item.vod_pwd_url : vod_pwd_url, (mask3 & 4) != 0 ? item.vod_pwd_play : vod_pwd_play, (mask3 & 8) != 0 ? item.vod_pwd_play_url : vod_pwd_play_url, (mask3 & 16) != 0 ? item.vod_pwd_down : vod_pwd_down, (mask3 & 32) != 0 ? item.vod_pwd_down_url : vod_pwd_down_url, (mask3 & 64) != 0 ? item.vod_content : vod_content, (mask3 & 128) != 0 ? item.vod_play_from : vod_play_from, (mask3 & 256) != 0 ? item.vod_play_server : vod_play_server, (mask3 & 512) != 0 ? item.vod_play_note : vod_play_note, (mask3 & 1024) != 0 ? item.vod_play_url : vod_play_url, (mask3 & 2048) != 0 ? item.vod_down_from : vod_down_from, (mask3 & 4096) != 0 ? item.vod_down_server : vod_down_server, (mask3 & 8192) != 0 ? item.vod_down_note : vod_down_note, (mask3 & 16384) != 0 ? item.vod_down_url : vod_down_url, (mask3 & 32768) != 0 ? item.vod_plot : vod_plot, (mask3 & 65536) != 0 ? item.vod_plot_name : vod_plot_name, (mask3 & 131072) != 0 ? item.vod_plot_detail : vod_plot_detail, (mask3 & 262144) != 0 ? item.type_name : type_name, (mask3 & 524288) != 0 ? item.sources : list);
    }

    public final int getVodScoreNum() {
        return this.vod_score_num;
    }

    /**
     * Returns the stored list object, not a copy. For a default-built item this is the shared
     * EmptyList.INSTANCE.
     */
    public final List<VodSource> getSources() {
        return this.sources;
    }

    public final int getVodHits() {
        return this.vod_hits;
    }

    public final String getVodDoubanScore() {
        return this.vod_douban_score;
    }

    public final int getVodCopyright() {
        return this.vod_copyright;
    }

    public final String getVodTv() {
        return this.vod_tv;
    }

    public final int getVodTrysee() {
        return this.vod_trysee;
    }

    public final String getVodVersion() {
        return this.vod_version;
    }

    public final String getVodClass() {
        return this.vod_class;
    }

    public final String getVodContent() {
        return this.vod_content;
    }

    public final int getVodPoints() {
        return this.vod_points;
    }

    public final String getVodTplPlay() {
        return this.vod_tpl_play;
    }

    public final String getVodSerial() {
        return this.vod_serial;
    }

    public final int getVodPlot() {
        return this.vod_plot;
    }

    public final int getVodHitsWeek() {
        return this.vod_hits_week;
    }

    public final String getVodScore() {
        return this.vod_score;
    }

    public final String getVodEn() {
        return this.vod_en;
    }

    public final String getVodRemarks() {
        return this.vod_remarks;
    }

    public final int getVodPointsDown() {
        return this.vod_points_down;
    }

    public final String getVodTag() {
        return this.vod_tag;
    }

    /**
     * Reads the same field as getVodSerial, so both getters always return the same reference.
     */
    public final String getVodSerialAlias() {
        return this.vod_serial;
    }

    public final int getVodStatus() {
        return this.vod_status;
    }

    public final String getVodTplDown() {
        return this.vod_tpl_down;
    }

    public final int getVodTotal() {
        return this.vod_total;
    }

    public final String getVodRelVod() {
        return this.vod_rel_vod;
    }

    public final String getVodDownFrom() {
        return this.vod_down_from;
    }

    /**
     * Makes a new item entirely from its 84 arguments; nothing in the body reads this instance's
     * fields. To change only a few values of an existing item, callers either pass the item's own
     * getter results for the rest or use copyDefault, which picks those values by mask.
     */
    public final VodItem copy(int vod_id, int type_id, int type_id_1, int group_id, String vod_name, String vod_sub, String vod_en, int vod_status, String vod_letter, String vod_color, String vod_tag, String vod_class, String vod_pic, String vod_pic_thumb, String vod_pic_slide, String vod_pic_screenshot, String vod_actor, String vod_director, String vod_writer, String vod_behind, String vod_blurb, String vod_remarks, String vod_pubdate, int vod_total, String vod_serial, String vod_tv, String vod_weekday, String vod_area, String vod_lang, String vod_year, String vod_version, String vod_state, String vod_author, String vod_jumpurl, String vod_tpl, String vod_tpl_play, String vod_tpl_down, int vod_isend, int vod_lock, int vod_level, int vod_copyright, int vod_points, int vod_points_play, int vod_points_down, int vod_hits, int vod_hits_day, int vod_hits_week, int vod_hits_month, String vod_duration, int vod_up, int vod_down, String vod_score, int vod_score_all, int vod_score_num, String vod_time, long vod_time_add, int vod_time_hits, int vod_time_make, int vod_trysee, int vod_douban_id, String vod_douban_score, String vod_reurl, String vod_rel_vod, String vod_rel_art, String vod_pwd, String vod_pwd_url, String vod_pwd_play, String vod_pwd_play_url, String vod_pwd_down, String vod_pwd_down_url, String vod_content, String vod_play_from, String vod_play_server, String vod_play_note, String vod_play_url, String vod_down_from, String vod_down_server, String vod_down_note, String vod_down_url, int vod_plot, String vod_plot_name, String vod_plot_detail, String type_name, List<VodSource> list) {
        // These are the same 56 checks as in the primary constructor, with vod_pic_screenshot
        // again unchecked. The list is reported as sources, the field name, instead of its
        // parameter name list.
        Intrinsics.checkNotNullParameter(vod_name, "vod_name");
        Intrinsics.checkNotNullParameter(vod_sub, "vod_sub");
        Intrinsics.checkNotNullParameter(vod_en, "vod_en");
        Intrinsics.checkNotNullParameter(vod_letter, "vod_letter");
        Intrinsics.checkNotNullParameter(vod_color, "vod_color");
        Intrinsics.checkNotNullParameter(vod_tag, "vod_tag");
        Intrinsics.checkNotNullParameter(vod_class, "vod_class");
        Intrinsics.checkNotNullParameter(vod_pic, "vod_pic");
        Intrinsics.checkNotNullParameter(vod_pic_thumb, "vod_pic_thumb");
        Intrinsics.checkNotNullParameter(vod_pic_slide, "vod_pic_slide");
        Intrinsics.checkNotNullParameter(vod_actor, "vod_actor");
        Intrinsics.checkNotNullParameter(vod_director, "vod_director");
        Intrinsics.checkNotNullParameter(vod_writer, "vod_writer");
        Intrinsics.checkNotNullParameter(vod_behind, "vod_behind");
        Intrinsics.checkNotNullParameter(vod_blurb, "vod_blurb");
        Intrinsics.checkNotNullParameter(vod_remarks, "vod_remarks");
        Intrinsics.checkNotNullParameter(vod_pubdate, "vod_pubdate");
        Intrinsics.checkNotNullParameter(vod_serial, "vod_serial");
        Intrinsics.checkNotNullParameter(vod_tv, "vod_tv");
        Intrinsics.checkNotNullParameter(vod_weekday, "vod_weekday");
        Intrinsics.checkNotNullParameter(vod_area, "vod_area");
        Intrinsics.checkNotNullParameter(vod_lang, "vod_lang");
        Intrinsics.checkNotNullParameter(vod_year, "vod_year");
        Intrinsics.checkNotNullParameter(vod_version, "vod_version");
        Intrinsics.checkNotNullParameter(vod_state, "vod_state");
        Intrinsics.checkNotNullParameter(vod_author, "vod_author");
        Intrinsics.checkNotNullParameter(vod_jumpurl, "vod_jumpurl");
        Intrinsics.checkNotNullParameter(vod_tpl, "vod_tpl");
        Intrinsics.checkNotNullParameter(vod_tpl_play, "vod_tpl_play");
        Intrinsics.checkNotNullParameter(vod_tpl_down, "vod_tpl_down");
        Intrinsics.checkNotNullParameter(vod_duration, "vod_duration");
        Intrinsics.checkNotNullParameter(vod_score, "vod_score");
        Intrinsics.checkNotNullParameter(vod_time, "vod_time");
        Intrinsics.checkNotNullParameter(vod_douban_score, "vod_douban_score");
        Intrinsics.checkNotNullParameter(vod_reurl, "vod_reurl");
        Intrinsics.checkNotNullParameter(vod_rel_vod, "vod_rel_vod");
        Intrinsics.checkNotNullParameter(vod_rel_art, "vod_rel_art");
        Intrinsics.checkNotNullParameter(vod_pwd, "vod_pwd");
        Intrinsics.checkNotNullParameter(vod_pwd_url, "vod_pwd_url");
        Intrinsics.checkNotNullParameter(vod_pwd_play, "vod_pwd_play");
        Intrinsics.checkNotNullParameter(vod_pwd_play_url, "vod_pwd_play_url");
        Intrinsics.checkNotNullParameter(vod_pwd_down, "vod_pwd_down");
        Intrinsics.checkNotNullParameter(vod_pwd_down_url, "vod_pwd_down_url");
        Intrinsics.checkNotNullParameter(vod_content, "vod_content");
        Intrinsics.checkNotNullParameter(vod_play_from, "vod_play_from");
        Intrinsics.checkNotNullParameter(vod_play_server, "vod_play_server");
        Intrinsics.checkNotNullParameter(vod_play_note, "vod_play_note");
        Intrinsics.checkNotNullParameter(vod_play_url, "vod_play_url");
        Intrinsics.checkNotNullParameter(vod_down_from, "vod_down_from");
        Intrinsics.checkNotNullParameter(vod_down_server, "vod_down_server");
        Intrinsics.checkNotNullParameter(vod_down_note, "vod_down_note");
        Intrinsics.checkNotNullParameter(vod_down_url, "vod_down_url");
        Intrinsics.checkNotNullParameter(vod_plot_name, "vod_plot_name");
        Intrinsics.checkNotNullParameter(vod_plot_detail, "vod_plot_detail");
        Intrinsics.checkNotNullParameter(type_name, "type_name");
        Intrinsics.checkNotNullParameter(list, "sources");
        // The primary constructor repeats every check, so on this path each reference argument is
        // tested twice. The result is a distinct object even when every argument matches this
        // item.
        return new VodItem(vod_id, type_id, type_id_1, group_id, vod_name, vod_sub, vod_en, vod_status, vod_letter, vod_color, vod_tag, vod_class, vod_pic, vod_pic_thumb, vod_pic_slide, vod_pic_screenshot, vod_actor, vod_director, vod_writer, vod_behind, vod_blurb, vod_remarks, vod_pubdate, vod_total, vod_serial, vod_tv, vod_weekday, vod_area, vod_lang, vod_year, vod_version, vod_state, vod_author, vod_jumpurl, vod_tpl, vod_tpl_play, vod_tpl_down, vod_isend, vod_lock, vod_level, vod_copyright, vod_points, vod_points_play, vod_points_down, vod_hits, vod_hits_day, vod_hits_week, vod_hits_month, vod_duration, vod_up, vod_down, vod_score, vod_score_all, vod_score_num, vod_time, vod_time_add, vod_time_hits, vod_time_make, vod_trysee, vod_douban_id, vod_douban_score, vod_reurl, vod_rel_vod, vod_rel_art, vod_pwd, vod_pwd_url, vod_pwd_play, vod_pwd_play_url, vod_pwd_down, vod_pwd_down_url, vod_content, vod_play_from, vod_play_server, vod_play_note, vod_play_url, vod_down_from, vod_down_server, vod_down_note, vod_down_url, vod_plot, vod_plot_name, vod_plot_detail, type_name, list);
    }

    public final String getTypeName() {
        return this.type_name;
    }

    /**
     * Reads the same field as getVodDoubanScore, so both getters always return the same reference.
     */
    public final String getVodDoubanScoreAlias() {
        return this.vod_douban_score;
    }

    /**
     * Returns the single long field. Its default from the no-argument constructor is 0L.
     */
    public final long getVodTimeAdd() {
        return this.vod_time_add;
    }

    public final int getGroupId() {
        return this.group_id;
    }

    public final String getVodPwdPlay() {
        return this.vod_pwd_play;
    }

    public final int getVodLock() {
        return this.vod_lock;
    }

    public final String getVodPicThumb() {
        return this.vod_pic_thumb;
    }

    public final int getVodIsend() {
        return this.vod_isend;
    }

    public final String getVodAuthor() {
        return this.vod_author;
    }

    /**
     * Reads the same field as getVodScore, so both getters always return the same reference.
     */
    public final String getVodScoreAlias() {
        return this.vod_score;
    }

    public final String getVodDuration() {
        return this.vod_duration;
    }

    public final String getVodSub() {
        return this.vod_sub;
    }

    public final int getVodPointsDownAlias() {
        return this.vod_points_down;
    }

    public final String getVodPlotName() {
        return this.vod_plot_name;
    }

    public final String getVodState() {
        return this.vod_state;
    }

    public final String getVodName() {
        return this.vod_name;
    }

    public final String getVodPwdDown() {
        return this.vod_pwd_down;
    }

    public final String getVodWeekday() {
        return this.vod_weekday;
    }

    public final int getVodLevel() {
        return this.vod_level;
    }

    /**
     * Reads the same field as getVodStatus, so both getters always return the same int.
     */
    public final int getVodStatusAlias() {
        return this.vod_status;
    }

    public final String getVodTpl() {
        return this.vod_tpl;
    }

    public final String getVodStateAlias() {
        return this.vod_state;
    }

    public final String getVodPicSlide() {
        return this.vod_pic_slide;
    }

    public final String getVodWeekdayAlias() {
        return this.vod_weekday;
    }

    public final String getVodWriter() {
        return this.vod_writer;
    }

    public final int getVodPlotAlias() {
        return this.vod_plot;
    }

    public final int getVodIsendAlias() {
        return this.vod_isend;
    }

    public final String getVodDurationAlias() {
        return this.vod_duration;
    }

    public final String getVodDownUrl() {
        return this.vod_down_url;
    }

    public final int getVodScoreNumAlias() {
        return this.vod_score_num;
    }

    public final String getVodActor() {
        return this.vod_actor;
    }

    public final int getVodPointsPlay() {
        return this.vod_points_play;
    }

    /**
     * Returns the first field that equals compares and the first input to hashCode. It is 0 for a
     * default-built item.
     */
    public final int getVodId() {
        return this.vod_id;
    }

    public final String getVodDownNote() {
        return this.vod_down_note;
    }

    /**
     * Reads the same field as getVodTimeAdd, so both getters always return the same long.
     */
    public final long getVodTimeAddAlias() {
        return this.vod_time_add;
    }

    public final String getVodPlayFrom() {
        return this.vod_play_from;
    }

    public final int getVodUp() {
        return this.vod_up;
    }

    public final String getVodPicSlideAlias() {
        return this.vod_pic_slide;
    }

    public final String getVodPlayUrl() {
        return this.vod_play_url;
    }

    public final String getVodRelArt() {
        return this.vod_rel_art;
    }

    public final String getVodPlayNote() {
        return this.vod_play_note;
    }

    public final String getVodJumpurl() {
        return this.vod_jumpurl;
    }

    public final int getVodPointsPlayAlias() {
        return this.vod_points_play;
    }

    /**
     * Reads the same field as getTypeName, so both getters always return the same reference.
     */
    public final String getTypeNameAlias() {
        return this.type_name;
    }

    public final String getVodTagAlias() {
        return this.vod_tag;
    }

    public final int getVodHitsWeekAlias() {
        return this.vod_hits_week;
    }

    public final String getVodPwdDownUrl() {
        return this.vod_pwd_down_url;
    }

    public final int getVodHitsDay() {
        return this.vod_hits_day;
    }

    public final String getVodTplPlayAlias() {
        return this.vod_tpl_play;
    }

    public final String getVodLang() {
        return this.vod_lang;
    }

    public final String getVodAuthorAlias() {
        return this.vod_author;
    }

    public final int getGroupIdAlias() {
        return this.group_id;
    }

    public final String getVodDownUrlAlias() {
        return this.vod_down_url;
    }

    public final int getVodDoubanId() {
        return this.vod_douban_id;
    }

    public final String getVodSubAlias() {
        return this.vod_sub;
    }

    public final String getVodPic() {
        return this.vod_pic;
    }

    public final String getVodLetter() {
        return this.vod_letter;
    }

    public final String getVodPwdDownAlias() {
        return this.vod_pwd_down;
    }

    public final String getVodPwdDownUrlAlias() {
        return this.vod_pwd_down_url;
    }

    public final int getVodTimeMake() {
        return this.vod_time_make;
    }

    /**
     * Can return null even for an item built in Java, because this field is never null-checked and
     * its default is null.
     */
    public final String getVodPicScreenshot() {
        return this.vod_pic_screenshot;
    }

    public final int getVodScoreAll() {
        return this.vod_score_all;
    }

    public final int getVodScoreAllAlias() {
        return this.vod_score_all;
    }

    public final String getVodPlotDetail() {
        return this.vod_plot_detail;
    }

    public final String getVodPwdPlayUrl() {
        return this.vod_pwd_play_url;
    }

    public final int getVodTryseeAlias() {
        return this.vod_trysee;
    }

    public final String getVodPubdate() {
        return this.vod_pubdate;
    }

    public final String getVodArea() {
        return this.vod_area;
    }

    public final int getTypeId1() {
        return this.type_id_1;
    }

    public final String getVodLangAlias() {
        return this.vod_lang;
    }

    public final String getVodPwdUrl() {
        return this.vod_pwd_url;
    }

    public final int getVodTimeHits() {
        return this.vod_time_hits;
    }

    public final String getVodLetterAlias() {
        return this.vod_letter;
    }

    public final String getVodDirector() {
        return this.vod_director;
    }

    /**
     * Two items are equal only when all 84 fields match in pairs. The checks run in declaration
     * order and return at the first difference, so items with different vod_id values stop at the
     * first comparison.
     */
    @Override
    public boolean equals(Object other) {
        // Comparing an item with itself returns true before any field is read.
        if (this == other) {
            return true;
        }
        // The instanceof test returns false for null and for any object that is not a VodItem, and
        // it comes before the cast.
        if (!(other instanceof VodItem)) {
            return false;
        }
        VodItem vodItem = (VodItem) other;
        // The int and long fields are compared by value with !=.
        if (this.vod_id != vodItem.vod_id) {
            return false;
        }
        if (this.type_id != vodItem.type_id) {
            return false;
        }
        if (this.type_id_1 != vodItem.type_id_1) {
            return false;
        }
        if (this.group_id != vodItem.group_id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and a null with a non-null as unequal, and
        // otherwise calls equals. This keeps the comparison from throwing when a field was written
        // as null without passing through the constructors.
        if (!Intrinsics.areEqual(this.vod_name, vodItem.vod_name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_sub, vodItem.vod_sub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_en, vodItem.vod_en)) {
            return false;
        }
        if (this.vod_status != vodItem.vod_status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_letter, vodItem.vod_letter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_color, vodItem.vod_color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_tag, vodItem.vod_tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_class, vodItem.vod_class)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pic, vodItem.vod_pic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pic_thumb, vodItem.vod_pic_thumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pic_slide, vodItem.vod_pic_slide)) {
            return false;
        }
        // If vod_pic_screenshot is null on both items, the two still count as equal, because
        // areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.vod_pic_screenshot, vodItem.vod_pic_screenshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_actor, vodItem.vod_actor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_director, vodItem.vod_director)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_writer, vodItem.vod_writer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_behind, vodItem.vod_behind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_blurb, vodItem.vod_blurb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_remarks, vodItem.vod_remarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pubdate, vodItem.vod_pubdate)) {
            return false;
        }
        if (this.vod_total != vodItem.vod_total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_serial, vodItem.vod_serial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_tv, vodItem.vod_tv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_weekday, vodItem.vod_weekday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_area, vodItem.vod_area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_lang, vodItem.vod_lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_year, vodItem.vod_year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_version, vodItem.vod_version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_state, vodItem.vod_state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_author, vodItem.vod_author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_jumpurl, vodItem.vod_jumpurl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_tpl, vodItem.vod_tpl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_tpl_play, vodItem.vod_tpl_play)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_tpl_down, vodItem.vod_tpl_down)) {
            return false;
        }
        if (this.vod_isend != vodItem.vod_isend) {
            return false;
        }
        if (this.vod_lock != vodItem.vod_lock) {
            return false;
        }
        if (this.vod_level != vodItem.vod_level) {
            return false;
        }
        if (this.vod_copyright != vodItem.vod_copyright) {
            return false;
        }
        if (this.vod_points != vodItem.vod_points) {
            return false;
        }
        if (this.vod_points_play != vodItem.vod_points_play) {
            return false;
        }
        if (this.vod_points_down != vodItem.vod_points_down) {
            return false;
        }
        if (this.vod_hits != vodItem.vod_hits) {
            return false;
        }
        if (this.vod_hits_day != vodItem.vod_hits_day) {
            return false;
        }
        if (this.vod_hits_week != vodItem.vod_hits_week) {
            return false;
        }
        if (this.vod_hits_month != vodItem.vod_hits_month) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_duration, vodItem.vod_duration)) {
            return false;
        }
        if (this.vod_up != vodItem.vod_up) {
            return false;
        }
        if (this.vod_down != vodItem.vod_down) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_score, vodItem.vod_score)) {
            return false;
        }
        if (this.vod_score_all != vodItem.vod_score_all) {
            return false;
        }
        if (this.vod_score_num != vodItem.vod_score_num) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_time, vodItem.vod_time)) {
            return false;
        }
        // The long field is compared directly, so all 64 bits must match, not just the 32 bits
        // that hashCode keeps.
        if (this.vod_time_add != vodItem.vod_time_add) {
            return false;
        }
        if (this.vod_time_hits != vodItem.vod_time_hits) {
            return false;
        }
        if (this.vod_time_make != vodItem.vod_time_make) {
            return false;
        }
        if (this.vod_trysee != vodItem.vod_trysee) {
            return false;
        }
        if (this.vod_douban_id != vodItem.vod_douban_id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_douban_score, vodItem.vod_douban_score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_reurl, vodItem.vod_reurl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_rel_vod, vodItem.vod_rel_vod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_rel_art, vodItem.vod_rel_art)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pwd, vodItem.vod_pwd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pwd_url, vodItem.vod_pwd_url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pwd_play, vodItem.vod_pwd_play)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pwd_play_url, vodItem.vod_pwd_play_url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pwd_down, vodItem.vod_pwd_down)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_pwd_down_url, vodItem.vod_pwd_down_url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_content, vodItem.vod_content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_play_from, vodItem.vod_play_from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_play_server, vodItem.vod_play_server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_play_note, vodItem.vod_play_note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_play_url, vodItem.vod_play_url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_down_from, vodItem.vod_down_from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_down_server, vodItem.vod_down_server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_down_note, vodItem.vod_down_note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_down_url, vodItem.vod_down_url)) {
            return false;
        }
        if (this.vod_plot != vodItem.vod_plot) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_plot_name, vodItem.vod_plot_name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vod_plot_detail, vodItem.vod_plot_detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type_name, vodItem.type_name)) {
            return false;
        }
        // List equality compares size and then each pair of elements in order using VodSource's
        // own equals. The same elements in a different order therefore make the items unequal.
        if (!Intrinsics.areEqual(this.sources, vodItem.sources)) {
            return false;
        }
        // This is reached only when every field has matched.
        return true;
    }

    public final int getVodUpAlias() {
        return this.vod_up;
    }

    public final String getVodDownFromAlias() {
        return this.vod_down_from;
    }

    public final String getVodPlayFromAlias() {
        return this.vod_play_from;
    }

    public final int getVodIdAlias() {
        return this.vod_id;
    }

    public final List<VodSource> getSourcesAlias() {
        return this.sources;
    }

    public final int getVodLevelAlias() {
        return this.vod_level;
    }

    public final int getVodDown() {
        return this.vod_down;
    }

    public final int getVodDownAlias() {
        return this.vod_down;
    }

    public final String getVodPlayServer() {
        return this.vod_play_server;
    }

    public final int getVodHitsDayAlias() {
        return this.vod_hits_day;
    }

    public final String getVodPubdateAlias() {
        return this.vod_pubdate;
    }

    /**
     * Combines all 84 fields in the same order as equals, multiplying the running value by 31
     * before each new field is added. Items that are equal therefore always get the same hash. A
     * field added to equals must also be added here to keep that true. Overflow wraps around in
     * int arithmetic and throws no exception.
     */
    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself. For example, with vod_id = 1 and type_id = 2,
        // result = (1*31 + 2)*31 = 1023.
        int result = ((Integer.hashCode(this.vod_id) * 31) + Integer.hashCode(this.type_id)) * 31;
        // The third field is added to the running value before the multiplication. Continuing the
        // example with type_id_1 = 0, hash = (0 + 1023)*31 = 31713.
        int hash = (Integer.hashCode(this.type_id_1) + result) * 31;
        hash = (hash + Integer.hashCode(this.group_id)) * 31;
        hash = (hash + Objects.hashCode(this.vod_name)) * 31;
        hash = (hash + Objects.hashCode(this.vod_sub)) * 31;
        hash = (hash + Objects.hashCode(this.vod_en)) * 31;
        hash = (hash + Integer.hashCode(this.vod_status)) * 31;
        hash = (hash + Objects.hashCode(this.vod_letter)) * 31;
        hash = (hash + Objects.hashCode(this.vod_color)) * 31;
        hash = (hash + Objects.hashCode(this.vod_tag)) * 31;
        hash = (hash + Objects.hashCode(this.vod_class)) * 31;
        hash = (hash + Objects.hashCode(this.vod_pic)) * 31;
        hash = (hash + Objects.hashCode(this.vod_pic_thumb)) * 31;
        hash = (hash + Objects.hashCode(this.vod_pic_slide)) * 31;
        // Each String and the list go through Objects.hashCode, which gives 0 for null, as equals
        // accepts nulls; values written into the fields other than by the constructors may be null.
        hash = (hash + Objects.hashCode(this.vod_pic_screenshot)) * 31;
        hash = (hash + Objects.hashCode(this.vod_actor)) * 31;
        hash = (hash + Objects.hashCode(this.vod_director)) * 31;
        hash = (hash + Objects.hashCode(this.vod_writer)) * 31;
        hash = (hash + Objects.hashCode(this.vod_behind)) * 31;
        hash = (hash + Objects.hashCode(this.vod_blurb)) * 31;
        hash = (hash + Objects.hashCode(this.vod_remarks)) * 31;
        hash = (hash + Objects.hashCode(this.vod_pubdate)) * 31;
        hash = (hash + Integer.hashCode(this.vod_total)) * 31;
        hash = (hash + Objects.hashCode(this.vod_serial)) * 31;
        hash = (hash + Objects.hashCode(this.vod_tv)) * 31;
        hash = (hash + Objects.hashCode(this.vod_weekday)) * 31;
        hash = (hash + Objects.hashCode(this.vod_area)) * 31;
        hash = (hash + Objects.hashCode(this.vod_lang)) * 31;
        hash = (hash + Objects.hashCode(this.vod_year)) * 31;
        hash = (hash + Objects.hashCode(this.vod_version)) * 31;
        hash = (hash + Objects.hashCode(this.vod_state)) * 31;
        hash = (hash + Objects.hashCode(this.vod_author)) * 31;
        hash = (hash + Objects.hashCode(this.vod_jumpurl)) * 31;
        hash = (hash + Objects.hashCode(this.vod_tpl)) * 31;
        hash = (hash + Objects.hashCode(this.vod_tpl_play)) * 31;
        hash = (hash + Objects.hashCode(this.vod_tpl_down)) * 31;
        hash = (hash + Integer.hashCode(this.vod_isend)) * 31;
        hash = (hash + Integer.hashCode(this.vod_lock)) * 31;
        hash = (hash + Integer.hashCode(this.vod_level)) * 31;
        hash = (hash + Integer.hashCode(this.vod_copyright)) * 31;
        hash = (hash + Integer.hashCode(this.vod_points)) * 31;
        hash = (hash + Integer.hashCode(this.vod_points_play)) * 31;
        hash = (hash + Integer.hashCode(this.vod_points_down)) * 31;
        hash = (hash + Integer.hashCode(this.vod_hits)) * 31;
        hash = (hash + Integer.hashCode(this.vod_hits_day)) * 31;
        hash = (hash + Integer.hashCode(this.vod_hits_week)) * 31;
        hash = (hash + Integer.hashCode(this.vod_hits_month)) * 31;
        hash = (hash + Objects.hashCode(this.vod_duration)) * 31;
        hash = (hash + Integer.hashCode(this.vod_up)) * 31;
        hash = (hash + Integer.hashCode(this.vod_down)) * 31;
        hash = (hash + Objects.hashCode(this.vod_score)) * 31;
        hash = (hash + Integer.hashCode(this.vod_score_all)) * 31;
        hash = (hash + Integer.hashCode(this.vod_score_num)) * 31;
        hash = (hash + Objects.hashCode(this.vod_time)) * 31;
        // Long.hashCode XORs the high 32 bits into the low 32 bits and keeps the low half. For
        // example, 5L gives 5 and 4294967296L (2^32) gives 1, so longs that differ can give the
        // same hash contribution.
        hash = (hash + Long.hashCode(this.vod_time_add)) * 31;
        hash = (hash + Integer.hashCode(this.vod_time_hits)) * 31;
        hash = (hash + Integer.hashCode(this.vod_time_make)) * 31;
        hash = (hash + Integer.hashCode(this.vod_trysee)) * 31;
        hash = (hash + Integer.hashCode(this.vod_douban_id)) * 31;
        hash = (hash + Objects.hashCode(this.vod_douban_score)) * 31;
        hash = (hash + Objects.hashCode(this.vod_reurl)) * 31;
        hash = (hash + Objects.hashCode(this.vod_rel_vod)) * 31;
        hash = (hash + Objects.hashCode(this.vod_rel_art)) * 31;
        hash = (hash + Objects.hashCode(this.vod_pwd)) * 31;
        hash = (hash + Objects.hashCode(this.vod_pwd_url)) * 31;
        hash = (hash + Objects.hashCode(this.vod_pwd_play)) * 31;
        hash = (hash + Objects.hashCode(this.vod_pwd_play_url)) * 31;
        hash = (hash + Objects.hashCode(this.vod_pwd_down)) * 31;
        hash = (hash + Objects.hashCode(this.vod_pwd_down_url)) * 31;
        hash = (hash + Objects.hashCode(this.vod_content)) * 31;
        hash = (hash + Objects.hashCode(this.vod_play_from)) * 31;
        hash = (hash + Objects.hashCode(this.vod_play_server)) * 31;
        hash = (hash + Objects.hashCode(this.vod_play_note)) * 31;
        hash = (hash + Objects.hashCode(this.vod_play_url)) * 31;
        hash = (hash + Objects.hashCode(this.vod_down_from)) * 31;
        hash = (hash + Objects.hashCode(this.vod_down_server)) * 31;
        hash = (hash + Objects.hashCode(this.vod_down_note)) * 31;
        hash = (hash + Objects.hashCode(this.vod_down_url)) * 31;
        hash = (hash + Integer.hashCode(this.vod_plot)) * 31;
        hash = (hash + Objects.hashCode(this.vod_plot_name)) * 31;
        hash = (hash + Objects.hashCode(this.vod_plot_detail)) * 31;
        hash = (hash + Objects.hashCode(this.type_name)) * 31;
        // The last field is added without a final multiplication by 31. The list's hash depends on
        // each element's hashCode and on their order, which matches how equals compares sources.
        return hash + Objects.hashCode(this.sources);
    }

    public final String getVodRelVodAlias() {
        return this.vod_rel_vod;
    }

    public final String getVodTvAlias() {
        return this.vod_tv;
    }

    public final String getVodWriterAlias() {
        return this.vod_writer;
    }

    public final int getVodDoubanIdAlias() {
        return this.vod_douban_id;
    }

    public final String getVodDownServer() {
        return this.vod_down_server;
    }

    public final String getVodDownServerAlias() {
        return this.vod_down_server;
    }

    /**
     * Reads the same field as getVodTotal, so both getters always return the same int.
     */
    public final int getVodTotalAlias() {
        return this.vod_total;
    }

    public final String getVodBehind() {
        return this.vod_behind;
    }

    public final String getVodPicScreenshotAlias() {
        return this.vod_pic_screenshot;
    }

    public final String getVodTplDownAlias() {
        return this.vod_tpl_down;
    }

    public final String getVodReurl() {
        return this.vod_reurl;
    }

    public final String getVodPlayUrlAlias() {
        return this.vod_play_url;
    }

    public final String getVodReurlAlias() {
        return this.vod_reurl;
    }

    public final int getVodCopyrightAlias() {
        return this.vod_copyright;
    }

    public final String getVodClassAlias() {
        return this.vod_class;
    }

    public final String getVodColor() {
        return this.vod_color;
    }

    public final int getVodTimeHitsAlias() {
        return this.vod_time_hits;
    }

    public final String getVodTime() {
        return this.vod_time;
    }

    public final String getVodPlotNameAlias() {
        return this.vod_plot_name;
    }

    public final int getVodPointsAlias() {
        return this.vod_points;
    }

    public final String getVodPlayNoteAlias() {
        return this.vod_play_note;
    }

    public final String getVodRelArtAlias() {
        return this.vod_rel_art;
    }

    public final String getVodTimeAlias() {
        return this.vod_time;
    }

    public final String getVodPwdPlayAlias() {
        return this.vod_pwd_play;
    }

    public final int getTypeId() {
        return this.type_id;
    }

    public final String getVodYear() {
        return this.vod_year;
    }

    /**
     * Reads the same field as getVodYear, so both getters always return the same reference.
     */
    public final String getVodYearAlias() {
        return this.vod_year;
    }

    public final String getVodPicAlias() {
        return this.vod_pic;
    }

    public final String getVodAreaAlias() {
        return this.vod_area;
    }

    public final String getVodPwdUrlAlias() {
        return this.vod_pwd_url;
    }

    public final String getVodPwd() {
        return this.vod_pwd;
    }

    public final String getVodDownNoteAlias() {
        return this.vod_down_note;
    }

    public final String getVodPwdAlias() {
        return this.vod_pwd;
    }

    public final String getVodColorAlias() {
        return this.vod_color;
    }

    public final String getVodPlayServerAlias() {
        return this.vod_play_server;
    }

    public final String getVodActorAlias() {
        return this.vod_actor;
    }

    public final int getVodLockAlias() {
        return this.vod_lock;
    }

    public final String getVodContentAlias() {
        return this.vod_content;
    }

    public final String getVodBehindAlias() {
        return this.vod_behind;
    }

    /**
     * Reads the same field as getVodName, so both getters always return the same reference.
     */
    public final String getVodNameAlias() {
        return this.vod_name;
    }

    /**
     * Lists all 84 fields as name=value pairs in declaration order. A null field prints as the
     * word null, and sources prints through the list's own toString.
     */
    @Override
    public String toString() {
        // The text begins with the label VodDetailItem, not with the class name VodItem, so
        // searching logs by class name will not match this output.
        return "VodDetailItem(vod_id=" + this.vod_id + ", type_id=" + this.type_id + ", type_id_1=" + this.type_id_1 + ", group_id=" + this.group_id + ", vod_name=" + this.vod_name + ", vod_sub=" + this.vod_sub + ", vod_en=" + this.vod_en + ", vod_status=" + this.vod_status + ", vod_letter=" + this.vod_letter + ", vod_color=" + this.vod_color + ", vod_tag=" + this.vod_tag + ", vod_class=" + this.vod_class + ", vod_pic=" + this.vod_pic + ", vod_pic_thumb=" + this.vod_pic_thumb + ", vod_pic_slide=" + this.vod_pic_slide + ", vod_pic_screenshot=" + this.vod_pic_screenshot + ", vod_actor=" + this.vod_actor + ", vod_director=" + this.vod_director + ", vod_writer=" + this.vod_writer + ", vod_behind=" + this.vod_behind + ", vod_blurb=" + this.vod_blurb + ", vod_remarks=" + this.vod_remarks + ", vod_pubdate=" + this.vod_pubdate + ", vod_total=" + this.vod_total + ", vod_serial=" + this.vod_serial + ", vod_tv=" + this.vod_tv + ", vod_weekday=" + this.vod_weekday + ", vod_area=" + this.vod_area + ", vod_lang=" + this.vod_lang + ", vod_year=" + this.vod_year + ", vod_version=" + this.vod_version + ", vod_state=" + this.vod_state + ", vod_author=" + this.vod_author + ", vod_jumpurl=" + this.vod_jumpurl + ", vod_tpl=" + this.vod_tpl + ", vod_tpl_play=" + this.vod_tpl_play + ", vod_tpl_down=" + this.vod_tpl_down + ", vod_isend=" + this.vod_isend + ", vod_lock=" + this.vod_lock + ", vod_level=" + this.vod_level + ", vod_copyright=" + this.vod_copyright + ", vod_points=" + this.vod_points + ", vod_points_play=" + this.vod_points_play + ", vod_points_down=" + this.vod_points_down + ", vod_hits=" + this.vod_hits + ", vod_hits_day=" + this.vod_hits_day + ", vod_hits_week=" + this.vod_hits_week + ", vod_hits_month=" + this.vod_hits_month + ", vod_duration=" + this.vod_duration + ", vod_up=" + this.vod_up + ", vod_down=" + this.vod_down + ", vod_score=" + this.vod_score + ", vod_score_all=" + this.vod_score_all + ", vod_score_num=" + this.vod_score_num + ", vod_time=" + this.vod_time + ", vod_time_add=" + this.vod_time_add + ", vod_time_hits=" + this.vod_time_hits + ", vod_time_make=" + this.vod_time_make + ", vod_trysee=" + this.vod_trysee + ", vod_douban_id=" + this.vod_douban_id + ", vod_douban_score=" + this.vod_douban_score + ", vod_reurl=" + this.vod_reurl + ", vod_rel_vod=" + this.vod_rel_vod + ", vod_rel_art=" + this.vod_rel_art + ", vod_pwd=" + this.vod_pwd + ", vod_pwd_url=" + this.vod_pwd_url + ", vod_pwd_play=" + this.vod_pwd_play + ", vod_pwd_play_url=" + this.vod_pwd_play_url + ", vod_pwd_down=" + this.vod_pwd_down + ", vod_pwd_down_url=" + this.vod_pwd_down_url + ", vod_content=" + this.vod_content + ", vod_play_from=" + this.vod_play_from + ", vod_play_server=" + this.vod_play_server + ", vod_play_note=" + this.vod_play_note + ", vod_play_url=" + this.vod_play_url + ", vod_down_from=" + this.vod_down_from + ", vod_down_server=" + this.vod_down_server + ", vod_down_note=" + this.vod_down_note + ", vod_down_url=" + this.vod_down_url + ", vod_plot=" + this.vod_plot + ", vod_plot_name=" + this.vod_plot_name + ", vod_plot_detail=" + this.vod_plot_detail + ", type_name=" + this.type_name + ", sources=" + this.sources + ")";
    }

    public final int getVodHitsMonth() {
        return this.vod_hits_month;
    }

    /**
     * Reads the same field as getVodHits, so both getters always return the same int.
     */
    public final int getVodHitsAlias() {
        return this.vod_hits;
    }

    public final String getVodVersionAlias() {
        return this.vod_version;
    }

    public final String getVodJumpurlAlias() {
        return this.vod_jumpurl;
    }

    public final String getVodRemarksAlias() {
        return this.vod_remarks;
    }

    public final String getVodPicThumbAlias() {
        return this.vod_pic_thumb;
    }

    public final String getVodPlotDetailAlias() {
        return this.vod_plot_detail;
    }

    public final String getVodPwdPlayUrlAlias() {
        return this.vod_pwd_play_url;
    }

    public final String getVodEnAlias() {
        return this.vod_en;
    }

    public final int getVodTimeMakeAlias() {
        return this.vod_time_make;
    }

    public final int getVodHitsMonthAlias() {
        return this.vod_hits_month;
    }

    public final String getVodBlurb() {
        return this.vod_blurb;
    }

    public final String getVodDirectorAlias() {
        return this.vod_director;
    }

    public final String getVodTplAlias() {
        return this.vod_tpl;
    }

    public final int getTypeIdAlias() {
        return this.type_id;
    }

    public final String getVodBlurbAlias() {
        return this.vod_blurb;
    }

    /**
     * Reads the same field as getTypeId1, so both getters always return the same int.
     */
    public final int getTypeId1Alias() {
        return this.type_id_1;
    }
}
