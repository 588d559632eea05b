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

    @Override // app.core.TwoArgFunction
    public final Object invoke(Object param1, Object param2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object target = this.target;
        // Any kind outside 0 to 12, negative values included, falls to the default branch. A new
        // case therefore needs an unused number, not the next one after 12.
        switch (kind) {
            case 0:
                return ClickableAppBarItem.fqgfJP0XvsUMBqsh4U((ClickableAppBarItem) target, changedFlags, (Composer) param1, (Integer) param2);
            case 1:
                return ComposeView.EygNpP5QQLZqvsQ7ZA((ComposeView) target, changedFlags, (Composer) param1, (Integer) param2);
            case 2:
                return CoreTextFieldKt.PfSP7hRQTHFRgfwFv1((TextFieldSelectionManager) target, changedFlags, (Composer) param1, (Integer) param2);
            case 3:
                return CustomAppBarItem.rhX8YioBegr6AUv9Lo((CustomAppBarItem) target, changedFlags, (Composer) param1, (Integer) param2);
            case 4:
                // Cases 4, 9 and the default ignore param2. They set bit 0 of changedFlags before
                // passing it through updateChangedFlags, and return the unit value rather than a
                // result of their own.
                ComposeContextUi.render((ComposeContext) target, (Composer) param1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 5:
                return InfiniteTransition.fqgfJP0XvsUMBqsh4U((InfiniteTransition) target, changedFlags, (Composer) param1, (Integer) param2);
            case 6:
                return PagerLazyLayoutItemProvider.fqgfJP0XvsUMBqsh4U((PagerLazyLayoutItemProvider) target, changedFlags, (Composer) param1, (Integer) param2);
            case 7:
                return PopupLayout.ZVZCp1erxFFIMsqYzk((PopupLayout) target, changedFlags, (Composer) param1, (Integer) param2);
            case 8:
                return SegmentedButtonDefaults.rhX8YioBegr6AUv9Lo((SegmentedButtonDefaults) target, changedFlags, (Composer) param1, (Integer) param2);
            case 9:
                ComposeModifierUi.render((ComposeModifier) target, (Composer) param1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 10:
                return TestModifierUpdaterKt.fqgfJP0XvsUMBqsh4U((Function1) target, changedFlags, (Composer) param1, (Integer) param2);
            case 11:
                return TextLinkScope.jOsuKThaWiAI6sroGy((TextLinkScope) target, changedFlags, (Composer) param1, (Integer) param2);
            case 12:
                return ToggleableAppBarItem.rhX8YioBegr6AUv9Lo((ToggleableAppBarItem) target, changedFlags, (Composer) param1, (Integer) param2);
            default:
                AdViewModelUi.render((AdViewModel) target, (Composer) param1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
