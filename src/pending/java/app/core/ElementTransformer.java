package app.core;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionInstance;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.ScrollingLogic2D;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RootMeasurePolicy;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.sqlite.SQLiteStatement;

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;
import com.unity3d.services.core.di.UnityAdsModule;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Single-argument callback; kind selects which action runs on the captured object.
public final class ElementTransformer implements Function1 {
    public final byte kind;
    public final Object collector;

    /**
     * kind picks the branch in invoke, and obj must already have the type that branch casts it to.
     * A mismatched pair is only detected as a ClassCastException when invoke runs.
     */
    public ElementTransformer(Object obj, byte b) {
        this.kind = b;
        this.collector = obj;
    }

    @Override
    public final Object invoke(Object list) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.collector;
        // Every kind above 27 falls to default, which casts obj to DiagnosticEventRepository and
        // the argument to Throwable.
        switch (b) {
            case 0:
                SearchParams searchParams = (SearchParams) obj;
                DatabaseConfig it = (DatabaseConfig) list;
                // getClass() makes a null argument throw NullPointerException here, before
                // anything else is called.
                it.getClass();
                return searchParams.createOpenHelper(it);
            case 1:
                ElementTransformer collector = (ElementTransformer) obj;
                SQLiteStatement result = (SQLiteStatement) list;
                result.getClass();
                // The captured transformer receives a BindAction wrapping the statement with kind
                // 0. Unit is returned whatever that call yields.
                collector.invoke(new BindAction(result, (byte) 0));
                return unit;
            case 2:
                BindArgs bindArgs = (BindArgs) obj;
                SQLiteStatement statement = (SQLiteStatement) list;
                statement.getClass();
                // The arrays are read from index 1 through totalCount, so each needs length at
                // least totalCount + 1; index 0 is never read. A totalCount of 0 or below binds
                // nothing.
                int totalCount = bindArgs.totalCount;
                // Binds each 1-based argument according to its stored type code.
                if (1 <= totalCount) {
                    int i = 1;
                    while (true) {
                        // Type codes are 1 null, 2 long, 3 double, 4 text and 5 blob. Any other
                        // code skips that parameter.
                        int i2 = bindArgs.types[i];
                        if (i2 == 1) {
                            statement.bindNull(i);
                        } else if (i2 == 2) {
                            statement.bindLong(i, bindArgs.longs[i]);
                        } else if (i2 == 3) {
                            statement.bindDouble(i, bindArgs.doubles[i]);
                        } else if (i2 == 4) {
                            String str = bindArgs.texts[i];
                            if (str == null) {
                                // A missing text value is reported through requireValue, and null
                                // is returned instead of unit. Parameters bound before it stay
                                // bound.
                                CoroutineErrors.requireValue("Required value was null.");
                                return null;
                            }
                            statement.bindText(i, str);
                        } else if (i2 == 5) {
                            byte[] bArr = bindArgs.blobs[i];
                            if (bArr == null) {
                                // A missing blob ends the loop the same way as a missing text
                                // value.
                                CoroutineErrors.requireValue("Required value was null.");
                                return null;
                            }
                            statement.bindBlob(i, bArr);
                        }
                        // Stopping on equality before incrementing means i never exceeds
                        // totalCount, so a totalCount of Integer.MAX_VALUE cannot overflow i.
                        if (i == totalCount) {
                            break;
                        }
                        i = i + 1;
                    }
                }
                return unit;
            case 3:
                return RootMeasurePolicy.EygNpP5QQLZqvsQ7ZA((ArrayList) obj, (Placeable.PlacementScope) list);
            case 4:
                return RulerAlignmentKt.BKlRxusYMqJ3AAGzuF((Measurable) obj, (Placeable.PlacementScope) list);
            case 5:
                return ScrollState.ZVZCp1erxFFIMsqYzk((ScrollState) obj, (Float) list);
            case 6:
                return ScrollingLogic.fqgfJP0XvsUMBqsh4U((ScrollingLogic) obj, (Offset) list);
            case 7:
                return ScrollingLogic2D.fqgfJP0XvsUMBqsh4U((ScrollingLogic2D) obj, (Offset) list);
            case 8:
                return SearchBarKt.v6owtiv0OQY5H6FOAi((SearchBarState) obj, (LayoutCoordinates) list);
            case 9:
                return SecureTextFieldController.fqgfJP0XvsUMBqsh4U((SecureTextFieldController) obj, (FocusState) list);
            case 10:
                return SelectionGesturesKt.fqgfJP0XvsUMBqsh4U((MouseSelectionObserver) obj, (PointerInputChange) list);
            case 11:
                return SemanticsNode.rhX8YioBegr6AUv9Lo((Role) obj, (SemanticsPropertyReceiver) list);
            case 12:
                SerialDescriptorData serialDescriptorData = (SerialDescriptorData) obj;
                // The integer indexes both arrays; index 2 yields elementNames[2] + ": " + the
                // serial name of elementDescriptors[2]. An index out of range throws
                // ArrayIndexOutOfBoundsException.
                return serialDescriptorData.elementNames[((Integer) list).intValue()] + ": " + serialDescriptorData.elementDescriptors[((Integer) list).intValue()].getSerialName();
            case 13:
                return ShadowGraphicsLayerElement.fqgfJP0XvsUMBqsh4U((ShadowGraphicsLayerElement) obj, (GraphicsLayerScope) list);
            case 14:
                return SlotTable.EygNpP5QQLZqvsQ7ZA((SlotTable) obj, (MovableContentStateReference) list);
            case 15:
                return SnapshotMutableDoubleStateImpl.fqgfJP0XvsUMBqsh4U((SnapshotMutableDoubleStateImpl) obj, (Double) list);
            case 16:
                return SnapshotMutableFloatStateImpl.fqgfJP0XvsUMBqsh4U((SnapshotMutableFloatStateImpl) obj, (Float) list);
            case 17:
                return SnapshotMutableIntStateImpl.fqgfJP0XvsUMBqsh4U((SnapshotMutableIntStateImpl) obj, (Integer) list);
            case 18:
                return SnapshotMutableLongStateImpl.fqgfJP0XvsUMBqsh4U((SnapshotMutableLongStateImpl) obj, (Long) list);
            case 19:
                return SnapshotMutableStateImpl.fqgfJP0XvsUMBqsh4U((SnapshotMutableStateImpl) obj, list);
            case 20:
                return SnapshotStateObserver.EygNpP5QQLZqvsQ7ZA((SnapshotStateObserver) obj, list);
            case 21:
                ModelManager modelManager = (ModelManager) obj;
                SttFile sttFile = (SttFile) list;
                sttFile.getClass();
                String nm = sttFile.name;
                // Yields the name, "=", then the length of what resolveFile returns; for example
                // "model.bin=1024".
                return nm + "=" + modelManager.resolveFile(nm).length();
            case 22:
                return StyleOuterNode.BKlRxusYMqJ3AAGzuF((StyleOuterNode) obj, (GraphicsLayerScope) list);
            case 23:
                return TextContextMenuModifierKt.rhX8YioBegr6AUv9Lo((TextContextMenuBuilderScope) obj, (Function1) list);
            case 24:
                return TextFieldCoreModifierNode.rhX8YioBegr6AUv9Lo((TextFieldCoreModifierNode) obj, (LayoutCoordinates) list);
            case 25:
                return TextFieldScrollKt.fqgfJP0XvsUMBqsh4U((TextFieldScrollerPosition) obj, (Float) list);
            case 26:
                return TextKt.PfSP7hRQTHFRgfwFv1((TextLinkStyles) obj, (AnnotatedString.Range) list);
            case 27:
                return TransitionKt.vjspxkHoffCjRmriWH((Transition) obj, (DisposableEffectScope) list);
            case 28:
                return TransitionKt.EygNpP5QQLZqvsQ7ZA((TransitionInstance) obj, (DisposableEffectScope) list);
            default:
                return UnityAdsModule.rhX8YioBegr6AUv9Lo((DiagnosticEventRepository) obj, (Throwable) list);
        }
    }
}
