package app.core;

import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material3.TabIndicatorOffsetNode;
// import androidx.media3.common.video.HardwareBufferFrame; (not in our media3; used only by left-out kind 5, README)
import androidx.media3.effect.SimpleGlFrameProcessor;
import androidx.sqlite.SQLiteConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is chosen by kind. Each case casts its argument to the type that
 * case expects, so a mismatched argument throws ClassCastException.
 */
public final class DispatchFunction5 implements Function1 {
    public final byte kind;

    public DispatchFunction5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p0) {
        // Any kind outside 0 to 28, negative bytes included, falls to the default branch instead
        // of failing.
        switch (kind) {
            case 0:
                // The call's result is not used; Unit.INSTANCE is returned in its place so
                // the caller still gets a value.
                cv.tvplus.database.SessionDaoImpl.deleteAll((androidx.sqlite.SQLiteConnection) p0);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 is left out (README): a private lambda of SheetDefaultsKt (no public member reaches it); nothing builds kind 1.
                /*
                return androidx.compose.material3.SheetDefaultsKt.rhX8YioBegr6AUv9Lo((androidx.compose.material3.SheetValue) p0);
                */
                return Unit.INSTANCE;
            case 2:
                // Kind 2 is left out (README): a private lambda of SheetState (no public member reaches it); nothing builds kind 2.
                /*
                return androidx.compose.material3.SheetState.fqgfJP0XvsUMBqsh4U((androidx.compose.material3.SheetValue) p0);
                */
                return Unit.INSTANCE;
            case 3:
                // Kind 3 is left out (README): a private lambda of SheetState (no public member reaches it); nothing builds kind 3.
                /*
                return androidx.compose.material3.SheetState.ZVZCp1erxFFIMsqYzk((androidx.compose.material3.SheetValue) p0);
                */
                return Unit.INSTANCE;
            case 4:
                // Pads to at least two lowercase hex digits: 10 gives "0a", 255 gives "ff". A
                // non-integral argument throws IllegalFormatConversionException.
                return java.lang.String.format("%02x", Arrays.copyOf(new Object[]{p0}, 1));
            case 5:
                // Kind 5 is left out (README): a private lambda of SimpleGlFrameProcessor.Factory (no public member reaches it); nothing builds kind 5.
                /*
                return SimpleGlFrameProcessor.Factory.fqgfJP0XvsUMBqsh4U((HardwareBufferFrame) p0);
                */
                return Unit.INSTANCE;
            case 6:
                // Kind 6 is left out (README): a private lambda of SnapshotKt (no public member reaches it); nothing builds kind 6.
                /*
                return androidx.compose.runtime.snapshots.SnapshotKt.fqgfJP0XvsUMBqsh4U((androidx.compose.runtime.snapshots.SnapshotIdSet) p0);
                */
                return Unit.INSTANCE;
            case 7:
                return ((File) p0).isFile();
            case 8:
                return ((File) p0).getName();
            case 9:
                // Only a cast: null passes through, and any other non-Integer throws.
                return (Integer) p0;
            case 10:
                // Kind 10 is left out (README): a private lambda of SuspendAnimationKt (no public member reaches it); nothing builds kind 10.
                /*
                return androidx.compose.animation.core.SuspendAnimationKt.vjspxkHoffCjRmriWH((androidx.compose.animation.core.AnimationScope) p0);
                */
                return Unit.INSTANCE;
            case 11:
                // Kind 11 is left out (README): a private lambda of SuspendAnimationKt (no public member reaches it); nothing builds kind 11.
                /*
                return androidx.compose.animation.core.SuspendAnimationKt.SBuWJ6hkhjgiyaRKjM((androidx.compose.animation.core.AnimationScope) p0);
                */
                return Unit.INSTANCE;
            case 12:
                // Kind 12 is left out (README): a private lambda of SuspendAnimationKt (no public member reaches it); nothing builds kind 12.
                /*
                return androidx.compose.animation.core.SuspendAnimationKt.rhX8YioBegr6AUv9Lo((androidx.compose.animation.core.AnimationScope) p0);
                */
                return Unit.INSTANCE;
            case 13:
                // Kind 13 is left out (README): a private lambda of SwipeToDismissBoxKt (no public member reaches it); nothing builds kind 13.
                /*
                return androidx.compose.material3.SwipeToDismissBoxKt.fqgfJP0XvsUMBqsh4U((androidx.compose.material3.SwipeToDismissBoxValue) p0);
                */
                return Unit.INSTANCE;
            case 14:
                // Kind 14 is left out (README): a private lambda of SwipeToDismissBoxKt (no public member reaches it); nothing builds kind 14.
                /*
                return androidx.compose.material3.SwipeToDismissBoxKt.PfSP7hRQTHFRgfwFv1((androidx.compose.material3.SwipeToDismissBoxValue) p0);
                */
                return Unit.INSTANCE;
            case 15:
                // Kind 15 is left out (README): a private lambda of SwipeToDismissBoxKt (no public member reaches it); nothing builds kind 15.
                /*
                return androidx.compose.material3.SwipeToDismissBoxKt.BKlRxusYMqJ3AAGzuF((androidx.compose.material3.SwipeToDismissBoxValue) p0);
                */
                return Unit.INSTANCE;
            case 16:
                // Kind 16 is left out (README): a private lambda of SwipeToDismissBoxState (no public member reaches it); nothing builds kind 16.
                /*
                return androidx.compose.material3.SwipeToDismissBoxState.fqgfJP0XvsUMBqsh4U((androidx.compose.material3.SwipeToDismissBoxValue) p0);
                */
                return Unit.INSTANCE;
            case 17:
                // Each ID appears once. With no ORDER BY the list order is whatever the statement
                // yields, and an empty table gives an empty list.
                final androidx.sqlite.SQLiteStatement query = ((SQLiteConnection) p0).prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                // The finally block closes the statement even when stepping or reading a column
                // throws.
                try {
                    final ArrayList list = new ArrayList();
                    while (query.step()) {
                        list.add(query.getText(0));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            case 18:
                // Kind 18 is left out (README): a private lambda of TabIndicatorOffsetNode (no public member reaches it); nothing builds kind 18.
                /*
                return TabIndicatorOffsetNode.rhX8YioBegr6AUv9Lo((androidx.compose.ui.layout.Placeable.PlacementScope)p0);
                */
                return Unit.INSTANCE;
            case 19:
                // Kind 19 is left out (README): a private lambda of TargetedFlingBehaviorKt (no public member reaches it); nothing builds kind 19.
                /*
                return TargetedFlingBehaviorKt.fqgfJP0XvsUMBqsh4U((Float)p0);
                */
                return Unit.INSTANCE;
            case 20:
                // Kind 20 is left out (README): a private lambda of TextFieldDelegateKt (no public member reaches it); nothing builds kind 20.
                /*
                return TextFieldDelegateKt.fqgfJP0XvsUMBqsh4U((Integer)p0);
                */
                return Unit.INSTANCE;
            case 21:
                // Kind 21 is left out (README): a private lambda of TextFieldKeyEventHandler (no public member reaches it); nothing builds kind 21.
                /*
                return TextFieldKeyEventHandler.rhX8YioBegr6AUv9Lo((SelectionMovementDeletionContext)p0);
                */
                return Unit.INSTANCE;
            case 22:
                // Kind 22 is left out (README): a private lambda of TextFieldKeyEventHandler (no public member reaches it); nothing builds kind 22.
                /*
                return TextFieldKeyEventHandler.fqgfJP0XvsUMBqsh4U((SelectionMovementDeletionContext)p0);
                */
                return Unit.INSTANCE;
            case 23:
                // Kind 23 is left out (README): a private lambda of TextFieldKeyInput (no public member reaches it); nothing builds kind 23.
                /*
                return TextFieldKeyInput.fqgfJP0XvsUMBqsh4U((TextFieldPreparedSelection)p0);
                */
                return Unit.INSTANCE;
            case 24:
                // Kind 24 is left out (README): a private lambda of TextFieldKeyInput (no public member reaches it); nothing builds kind 24.
                /*
                return TextFieldKeyInput.dzSOdcapWE0AJFZtSH((TextFieldPreparedSelection)p0);
                */
                return Unit.INSTANCE;
            case 25:
                // Kind 25 is left out (README): a private lambda of TextFieldKeyInput (no public member reaches it); nothing builds kind 25.
                /*
                return TextFieldKeyInput.vjspxkHoffCjRmriWH((TextFieldPreparedSelection)p0);
                */
                return Unit.INSTANCE;
            case 26:
                // Kind 26 is left out (README): a private lambda of TextFieldKeyInput (no public member reaches it); nothing builds kind 26.
                /*
                return TextFieldKeyInput.ZVZCp1erxFFIMsqYzk((TextFieldPreparedSelection)p0);
                */
                return Unit.INSTANCE;
            case 27:
                // Kind 27 is left out (README): a private lambda of TextFieldKeyInput (no public member reaches it); nothing builds kind 27.
                /*
                return TextFieldKeyInput.rhX8YioBegr6AUv9Lo((TextFieldPreparedSelection)p0);
                */
                return Unit.INSTANCE;
            case 28:
                // Kind 28 is left out (README): a private lambda of TextFieldKeyInput (no public member reaches it); nothing builds kind 28.
                /*
                return TextFieldKeyInput.EygNpP5QQLZqvsQ7ZA((TextFieldPreparedSelection)p0);
                */
                return Unit.INSTANCE;
            // Handles kind 29 and every unlisted value.
            default:
                // Kind 29 is left out (README): a private lambda of TextFieldKeyInput (no public member reaches it); nothing builds kind 29.
                /*
                return TextFieldKeyInput.SBuWJ6hkhjgiyaRKjM((TextFieldPreparedSelection)p0);
                */
                return Unit.INSTANCE;
        }
    }
}
