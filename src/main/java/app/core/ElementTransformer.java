package app.core;

import androidx.compose.animation.core.Transition;
// import androidx.compose.animation.core.TransitionInstance; (used only by a left-out kind, README)
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollingLogic;
// import androidx.compose.foundation.gestures.ScrollingLogic2D; (package-private; used only by a left-out kind, README)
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
                // Kind 0 is left out (README): Room RoomDatabase's protected createOpenHelper lambda (SearchParams/DatabaseConfig declared nowhere); nothing builds kind 0.
                /*
                SearchParams searchParams = (SearchParams) obj;
                DatabaseConfig it = (DatabaseConfig) list;
                // getClass() makes a null argument throw NullPointerException here, before
                // anything else is called.
                it.getClass();
                return searchParams.createOpenHelper(it);
                */
                return unit;
            case 1:
                // Kind 1 is left out (README): androidx.sqlite driver's package-private statement lambda (BindAction declared nowhere); nothing builds kind 1.
                /*
                ElementTransformer collector = (ElementTransformer) obj;
                SQLiteStatement result = (SQLiteStatement) list;
                result.getClass();
                // The captured transformer receives a BindAction wrapping the statement with kind
                // 0. Unit is returned whatever that call yields.
                collector.invoke(new BindAction(result, (byte) 0));
                return unit;
                */
                return unit;
            case 2:
                // Kind 2 is left out (README): androidx.sqlite driver's package-private statement binding lambda (BindArgs declared nowhere; private bindingTypes/longBindings...); nothing builds kind 2.
                /*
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
                */
                return unit;
            case 3:
                // Kind 3 is left out (README): a private lambda of RootMeasurePolicy (no public member reaches it); nothing builds kind 3.
                /*
                return RootMeasurePolicy.EygNpP5QQLZqvsQ7ZA((ArrayList) obj, (Placeable.PlacementScope) list);
                */
                return unit;
            case 4:
                // Kind 4 is left out (README): a private lambda of RulerAlignmentKt (no public member reaches it); nothing builds kind 4.
                /*
                return RulerAlignmentKt.BKlRxusYMqJ3AAGzuF((Measurable) obj, (Placeable.PlacementScope) list);
                */
                return unit;
            case 5:
                // Kind 5 is left out (README): a private lambda of ScrollState (no public member reaches it); nothing builds kind 5.
                /*
                return ScrollState.ZVZCp1erxFFIMsqYzk((ScrollState) obj, (Float) list);
                */
                return unit;
            case 6:
                // Kind 6 is left out (README): a private lambda of ScrollingLogic (no public member reaches it); nothing builds kind 6.
                /*
                return ScrollingLogic.fqgfJP0XvsUMBqsh4U((ScrollingLogic) obj, (Offset) list);
                */
                return unit;
            case 7:
                // Kind 7 is left out (README): a private lambda of ScrollingLogic2D (no public member reaches it); nothing builds kind 7.
                /*
                return ScrollingLogic2D.fqgfJP0XvsUMBqsh4U((ScrollingLogic2D) obj, (Offset) list);
                */
                return unit;
            case 8:
                // Kind 8 is left out (README): a private lambda of SearchBarKt (no public member reaches it); nothing builds kind 8.
                /*
                return SearchBarKt.v6owtiv0OQY5H6FOAi((SearchBarState) obj, (LayoutCoordinates) list);
                */
                return unit;
            case 9:
                // Kind 9 is left out (README): a private lambda of SecureTextFieldController (no public member reaches it); nothing builds kind 9.
                /*
                return SecureTextFieldController.fqgfJP0XvsUMBqsh4U((SecureTextFieldController) obj, (FocusState) list);
                */
                return unit;
            case 10:
                // Kind 10 is left out (README): a private lambda of SelectionGesturesKt (no public member reaches it); nothing builds kind 10.
                /*
                return SelectionGesturesKt.fqgfJP0XvsUMBqsh4U((MouseSelectionObserver) obj, (PointerInputChange) list);
                */
                return unit;
            case 11:
                // Kind 11 is left out (README): a private lambda of SemanticsNode (no public member reaches it); nothing builds kind 11.
                /*
                return SemanticsNode.rhX8YioBegr6AUv9Lo((Role) obj, (SemanticsPropertyReceiver) list);
                */
                return unit;
            case 12:
                // Kind 12 is left out (README): kotlinx-serialization internal SerialDescriptorImpl toString lambda (SerialDescriptorData declared nowhere); nothing builds kind 12.
                /*
                SerialDescriptorData serialDescriptorData = (SerialDescriptorData) obj;
                // The integer indexes both arrays; index 2 yields elementNames[2] + ": " + the
                // serial name of elementDescriptors[2]. An index out of range throws
                // ArrayIndexOutOfBoundsException.
                return serialDescriptorData.elementNames[((Integer) list).intValue()] + ": " + serialDescriptorData.elementDescriptors[((Integer) list).intValue()].getSerialName();
                */
                return unit;
            case 13:
                // Kind 13 is left out (README): a private lambda of ShadowGraphicsLayerElement (no public member reaches it); nothing builds kind 13.
                /*
                return ShadowGraphicsLayerElement.fqgfJP0XvsUMBqsh4U((ShadowGraphicsLayerElement) obj, (GraphicsLayerScope) list);
                */
                return unit;
            case 14:
                // Kind 14 is left out (README): a private lambda of SlotTable (no public member reaches it); nothing builds kind 14.
                /*
                return SlotTable.EygNpP5QQLZqvsQ7ZA((SlotTable) obj, (MovableContentStateReference) list);
                */
                return unit;
            case 15:
                // Kind 15 is left out (README): a private lambda of SnapshotMutableDoubleStateImpl (no public member reaches it); nothing builds kind 15.
                /*
                return SnapshotMutableDoubleStateImpl.fqgfJP0XvsUMBqsh4U((SnapshotMutableDoubleStateImpl) obj, (Double) list);
                */
                return unit;
            case 16:
                // Kind 16 is left out (README): a private lambda of SnapshotMutableFloatStateImpl (no public member reaches it); nothing builds kind 16.
                /*
                return SnapshotMutableFloatStateImpl.fqgfJP0XvsUMBqsh4U((SnapshotMutableFloatStateImpl) obj, (Float) list);
                */
                return unit;
            case 17:
                // Kind 17 is left out (README): a private lambda of SnapshotMutableIntStateImpl (no public member reaches it); nothing builds kind 17.
                /*
                return SnapshotMutableIntStateImpl.fqgfJP0XvsUMBqsh4U((SnapshotMutableIntStateImpl) obj, (Integer) list);
                */
                return unit;
            case 18:
                // Kind 18 is left out (README): a private lambda of SnapshotMutableLongStateImpl (no public member reaches it); nothing builds kind 18.
                /*
                return SnapshotMutableLongStateImpl.fqgfJP0XvsUMBqsh4U((SnapshotMutableLongStateImpl) obj, (Long) list);
                */
                return unit;
            case 19:
                // Kind 19 is left out (README): a private lambda of SnapshotMutableStateImpl (no public member reaches it); nothing builds kind 19.
                /*
                return SnapshotMutableStateImpl.fqgfJP0XvsUMBqsh4U((SnapshotMutableStateImpl) obj, list);
                */
                return unit;
            case 20:
                // Kind 20 is left out (README): a private lambda of SnapshotStateObserver (no public member reaches it); nothing builds kind 20.
                /*
                return SnapshotStateObserver.EygNpP5QQLZqvsQ7ZA((SnapshotStateObserver) obj, list);
                */
                return unit;
            case 21:
                ModelManager modelManager = (ModelManager) obj;
                SttFile sttFile = (SttFile) list;
                sttFile.getClass();
                String nm = sttFile.name;
                // Yields the name, "=", then the length of what resolveFile returns; for example
                // "model.bin=1024".
                return nm + "=" + modelManager.modelFile(nm).length();
            case 22:
                // Kind 22 is left out (README): a private lambda of StyleOuterNode (no public member reaches it); nothing builds kind 22.
                /*
                return StyleOuterNode.BKlRxusYMqJ3AAGzuF((StyleOuterNode) obj, (GraphicsLayerScope) list);
                */
                return unit;
            case 23:
                // Kind 23 is left out (README): a private lambda of TextContextMenuModifierKt (no public member reaches it); nothing builds kind 23.
                /*
                return TextContextMenuModifierKt.rhX8YioBegr6AUv9Lo((TextContextMenuBuilderScope) obj, (Function1) list);
                */
                return unit;
            case 24:
                // Kind 24 is left out (README): a private lambda of TextFieldCoreModifierNode (no public member reaches it); nothing builds kind 24.
                /*
                return TextFieldCoreModifierNode.rhX8YioBegr6AUv9Lo((TextFieldCoreModifierNode) obj, (LayoutCoordinates) list);
                */
                return unit;
            case 25:
                // Kind 25 is left out (README): a private lambda of TextFieldScrollKt (no public member reaches it); nothing builds kind 25.
                /*
                return TextFieldScrollKt.fqgfJP0XvsUMBqsh4U((TextFieldScrollerPosition) obj, (Float) list);
                */
                return unit;
            case 26:
                // Kind 26 is left out (README): a private lambda of TextKt (no public member reaches it); nothing builds kind 26.
                /*
                return TextKt.PfSP7hRQTHFRgfwFv1((TextLinkStyles) obj, (AnnotatedString.Range) list);
                */
                return unit;
            case 27:
                // Kind 27 is left out (README): a private lambda of TransitionKt (no public member reaches it); nothing builds kind 27.
                /*
                return TransitionKt.vjspxkHoffCjRmriWH((Transition) obj, (DisposableEffectScope) list);
                */
                return unit;
            case 28:
                // Kind 28 is left out (README): a private lambda of TransitionKt (no public member reaches it); nothing builds kind 28.
                /*
                return TransitionKt.EygNpP5QQLZqvsQ7ZA((TransitionInstance) obj, (DisposableEffectScope) list);
                */
                return unit;
            default:
                // Kind default is left out (README): a private lambda of UnityAdsModule (no public member reaches it); nothing builds kind default.
                /*
                return UnityAdsModule.rhX8YioBegr6AUv9Lo((DiagnosticEventRepository) obj, (Throwable) list);
                */
                return unit;
        }
    }
}
