/*
 * A suspending task lifecycle: onStart and onStop return Unit by default, so only execute must be
 * implemented.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Executable {

    default Object onStart(Continuation continuation) {
        return Unit.INSTANCE;
    }

    Unit execute(ExecutionScope scope, Continuation continuation);

    default Object onStop(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
