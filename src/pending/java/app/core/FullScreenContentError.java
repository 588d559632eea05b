/*
 * Holds an error value with a numeric code, a message and an optional MediationAdError. equals,
 * hashCode and toString are all based on these three fields. The constructor rejects code 0, and
 * toString turns codes 1 to 5 into names.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenContentError extends ConfigFetcher {
    public final int errorCode;
    public final String message;
    public final MediationAdError mediationAdError;

    public FullScreenContentError(int errorCode, String message, MediationAdError mediationAdError) {
        // Throwing null raises a NullPointerException, so no instance ever has code 0.
        if (errorCode == 0) {
            throw null;
        }
        this.errorCode = errorCode;
        this.message = message;
        this.mediationAdError = mediationAdError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenContentError)) {
            return false;
        }
        FullScreenContentError fullScreenContentError = (FullScreenContentError) obj;
        // Intrinsics.areEqual compares mediationAdError in a null-safe way, so two errors that
        // both lack one still count as equal.
        return this.errorCode == fullScreenContentError.errorCode && this.message.equals(fullScreenContentError.message) && Intrinsics.areEqual(this.mediationAdError, fullScreenContentError.mediationAdError);
    }

    @Override
    public final int hashCode() {
        // The code's hash is multiplied by 31 and mixed with the message. The MediationAdError's
        // hash is then added, or 0 when it is null, so equal objects give equal hashes.
        int hash = HashUtils.mixHash(ProtoUtil.enumHash(this.errorCode) * 31, 31, this.message);
        MediationAdError mediationAdError = this.mediationAdError;
        return hash + (mediationAdError == null ? 0 : mediationAdError.hashCode());
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder builder = new StringBuilder("FullScreenContentError(code=");
        int i = this.errorCode;
        if (i == 1) {
            str = "INTERNAL_ERROR";
        } else if (i == 2) {
            str = "AD_REUSED";
        } else if (i == 3) {
            str = "APP_NOT_FOREGROUND";
        } else if (i == 4) {
            str = "MEDIATION_SHOW_ERROR";
        } else {
            // Codes outside 1 to 5 print as "null". For example, code 3 prints as
            // "FullScreenContentError(code=APP_NOT_FOREGROUND, message=...,
            // mediationAdError=...)".
            str = i != 5 ? "null" : "H5_SHOW_AD_NOT_LOADED";
        }
        builder.append(str);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", mediationAdError=");
        builder.append(this.mediationAdError);
        builder.append(")");
        return builder.toString();
    }
}
