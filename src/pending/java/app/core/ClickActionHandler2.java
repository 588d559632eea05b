package app.core;

import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.car.app.model.OnClickListener;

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
        // kind 0 opens a StatusScreen, and any other kind opens a ListScreen.
        switch (this.kind) {
            case 0: {
                androidx.car.app.ScreenManager stack = screen.getScreenManager();
                androidx.car.app.CarContext carContext = screen.getCarContext();
                // Throws NullPointerException if the host screen has no carContext.
                StatusScreen statusScreen = new StatusScreen(Objects.requireNonNull(carContext));
                ValueHolder holder = StatusStore.holder;
                statusScreen.status = (StatusInfo) holder.state.getValue();
                statusScreen.selection = EmptySelection.INSTANCE;
                statusScreen.hasStatus = holder.state.getValue() != null;
                RegistryEntry current = CarContextRegistry.current;
                // carContext is registered before either task below is launched.
                CarContextRegistry.register(carContext);
                // Both tasks run on the scope ScreenScopes gives for this screen, not on the
                // caller's scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(statusScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ScreenTask(statusScreen, null, (byte) 29));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(statusScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new StatusLoadTask(statusScreen, carContext, null));
                // The screen is pushed last, so it appears only after its fields are set and its
                // tasks are started.
                stack.push(statusScreen);
                return;
            }
            default: {
                androidx.car.app.ScreenManager stack = screen.getScreenManager();
                ListScreen listScreen = new ListScreen(Objects.requireNonNull(screen.getCarContext()), (byte) 2);
                // Takes the list data as it is at click time.
                listScreen.items = (ListData) ListStore.holder.state.getValue();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ScreenTask(listScreen, null, (byte) 0));
                stack.push(listScreen);
                return;
            }
        }
    }
}
