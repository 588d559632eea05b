package app.core;

import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.media3.common.video.HardwareBufferFrame;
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
                cv.tvplus.database.SessionDaoImpl.deleteAllSessions((androidx.sqlite.SQLiteConnection) p0);
                return Unit.INSTANCE;
            case 1:
                return androidx.compose.material3.SheetDefaultsKt.rhX8YioBegr6AUv9Lo((androidx.compose.material3.SheetValue) p0);
            case 2:
                return androidx.compose.material3.SheetState.fqgfJP0XvsUMBqsh4U((androidx.compose.material3.SheetValue) p0);
            case 3:
                return androidx.compose.material3.SheetState.ZVZCp1erxFFIMsqYzk((androidx.compose.material3.SheetValue) p0);
            case 4:
                // Pads to at least two lowercase hex digits: 10 gives "0a", 255 gives "ff". A
                // non-integral argument throws IllegalFormatConversionException.
                return java.lang.String.format("%02x", Arrays.copyOf(new Object[]{p0}, 1));
            case 5:
                return SimpleGlFrameProcessor.Factory.fqgfJP0XvsUMBqsh4U((HardwareBufferFrame) p0);
            case 6:
                return androidx.compose.runtime.snapshots.SnapshotKt.fqgfJP0XvsUMBqsh4U((androidx.compose.runtime.snapshots.SnapshotIdSet) p0);
            case 7:
                return ((File) p0).isFile();
            case 8:
                return ((File) p0).getName();
            case 9:
                // Only a cast: null passes through, and any other non-Integer throws.
                return (Integer) p0;
            case 10:
                return androidx.compose.animation.core.SuspendAnimationKt.vjspxkHoffCjRmriWH((androidx.compose.animation.core.AnimationScope) p0);
            case 11:
                return androidx.compose.animation.core.SuspendAnimationKt.SBuWJ6hkhjgiyaRKjM((androidx.compose.animation.core.AnimationScope) p0);
            case 12:
                return androidx.compose.animation.core.SuspendAnimationKt.rhX8YioBegr6AUv9Lo((androidx.compose.animation.core.AnimationScope) p0);
            case 13:
                return androidx.compose.material3.SwipeToDismissBoxKt.fqgfJP0XvsUMBqsh4U((androidx.compose.material3.SwipeToDismissBoxValue) p0);
            case 14:
                return androidx.compose.material3.SwipeToDismissBoxKt.PfSP7hRQTHFRgfwFv1((androidx.compose.material3.SwipeToDismissBoxValue) p0);
            case 15:
                return androidx.compose.material3.SwipeToDismissBoxKt.BKlRxusYMqJ3AAGzuF((androidx.compose.material3.SwipeToDismissBoxValue) p0);
            case 16:
                return androidx.compose.material3.SwipeToDismissBoxState.fqgfJP0XvsUMBqsh4U((androidx.compose.material3.SwipeToDismissBoxValue) p0);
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
                return TabIndicatorOffsetNode.rhX8YioBegr6AUv9Lo((androidx.compose.ui.layout.Placeable.PlacementScope)p0);
            case 19:
                return TargetedFlingBehaviorKt.fqgfJP0XvsUMBqsh4U((Float)p0);
            case 20:
                return TextFieldDelegateKt.fqgfJP0XvsUMBqsh4U((Integer)p0);
            case 21:
                return TextFieldKeyEventHandler.rhX8YioBegr6AUv9Lo((SelectionMovementDeletionContext)p0);
            case 22:
                return TextFieldKeyEventHandler.fqgfJP0XvsUMBqsh4U((SelectionMovementDeletionContext)p0);
            case 23:
                return TextFieldKeyInput.fqgfJP0XvsUMBqsh4U((TextFieldPreparedSelection)p0);
            case 24:
                return TextFieldKeyInput.dzSOdcapWE0AJFZtSH((TextFieldPreparedSelection)p0);
            case 25:
                return TextFieldKeyInput.vjspxkHoffCjRmriWH((TextFieldPreparedSelection)p0);
            case 26:
                return TextFieldKeyInput.ZVZCp1erxFFIMsqYzk((TextFieldPreparedSelection)p0);
            case 27:
                return TextFieldKeyInput.rhX8YioBegr6AUv9Lo((TextFieldPreparedSelection)p0);
            case 28:
                return TextFieldKeyInput.EygNpP5QQLZqvsQ7ZA((TextFieldPreparedSelection)p0);
            // Handles kind 29 and every unlisted value.
            default:
                return TextFieldKeyInput.SBuWJ6hkhjgiyaRKjM((TextFieldPreparedSelection)p0);
        }
    }
}
