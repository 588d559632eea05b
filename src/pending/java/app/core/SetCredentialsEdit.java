/*
 * Coroutine edit block for a preferences store that saves backup credential settings. It is
 * constructed with a username, a password and an enabled flag. When the store runs it, invoke goes
 * through create, which copies those three values into a new instance holding the mutable
 * preferences in data, and then calls invokeSuspend. The flag is always written. When enabled, the
 * username and password are stored only in the form returned by CryptoHelper.encrypt. When
 * disabled, both credential entries are removed rather than left behind.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.security.SecureRandom;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetCredentialsEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final String username;
    public final String password;

    public SetCredentialsEdit(final String username, final String password, final boolean enabled, final Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.username = username;
        this.password = password;
    }

    public Object data;

    @Override
    public final Object invokeSuspend(final Object result) {
        final MutablePreferences mutablePreferences = (MutablePreferences) this.data;
        // Rethrows a failed start result before any preference is touched, so a failed resume
        // changes nothing.
        ResultKt.throwOnFailure(result);
        // The flag is written before the branch, so it is updated on both the enabled and the
        // disabled path.
        mutablePreferences.set(SettingsStore.backupEnabledKey, this.enabled);
        if (this.enabled) {
            final Preferences.Key key = SettingsStore.backupUsernameKey;
            final SecureRandom secureRandom = CryptoHelper.random;
            mutablePreferences.set(key, CryptoHelper.encrypt(this.username));
            mutablePreferences.set(SettingsStore.backupPasswordKey, CryptoHelper.encrypt(this.password));
        } else {
            mutablePreferences.remove(SettingsStore.backupUsernameKey);
            mutablePreferences.remove(SettingsStore.backupPasswordKey);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The captured credentials and flag are copied into the new instance, so each run of the
        // edit sees the values given at construction.
        final SetCredentialsEdit setCredentialsEdit = new SetCredentialsEdit(this.username, this.password, this.enabled, completion);
        setCredentialsEdit.data = value;
        return setCredentialsEdit;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final SetCredentialsEdit setCredentialsEdit = (SetCredentialsEdit) this.create((MutablePreferences) p1, (Continuation) p2);
        // Unit as the start result lets throwOnFailure pass straight through.
        return setCredentialsEdit.invokeSuspend(Unit.INSTANCE);
    }
}
