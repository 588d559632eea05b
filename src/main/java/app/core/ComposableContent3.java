package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One lambda type drives two composables. Kinds 0, 1 and 2 render VodHomeTabContent; every other
 * kind renders ScreenCell. The untyped fields mean different things per kind.
 */
public final class ComposableContent3 implements Function2 {
    public final byte kind;

    /**
     * Kind must be 0, 1 or 2 here. Any other value takes the default branch, and casting the
     * VodPageUiState to MultiScreenSlot then throws ClassCastException. label and extraArg hold
     * the two key handlers, width holds the third NodeFactory, modifier holds an Integer and extra
     * holds a NodeFactory.
     */
    public ComposableContent3(VodPageUiState vodPageUiState, List list, Function1 keyEventHandler3, Function1 keyEventHandler32, Function0 nodeFactory, Function0 nodeFactory2, Function0 nodeFactory3, boolean z, boolean z2, Set set, List list2, Integer num, Function0 nodeFactory4, int i, int i2, byte b) {
        this.kind = b;
        this.scope = vodPageUiState;
        this.content = list;
        this.label = keyEventHandler3;
        this.extraArg = keyEventHandler32;
        this.onLeft = nodeFactory;
        this.onRight = nodeFactory2;
        this.width = nodeFactory3;
        this.enabled = z;
        this.visible = z2;
        this.keys = set;
        this.tags = list2;
        this.modifier = num;
        this.extra = nodeFactory4;
        this.changedFlags = i;
        this.changedFlagsAlt = i2;
    }

    /**
     * Kind is fixed at 3 so invoke always takes the ScreenCell branch. tags, label and extraArg
     * hold the first, second and third strings in that order; width and extra hold the two floats;
     * keys holds the focus requester. Swapping any pair changes what ScreenCell receives.
     */
    public ComposableContent3(MultiScreenSlot multiScreenSlot, ExoPlayer exoPlayer, boolean z, boolean z2, String str, String str2, String str3, Float f, Float f2, Function0 nodeFactory, Function0 nodeFactory2, FocusRequester focusRequester, Modifier modifier, int i, int i2) {
        this.kind = 3;
        this.scope = multiScreenSlot;
        this.content = exoPlayer;
        this.enabled = z;
        this.visible = z2;
        this.tags = str;
        this.label = str2;
        this.extraArg = str3;
        this.width = f;
        this.extra = f2;
        this.onLeft = nodeFactory;
        this.onRight = nodeFactory2;
        this.keys = focusRequester;
        this.modifier = modifier;
        this.changedFlags = i;
        this.changedFlagsAlt = i2;
    }

