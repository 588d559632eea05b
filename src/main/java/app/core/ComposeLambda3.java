package app.core;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
// import androidx.compose.foundation.text.selection.SelectionState; (internal; used only by left-out kind 14, README)
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import java.util.List;

// import app.core.ybvqU5iIvC0U98dDCf; (declared nowhere; used only by left-out kind 0, README)
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

// Restart callback for composables: caseId selects which function is re-invoked with the captured arguments.
public final class ComposeLambda3 implements Function2 {
    /**
     * Selects the branch in invoke. The typed constructors fix it, and invoke casts the object
     * fields according to it. A field of the wrong type therefore fails with ClassCastException
     * only when invoke runs, not at construction.
     */
    public final byte caseId;
    public final int index;
    public final Object first;
    public final Object secondary;
    public final Object tertiary;
    /**
     * These changed-flag bits are captured at construction. They reach the callee unchanged,
     * except in cases 11 and 12, where bit 0x1 is added first.
     */
    public final int changedFlags;

    /**
     * Fixes caseId 9. The provider goes into first, while tertiary and secondary are stored as
     * plain Objects and passed on uncast.
     */
    public ComposeLambda3(final LazyLayoutItemProvider provider, final Object tertiary, final int index, final Object secondary, final int changedFlags) {
        this.caseId = 9;
        this.first = provider;
        this.tertiary = tertiary;
        this.index = index;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId 6. Branch 6 reads first as Modifier, secondary as ContextMenuColors and
     * tertiary as Transform.
     */
    public ComposeLambda3(final Modifier modifier, final ContextMenuColors colors, final Function1 transform, final int index, final int changedFlags) {
        this.caseId = 6;
        this.first = modifier;
        this.secondary = colors;
        this.tertiary = transform;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller supplies caseId, and each argument must have the type its branch casts that slot
     * to. This overload differs from the next one only in where index sits in the parameter list.
     */
    public ComposeLambda3(final Object first, final int index, final Object tertiary, final Object secondary, final int changedFlags, final byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.index = index;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda3(final Object first, final Object tertiary, final Object secondary, final int index, final int changedFlags, final byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId 1. The factory goes into secondary and the properties into first, because
     * branch 1 reads them from those slots.
     */
    public ComposeLambda3(final Function0 factory, final DialogProperties properties, final Function2 content, final int index, final int changedFlags) {
        this.caseId = 1;
        this.secondary = factory;
        this.first = properties;
        this.tertiary = content;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId 3. tertiary and secondary are both Transform, so swapping them would still
     * compile but pass the wrong values.
     */
    public ComposeLambda3(final Function1 tertiary, final Modifier modifier, final Function1 secondary, final int index, final int changedFlags) {
        this.caseId = 3;
        this.tertiary = tertiary;
        this.first = modifier;
        this.secondary = secondary;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId 12. The song goes into first, and the two NodeFactory arguments keep their
     * order in secondary and tertiary.
     */
    public ComposeLambda3(final int index, final Song song, final Function0 secondary, final Function0 tertiary, final int changedFlags) {
        this.caseId = 12;
        this.index = index;
        this.first = song;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // caseId is a byte, so any value outside 0 to 17, including negatives, reaches the default
        // branch.
        switch (this.caseId) {
            case 0: {
                // changedArg is unboxed with an int cast, so it must be a non-null Integer. Null
                // throws NullPointerException, and any other type throws ClassCastException.
                // Kind 0 is left out (README): compose-ui AccessibilityServiceStateProvider private restart lambda (no public member reaches it); nothing builds kind 0.
                /*
                return AccessibilityServiceStateProvider_androidKt.fqgfJP0XvsUMBqsh4U((ybvqU5iIvC0U98dDCf) this.first, (Function1) this.tertiary, (Function0) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 is left out (README): compose-ui AndroidDialog private restart lambda (no public member reaches it); nothing builds kind 1.
                /*
                return AndroidDialog_androidKt.ZVZCp1erxFFIMsqYzk((Function0) this.secondary, (DialogProperties) this.first, (Function2) this.tertiary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 is left out (README): foundation AndroidTextContextMenuToolbarProvider private restart lambda (no public member reaches it); nothing builds kind 2.
                /*
                return AndroidTextContextMenuToolbarProvider_androidKt.rhX8YioBegr6AUv9Lo((Modifier) this.first, (Function1) this.tertiary, (Function2) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 is left out (README): compose-ui AndroidView private restart lambda (no public member reaches it); nothing builds kind 3.
                /*
                return AndroidView_androidKt.PfSP7hRQTHFRgfwFv1((Function1) this.tertiary, (Modifier) this.first, (Function1) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 is left out (README): material3 Badge private restart lambda (no public member reaches it); nothing builds kind 4.
                /*
                return BadgeKt.rhX8YioBegr6AUv9Lo((Function3) this.first, (Modifier) this.tertiary, (Function3) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 is left out (README): foundation ContextMenuUi private restart lambda (no public member reaches it); nothing builds kind 5.
                /*
                return ContextMenuUiKt.vjspxkHoffCjRmriWH((ContextMenuColors) this.first, (Modifier) this.tertiary, (Function3) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 is left out (README): foundation ContextMenuUi private restart lambda (no public member reaches it); nothing builds kind 6.
                /*
                return ContextMenuUiKt.EygNpP5QQLZqvsQ7ZA((Modifier) this.first, (ContextMenuColors) this.secondary, (Function1) this.tertiary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 7: {
                // Here and in case 10, index is the second argument rather than the fourth.
                // Kind 7 is left out (README): material3 DatePicker private restart lambda (no public member reaches it); nothing builds kind 7.
                /*
                return DatePickerKt.SBuWJ6hkhjgiyaRKjM((Modifier) this.first, this.index, (Function1) this.tertiary, (DatePickerColors) this.secondary, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 is left out (README): compose-ui Layout private restart lambda (no public member reaches it); nothing builds kind 8.
                /*
                return LayoutKt.fqgfJP0XvsUMBqsh4U((Modifier) this.first, (Function2) this.tertiary, (MeasurePolicy) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9 is left out (README): foundation LazyLayoutItemContentFactory private restart lambda (no public member reaches it); nothing builds kind 9.
                /*
                return LazyLayoutItemContentFactoryKt.fqgfJP0XvsUMBqsh4U((LazyLayoutItemProvider) this.first, this.tertiary, this.index, this.secondary, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 is left out (README): foundation LazyLayoutPinnableItem private restart lambda (no public member reaches it); nothing builds kind 10.
                /*
                return LazyLayoutPinnableItemKt.rhX8YioBegr6AUv9Lo(this.first, this.index, (LazyLayoutPinnedItemList) this.tertiary, (Function2) this.secondary, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 11: {
                // Cases 11 and 12 call the function directly and ignore changedArg. They set bit
                // 0x1 on the captured flags and pass the result through updateChangedFlags before
                // the call.
                final Composer composer = (Composer)composerArg;
                LiveEventPlayerScreenKt.SourceSelectorDialog((List) this.first, this.index, (Function1) this.tertiary, (Function0) this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                // The call's own result is not returned; the branch always yields
                // UnitValue.INSTANCE.
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer2 = (Composer)composerArg;
                MusicPlayerScreenKt.drawQueueItem(this.index, (Song) this.first, (Function0) this.secondary, (Function0) this.tertiary, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13 is left out (README): material3 NavigationDrawer private restart lambda (no public member reaches it); nothing builds kind 13.
                /*
                return NavigationDrawerKt.Knkhv93iIvBf2GwxNX((Function2) this.first, (Modifier) this.tertiary, (Function2) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 14: {
                // Kind 14 is left out (README): foundation SelectionContainer private restart lambda (no public member reaches it); nothing builds kind 14.
                /*
                return SelectionContainerKt.vjspxkHoffCjRmriWH((SelectionState) this.first, (Modifier) this.tertiary, (Function2) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 15: {
                // Kind 15 is left out (README): material3 SnackbarHost private restart lambda (no public member reaches it); nothing builds kind 15.
                /*
                return SnackbarHostKt.EygNpP5QQLZqvsQ7ZA((SnackbarHostState) this.first, (Modifier) this.tertiary, (Function3) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 16: {
                // Kind 16 is left out (README): material3 SnackbarHost private restart lambda (no public member reaches it); nothing builds kind 16.
                /*
                return SnackbarHostKt.fqgfJP0XvsUMBqsh4U((SnackbarData) this.first, (Modifier) this.tertiary, (Function3) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            case 17: {
                // Kind 17 is left out (README): compose-ui SubcomposeLayout private restart lambda (no public member reaches it); nothing builds kind 17.
                /*
                return SubcomposeLayoutKt.rhX8YioBegr6AUv9Lo((SubcomposeLayoutState) this.first, (Modifier) this.tertiary, (Function2) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
            default: {
                // Kind 18 is left out (README): material3 TimePicker private restart lambda (no public member reaches it); nothing builds kind 18.
                /*
                return TimePickerKt.F4ACvKDjsudDhhcVel((TimePickerState) this.first, (Modifier) this.tertiary, (TimePickerColors) this.secondary, this.index, this.changedFlags, (Composer) composerArg, ((int)changedArg));
                */
                return Unit.INSTANCE;
            }
        }
    }
}
