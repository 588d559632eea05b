/*
 * An immutable record of a device's operating system: its name, version string, API level and
 * skin. Gson reads and writes it as JSON. The constructor and copy reject null name, version or
 * skin. copyWithDefaults picks each field from either a source instance or the arguments, then
 * builds the result through copy. equals, hashCode and toString all cover the same four fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDeviceOs {

    @SerializedName("name")
    private final String name;

    @SerializedName("version")
    private final String version;

    @SerializedName("api_level")
    private final int apiLevel;

    @SerializedName("skin")
    private final DeviceSkin skin;

    public static final int UNSET = 0;

    /**
     * Null name, version or skin throws a NullPointerException before any field is set. apiLevel
     * accepts any int, including zero and negatives.
     */
    public LoginDeviceOs(String name, String version, int apiLevel, DeviceSkin skin) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(version);
        Objects.requireNonNull(skin);
        this.name = name;
        this.version = version;
        this.apiLevel = apiLevel;
        this.skin = skin;
    }

    /**
     * Copies {@code source}; each bit of {@code mask} that is set keeps the source's value
     * for the matching field (1 name, 2 version, 4 apiLevel, 8 skin).
     */
    public static LoginDeviceOs copyWithDefaults(LoginDeviceOs source, String name, String version, int apiLevel,
            DeviceSkin skin, int mask, Object unused) {
        // For example, mask 5 (bits 1 and 4) keeps the source's name and apiLevel and takes
        // version and skin from the arguments; mask 0 takes all four arguments.
        return source.copy((mask & 1) != 0 ? source.name : name, (mask & 2) != 0 ? source.version : version,
                (mask & 4) != 0 ? source.apiLevel : apiLevel, (mask & 8) != 0 ? source.skin : skin);
    }

    public final DeviceSkin getDeviceSkin() {
        return skin;
    }

    public final int getLevel() {
        return apiLevel;
    }

    /**
     * The componentN accessors return the fields in constructor order, name first, so component3
     * gives the same value as getLevel.
     */
    public final int component3() {
        return apiLevel;
    }

    public final DeviceSkin component4() {
        return skin;
    }

    /**
     * Builds a new instance and leaves the receiver unchanged. The null checks here fire before
     * the constructor repeats them.
     */
    public final LoginDeviceOs copy(String name, String version, int apiLevel, DeviceSkin skin) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(version);
        Objects.requireNonNull(skin);
        return new LoginDeviceOs(name, version, apiLevel, skin);
    }

    public final String getVersionValue() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this instanceof test accepts only LoginDeviceOs itself.
        if (!(o instanceof LoginDeviceOs)) {
            return false;
        }
        LoginDeviceOs other = (LoginDeviceOs) o;
        // Intrinsics.areEqual compares with equals after a null check, so the fields are compared
        // by value.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, other.version)) {
            return false;
        }
        if (apiLevel != other.apiLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(skin, other.skin)) {
            return false;
        }
        return true;
    }

    public final String getNameValue() {
        return name;
    }

    @Override
    public int hashCode() {
        // Starts from name's hash times 31, then folds in version and then apiLevel through the
        // helper combiners, and finally adds skin's hash. It uses the same four fields that equals
        // compares.
        int nameAndVersion = StringHashing.combine(name.hashCode() * 31, 31, version);
        int withLevel = IntHashHelper.combine(apiLevel, nameAndVersion, 31);
        return skin.hashCode() + withLevel;
    }

    public final String component1() {
        return name;
    }

    public final String component2() {
        return version;
    }

    @Override
    public String toString() {
        String name = this.name;
        String version = this.version;
        int apiLevel = this.apiLevel;
        DeviceSkin skin = this.skin;
        // Gives text such as LoginDeviceOs(name=Android, version=14, apiLevel=34, skin=…), where
        // skin is shown by its own toString.
        return StringBuilders.concat("LoginDeviceOs(name=", name, ", version=", version, ", apiLevel=")
                .append(apiLevel).append(", skin=").append(skin).append(")").toString();
    }
}
