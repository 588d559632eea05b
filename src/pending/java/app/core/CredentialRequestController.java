/*
 * Builds a credential provider controller that keeps the caller's Context. At construction it
 * creates a result receiver that holds this controller and a Handler on the main looper. The
 * cancellation signal, callback and executor are public mutable fields that the constructor leaves
 * null.
 */
package app.core;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController$resultReceiver$1;

import java.util.concurrent.Executor;

public final class CredentialRequestController extends CredentialProviderController {
    public CancellationSignal cancellationSignal;
    public ResultCallback callback;
    public final Context context;
    public Executor executor;
    public final GetCredentialController$resultReceiver$1 resultReceiver;

    public CredentialRequestController(Context context) {
        // getClass() makes a null context fail with a NullPointerException.
        context.getClass();
        this.context = context;
        Handler handler = new Handler(Looper.getMainLooper());
        this.resultReceiver = new GetCredentialController$resultReceiver$1(this, handler);
    }
}
