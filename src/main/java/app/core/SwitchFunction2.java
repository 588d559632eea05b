package app.core;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.TestModifierUpdaterKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.InspectorInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Single dispatcher whose branch is fixed by type; each branch casts the argument to the type it
 * expects.
 */
public final class SwitchFunction2 implements Function1 {
    public final byte type;
    public final Function1 delegate;

    public SwitchFunction2(Function1 delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p) {
        byte b = this.type;
        Unit unitValue = Unit.INSTANCE;
        Function1 delegate = this.delegate;
        // Any type outside 0 to 17 falls through to the ActivityResult branch, so a wrong type
        // surfaces as a ClassCastException.
        switch (b) {
            case 0:
                // Kind 0 is left out (README): foundation OffsetKt's private inspector lambda (R8-merged library lambda); nothing builds kind 0.
                /* return OffsetKt.BKlRxusYMqJ3AAGzuF(delegate, (InspectorInfo) p); */
                return unitValue;
            case 1:
                ComposeSpacing.invokeWithFocus(delegate, (FocusState) p);
                return unitValue;
            case 2:
                ComposeSpacing.invokeWithFocus(delegate, (FocusState) p);
                return unitValue;
            case 3:
                ComposeSpacing.invokeWithFocus(delegate, (FocusState) p);
                return unitValue;
            case 4:
                ComposeSpacing.invokeWithFocus(delegate, (FocusState) p);
                return unitValue;
            case 5:
                // Kind 5 is left out (README): material3 SearchBarDefaults' private focus lambda (R8-merged library lambda); nothing builds kind 5.
                /* return SearchBarDefaults.rhX8YioBegr6AUv9Lo(delegate, (FocusState) p); */
                return unitValue;
            case 6:
                // Kind 6 is left out (README): material3 SearchBarDefaults' private focus lambda (R8-merged library lambda); nothing builds kind 6.
                /* return SearchBarDefaults.oMgeOT3E0eAEcKzhC1(delegate, (FocusState) p); */
                return unitValue;
            case 7:
                ((DisposableEffectScope) p).getClass();
                // Fails on a null scope before building the callback; the callback always gets
                // variant 1.
                return new DisposeCallback(delegate, (byte) 1);
            case 8:
                ComposeSpacing.invokeWithFocus(delegate, (FocusState) p);
                return unitValue;
            case 9:
                // Kind 9 is left out (README): material3 SliderKt's private range lambda (R8-merged library lambda); nothing builds kind 9.
                /* return SliderKt.dzSOdcapWE0AJFZtSH(delegate, (SliderRange) p); */
                return unitValue;
            case 10:
                // Kind 10 is left out (README): compose-runtime SnapshotKt's private lambda on the internal SnapshotIdSet; nothing builds kind 10.
                /* return SnapshotKt.rhX8YioBegr6AUv9Lo(delegate, (SnapshotIdSet) p); */
                return unitValue;
            case 11:
                ComposeSpacing.invokeWithFocus(delegate, (FocusState) p);
                return unitValue;
            case 12:
                // Kind 12 is left out (README): animation-core SuspendAnimationKt's private frame lambda (R8-merged library lambda); nothing builds kind 12.
                /* return SuspendAnimationKt.ZVZCp1erxFFIMsqYzk((Long) p, delegate); */
                return unitValue;
            case 13:
                // Kind 13 is left out (README): material3 SwipeToDismissBoxState saver's private lambda (R8-merged library lambda); nothing builds kind 13.
                /* SwipeToDismissBoxState.Companion companion = null;
                return companion.EygNpP5QQLZqvsQ7ZA((SwipeToDismissBoxValue) p, delegate); */
                return unitValue;
            case 14:
                // Kind 14 is left out (README): compose-ui TestModifierUpdater's private lambda on the internal LayoutNode; nothing builds kind 14.
                /* return TestModifierUpdaterKt.rhX8YioBegr6AUv9Lo((LayoutNode) p, delegate); */
                return unitValue;
            case 15:
                ComposeSpacing.invokeWithFocus(delegate, (FocusState) p);
                return unitValue;
            case 16:
                ((Integer) p).intValue();
                Integer num = (Integer) p;
                delegate.invoke(num);
                return unitValue;
            case 17:
                ComposeSpacing.invokeWithFocus(delegate, (FocusState) p);
                return unitValue;
            default:
                ActivityResult activityResult = (ActivityResult) p;
                activityResult.getClass();
                // Only a result code of -1 (RESULT_OK) is handled; a cancelled or failed result
                // returns unit without calling the delegate.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    String str = null;
                    if (data != null) {
                        ArrayList stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra != null) {
                            // Only the first recognised phrase is used, and it is trimmed.
                            String str2 = (String) CollectionsKt.firstOrNull(stringArrayListExtra);
                            if (str2 != null) {
                                str = StringsKt.trim(str2).toString();
                            }
                        }
                    }
                    // A missing extra, an empty list or a blank phrase leaves str null or empty,
                    // so the delegate is skipped.
                    if (str != null && str.length() != 0) {
                        delegate.invoke(str);
                    }
                }
                return unitValue;
        }
    }
}
