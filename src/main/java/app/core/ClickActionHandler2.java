package app.core;

import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.car.app.model.OnClickListener;
import core.AutoControlsState;

public final class ClickActionHandler2 implements OnClickListener {
    public final byte kind;
    public final androidx.car.app.Screen screen;

    public ClickActionHandler2(final androidx.car.app.Screen screen, final byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick() {
        androidx.car.app.Screen screen = this.screen;
        // kind 0 opens the queue (AutoQueueScreen), and any other kind the playback controls
        // (MediaBrowseScreen type 2).
        switch (this.kind) {
            case 0: {
                androidx.car.app.ScreenManager stack = screen.getScreenManager();
                androidx.car.app.CarContext carContext = screen.getCarContext();
                // Throws NullPointerException if the host screen has no carContext.
                AutoQueueScreen statusScreen = new AutoQueueScreen(Objects.requireNonNull(carContext));
                IndexedList status = (IndexedList) BlurSchedulers.readOnlyScheduler.getValue();
                statusScreen.nowPlaying = status;
                statusScreen.iconCache = kotlin.collections.MapsKt.emptyMap();
                statusScreen.showEmptyState = status != null;
                // The queue's collector and the job that starts the media service until it publishes
                // a queue are launched on the screen's lifecycle scope by its constructor.
                stack.push(statusScreen);
                return;
            }
            default: {
                androidx.car.app.ScreenManager stack = screen.getScreenManager();
                MediaBrowseScreen listScreen = new MediaBrowseScreen(Objects.requireNonNull(screen.getCarContext()), (byte) 2);
                // Takes the controls as they are at click time; later ones redraw the screen
                // (ProbeStateCollector kind 0).
                listScreen.stateHolder = AutoControlsState.controls.getValue();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> AutoControlsState.controls.collect(new ProbeStateCollector(listScreen, (byte) 0), continuation));
                stack.push(listScreen);
                return;
            }
        }
    }
}
