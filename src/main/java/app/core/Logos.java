/*
 * Value object that pairs two logo strings, read from the JSON keys main and main_white. It
 * provides equality, hashing and a text form, and can make copies that keep either value from an
 * existing instance.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Logos {
    public static final int STABILITY = 0;

    @SerializedName("main")
    private final String main;

    @SerializedName("main_white")
    private final String mainWhite;

    /**
     * Mask bit 2 means the caller left the second value out, so it becomes null; for example mask
     * 2 with any mainWhite yields Logos(main, null).
     */
    public Logos(String main, String mainWhite, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this(main, (mask & 2) != 0 ? null : mainWhite);
    }

    /**
     * Each set mask bit takes that value from the source: bit 1 keeps main and bit 2 keeps
     * mainWhite, so mask 3 returns an equal copy whatever strings are passed.
     */
    public static Logos copyWithDefaults(Logos logos, String main, String mainWhite, int mask, Object marker) {
        if ((mask & 1) != 0) {
            main = logos.main;
        }
        if ((mask & 2) != 0) {
            mainWhite = logos.mainWhite;
        }
        return logos.copy(main, mainWhite);
    }

    public final String component1() {
        return this.main;
    }

    public final String component2() {
        return this.mainWhite;
    }

    public final Logos copy(String main, String mainWhite) {
        return new Logos(main, mainWhite);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Logos)) {
            return false;
        }
        Logos logos = (Logos) other;
        return Intrinsics.areEqual(this.main, logos.main) && Intrinsics.areEqual(this.mainWhite, logos.mainWhite);
    }

    public final String getMain() {
        return this.main;
    }

    public final String getMainWhite() {
        return this.mainWhite;
    }

    @Override
    public int hashCode() {
        // A null mainWhite adds 0, so two instances with the same main and no white logo hash
        // alike.
        int hashCode = this.main.hashCode() * 31;
        String white = this.mainWhite;
        return hashCode + (white == null ? 0 : white.hashCode());
    }

    @Override
    public String toString() {
        return HashUtils.join("Logos(main=", this.main, ", mainWhite=", this.mainWhite, ")");
    }

    public Logos(String main, String mainWhite) {
        this.main = main;
        this.mainWhite = mainWhite;
    }
}
