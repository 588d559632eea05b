/*
 * Single-instance Executor that hands each Runnable to the post method of the zza object held as
 * ContentHolder's singleton value.
 */
package app.core;

import com.google.android.gms.internal.mlkit_common.zza;

import java.util.concurrent.Executor;

public enum MainThreadExecutor2 implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        ((zza) ContentHolder.getInstance().value).post(runnable);
    }
}
