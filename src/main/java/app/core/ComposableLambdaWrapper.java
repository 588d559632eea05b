package app.core;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.TestModifierUpdaterKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.window.PopupLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class stands in for several composable lambdas. kind picks which body runs, target is the
 * receiver for that body, and changedFlags is passed along to it.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final byte kind;
    public final Object target;
    public final int changedFlags;

    public ComposableLambdaWrapper(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object param1, Object param2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object target = this.target;
        // Any kind outside 0 to 12, negative values included, falls to the default branch. A new
        // case therefore needs an unused number, not the next one after 12.
        switch (kind) {
            case 0:
                // Kind 0 is left out (README): material3 ClickableAppBarItem is an internal class (private AppbarContent$lambda$0); nothing builds kind 0.
                /* return ClickableAppBarItem.fqgfJP0XvsUMBqsh4U((ClickableAppBarItem) target, changedFlags, (Composer) param1, (Integer) param2); */
                return unit;
            case 1:
                ((ComposeView) target).Content((Composer) param1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 2:
                // Kind 2 is left out (README): foundation CoreTextFieldKt's private TextFieldCursorHandle$lambda$4 restarts the internal TextFieldCursorHandle; nothing builds kind 2.
                /* return CoreTextFieldKt.PfSP7hRQTHFRgfwFv1((TextFieldSelectionManager) target, changedFlags, (Composer) param1, (Integer) param2); */
                return unit;
            case 3:
                // Kind 3 is left out (README): material3 CustomAppBarItem is an internal class (private AppbarContent$lambda$0); nothing builds kind 3.
                /* return CustomAppBarItem.rhX8YioBegr6AUv9Lo((CustomAppBarItem) target, changedFlags, (Composer) param1, (Integer) param2); */
                return unit;
            case 4:
                // Cases 4, 9 and the default ignore param2. They set bit 0 of changedFlags before
                // passing it through updateChangedFlags, and return the unit value rather than a
                // result of their own.
                // Kind 4 is left out (README): ComposeContextUi.render and ComposeContext are declared nowhere and the uses don't show enough to write them; nothing builds kind 4.
                /* ComposeContextUi.render((ComposeContext) target, (Composer) param1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit; */
                return unit;
            case 5:
                // Kind 5 is left out (README): InfiniteTransition's private run$lambda$2 restarts the internal run$animation_core; nothing builds kind 5.
                /* return InfiniteTransition.fqgfJP0XvsUMBqsh4U((InfiniteTransition) target, changedFlags, (Composer) param1, (Integer) param2); */
                return unit;
            case 6:
                // Kind 6 is left out (README): foundation PagerLazyLayoutItemProvider is an internal class (private Item$lambda$0); nothing builds kind 6.
                /* return PagerLazyLayoutItemProvider.fqgfJP0XvsUMBqsh4U((PagerLazyLayoutItemProvider) target, changedFlags, (Composer) param1, (Integer) param2); */
                return unit;
            case 7:
                // Kind 7 is left out (README): compose-ui PopupLayout is an internal class; nothing builds kind 7.
                /* return PopupLayout.ZVZCp1erxFFIMsqYzk((PopupLayout) target, changedFlags, (Composer) param1, (Integer) param2); */
                return unit;
            case 8:
                ((SegmentedButtonDefaults) target).ActiveIcon((Composer) param1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 9:
                // Kind 9 is left out (README): ComposeModifierUi.render and ComposeModifier are declared nowhere and the uses don't show enough to write them; nothing builds kind 9.
                /* ComposeModifierUi.render((ComposeModifier) target, (Composer) param1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit; */
                return unit;
            case 10:
                TestModifierUpdaterKt.TestModifierUpdaterLayout((Function1) target, (Composer) param1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 11:
                // Kind 11 is left out (README): foundation TextLinkScope is an internal class (private LinksComposables$lambda$1); nothing builds kind 11.
                /* return TextLinkScope.jOsuKThaWiAI6sroGy((TextLinkScope) target, changedFlags, (Composer) param1, (Integer) param2); */
                return unit;
            case 12:
                // Kind 12 is left out (README): material3 ToggleableAppBarItem is an internal class (private AppbarContent$lambda$0); nothing builds kind 12.
                /* return ToggleableAppBarItem.rhX8YioBegr6AUv9Lo((ToggleableAppBarItem) target, changedFlags, (Composer) param1, (Integer) param2); */
                return unit;
            default:
                UnityAdsComponentsKt.UnityInterstitialAdHandler((AdViewModel) target, (Composer) param1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
