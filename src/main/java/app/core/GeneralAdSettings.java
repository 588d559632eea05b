/*
 * Holds four integer ad settings as an immutable value, read from JSON under the snake_case keys
 * named in the Gson annotations. The constructor sets each field once. The componentN methods and
 * the getters return the same fields. copy builds a fresh instance, and copy$default first fills
 * each argument whose mask bit is set from an existing instance, then calls copy. equals, hashCode
 * and toString all use the same four fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class GeneralAdSettings {
    @SerializedName("ad_frequency")
    private final int ad_frequency;
    @SerializedName("banner_refresh_rate")
    private final int banner_refresh_rate;
    @SerializedName("interstitial_frequency")
    private final int interstitial_frequency;
    @SerializedName("rewarded_cooldown")
    private final int rewarded_cooldown;
    public static final int DEFAULT_VALUE = 0;

    public GeneralAdSettings(int ad_frequency, int banner_refresh_rate, int interstitial_frequency, int rewarded_cooldown) {
        this.ad_frequency = ad_frequency;
        this.banner_refresh_rate = banner_refresh_rate;
        this.interstitial_frequency = interstitial_frequency;
        this.rewarded_cooldown = rewarded_cooldown;
    }

    /**
     * Bit 1 keeps ad_frequency, bit 2 keeps banner_refresh_rate, bit 4 keeps
     * interstitial_frequency and bit 8 keeps rewarded_cooldown from the source. For example, mask
     * 14 uses the passed i and copies the other three, while mask 0 uses all four arguments.
     */
    public static GeneralAdSettings copy$default(GeneralAdSettings generalAdSettings, int i, int i2, int i3, int i4, int i5, Object obj) {
        if ((i5 & 1) != 0) {
            i = generalAdSettings.ad_frequency;
        }
        if ((i5 & 2) != 0) {
            i2 = generalAdSettings.banner_refresh_rate;
        }
        if ((i5 & 4) != 0) {
            i3 = generalAdSettings.interstitial_frequency;
        }
        if ((i5 & 8) != 0) {
            i4 = generalAdSettings.rewarded_cooldown;
        }
        return generalAdSettings.copy(i, i2, i3, i4);
    }

    /**
     * The componentN methods return the fields in constructor order, so component1 to component4
     * line up with copy's arguments i to i4.
     */
    public final int component1() {
        return this.ad_frequency;
    }

    public final int component2() {
        return this.banner_refresh_rate;
    }

    public final int component3() {
        return this.interstitial_frequency;
    }

    public final int component4() {
        return this.rewarded_cooldown;
    }

    public final GeneralAdSettings copy(int i, int i2, int i3, int i4) {
        return new GeneralAdSettings(i, i2, i3, i4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false.
        if (!(obj instanceof GeneralAdSettings)) {
            return false;
        }
        GeneralAdSettings generalAdSettings = (GeneralAdSettings) obj;
        return this.ad_frequency == generalAdSettings.ad_frequency && this.banner_refresh_rate == generalAdSettings.banner_refresh_rate && this.interstitial_frequency == generalAdSettings.interstitial_frequency && this.rewarded_cooldown == generalAdSettings.rewarded_cooldown;
    }

    public final int getAdFrequency() {
        return this.ad_frequency;
    }

    public final int getBannerRefreshRate() {
        return this.banner_refresh_rate;
    }

    public final int getInterstitialFrequency() {
        return this.interstitial_frequency;
    }

    public final int getRewardedCooldown() {
        return this.rewarded_cooldown;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, starting from ad_frequency times 31 and adding
        // rewarded_cooldown last; two objects that are equal share all four values and so get
        // equal hashes.
        return Integer.hashCode(this.rewarded_cooldown) + HashUtil.mixHash(this.interstitial_frequency, HashUtil.mixHash(this.banner_refresh_rate, Integer.hashCode(this.ad_frequency) * 31, 31), 31);
    }

    @Override
    public String toString() {
        int i = this.ad_frequency;
        int i2 = this.banner_refresh_rate;
        int i3 = this.interstitial_frequency;
        return HashUtils.appendTwoValues("GeneralAdSettings(ad_frequency=", i, i2, ", banner_refresh_rate=", ", interstitial_frequency=").append(i3).append(", rewarded_cooldown=").append(this.rewarded_cooldown).append(")").toString();
    }
}
