package app.core;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two unrelated callbacks, chosen by kind; the shared fields hold different types
 * in each mode.
 */
public final class ContextMenuLambda implements Function3 {
    public final byte kind;

    public final boolean enabled;
    public final kotlin.Function function;
    public final Object onClick;
    public final Object contentSlot;
    public final Object interactionSource;
    public final Object interactionSource0;

    public ContextMenuLambda(Function2 function, ContextMenuScope contextMenuScope, Modifier onClick, boolean enabled, Function3 contentSlot, Function0 contentSlot2) {
        // In mode 0, onClick holds the scope, contentSlot the modifier, and the two
        // interactionSource fields the handler and the node factory.
        this.kind = 0;

        this.function = function;
        this.onClick = contextMenuScope;
        this.contentSlot = onClick;
        this.enabled = enabled;
        this.interactionSource = contentSlot;
        this.interactionSource0 = contentSlot2;
    }


    /**
     * In mode 1, function is the callback and the four remaining fields are the states written
     * when enabled is false.
     */
    public ContextMenuLambda(boolean enabled, Function1 contentSlot, MutableState interactionSource, MutableState interactionSource0, MutableState contentSlot0, MutableState icon) {
        this.kind = 1;
        this.enabled = enabled;
        this.function = contentSlot;
        this.onClick = interactionSource;
        this.contentSlot = interactionSource0;
        this.interactionSource = contentSlot0;
        this.interactionSource0 = icon;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Object fifth = this.interactionSource0;
        Object fourth = this.interactionSource;
        Object slot = this.contentSlot;
        Object click = this.onClick;
        kotlin.Function function = this.function;
        // Any kind other than 0 takes the default branch, which casts every argument to String.
        switch (kind) {
            case 0:
                // Kind 0 is left out (README): foundation ContextMenuScope private restart lambda (no public member reaches it); nothing builds kind 0.
                /*
                Function2 content = (Function2) function;
                ContextMenuScope scope = (ContextMenuScope) click;
                Modifier modifier = (Modifier) slot;
                Function3 handler = (Function3) fourth;
                Function0 factory = (Function0) fifth;
                ContextMenuColors colors = (ContextMenuColors) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                return ContextMenuScope.fqgfJP0XvsUMBqsh4U(content, scope, modifier, this.enabled, handler, factory, colors, composer, changed);
                */
                return Unit.INSTANCE;
            default:


                Function1 callback = (Function1) function;
                MutableState firstState = (MutableState) click;
                MutableState secondState = (MutableState) slot;
                MutableState thirdState = (MutableState) fourth;
                MutableState flagState = (MutableState) fifth;
                String firstValue = (String) first;
                String secondValue = (String) second;
                String thirdValue = (String) third;

                // This call runs on both paths, before the enabled check.
                HashUtil.collector(firstValue, secondValue, thirdValue);
                // When enabled, only the first value reaches the callback and no state changes.
                // Otherwise the three strings are stored and the flag state is set to true.
                if (this.enabled) {
                    callback.invoke(firstValue);
                } else {

                    firstState.setValue(firstValue);
                    secondState.setValue(secondValue);
                    thirdState.setValue(thirdValue);
                    flagState.setValue(true);
                }

                return Unit.INSTANCE;
        }
    }
}
