package app.core;

import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.CredentialManagerCallback;
public final class DeliveryRunnable implements Runnable
{
    public final CredentialManagerCallback target;
    public final CreateCredentialException data;

    public final byte kind;

    public DeliveryRunnable(final CredentialManagerCallback target, final CreateCredentialException data, byte kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Any kind other than 0 turns a null data into a CreateCredentialUnknownException. Kind 0 passes data
            // through unchanged, even when it is null.
            default -> this.target.onError(this.data == null
                    ? new CreateCredentialUnknownException("No provider data returned") : this.data);
            case 0 -> this.target.onError(this.data);
        }
    }
}
