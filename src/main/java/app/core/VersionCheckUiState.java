/*
 * Immutable state for a version check: a loading flag, the fetched update response, whether the
 * update dialog shows, and an error message. Changed states are built through copy, and equals,
 * hashCode and toString cover all four fields.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckUiState {
    public final boolean isLoading;
    public final VersionCheckResponse updateInfo;
    public final boolean showUpdateDialog;
    public final String error;

    public VersionCheckUiState(boolean isLoading, VersionCheckResponse updateInfo, boolean showUpdateDialog, String error) {
        this.isLoading = isLoading;
        this.updateInfo = updateInfo;
        this.showUpdateDialog = showUpdateDialog;
        this.error = error;
    }

    /**
     * Bits in i choose which arguments are ignored in favour of the old values: bit 1 keeps
     * isLoading, bit 4 keeps showUpdateDialog, and bit 8 keeps error. updateInfo is always carried
     * over. Without bit 4 the dialog flag is forced to false. For example, i = 9 keeps isLoading
     * and error, keeps updateInfo, and clears the dialog flag.
     */
    public static VersionCheckUiState copy(VersionCheckUiState versionCheckUiState, boolean z, String str, int i) {
        if ((i & 1) != 0) {
            z = versionCheckUiState.isLoading;
        }
        VersionCheckResponse versionCheckResponse = versionCheckUiState.updateInfo;
        boolean showDialog = false;
        if ((i & 4) != 0) {
            showDialog = versionCheckUiState.showUpdateDialog;
        }
        if ((i & 8) != 0) {
            str = versionCheckUiState.error;
        }
        // getClass throws NullPointerException when the source state is null.
        versionCheckUiState.getClass();
        return new VersionCheckUiState(z, versionCheckResponse, showDialog, str);
    }

    /**
     * Both nullable fields are compared with Intrinsics.areEqual, so two null values count as
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionCheckUiState)) {
            return false;
        }
        VersionCheckUiState that = (VersionCheckUiState) other;
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateInfo, that.updateInfo)) {
            return false;
        }
        if (this.showUpdateDialog != that.showUpdateDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31, and a null updateInfo or error adds 0.
        // HashUtils2.mixHash folds in the dialog flag before the error hash is added.
        int hash = Boolean.hashCode(this.isLoading) * 31;
        VersionCheckResponse versionCheckResponse = this.updateInfo;
        int hashCode = (hash + (versionCheckResponse == null ? 0 : versionCheckResponse.hashCode())) * 31;
        String str = this.error;
        return HashUtils2.mixHash(hashCode, 31, this.showUpdateDialog) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VersionCheckUiState(isLoading=" + this.isLoading + ", updateInfo=" + this.updateInfo + ", showUpdateDialog=" + this.showUpdateDialog + ", error=" + this.error + ")";
    }
}
