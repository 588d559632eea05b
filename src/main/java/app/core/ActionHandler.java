/*
 * A single-argument callback whose kind byte, fixed at construction, picks how the argument is
 * written into one shared Compose MutableState. Most kinds take a FocusState. They either pass it
 * with the state to BorderModifiers.updateFocus, store its hasFocus flag, or store a fixed index
 * when focused. Other kinds store LayoutCoordinates, a List, a String or the displayed text of a
 * TextSubstitutionValue. Kind 18 reads the state instead, and kind 19 returns a new
 * ExoPlayerDisposer rather than Unit. The argument's runtime type must match what the kind
 * expects, or the cast throws ClassCastException.
 */
package app.core;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    /**
     * Selects the switch branch in invoke; any value without its own case, including negative
     * bytes, falls to the String branch.
     */
    public final byte kind;
    /**
     * The shared target of every branch: most set it directly or pass it to
     * BorderModifiers.updateFocus, kind 18 only reads it, and kind 19 hands it to a new
     * ExoPlayerDisposer.
     */
    public final MutableState state;

    public ActionHandler(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        MutableState mutableState = this.state;
        Unit unitValue = Unit.INSTANCE;
        switch (b) {
            case 0:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 1:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 2:
                ((FocusState) obj).getClass();
                // Uses hasFocus, which is also true when a child holds focus, so the stored
                // Boolean follows the whole focus subtree; the getClass call before it only forces
                // a NullPointerException on a null argument.
                mutableState.setValue(Boolean.valueOf(((FocusState) obj).getHasFocus()));
                return unitValue;
            case 7:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 8:
                mutableState.setValue((LayoutCoordinates) obj);
                return unitValue;
            case 9:
                mutableState.setValue((LayoutCoordinates) obj);
                return unitValue;
            case 10:
                mutableState.setValue((List) obj);
                return unitValue;
            case 11:
                TextAnnotatedStringNode.TextSubstitutionValue substitutionValue = (TextAnnotatedStringNode.TextSubstitutionValue) obj;
                // Stores whichever text is on display: the substitution while the value is showing
                // it, otherwise the original.
                mutableState.setValue(substitutionValue.isShowingSubstitution() ? substitutionValue.getSubstitution() : substitutionValue.getOriginal());
                return unitValue;
            case 12:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 13:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 15:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 16:
                ((FocusState) obj).getClass();
                mutableState.setValue(Boolean.valueOf(((FocusState) obj).getHasFocus()));
                return unitValue;
            case 17:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 20:
                ((FocusState) obj).getClass();
                // Only gaining focus writes here; losing focus leaves the state unchanged, so the
                // index of the last focused field (0, 1 or 2 across kinds 20 to 22) persists.
                if (((FocusState) obj).isFocused()) {
                    mutableState.setValue(0);
                }
                return unitValue;
            case 21:
                ((FocusState) obj).getClass();
                if (((FocusState) obj).isFocused()) {
                    mutableState.setValue(1);
                }
                return unitValue;
            case 22:
                ((FocusState) obj).getClass();
                if (((FocusState) obj).isFocused()) {
                    mutableState.setValue(2);
                }
                return unitValue;
            case 6:
                ((FocusState) obj).getClass();
                mutableState.setValue(Boolean.valueOf(((FocusState) obj).getHasFocus()));
                return unitValue;
            case 4:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 5:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 19:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                disposableEffectScope.getClass();
                // Returns a new ExoPlayerDisposer bound to this state instead of Unit; the scope
                // itself is only null-checked and otherwise unused.
                return new ExoPlayerDisposer(mutableState, (byte) 0);
            case 18:
                // Sets a semantics error only when the state's string has a non-whitespace
                // character; an empty or all-space value leaves the receiver without an error, and
                // the state must hold a String for the casts.
                if (!kotlin.text.StringsKt.isBlank((CharSequence) mutableState.getValue())) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.error((SemanticsPropertyReceiver) obj, (String) mutableState.getValue());
                }
                return unitValue;
            case 24:
                ((String) obj).getClass();
                mutableState.setValue((String) obj);
                return unitValue;
            case 25:
                ((String) obj).getClass();
                mutableState.setValue((String) obj);
                return unitValue;
            case 26:
                ((String) obj).getClass();
                mutableState.setValue((String) obj);
                return unitValue;
            case 27:
                ((String) obj).getClass();
                mutableState.setValue((String) obj);
                return unitValue;
            case 3:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 14:
                BorderModifiers.updateFocus((FocusState) obj, mutableState);
                return unitValue;
            case 23:
                ((String) obj).getClass();
                mutableState.setValue((String) obj);
                return unitValue;
            // Catches every kind without an explicit case, so any unlisted kind acts as a String
            // setter.
            default:
                ((String) obj).getClass();
                mutableState.setValue((String) obj);
                return unitValue;
        }
    }
}
