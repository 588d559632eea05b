/*
 * Holds version and update details (title, version codes, download link, changelog, builds keyed
 * by string) in final fields, each bound to a JSON key by Gson's @SerializedName, and hands them
 * back through getters and component1 to component18. The main constructor and validatedCopy both
 * run null checks on most string fields and the changelog, while download_link, manual_update_url
 * and builds may stay null. The mask constructor swaps chosen arguments for defaults before
 * calling the main one, and copy$default merges a source object with new values and routes the
 * result through validatedCopy. equals, hashCode and toString all cover the same eighteen fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class VersionCheckResponse {
    public static final int ZERO_VALUE = 0;
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    /**
     * version_code holds the version as a string and version_code_int as a number; both are stored
     * side by side, and nothing here ties one to the other.
     */
    @SerializedName("version_code")
    private final String version_code;
    @SerializedName("version_code_int")
    private final int version_code_int;
    @SerializedName("version_name")
    private final String version_name;
    /**
     * download_link and manual_update_url are the only strings with a null default and no null
     * check, so either may be null.
     */
    @SerializedName("download_link")
    private final String download_link;
    @SerializedName("telegram")
    private final String telegram;
    @SerializedName("release_date")
    private final String release_date;
    /**
     * The three flags are plain booleans, so they can never be null; when the no-argument path is
     * used, absent keys leave them false.
     */
    @SerializedName("is_mandatory")
    private final boolean is_mandatory;
    @SerializedName("is_manual_update")
    private final boolean is_manual_update;
    @SerializedName("manual_update_url")
    private final String manual_update_url;
    /**
     * changelog defaults to an empty list rather than null, and the constructor checks it for
     * null.
     */
    @SerializedName("changelog")
    private final List<String> changelog;
    @SerializedName("update_available")
    private final boolean update_available;
    @SerializedName("current_version")
    private final String current_version;
    @SerializedName("package_name")
    private final String package_name;
    @SerializedName("release_type")
    private final String release_type;
    @SerializedName("matched_arch")
    private final String matched_arch;
    /**
     * builds maps string keys to VersionBuild; it defaults to null and is not checked, so readers
     * must allow for a missing map.
     */
    @SerializedName("builds")
    private final Map<String, VersionBuild> builds;

    public VersionCheckResponse(String title, String description, String version_code, int version_code_int, String version_name, String download_link, String telegram, String release_date, boolean is_mandatory, boolean is_manual_update, String manual_update_url, List<String> changelog, boolean update_available, String current_version, String package_name, String release_type, String matched_arch, Map<String, VersionBuild> builds) {
        // The five strings go to NullChecks.checkAllNotNull; the six getClass() calls below exist
        // only to throw NullPointerException on a null argument, before any field is assigned.
        NullChecks.checkAllNotNull(title, description, version_code, version_name, telegram);
        release_date.getClass();
        changelog.getClass();
        current_version.getClass();
        package_name.getClass();
        release_type.getClass();
        matched_arch.getClass();
        this.title = title;
        this.description = description;
        this.version_code = version_code;
        this.version_code_int = version_code_int;
        this.version_name = version_name;
        this.download_link = download_link;
        this.telegram = telegram;
        this.release_date = release_date;
        this.is_mandatory = is_mandatory;
        this.is_manual_update = is_manual_update;
        this.manual_update_url = manual_update_url;
        this.changelog = changelog;
        this.update_available = update_available;
        this.current_version = current_version;
        this.package_name = package_name;
        this.release_type = release_type;
        this.matched_arch = matched_arch;
        this.builds = builds;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public VersionCheckResponse(String title, String description, String version_code, int version_code_int, String version_name, String download_link, String telegram, String release_date, boolean is_mandatory, boolean is_manual_update, String manual_update_url, List list, boolean update_available, String current_version, String package_name, String release_type, String matched_arch, Map map, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultArgsMarker) {
        // Bits count parameters from zero: mask 5 (bits 0 and 2) swaps in "" for title and
        // version_code, 2048 (bit 11) gives an empty changelog, and 131072 (bit 17) a null builds.
        // No default is null for a checked slot, but the main constructor still checks whatever
        // reaches it, including an unmasked null.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : version_code, (mask & 8) != 0 ? 0 : version_code_int, (mask & 16) != 0 ? "" : version_name, (mask & 32) != 0 ? null : download_link, (mask & 64) != 0 ? "" : telegram, (mask & 128) != 0 ? "" : release_date, (mask & 256) != 0 ? false : is_mandatory, (mask & 512) != 0 ? false : is_manual_update, (mask & 1024) != 0 ? null : manual_update_url, (mask & 2048) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (mask & 4096) != 0 ? false : update_available, (mask & 8192) != 0 ? "" : current_version, (mask & 16384) != 0 ? "" : package_name, (mask & 32768) != 0 ? "" : release_type, (mask & 65536) != 0 ? "" : matched_arch, (mask & 131072) != 0 ? null : map);
    }

    /**
     * Gson calls a no-argument constructor when one exists and then writes matching JSON values
     * into the fields, so keys missing from the JSON keep these defaults.
     */
    public VersionCheckResponse() {
        // 262143 is 2^18 - 1, all eighteen mask bits set, so every argument here is replaced:
        // strings become "", the int 0, flags false, changelog an empty list, and download_link,
        // manual_update_url and builds null.
        this(null, null, null, 0, null, null, null, null, false, false, null, null, false, null, null, null, null, null, 262143, null);
    }

    /**
     * Getters return the stored references, so the changelog list and builds map handed out are
     * the same objects this instance holds.
     */
    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getVersionCode() {
        return this.version_code;
    }

    public final int getVersionCodeInt() {
        return this.version_code_int;
    }

    public final String getVersionName() {
        return this.version_name;
    }

    public final String getDownloadLink() {
        return this.download_link;
    }

    public final String getTelegram() {
        return this.telegram;
    }

    public final String getReleaseDate() {
        return this.release_date;
    }

    public final boolean isMandatory() {
        return this.is_mandatory;
    }

    public final boolean isManualUpdate() {
        return this.is_manual_update;
    }

    public final String getManualUpdateUrl() {
        return this.manual_update_url;
    }

    public final List<String> getChangelog() {
        return this.changelog;
    }

    public final boolean isUpdateAvailable() {
        return this.update_available;
    }

    public final String getCurrentVersion() {
        return this.current_version;
    }

    public final String getPackageName() {
        return this.package_name;
    }

    public final String getReleaseType() {
        return this.release_type;
    }

    public final String getMatchedArch() {
        return this.matched_arch;
    }

    public final Map<String, VersionBuild> getBuilds() {
        return this.builds;
    }

    /**
     * Each componentN returns the field at that constructor-parameter position counting from one,
     * e.g. component12 is changelog and component4 is version_code_int; they appear here in text
     * order, 1 then 10 to 18 then 2 to 9.
     */
    public final String component1() {
        return this.title;
    }

    public final boolean component10() {
        return this.is_manual_update;
    }

    public final String component11() {
        return this.manual_update_url;
    }

    public final List<String> component12() {
        return this.changelog;
    }

    public final boolean component13() {
        return this.update_available;
    }

    public final String component14() {
        return this.current_version;
    }

    public final String component15() {
        return this.package_name;
    }

    public final String component16() {
        return this.release_type;
    }

    public final String component17() {
        return this.matched_arch;
    }

    public final Map<String, VersionBuild> component18() {
        return this.builds;
    }

    public final String component2() {
        return this.description;
    }

    public final String component3() {
        return this.version_code;
    }

    public final int component4() {
        return this.version_code_int;
    }

    public final String component5() {
        return this.version_name;
    }

    public final String component6() {
        return this.download_link;
    }

    public final String component7() {
        return this.telegram;
    }

    public final String component8() {
        return this.release_date;
    }

    public final boolean component9() {
        return this.is_mandatory;
    }

    /**
     * Reads nothing from this instance: every value comes from the arguments, and they get the
     * same null checks as the main constructor.
     */
    public final VersionCheckResponse validatedCopy(String title, String description, String version_code, int version_code_int, String version_name, String download_link, String telegram, String release_date, boolean is_mandatory, boolean is_manual_update, String manual_update_url, List<String> changelog, boolean update_available, String current_version, String package_name, String release_type, String matched_arch, Map<String, VersionBuild> builds) {
        NullChecks.checkAllNotNull(title, description, version_code, version_name, telegram);
        release_date.getClass();
        changelog.getClass();
        current_version.getClass();
        package_name.getClass();
        release_type.getClass();
        matched_arch.getClass();
        return new VersionCheckResponse(title, description, version_code, version_code_int, version_name, download_link, telegram, release_date, is_mandatory, is_manual_update, manual_update_url, changelog, update_available, current_version, package_name, release_type, matched_arch, builds);
    }

    // Each set bit in mask keeps the source's value instead of the given argument.
    public static VersionCheckResponse copy$default(VersionCheckResponse source, String title, String description, String version_code, int version_code_int, String version_name, String download_link, String telegram, String release_date, boolean is_mandatory, boolean is_manual_update, String manual_update_url, List changelog, boolean update_available, String current_version, String package_name, String release_type, String matched_arch, Map builds, int mask, Object marker) {
        // Example: mask 262142 (every bit but bit 0) takes each field from source except title,
        // which comes from the title argument; mask 0 uses every argument as given.
        String newTitle = (mask & 1) != 0 ? source.title : title;
        String newDescription = (mask & 2) != 0 ? source.description : description;
        String newVersionCode = (mask & 4) != 0 ? source.version_code : version_code;
        int newVersionCodeInt = (mask & 8) != 0 ? source.version_code_int : version_code_int;
        String newVersionName = (mask & 16) != 0 ? source.version_name : version_name;
        String newDownloadLink = (mask & 32) != 0 ? source.download_link : download_link;
        String newTelegram = (mask & 64) != 0 ? source.telegram : telegram;
        String newReleaseDate = (mask & 128) != 0 ? source.release_date : release_date;
        boolean newMandatory = (mask & 256) != 0 ? source.is_mandatory : is_mandatory;
        boolean newManualUpdate = (mask & 512) != 0 ? source.is_manual_update : is_manual_update;
        String newManualUpdateUrl = (mask & 1024) != 0 ? source.manual_update_url : manual_update_url;
        List newChangelog = (mask & 2048) != 0 ? source.changelog : changelog;
        boolean newUpdateAvailable = (mask & 4096) != 0 ? source.update_available : update_available;
        String newCurrentVersion = (mask & 8192) != 0 ? source.current_version : current_version;
        String newPackageName = (mask & 16384) != 0 ? source.package_name : package_name;
        String newReleaseType = (mask & 32768) != 0 ? source.release_type : release_type;
        String newMatchedArch = (mask & 65536) != 0 ? source.matched_arch : matched_arch;
        Map newBuilds = (mask & 131072) != 0 ? source.builds : builds;
        // Merged values go through validatedCopy, so a null passed for a checked field whose bit
        // is clear still meets the null checks.
        return source.validatedCopy(newTitle, newDescription, newVersionCode, newVersionCodeInt, newVersionName, newDownloadLink, newTelegram, newReleaseDate, newMandatory, newManualUpdate, newManualUpdateUrl, newChangelog, newUpdateAvailable, newCurrentVersion, newPackageName, newReleaseType, newMatchedArch, newBuilds);
    }

    /**
     * Fields are listed in declaration order; null references print as "null", and changelog and
     * builds print through their own toString.
     */
    public String toString() {
        String title = this.title;
        String description = this.description;
        String version_code = this.version_code;
        int version_code_int = this.version_code_int;
        String version_name = this.version_name;
        String download_link = this.download_link;
        String telegram = this.telegram;
        String release_date = this.release_date;
        boolean is_mandatory = this.is_mandatory;
        boolean is_manual_update = this.is_manual_update;
        String manual_update_url = this.manual_update_url;
        List<String> changelog = this.changelog;
        boolean update_available = this.update_available;
        String current_version = this.current_version;
        String package_name = this.package_name;
        String release_type = this.release_type;
        String matched_arch = this.matched_arch;
        Map<String, VersionBuild> builds = this.builds;
        return "VersionCheckResponse(title=" + title + ", description=" + description + ", version_code=" + version_code + ", version_code_int=" + version_code_int + ", version_name=" + version_name + ", download_link=" + download_link + ", telegram=" + telegram + ", release_date=" + release_date + ", is_mandatory=" + is_mandatory + ", is_manual_update=" + is_manual_update + ", manual_update_url=" + manual_update_url + ", changelog=" + changelog + ", update_available=" + update_available + ", current_version=" + current_version + ", package_name=" + package_name + ", release_type=" + release_type + ", matched_arch=" + matched_arch + ", builds=" + builds + ")";
    }

    public int hashCode() {
        // Classic 31-multiplier chain over all eighteen fields in declaration order, so for just
        // title and description it would be title.hashCode()*31 + description.hashCode().
        // Integer.hashCode returns the int itself and Boolean.hashCode gives 1231 for true or 1237
        // for false; null guards appear only on download_link, manual_update_url and builds, the
        // fields the constructor leaves unchecked.
        return (((((((((((((((((((((((((((((((((this.title.hashCode() * 31) + this.description.hashCode()) * 31) + this.version_code.hashCode()) * 31) + Integer.hashCode(this.version_code_int)) * 31) + this.version_name.hashCode()) * 31) + (this.download_link == null ? 0 : this.download_link.hashCode())) * 31) + this.telegram.hashCode()) * 31) + this.release_date.hashCode()) * 31) + Boolean.hashCode(this.is_mandatory)) * 31) + Boolean.hashCode(this.is_manual_update)) * 31) + (this.manual_update_url == null ? 0 : this.manual_update_url.hashCode())) * 31) + this.changelog.hashCode()) * 31) + Boolean.hashCode(this.update_available)) * 31) + this.current_version.hashCode()) * 31) + this.package_name.hashCode()) * 31) + this.release_type.hashCode()) * 31) + this.matched_arch.hashCode()) * 31) + (this.builds != null ? this.builds.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only VersionCheckResponse itself.
        if (!(obj instanceof VersionCheckResponse)) {
            return false;
        }
        VersionCheckResponse versionCheckResponse = (VersionCheckResponse) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so changelog
        // compares element by element and builds by entries; the int and booleans compare with ==.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, versionCheckResponse.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, versionCheckResponse.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.version_code, versionCheckResponse.version_code) && this.version_code_int == versionCheckResponse.version_code_int && kotlin.jvm.internal.Intrinsics.areEqual(this.version_name, versionCheckResponse.version_name) && kotlin.jvm.internal.Intrinsics.areEqual(this.download_link, versionCheckResponse.download_link) && kotlin.jvm.internal.Intrinsics.areEqual(this.telegram, versionCheckResponse.telegram) && kotlin.jvm.internal.Intrinsics.areEqual(this.release_date, versionCheckResponse.release_date) && this.is_mandatory == versionCheckResponse.is_mandatory && this.is_manual_update == versionCheckResponse.is_manual_update && kotlin.jvm.internal.Intrinsics.areEqual(this.manual_update_url, versionCheckResponse.manual_update_url) && kotlin.jvm.internal.Intrinsics.areEqual(this.changelog, versionCheckResponse.changelog) && this.update_available == versionCheckResponse.update_available && kotlin.jvm.internal.Intrinsics.areEqual(this.current_version, versionCheckResponse.current_version) && kotlin.jvm.internal.Intrinsics.areEqual(this.package_name, versionCheckResponse.package_name) && kotlin.jvm.internal.Intrinsics.areEqual(this.release_type, versionCheckResponse.release_type) && kotlin.jvm.internal.Intrinsics.areEqual(this.matched_arch, versionCheckResponse.matched_arch) && kotlin.jvm.internal.Intrinsics.areEqual(this.builds, versionCheckResponse.builds);
    }
}
