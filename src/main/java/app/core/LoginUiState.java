/*
 * Immutable snapshot of a login screen: loading and logged-in flags, an error message with a list
 * of devices, saved username, password and login method, a failed-attempt counter, the last login
 * response and a credential to save. The one-int constructor builds an initial state and copy
 * derives the next one, with a bit mask choosing which fields to keep. equals and hashCode cover
 * all ten fields, so equal snapshots hash alike, and toString prints every field, the saved
 * password included.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoginUiState {
    public final boolean isLoading;
    public final boolean isLoggedIn;
    public final String errorMessage;
    /**
     * Non-null when built by the one-int constructor or by copy; the ten-argument constructor
     * itself accepts null.
     */
    public final List errorDevices;
    public final String savedUsername;
    public final String savedPassword;
    public final String lastLoginMethod;
    /**
     * Plain int with no bounds check; the one-int constructor starts it at 0.
     */
    public final int failedCredentialAttempts;
    public final LoginResponse loginResponse;
    public final SavedCredential credentialToSave;

    // Bit 0 of flags sets isLoading; every other field starts empty.
    public LoginUiState(int flags) {
        // Uses an empty list rather than null for errorDevices, so a later copy that keeps it
        // passes the non-null check. Example: new LoginUiState(1) gives isLoading true, isLoggedIn
        // false, 0 failed attempts and null for every other reference.
        this((flags & 1) != 0, false, null, kotlin.collections.CollectionsKt.emptyList(), null, null, null, 0, null, null);
    }

    public LoginUiState(boolean isLoading, boolean isLoggedIn, String errorMessage, List errorDevices, String savedUsername, String savedPassword, String lastLoginMethod, int failedCredentialAttempts, LoginResponse loginResponse, SavedCredential credentialToSave) {
        this.isLoading = isLoading;
        this.isLoggedIn = isLoggedIn;
        this.errorMessage = errorMessage;
        this.errorDevices = errorDevices;
        this.savedUsername = savedUsername;
        this.savedPassword = savedPassword;
        this.lastLoginMethod = lastLoginMethod;
        this.failedCredentialAttempts = failedCredentialAttempts;
        this.loginResponse = loginResponse;
        this.credentialToSave = credentialToSave;
    }

    // Each set bit in mask keeps the existing value of the matching field.
    public static LoginUiState copy(LoginUiState loginUiState, boolean isLoading, boolean isLoggedIn, String errorMessage, List errorDevices, String savedUsername, String savedPassword, String lastLoginMethod, int failedCredentialAttempts, LoginResponse loginResponse, SavedCredential credentialToSave, int mask) {
        // Bits: 1 isLoading, 2 isLoggedIn, 4 errorMessage, 8 errorDevices, 16 savedUsername, 32
        // savedPassword, 64 lastLoginMethod, 128 failedCredentialAttempts, 256 loginResponse, 512
        // credentialToSave. Example: mask 1023 returns a state equal to the source, and mask 1019
        // (1023 minus 4) replaces only errorMessage with the argument.
        boolean newIsLoading = (mask & 1) != 0 ? loginUiState.isLoading : isLoading;
        boolean newIsLoggedIn = (mask & 2) != 0 ? loginUiState.isLoggedIn : isLoggedIn;
        String newErrorMessage = (mask & 4) != 0 ? loginUiState.errorMessage : errorMessage;
        List newErrorDevices = (mask & 8) != 0 ? loginUiState.errorDevices : errorDevices;
        String newSavedUsername = (mask & 16) != 0 ? loginUiState.savedUsername : savedUsername;
        String newSavedPassword = (mask & 32) != 0 ? loginUiState.savedPassword : savedPassword;
        String newLastLoginMethod = (mask & 64) != 0 ? loginUiState.lastLoginMethod : lastLoginMethod;
        int newFailedCredentialAttempts = (mask & 128) != 0 ? loginUiState.failedCredentialAttempts : failedCredentialAttempts;
        LoginResponse newLoginResponse = (mask & 256) != 0 ? loginUiState.loginResponse : loginResponse;
        SavedCredential newCredentialToSave = (mask & 512) != 0 ? loginUiState.credentialToSave : credentialToSave;
        // Throws NullPointerException for a null source; with mask 0 no kept field was read first,
        // so this is where it surfaces.
        loginUiState.getClass();
        // The resulting device list must be non-null here, stricter than the ten-argument
        // constructor.
        newErrorDevices.getClass();
        return new LoginUiState(newIsLoading, newIsLoggedIn, newErrorMessage, newErrorDevices, newSavedUsername, newSavedPassword, newLastLoginMethod, newFailedCredentialAttempts, newLoginResponse, newCredentialToSave);
    }

    /**
     * Checks the ten fields in declaration order and stops at the first mismatch; references go
     * through Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) obj;
        if (this.isLoading != loginUiState.isLoading) {
            return false;
        }
        if (this.isLoggedIn != loginUiState.isLoggedIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, loginUiState.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorDevices, loginUiState.errorDevices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedUsername, loginUiState.savedUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedPassword, loginUiState.savedPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastLoginMethod, loginUiState.lastLoginMethod)) {
            return false;
        }
        if (this.failedCredentialAttempts != loginUiState.failedCredentialAttempts) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginResponse, loginUiState.loginResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.credentialToSave, loginUiState.credentialToSave);
    }

    /**
     * Follows the same field order as equals with a multiply by 31 between steps; each null
     * reference contributes 0, and credentialToSave is added last with no trailing multiply.
     */
    @Override
    public final int hashCode() {
        int hashWithFlags = HashUtils2.combineBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isLoggedIn);
        String errorMessage = this.errorMessage;
        int hashWithDevices = BuildHelpers.combineListHash((hashWithFlags + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31, 31, this.errorDevices);
        String savedUsername = this.savedUsername;
        int hashWithUsername = (hashWithDevices + (savedUsername == null ? 0 : savedUsername.hashCode())) * 31;
        String savedPassword = this.savedPassword;
        int hashWithPassword = (hashWithUsername + (savedPassword == null ? 0 : savedPassword.hashCode())) * 31;
        String lastLoginMethod = this.lastLoginMethod;
        int hashWithAttempts = HashUtil.combineHash(this.failedCredentialAttempts, (hashWithPassword + (lastLoginMethod == null ? 0 : lastLoginMethod.hashCode())) * 31, 31);
        LoginResponse loginResponse = this.loginResponse;
        int hashWithResponse = (hashWithAttempts + (loginResponse == null ? 0 : loginResponse.hashCode())) * 31;
        SavedCredential savedCredential = this.credentialToSave;
        return hashWithResponse + (savedCredential != null ? savedCredential.hashCode() : 0);
    }

    /**
     * Builds LoginUiState(isLoading=..., ..., credentialToSave=...) with every field in
     * declaration order, using helper calls for the middle string and int pairs.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isLoggedIn=");
        sb.append(this.isLoggedIn);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", errorDevices=");
        sb.append(this.errorDevices);
        sb.append(", savedUsername=");
        BuildHelpers.appendStringPair(sb, this.savedUsername, ", savedPassword=", this.savedPassword, ", lastLoginMethod=");
        HashUtil.appendStringAndInt(sb, this.lastLoginMethod, ", failedCredentialAttempts=", this.failedCredentialAttempts, ", loginResponse=");
        sb.append(this.loginResponse);
        sb.append(", credentialToSave=");
        sb.append(this.credentialToSave);
        sb.append(")");
        return sb.toString();
    }
}
