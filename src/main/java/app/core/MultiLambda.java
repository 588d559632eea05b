/*
 * Packs many small one-argument callbacks into one class: three captured values and a case number
 * decide what invoke does with its argument. Some cases bind the music playback service when a
 * disposable effect starts and return the matching dispose action. Others navigate, pick one of
 * three lists or counters by search section, record a search focus, fill a lazy list, or react to
 * focus changes. The remaining cases pass the captured values and the argument, in the target's
 * parameter order, to a non-public library method that callLambda looks up by name. The
 * constructors differ only in which slot each argument lands in, so a caller must put each value
 * where its case reads it.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.unit.Density;
import androidx.datastore.core.SimpleActor;
import androidx.navigation.NavHostController;

import cv.tvplus.analytics.AnalyticsHelper;
import cv.tvplus.service.MusicPlaybackService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MultiLambda implements Function1 {
    /**
     * The meaning of the three captured slots depends on caseId. Each case casts them to the types
     * it needs, so a value in the wrong slot fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which lambda body invoke runs.
    public final byte caseId;

    /**
     * Puts the context in first, the other value in second and the scope in third. This is the
     * slot order that case 19 and the default case read, with the context from first and the
     * coroutine scope from third.
     */
    public MultiLambda(Object second, CoroutineScope scopeProvider, Context context, byte caseId) {
        this.caseId = caseId;
        this.second = second;
        this.third = scopeProvider;
        this.first = context;
    }

    /**
     * General form that stores the arguments in the slots in the order given.
     */
    public MultiLambda(Object first, Object second, Object third, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixed to case 9. indexState goes into third and visibleState into second, because those are
     * the slots case 9 reads them from.
     */
    public MultiLambda(SectionData sectionData, MutableState indexState, MutableState visibleState) {
        this.caseId = (byte) 9;
        this.first = sectionData;
        this.third = indexState;
        this.second = visibleState;
    }

    @Override
    public final Object invoke(Object p1) {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;

        Object first = this.first;
        Object third = this.third;
        Object second = this.second;

        switch (caseId) {
            case 0: {
                Context context = (Context) first;
                ServiceBindingConnection connection = (ServiceBindingConnection) second;
                MutableState state = (MutableState) third;
                // The effect scope is only dereferenced. The result returned to the effect is a
                // dispose action built from the same context, connection and state.
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                scope.getClass();
                // Flag 1 is Context.BIND_AUTO_CREATE, so binding also creates the service if it is
                // not already running.
                context.bindService(new Intent(context, MusicPlaybackService.class), connection, 1);
                return new DisposeAction(context, connection, state, (byte) 6);
            }
            // Same as case 0, but with a different connection class and dispose action number 7;
            // case 2 does the same with number 8.
            case 1: {
                Context context = (Context) first;
                BoundServiceConnection connection = (BoundServiceConnection) second;
                MutableState state = (MutableState) third;
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                scope.getClass();
                context.bindService(new Intent(context, MusicPlaybackService.class), connection, 1);
                return new DisposeAction(context, connection, state, (byte) 7);
            }
            case 2: {
                Context context = (Context) first;
                PlaybackServiceConnection connection = (PlaybackServiceConnection) second;
                MutableState state = (MutableState) third;
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                scope.getClass();
                context.bindService(new Intent(context, MusicPlaybackService.class), connection, 1);
                return new DisposeAction(context, connection, state, (byte) 8);
            }
            case 3: {
                NavHostController apiClient = (NavHostController) first;
                String route = (String) second;
                AdViewModel adViewModel = (AdViewModel) third;
                int sourceIndex = ((Integer) p1).intValue();
                // For route abc and argument 2, this navigates to
                // live_event_player/abc?sourceIndex=2. The lambda passed with it configures the
                // navigation options.
                apiClient.navigate("live_event_player/" + route + "?sourceIndex=" + sourceIndex, new MappingFunction((byte) 29));
                // Runs once for each source chosen, after the navigation call returns.
                adViewModel.incrementRetry();
                return unit;
            }
            case 4: {
                NavHostController apiClient = (NavHostController) first;
                IpAddressProvider ipProvider = (IpAddressProvider) second;
                AnalyticsHelper helper = (AnalyticsHelper) third;
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                scope.getClass();
                // The tracker is built from the IP provider, the effect scope and the analytics
                // helper. The disposer returned below holds the controller and the tracker, for
                // use when the effect is disposed.
                NavigationTracker tracker = new NavigationTracker(ipProvider, scope, helper);
                apiClient.getClass();
                // The tracker is registered first and then given the current top entry, so it
                // learns the destination already on screen as well as later ones (with an empty
                // back stack no initial call is made). The listener list and back stack are not
                // public: this is the library's own addOnDestinationChangedListener, which does
                // exactly that.
                apiClient.addOnDestinationChangedListener(tracker);
                return new EffectDisposer(apiClient, tracker, (byte) 14);
            }
            // Cases 5, 6, 10, 13 to 21 and the default case are library lambdas that are not public;
            // each is found by name and called as it is (callLambda).
            case 5: {
                // The parameter types listed must match the declared method exactly; otherwise
                // getDeclaredMethod fails and callLambda throws IllegalStateException.
                return callLambda(OutlinedTextFieldKt.class, "outlineCutout$lambda$22", new Class<?>[] {Function0.class, PaddingValues.class, Alignment.Horizontal.class, ContentDrawScope.class}, (Function0) first, (PaddingValues) second, (Alignment.Horizontal) third, (ContentDrawScope) p1);
            }
            case 6: {
                return callLambda(SearchBarDefaults.class, "InputField$lambda$11$lambda$10", new Class<?>[] {String.class, SearchBarState.class, String.class, SemanticsPropertyReceiver.class}, (String) first, (SearchBarState) second, (String) third, (SemanticsPropertyReceiver) p1);
            }
            case 7: {
                List a = (List) first;
                List b = (List) second;
                List c = (List) third;
                SearchFocusSection section = (SearchFocusSection) p1;
                section.getClass();
                // The section's ordinal picks the list: 0 gives the first list, 1 the second and 2
                // the third. Any other ordinal reports an unmatched branch and returns null.
                switch (section.ordinal()) {
                    case 0: return a;
                    case 1: return b;
                    case 2: return c;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
            }
            case 8: {
                IntState a = (MutableIntState) first;
                IntState b = (MutableIntState) second;
                IntState c = (MutableIntState) third;
                SearchFocusSection section = (SearchFocusSection) p1;
                section.getClass();
                switch (section.ordinal()) {
                    // Same mapping as case 7, but returns the chosen counter's current int value,
                    // boxed as an Integer.
                    case 0: return a.getIntValue();
                    case 1: return b.getIntValue();
                    case 2: return c.getIntValue();
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
            }
            case 9: {
                SectionData sectionData = (SectionData) first;
                MutableState indexState = (MutableState) third;
                MutableState visibleState = (MutableState) second;
                int index = ((Integer) p1).intValue();
                // For index 3, this stores SearchFocusItem(section, 3), using this section's own
                // value. The visible flag is then set to true, so focus and visibility change
                // together.
                indexState.setValue(new SearchFocusItem(sectionData.section, index));
                visibleState.setValue(Boolean.TRUE);
                return unit;
            }
            case 10: {
                return callLambda(SelectionGesturesKt.class, "mouseSelection$lambda$2", new Class<?>[] {MouseSelectionObserver.class, SelectionAdjustment.class, Ref.BooleanRef.class, PointerInputChange.class}, (MouseSelectionObserver) first, (SelectionAdjustment) second, (Ref.BooleanRef) third, (PointerInputChange) p1);
            }
            case 11: {
                List list = (List) first;
                String tag = (String) second;
                Function1 onClick = (Function1) third;
                LazyListScope scope = (LazyListScope) p1;
                scope.getClass();
                // The arguments are the item count, no key function, a content-type function from
                // ListGetter, and composable item content. The number is the key Compose uses to
                // identify this composable lambda.
                scope.items(list.size(), null, new ListGetter(list, (byte) 22), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemsIndexedContent5(list, tag, onClick, (byte) 2)));
                return unit;
            }
            case 12: {
                CoroutineScope scopeProvider = (CoroutineScope) first;
                Function1 onFocusedChanged = (Function1) second;
                BringIntoViewRequester requester = (BringIntoViewRequester) third;
                FocusState focusState = (FocusState) p1;
                focusState.getClass();
                // A coroutine is started in the captured scope only when focus is gained. It is
                // built around the bring-into-view requester and is queued with default start.
                if (focusState.isFocused()) {
                    BuildersKt.launch(scopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaImpl(requester, null, (byte) 16));
                }
                // The callback hears every focus change, both gained and lost, after any launch
                // has been queued.
                onFocusedChanged.invoke(focusState.isFocused());
                return unit;
            }
            case 13: {
                return callLambda(SimpleActor.class, "_init_$lambda$0", new Class<?>[] {Function1.class, SimpleActor.class, Function2.class, Throwable.class}, (Function1) first, (SimpleActor) second, (Function2) third, (Throwable) p1);
            }
            case 14: {
                Density density = (Density) first;
                Function1 positionProvider = (Function1) second;
                Function1 thresholdProvider = (Function1) third;
                SwipeToDismissBoxValue value = (SwipeToDismissBoxValue) p1;
                // This case casts each slot into a local before the reflective call, but the
                // arguments and their order are the same as in the inline cases.
                return callLambda(SwipeToDismissBoxState.Companion.class, "Saver$lambda$1", new Class<?>[] {Density.class, Function1.class, Function1.class, SwipeToDismissBoxValue.class}, density, positionProvider, thresholdProvider, value);
            }
            case 15: {
                EditProcessor editProcessor = (EditProcessor) first;
                Function1 block = (Function1) second;
                Ref.ObjectRef holder = (Ref.ObjectRef) third;
                List ops = (List) p1;
                return callLambda(TextFieldDelegate.Companion.class, "restartInput$lambda$0", new Class<?>[] {EditProcessor.class, Function1.class, Ref.ObjectRef.class, List.class}, editProcessor, block, holder, ops);
            }
            case 16: {
                return callLambda(TextFieldImplKt.class, "CommonDecorationBox$lambda$18$lambda$17$lambda$16", new Class<?>[] {TextFieldLabelPosition.class, State.class, MutableState.class, Size.class}, (TextFieldLabelPosition) first, (State) second, (MutableState) third, (Size) p1);
            }
            case 17: {
                return callLambda(TextFieldKeyInput.class, "process_ZmokQxo$lambda$1", new Class<?>[] {KeyCommand.class, TextFieldKeyInput.class, Ref.BooleanRef.class, TextFieldPreparedSelection.class}, (KeyCommand) first, (TextFieldKeyInput) second, (Ref.BooleanRef) third, (TextFieldPreparedSelection) p1);
            }
            case 18: {
                return callLambda(TextFieldSelectionManagerKt.class, "contextMenuBuilder$lambda$0", new Class<?>[] {State.class, TextFieldSelectionManager.class, ContextMenuState.class, ContextMenuScope.class}, (State) first, (TextFieldSelectionManager) second, (ContextMenuState) third, (ContextMenuScope) p1);
            }
            case 19: {
                // This case and the default case pass second, third, then first, because their
                // target methods take the selection object before the scope and the context.
                return callLambda(TextFieldSelectionManager_androidKt.class, "addBasicTextFieldTextContextMenuComponents$lambda$0$3", new Class<?>[] {TextFieldSelectionManager.class, CoroutineScope.class, Context.class, TextContextMenuBuilderScope.class}, (TextFieldSelectionManager) second, (CoroutineScope) third, (Context) first, (TextContextMenuBuilderScope) p1);
            }
            case 20: {
                return callLambda(TextFieldSelectionState.class, "detectCursorHandleDragGestures$lambda$0", new Class<?>[] {Ref.LongRef.class, TextFieldSelectionState.class, Ref.LongRef.class, Offset.class}, (Ref.LongRef) first, (TextFieldSelectionState) second, (Ref.LongRef) third, (Offset) p1);
            }
            case 21: {
                return callLambda(TextFieldSelectionStateKt.class, "defaultDetectTextFieldTapGestures$lambda$0", new Class<?>[] {Function0.class, TextFieldSelectionState.class, Function0.class, Offset.class}, (Function0) first, (TextFieldSelectionState) second, (Function0) third, (Offset) p1);
            }
            // Runs for caseId 22 and for any other value without a case above, including negative
            // bytes.
            default: {
                return callLambda(TextFieldSelectionState_androidKt.class, "addBasicTextFieldTextContextMenuComponents$lambda$0$2", new Class<?>[] {TextFieldSelectionState.class, CoroutineScope.class, Context.class, TextContextMenuBuilderScope.class}, (TextFieldSelectionState) second, (CoroutineScope) third, (Context) first, (TextContextMenuBuilderScope) p1);
            }
        }
    }

    /**
     * Looks up a static method on owner by its exact name and parameter types, opens access to it
     * and calls it with no receiver. The lookup runs again on every call. Runtime exceptions and
     * errors thrown by the target are rethrown unwrapped; checked causes and lookup or access
     * failures are wrapped in IllegalStateException.
     */
    private static Object callLambda(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            // Without this, invoke would throw IllegalAccessException for a non-public method, and
            // that would surface here as IllegalStateException.
            method.setAccessible(true);
            // A null receiver works only because the target is static; for an instance method,
            // invoke would throw NullPointerException, which is not caught here.
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
