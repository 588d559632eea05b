/*
 * Reports a credential-creation failure to the callback held by a password-creation controller,
 * packaged as a Runnable task. run() reads the controller's private "callback" field by reflection
 * and passes the stored exception to its onError. If that field is still null, run() throws the
 * Kotlin uninitialized-property exception instead of reporting anything. Every value of the
 * variant byte leads to the same delivery.
 */
package app.core;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {

    /**
     * Chooses the switch branch in run(); case 0 and every other value read the same field and
     * report the same way.
     */
    public final byte variant;
    public final CredentialProviderCreatePasswordController target;
    public final CreateCredentialException argument;

    public CallbackRunnable(CredentialProviderCreatePasswordController executorHolder, CreateCredentialException decodeException, byte b) {
        this.variant = b;
        this.target = executorHolder;
        this.argument = decodeException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.variant;
        CreateCredentialException decodeException = this.argument;
        CredentialProviderCreatePasswordController executorHolder = this.target;
        switch (b) {
            case 0:
                CredentialManagerCallback resultCallback = (CredentialManagerCallback) readField(executorHolder, CredentialProviderCreatePasswordController.class, "callback");
                if (resultCallback != null) {
                    resultCallback.onError(decodeException);
                } else {
                    // This call always throws, so the throw null after it never runs and only ends
                    // the branch for flow analysis.
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                return;
            default:
                CredentialManagerCallback resultCallback2 = (CredentialManagerCallback) readField(executorHolder, CredentialProviderCreatePasswordController.class, "callback");
                if (resultCallback2 != null) {
                    resultCallback2.onError(decodeException);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                return;
        }
    }

    // The controller keeps its callback in a private field; it is read by name as it is.
    private static Object readField(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            // Without this, get() on the private field would throw IllegalAccessException.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
