/*
 * Receives results from the Android framework credential API and forwards Jetpack equivalents to a
 * CredentialManagerCallback. The constructor used sets the mode: the three-argument form handles
 * credential creation (kind 0) and the two-argument form handles retrieval (kind 1). Only the
 * callback is kept; the other constructor arguments are not stored. Errors are rebuilt from the
 * framework exception's type and message, and results are rewrapped in androidx response types.
 */
package app.core;

import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProviderFrameworkImpl;
import androidx.credentials.internal.ConversionUtilsKt;

public final class CredentialReceiver implements OutcomeReceiver {
    public final ResultCallback callback;
    // 0 handles credential creation, 1 handles credential retrieval.
    public final byte kind;

    public CredentialReceiver(CredentialManagerCallback callback, CreateCredentialRequest unused, CredentialProviderFrameworkImpl unused2) {
        this.kind = 0;
        this.callback = callback;
    }

    public CredentialReceiver(CredentialManagerCallback callback, CredentialProviderFrameworkImpl unused) {
        this.kind = 1;
        this.callback = callback;
    }

    public final void onError(Throwable throwable) {
        switch (kind) {
            case 0:
                // In creation mode the throwable must be a CreateCredentialException; anything
                // else fails with ClassCastException.
                CreateCredentialException error = (CreateCredentialException) throwable;
                error.getClass();
                ((CredentialManagerCallback) callback).onError(ConversionUtilsKt.toJetpackCreateException(error.getType(), error.getMessage()));
                return;
            default:
                // In retrieval mode the throwable must be a GetCredentialException.
                GetCredentialException error2 = (GetCredentialException) throwable;
                error2.getClass();
                ((CredentialManagerCallback) callback).onError(ConversionUtilsKt.toJetpackGetException(error2.getType(), error2.getMessage()));
                return;
        }
    }

    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                CreateCredentialResponse response = (CreateCredentialResponse) result;
                response.getClass();
                CredentialManagerCallback callback = (CredentialManagerCallback) this.callback;
                // Every creation response is labeled with the password credential type string, and
                // its data bundle is passed through.
                callback.onResult(androidx.credentials.CreateCredentialResponse.Companion.createFrom("android.credentials.TYPE_PASSWORD_CREDENTIAL", response.getData()));
                return;
            default:
                GetCredentialResponse response2 = (GetCredentialResponse) result;
                response2.getClass();
                CredentialManagerCallback callback2 = (CredentialManagerCallback) this.callback;
                // The credential, its type and its data bundle are each null-checked with
                // getClass, so a missing piece throws NullPointerException before the callback is
                // reached.
                Credential credential = response2.getCredential();
                credential.getClass();
                String type = credential.getType();
                type.getClass();
                Bundle data = credential.getData();
                data.getClass();
                // The Jetpack Credential is rebuilt from the framework type and data, then wrapped
                // in a Jetpack GetCredentialResponse.
                callback2.onResult(new androidx.credentials.GetCredentialResponse(androidx.credentials.Credential.Companion.createFrom(type, data)));
                return;
        }
    }
}
