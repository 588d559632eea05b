/*
 * Suspend lambda that writes a text value into a Compose MutableState when a coroutine runs it.
 * create makes a fresh copy with the same text, state and variant, bound to the given
 * continuation. invoke builds that copy and runs invokeSuspend at once, so each launch works on
 * its own instance. The variant picks what is written: a GridSelection copy for 0, the raw string
 * for 1 and 2, and a credentials flag for any other value. A null text leaves the state untouched
 * in every variant.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Suspend lambda that writes its text into a state; the variant selects how the state is updated.
public final class TextStateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte variant;
   public final String text;
   public final MutableState state;

   /**
    * Arity 2 matches the (scope, continuation) shape of invoke.
    */
   public TextStateUpdateLambda(String text, MutableState state, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.text = text;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte currentVariant = this.variant;
      MutableState currentState = this.state;
      String currentText = this.text;
      // Variants 0 to 2 are kept as they are, and any other value becomes 3. That gives the same
      // branch in invokeSuspend, where every non-0-2 value takes the default path.
      switch (currentVariant) {
         case 0:
            return new TextStateUpdateLambda(currentText, currentState, completion, (byte)0);
         case 1:
            return new TextStateUpdateLambda(currentText, currentState, completion, (byte)1);
         case 2:
            return new TextStateUpdateLambda(currentText, currentState, completion, (byte)2);
         default:
            return new TextStateUpdateLambda(currentText, currentState, completion, (byte)3);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte currentVariant = this.variant;
      Unit unit = Unit.INSTANCE;
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch (currentVariant) {
         case 0:
            ((TextStateUpdateLambda)create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            ((TextStateUpdateLambda)create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
         case 2:
            ((TextStateUpdateLambda)create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((TextStateUpdateLambda)create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte currentVariant = this.variant;
      Unit unit = Unit.INSTANCE;
      MutableState currentState = this.state;
      String currentText = this.text;
      switch (currentVariant) {
         case 0:
            // Rethrows if the coroutine resumed with a failure, so the state is only written on a
            // normal start.
            ResultKt.throwOnFailure(result);
            if (currentText != null) {
               float cardHeight = HomeScreenKt.CardHeight;
               // Variant 0 keeps the current GridSelection and swaps in the text through
               // copyWith.
               currentState.setValue(GridSelection.copyWith((GridSelection)currentState.getValue(), currentText, 0, false, 14));
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            if (currentText != null) {
               currentState.setValue(currentText);
            }
            break;
         case 2:
            ResultKt.throwOnFailure(result);
            if (currentText != null) {
               currentState.setValue(currentText);
            }
            break;
         // A text such as "  " is blank, so the state is left as it was. Any non-blank text sets
         // the flag, and the text itself is not stored.
         default:
            ResultKt.throwOnFailure(result);
            if (currentText != null && !StringsKt.isBlank(currentText)) {
               currentState.setValue(TypeFlag.Credentials);
            }
      }
      return unit;
   }
}
