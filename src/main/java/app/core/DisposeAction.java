package app.core;

import android.content.Context;
import android.content.ServiceConnection;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Disposal of the service-binding effects in MultiLambda (kinds 6, 7 and 8, one per connection
 * type): it holds the context, connection and state of that binding and unbinds the connection.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final byte kind;
    public final Context context;
    public final ServiceConnection connection;
    public final MutableState state;

    public DisposeAction(Context context, ServiceConnection connection, MutableState state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.connection = connection;
        this.state = state;
    }

    @Override
    public final void dispose() {
        this.context.unbindService(this.connection);
    }
}
