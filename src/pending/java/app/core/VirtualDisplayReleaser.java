/*
 * When the lifecycle is destroyed, clears the render state's callback, surface and presentation,
 * then releases the held virtual display if there is one. It then unregisters itself from the
 * lifecycle.
 */
package app.core;

import android.hardware.display.VirtualDisplay;

import androidx.car.app.RenderState;
import androidx.car.app.VirtualDisplayHolder;
import androidx.car.app.utils.ThreadUtils;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class VirtualDisplayReleaser implements DefaultLifecycleObserver
{
    public final VirtualDisplayHolder displayHolder;
    public final RenderState holder;
    
    public VirtualDisplayReleaser(final VirtualDisplayHolder displayHolder, final RenderState holder) {
        this.displayHolder = displayHolder;
        this.holder = holder;
    }
    
    @Override
    public final void onDestroy(final LifecycleOwner lifecycleOwner) {
        // The main-thread check runs before any shared state is cleared.
        ThreadUtils.checkMainThread();
        this.holder.callback = null;
        this.holder.surface = null;
        this.holder.presentation = null;
        final VirtualDisplayHolder displayHolder = this.displayHolder;
        final VirtualDisplay display = displayHolder.virtualDisplay;
        if (display != null) {
            display.release();
            // Clearing the field after release means a later destroy finds no display and skips
            // the release.
            displayHolder.virtualDisplay = null;
        }
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
