/*
 * Deferred action that, when invoked, asks a stream-selection view model to load a stream by name
 * at its current selected index, then returns Unit.
 */
package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringActionTask implements Function0 {
    public final byte index;
    public final StreamSelectionViewModel target;
    public final String name;

    public StringActionTask(StreamSelectionViewModel streamSelectionViewModel, String str, byte b) {
        this.index = b;
        this.target = streamSelectionViewModel;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.index;
        Unit unitValue = Unit.INSTANCE;
        String str = this.name;
        StreamSelectionViewModel streamSelectionViewModel = this.target;
        // Both branches make the same call, so index does not change the outcome; selectedIndex is
        // read when invoke runs, not when the task is built.
        switch (b) {
            case 0:
                streamSelectionViewModel.loadStream(streamSelectionViewModel.selectedIndex, str);
                return unitValue;
            default:
                streamSelectionViewModel.loadStream(streamSelectionViewModel.selectedIndex, str);
                return unitValue;
        }
    }
}
