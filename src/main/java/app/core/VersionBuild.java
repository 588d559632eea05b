/*
 * Immutable Gson-mapped description of one downloadable build: architecture, integer version code,
 * version name and download link, keyed by the JSON names in the annotations. Every constructor
 * path ends in the four-argument one, which passes the three strings to HashUtil.validate before
 * storing them. The masked constructor picks defaults and copy$default picks current values
 * argument by argument, while equals, hashCode and toString cover all four fields in declaration
 * order.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class VersionBuild {

    @SerializedName("arch")
    private final String arch;

    @SerializedName("version_code_int")
    private final int version_code_int;

    @SerializedName("version_name")
    private final String version_name;

    @SerializedName("download_link")
    private final String download_link;

    public VersionBuild(String arch, int version_code_int, String version_name, String download_link) {
        HashUtil.validate(arch, version_name, download_link);
        this.arch = arch;
        this.version_code_int = version_code_int;
        this.version_name = version_name;
        this.download_link = download_link;
    }

    public VersionBuild() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every argument is replaced: arch, name and link
        // become "" and the code becomes DEFAULT_VERSION, which is 0; the nulls passed here are
        // never stored.
        this(null, DEFAULT_VERSION, null, null, 15, null);
    }

    // Bits in mask mark arguments that fall back to their defaults
    public VersionBuild(String arch,
                        int versionCode,
                        String versionName,
                        String downloadLink,
                        int mask,
                        DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : arch,
                (mask & 2) != 0 ? DEFAULT_VERSION : versionCode,
                (mask & 4) != 0 ? "" : versionName,
                (mask & 8) != 0 ? "" : downloadLink);
    }

    public static VersionBuild copy$default(
            VersionBuild versionBuild, String arch,
            int versionCode,
            String versionName,
            String downloadLink, int mask, Object ignored) {
        // Here a set bit keeps this object's field rather than a default: with mask 2, the three
        // strings come from the arguments and only the version code comes from versionBuild.
        if ((mask & 1) != 0) {
            arch = versionBuild.arch;
        }
        if ((mask & 2) != 0) {
            versionCode = versionBuild.version_code_int;
        }
        if ((mask & 4) != 0) {
            versionName = versionBuild.version_name;
        }
        if ((mask & 8) != 0) {
            downloadLink = versionBuild.download_link;
        }
        return versionBuild.copy(arch,
                versionCode,
                versionName,
                downloadLink);
    }

    public final String getArch() {
        return this.arch;
    }

    public final int getVersionCode() {
        return this.version_code_int;
    }

    public final String getVersionTag() {
        return this.version_name;
    }

    public final String getDownloadUrl() {
        return this.download_link;
    }

    /**
     * The componentN accessors return the fields in declaration order, matching the parameter
     * order of copy and the constructor.
     */
    public final String component1() {
        return this.arch;
    }

    public final int component2() {
        return this.version_code_int;
    }

    public final String component3() {
        return this.version_name;
    }

    public final String component4() {
        return this.download_link;
    }

    public static final int DEFAULT_VERSION = 0;

    public final VersionBuild copy(
            String arch,
            int version_code_int,
            String version_name,
            String download_link) {

        return new VersionBuild(
                arch,
                version_code_int,
                version_name,
                download_link
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof VersionBuild))
            return false;

        VersionBuild versionBuild = (VersionBuild) o;
        // Strings are compared through null-safe Intrinsics.areEqual and the int code with ==, so
        // all four fields must match.
        return
                kotlin.jvm.internal.Intrinsics.areEqual(this.arch, versionBuild.arch) &&
                        version_code_int == versionBuild.version_code_int &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.version_name, versionBuild.version_name) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.download_link, versionBuild.download_link);

    }

    @Override
    public int hashCode() {
        // Starts from the arch hash times 31, passes the running value with multiplier 31 to
        // HashUtil.mixInt for the version code and to HashMixer.mixString for the name, then adds
        // the link hash last.
        int result = this.arch.hashCode() * 31;
        int mixed = HashMixer.mixString(HashUtil.mixInt(version_code_int, result, 31), 31, this.version_name);
        return this.download_link.hashCode() + mixed;
    }

    @Override
    public String toString() {
        // The inner helper receives the code plus the labels around it; the name, the link label,
        // the link and the closing bracket follow, so the text lists arch, code, name and link in
        // that order.
        return ToStringHelper.appendFour(
                ToStringHelper.buildFormatted(
                        version_code_int,
                        "VersionBuild(arch=",
                        this.arch,
                        ", version_code_int=",
                        ", version_name="
                ),
                this.version_name,
                ", download_link=",
                this.download_link,
                ")"
        );
    }
}
