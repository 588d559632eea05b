package app.core;

import java.util.Locale;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer chosen by kind. Kind 11 gives the set of known region codes that
 * CountryFlags.validCodes holds (the ISO 3166 two-letter codes the platform knows).
 */
public final class ScopeKey implements Function0 {
    public final byte kind;

    public ScopeKey(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return ArraysKt.toSet(Locale.getISOCountries());
            default:
                throw new UnsupportedOperationException("ScopeKey kind " + this.kind + " is not built by the project");
        }
    }
}
