/*
 * Wraps a MutableState and a callback as a one-argument function whose mode decides how the
 * incoming value is cast, stored and forwarded: a text layout, a string, a focus state or an
 * OnlineSttProvider. Each mode returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.TextLayoutResult;

import cv.tvplus.player.stt.online.OnlineSttProvider;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StateUpdateAction implements Function1 {
   public final byte mode;
   public final MutableState state;
   public final Function1 callback;

   /**
    * This constructor always selects mode 0, the text-layout path.
    */
   public StateUpdateAction(MutableState state, Function1 callback) {
      this.mode = 0;
      this.state = state;
      this.callback = callback;
   }

   public StateUpdateAction(Function1 callback, MutableState state, byte mode) {
      this.mode = mode;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      Function1 callback = this.callback;
      // In modes 1 to 7 and the default, getClass throws on a null value before the state is
      // touched.
      switch (mode) {
         case 0:
            // Mode 0 returns the ClickableTextKt result rather than Unit.
            // ClickableText's private onTextLayout lambda (javap -c): store the layout, pass it on, return Unit.
            state.setValue((TextLayoutResult)value);
            callback.invoke((TextLayoutResult)value);
            return unit;
         case 1: {
            String text = (String)value;
            text.getClass();
            state.setValue(text);
            // Modes 1 and 4 store the typed text but always hand the fixed string "Radio" to the
            // callback, not the text.
            callback.invoke("Radio");
            break;
         }
         case 2: {
            FocusState focusState = (FocusState)value;
            focusState.getClass();
            // Focus modes 2, 3 and 7 store and forward the same isFocused flag.
            state.setValue(focusState.isFocused());
            callback.invoke(focusState.isFocused());
            break;
         }
         case 3: {
            FocusState focusState = (FocusState)value;
            focusState.getClass();
            state.setValue(focusState.isFocused());
            callback.invoke(focusState.isFocused());
            break;
         }
         case 4: {
            String text = (String)value;
            text.getClass();
            state.setValue(text);
            callback.invoke("Radio");
            break;
         }
         case 5: {
            String text = (String)value;
            text.getClass();
            state.setValue(text);
            // Modes 5 and 6 store the text and pass that same text on.
            callback.invoke(text);
            break;
         }
         case 6: {
            String text = (String)value;
            text.getClass();
            state.setValue(text);
            callback.invoke(text);
            break;
         }
         case 7: {
            FocusState focusState = (FocusState)value;
            focusState.getClass();
            state.setValue(focusState.isFocused());
            callback.invoke(focusState.isFocused());
            break;
         }
         default: {
            OnlineSttProvider provider = (OnlineSttProvider)value;
            provider.getClass();
            // Any other mode, negatives included, calls the callback before clearing the state, so
            // the callback still sees the old state value.
            callback.invoke(provider);
            state.setValue(null);
         }
      }

      return unit;
   }
}