    public final Object scope;
    public final Object content;
    public final Object label;
    public final Object extraArg;
    public final Function0 onLeft;
    public final Function0 onRight;
    public final Object width;
    public final boolean enabled;
    public final boolean visible;
    public final Object keys;
    public final Object tags;
    public final Object modifier;
    public final Object extra;
    public final int changedFlags;
    public final int changedFlagsAlt;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals once and then cast per branch, so a field's type depends
        // on which constructor set it.
        byte b = kind;
        Unit unitValue = Unit.INSTANCE;
        int i = changedFlagsAlt;
        int i2 = changedFlags;
        Object modifierValue = modifier;
        Object keysValue = keys;
        Object extraValue = extra;
        Object widthValue = width;
        Object extraArgValue = extraArg;
        Object labelValue = label;
        Object tagsValue = tags;
        Object contentValue = content;
        Object scopeValue = scope;
        switch (b) {
            case 0:
                // Kind 0 is left out (README): VodPageContentKt.VodHomeTabContent is declared nowhere and its uses don't show enough to write it; nothing builds kind 0.
                /*
                VodPageUiState vodPageUiState = (VodPageUiState)scopeValue;
                List list = (List)contentValue;
                Function1 keyEventHandler3 = (Function1)labelValue;
                Function1 keyEventHandler32 = (Function1)extraArgValue;
                Function0 nodeFactory = (Function0)widthValue;
                Set set = (Set)keysValue;
                List tagList = (List)tagsValue;
                Integer num = (Integer)modifierValue;
                Function0 extraFactory = (Function0)extraValue;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // OR-ing 1 into the saved flags marks the restarted call as forced before Compose
                // adjusts them.
                VodPageContentKt.VodHomeTabContent(vodPageUiState, list, keyEventHandler3, keyEventHandler32, onLeft, onRight, nodeFactory, enabled, visible, set, tagList, num, extraFactory, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), RecomposeScopeImplKt.updateChangedFlags(i));
                */
                break;
            case 1:
                // Kind 1 is left out (README): VodPageContentKt.VodHomeTabContent is declared nowhere and its uses don't show enough to write it; nothing builds kind 1.
                /*
                VodPageUiState vodPageUiState2 = (VodPageUiState)scopeValue;
                List list2 = (List)contentValue;
                Function1 keyEventHandler33 = (Function1)labelValue;
                Function1 keyEventHandler34 = (Function1)extraArgValue;
                Function0 nodeFactory2 = (Function0)widthValue;
                Set set2 = (Set)keysValue;
                List tagList2 = (List)tagsValue;
                Integer num2 = (Integer)modifierValue;
                Function0 extraFactory2 = (Function0)extraValue;
                Composer composer2 = (Composer)obj;
                ((Integer)obj2).getClass();
                // Same call and arguments as kind 0.
                VodPageContentKt.VodHomeTabContent(vodPageUiState2, list2, keyEventHandler33, keyEventHandler34, onLeft, onRight, nodeFactory2, enabled, visible, set2, tagList2, num2, extraFactory2, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), RecomposeScopeImplKt.updateChangedFlags(i));
                */
                break;
            case 2:
                // Kind 2 is left out (README): VodPageContentKt.VodHomeTabContent is declared nowhere and its uses don't show enough to write it; nothing builds kind 2.
                /*
                VodPageUiState vodPageUiState3 = (VodPageUiState)scopeValue;
                List list3 = (List)contentValue;
                Function1 keyEventHandler35 = (Function1)labelValue;
                Function1 keyEventHandler36 = (Function1)extraArgValue;
                Function0 nodeFactory3 = (Function0)widthValue;
                Set set3 = (Set)keysValue;
                List tagList3 = (List)tagsValue;
                Integer num3 = (Integer)modifierValue;
                Function0 extraFactory3 = (Function0)extraValue;
                Composer composer3 = (Composer)obj;
                ((Integer)obj2).getClass();
                // Same call and arguments as kind 0.
                VodPageContentKt.VodHomeTabContent(vodPageUiState3, list3, keyEventHandler35, keyEventHandler36, onLeft, onRight, nodeFactory3, enabled, visible, set3, tagList3, num3, extraFactory3, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), RecomposeScopeImplKt.updateChangedFlags(i));
                */
                break;
            default:
                MultiScreenSlot multiScreenSlot = (MultiScreenSlot)scopeValue;
                ExoPlayer exoPlayer = (ExoPlayer)contentValue;
                String str = (String)tagsValue;
                String str2 = (String)labelValue;
                String str3 = (String)extraArgValue;
                Float f = (Float)widthValue;
                Float f2 = (Float)extraValue;
                FocusRequester focusRequester = (FocusRequester)keysValue;
                Modifier modifier4 = (Modifier)modifierValue;
                Composer composer4 = (Composer)obj;
                ((Integer)obj2).getClass();
                // ScreenCell takes the three strings in tags, label, extraArg order, matching the
                // second constructor.
                MultiScreenKtKt.ScreenCell(multiScreenSlot, exoPlayer, enabled, visible, str, str2, str3, f, f2, onLeft, onRight, focusRequester, modifier4, composer4, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), RecomposeScopeImplKt.updateChangedFlags(i));
                break;
        }
        // Every branch returns Unit; the composable's own result is dropped.
        return unitValue;
    }
}
