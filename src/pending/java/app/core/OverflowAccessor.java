/*
 * Wraps a Function3 and a kind byte into a Kotlin one-argument function. The function takes a
 * FlowLayoutOverflowState and passes it, together with the stored Function3, to one of the
 * companion-level calls on the Compose flow overflow types.
 */
package app.core;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OverflowAccessor implements Function1 {
	public final byte receiver;
	public final Function3 owner;

	public OverflowAccessor(Function3 j, byte b) {
		this.receiver = b;
		this.owner = j;
	}

	@Override
	public final Object invoke(Object obj) {
		byte b = this.receiver;
		Function3 j = this.owner;
		// The argument is cast before the switch, so a value that is not a FlowLayoutOverflowState
		// fails with a ClassCastException for every kind.
		FlowLayoutOverflowState flowLayoutOverflowState = (FlowLayoutOverflowState) obj;
		// Kinds 0 to 2 go to ContextualFlowColumnOverflow, 3 to 5 to ContextualFlowRowOverflow, 6
		// to 8 to FlowColumnOverflow, and 9, 10 and the default to FlowRowOverflow; for example,
		// kind 4 takes the second ContextualFlowRowOverflow branch.
		switch (b) {
			case 0:
				return ((ContextualFlowColumnOverflow.Companion) null).fqgfJP0XvsUMBqsh4U(j, flowLayoutOverflowState);
			case 1:
				return ((ContextualFlowColumnOverflow.Companion) null).BKlRxusYMqJ3AAGzuF(j, flowLayoutOverflowState);
			case 2:
				return ((ContextualFlowColumnOverflow.Companion) null).vjspxkHoffCjRmriWH(j, flowLayoutOverflowState);
			case 3:
				return ((ContextualFlowRowOverflow.Companion) null).rhX8YioBegr6AUv9Lo(j, flowLayoutOverflowState);
			case 4:
				return ((ContextualFlowRowOverflow.Companion) null).ZVZCp1erxFFIMsqYzk(j, flowLayoutOverflowState);
			case 5:
				return ((ContextualFlowRowOverflow.Companion) null).fqgfJP0XvsUMBqsh4U(j, flowLayoutOverflowState);
			case 6:
				return ((FlowColumnOverflow.Companion) null).ZVZCp1erxFFIMsqYzk(j, flowLayoutOverflowState);
			case 7:
				return ((FlowColumnOverflow.Companion) null).vjspxkHoffCjRmriWH(j, flowLayoutOverflowState);
			case 8:
				return ((FlowColumnOverflow.Companion) null).BKlRxusYMqJ3AAGzuF(j, flowLayoutOverflowState);
			case 9:
				return ((FlowRowOverflow.Companion) null).vjspxkHoffCjRmriWH(j, flowLayoutOverflowState);
			case 10:
				return ((FlowRowOverflow.Companion) null).fqgfJP0XvsUMBqsh4U(j, flowLayoutOverflowState);
			// Catches kind 11 and any other byte, negative values included.
			default:
				return ((FlowRowOverflow.Companion) null).BKlRxusYMqJ3AAGzuF(j, flowLayoutOverflowState);
		}
	}
}
