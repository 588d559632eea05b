/*
 * Steps one lifecycle observer entry toward the registry's current state, one event at a time, and
 * is applied to entries of the registry's observer map. Mode 0 lowers an observer whose state is
 * above the registry's by dispatching the down event from each state. Any other mode raises an
 * observer whose state is below it with ON_CREATE, ON_START or ON_RESUME. Both loops stop when the
 * registry flags a new event or when the observer has left the registry's observer collection.
 * Each dispatch is wrapped by pushing one state onto parentStates and popping it afterwards.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class LifecycleEventMapper implements Function1 {
   public final byte mode;
   public final LifecycleRegistry owner;
   public final LifecycleOwner observer;

   public LifecycleEventMapper(LifecycleRegistry owner, LifecycleOwner observer, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.observer = observer;
   }

   @Override
   public final Object invoke(Object input) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      LifecycleOwner observer = this.observer;
      LifecycleRegistry registry = this.owner;
      Map.Entry entry = (Map.Entry) input;
      switch(mode) {
         case 0:
            entry.getClass();
            LifecycleObserver listener = (LifecycleObserver)entry.getKey();
            LifecycleRegistry.ObserverWithState observerEntry = (LifecycleRegistry.ObserverWithState)entry.getValue();

            // Move the observer down one state at a time until it reaches the target state
            while(true) {
               // Stops once the observer is at or below the registry's state, or as soon as the
               // registry flags a newer event.
               if (observerEntry.getState().compareTo(registry.state) <= 0 || registry.newEventOccurred) {
                  return unit;
               }

               Loader2 loader = registry.observerMap;
               loader.getClass();
               listener.getClass();
               // An observer that has left the registry's collection since the loop began is not
               // dispatched again.
               if (!((IntArrayHolder)loader.observers).contains(listener)) {
                  return unit;
               }

               Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
               Lifecycle.State state = observerEntry.getState();
               companion.getClass();
               // downFrom maps, for example, RESUMED to ON_PAUSE. A null result means the state
               // has no lower step, and it is reported through throwTransitionError.
               Lifecycle.Event event = Lifecycle.Event.Companion.downFrom(state);
               if (event == null) {
                  CodecSelectorFactory.throwTransitionError(observerEntry.getState(), "no event down from ");
                  return null;
               }

               // The state being entered stays in history while the event is dispatched.
               // The last entry is removed after every step.
               registry.parentStates.add(event.getTargetState());
               observerEntry.dispatchEvent(observer, event);
               registry.parentStates.remove(registry.parentStates.size() - 1);
            }
         default:
            entry.getClass();
            LifecycleObserver upListener = (LifecycleObserver)entry.getKey();
            LifecycleRegistry.ObserverWithState upEntry = (LifecycleRegistry.ObserverWithState)entry.getValue();

            // Move the observer up one state at a time until it reaches the target state
            while(true) {
               // Mirror of the down path: stops once the observer is at or above the registry's
               // state.
               if (upEntry.getState().compareTo(registry.state) >= 0 || registry.newEventOccurred) {
                  break;
               }

               Loader2 upLoader = registry.observerMap;
               upLoader.getClass();
               upListener.getClass();
               if (!((IntArrayHolder)upLoader.observers).contains(upListener)) {
                  break;
               }

               ArrayList history = registry.parentStates;
               // Unlike the down path, this pushes the observer's current state, not the state
               // being entered.
               history.add(upEntry.getState());
               Lifecycle.Event.Companion upCompanion = Lifecycle.Event.Companion;
               Lifecycle.State upState = upEntry.getState();
               upCompanion.getClass();
               upState.getClass();
               Lifecycle.Event upEvent;
               // Lifecycle.State is declared DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
               // ordinals 1 to 3 are the states that can move up. For example, a CREATED observer
               // (ordinal 2) receives ON_START, while DESTROYED or RESUMED give no event.
               switch(upState.ordinal()) {
                  case 1:
                     upEvent = Lifecycle.Event.ON_CREATE;
                     break;
                  case 2:
                     upEvent = Lifecycle.Event.ON_START;
                     break;
                  case 3:
                     upEvent = Lifecycle.Event.ON_RESUME;
                     break;
                  default:
                     upEvent = null;
               }

               if (upEvent == null) {
                  CodecSelectorFactory.throwTransitionError(upEntry.getState(), "no event up from ");
                  return null;
               }

               upEntry.dispatchEvent(observer, upEvent);
               registry.parentStates.remove(registry.parentStates.size() - 1);
            }
      }

      // Reached only through the up path's breaks; the down path returns from inside its loop.
      return unit;
   }
}
