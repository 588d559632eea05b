/*
 * Immutable holder for a config reply whose three fields Gson fills from the JSON keys logos,
 * backgrounds and current_background. Besides the primary constructor, a mask-taking constructor
 * and copy$default fill in left-out fields. copy builds a new instance, and equals, hashCode and
 * toString cover all three fields. Each field has two getters that return the same value.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundConfigResponse {
    public static final int $stable = 0;

    @SerializedName("backgrounds")
    private final BackgroundList backgrounds;

    @SerializedName("current_background")
    private final CurrentBackground currentBackground;

    @SerializedName("logos")
    private final Logos logos;

    public BackgroundConfigResponse(Logos logos, BackgroundList backgrounds, CurrentBackground currentBackground) {
        this.logos = logos;
        this.backgrounds = backgrounds;
        this.currentBackground = currentBackground;
    }

    // Bit 4 of the mask means currentBackground was left out and defaults to null.
    public BackgroundConfigResponse(Logos logos, BackgroundList backgroundList, CurrentBackground currentBackground, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(logos, backgroundList, (i & 4) != 0 ? null : currentBackground);
    }

    // Each set bit in the mask takes that field's value from the given instance instead of the argument.
    public static BackgroundConfigResponse copy$default(BackgroundConfigResponse backgroundConfigResponse, Logos logos, BackgroundList backgroundList, CurrentBackground currentBackground, int i, Object obj) {
        if ((i & 1) != 0) {
            logos = backgroundConfigResponse.logos;
        }
        if ((i & 2) != 0) {
            backgroundList = backgroundConfigResponse.backgrounds;
        }
        if ((i & 4) != 0) {
            currentBackground = backgroundConfigResponse.currentBackground;
        }
        return backgroundConfigResponse.copy(logos, backgroundList, currentBackground);
    }

    public final BackgroundConfigResponse copy(Logos logos, BackgroundList backgrounds, CurrentBackground currentBackground) {
        return new BackgroundConfigResponse(logos, backgrounds, currentBackground);
    }

    public final CurrentBackground getCurrentBackground() {
        return this.currentBackground;
    }

    /**
     * Returns the same field as getCurrentBackground; either getter may be used.
     */
    public final CurrentBackground getCurrentBackgroundValue() {
        return this.currentBackground;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundConfigResponse)) {
            return false;
        }
        BackgroundConfigResponse backgroundConfigResponse = (BackgroundConfigResponse) obj;
        // Intrinsics.areEqual compares null-safely, so two instances with null fields in the same
        // places are equal.
        return Intrinsics.areEqual(this.logos, backgroundConfigResponse.logos) && Intrinsics.areEqual(this.backgrounds, backgroundConfigResponse.backgrounds) && Intrinsics.areEqual(this.currentBackground, backgroundConfigResponse.currentBackground);
    }

    public final Logos getLogos() {
        return this.logos;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on logos and backgrounds directly, so both must be non-null here, while a
        // null currentBackground adds 0. Example: logos hashing to 1, backgrounds to 2 and no
        // current background gives ((1*31)+2)*31 + 0 = 1023.
        int iHashCode = ((this.logos.hashCode() * 31) + this.backgrounds.hashCode()) * 31;
        CurrentBackground currentBackground = this.currentBackground;
        return iHashCode + (currentBackground == null ? 0 : currentBackground.hashCode());
    }

    /**
     * Same value as getLogos.
     */
    public final Logos getLogosValue() {
        return this.logos;
    }

    public final BackgroundList getBackgrounds() {
        return this.backgrounds;
    }

    @Override
    public String toString() {
        Logos logos = this.logos;
        BackgroundList backgrounds = this.backgrounds;
        CurrentBackground currentBackground = this.currentBackground;
        return "BackgroundConfigResponse(logos=" + logos + ", backgrounds=" + backgrounds + ", currentBackground=" + currentBackground + ")";
    }

    /**
     * Same value as getBackgrounds.
     */
    public final BackgroundList getBackgroundsValue() {
        return this.backgrounds;
    }
}
