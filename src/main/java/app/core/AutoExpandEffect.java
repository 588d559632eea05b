/*
 * Runs a one-shot coroutine effect that asks the controller to retry when the list is visible and
 * has items, the UI state is not loading and has a next page, and the shared hasOpened flag is
 * still false. create copies every captured value into a fresh instance with the same variant, and
 * invoke runs that copy at once with Unit. invokeSuspend never suspends, so each run completes in
 * one pass. Variants 0 and 1 check the same five conditions, and both set hasOpened before calling
 * retryIfNeeded.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class AutoExpandEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   // selects which of the two effect variants this instance runs
   public final byte variant;
   public final List items;
   public final CredentialSyncViewModel controller;
   public final State isVisible;
   public final State uiState;
   /**
    * Shared latch: the same MutableState is passed into every copy made by create, so once one run
    * sets it true, later runs of either variant skip the retry; nothing here resets it.
    */
   public final MutableState hasOpened;

   public AutoExpandEffect(List items, CredentialSyncViewModel controller, State isVisible, State uiState, MutableState hasOpened, Continuation completion, byte variant) {
      // Arity 2 matches the two arguments of Function2, the coroutine scope and the continuation.
      super(2, completion);
      this.variant = variant;
      this.items = items;
      this.controller = controller;
      this.isVisible = isVisible;
      this.uiState = uiState;
      this.hasOpened = hasOpened;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.variant) {
      case 0:
         {
            MutableState hasOpened = this.hasOpened;
            // Only the completion changes between copies; list, controller and state holders are
            // the same references.
            return new AutoExpandEffect(this.items, this.controller, this.isVisible, this.uiState, hasOpened, completion, (byte) 0);
         }
      default:
         {
            MutableState hasOpened = this.hasOpened;
            return new AutoExpandEffect(this.items, this.controller, this.isVisible, this.uiState, hasOpened, completion, (byte) 1);
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (variant) {
      // The scope argument is not used by the body; the result of invokeSuspend is dropped and
      // Unit returned.
      case 0:
         ((AutoExpandEffect) this.create(coroutineScope, continuation)).invokeSuspend(unit);
         return unit;
      default:
         ((AutoExpandEffect) this.create(coroutineScope, continuation)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      List items = this.items;
      switch (this.variant) {
      case 0:
         // Rethrows if the resumed result carries a failure, before any state is read.
         ResultKt.throwOnFailure(result);
         // All five must hold, e.g. visible true, 3 items, isLoading false, hasOpened false,
         // hasNextPage true, which sets the flag and retries; on the next run hasOpened is true,
         // so nothing happens.
         if (((Boolean)this.isVisible.getValue()).booleanValue() && !items.isEmpty() && !((LiveTVChannelUiState)this.uiState.getValue()).isLoading && !((Boolean)this.hasOpened.getValue()).booleanValue() && ((LiveTVChannelUiState)this.uiState.getValue()).hasNextPage) {
            // The flag is set before the controller call, so even if retryIfNeeded throws, later
            // runs will not call it again.
            this.hasOpened.setValue(Boolean.TRUE);
            this.controller.retryIfNeeded();
         }
         return Unit.INSTANCE;
      default:
         ResultKt.throwOnFailure(result);
         if (((Boolean)this.isVisible.getValue()).booleanValue() && !items.isEmpty() && !((LiveTVChannelUiState)this.uiState.getValue()).isLoading && !((Boolean)this.hasOpened.getValue()).booleanValue() && ((LiveTVChannelUiState)this.uiState.getValue()).hasNextPage) {
            items.size();
            this.hasOpened.setValue(Boolean.TRUE);
            this.controller.retryIfNeeded();
         }
         return Unit.INSTANCE;
      }
   }
}
