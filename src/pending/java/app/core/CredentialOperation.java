/*
 * Holds the Context given at construction and a result receiver built on a Handler for the main
 * Looper; executor, cancellationSignal and pendingOp are left null by the constructor.
 */
package app.core;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController$resultReceiver$1;

import java.util.concurrent.Executor;

public final class CredentialOperation extends CredentialProviderController {

    public final Context context;
    public Executor executor;
    public CancellationSignal cancellationSignal;
    public ResultCallback pendingOp;
    public final CreatePasswordCredentialController$resultReceiver$1 resultReceiver;

    public CredentialOperation(Context context) {
        super();
        // A null context throws NullPointerException here, before any field is set.
        context.getClass();
        this.context = context;
        Handler handler = new Handler(Looper.getMainLooper());
        this.resultReceiver = new CreatePasswordCredentialController$resultReceiver$1(this, handler);
    }
}
