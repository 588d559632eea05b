/*
 * Wraps a SelectionModifierNode as a no-argument function whose kind, fixed at construction, picks
 * which of four static node methods invoke calls.
 */
package app.core;

import androidx.compose.foundation.text.modifiers.SelectionModifierNode;

public final class SelectionModifierAction implements kotlin.jvm.functions.Function0 {
	public final byte kind;
	public final SelectionModifierNode node;

	public SelectionModifierAction(SelectionModifierNode node, byte kind) {
		this.kind = kind;
		this.node = node;
	}

	@Override
	public final Object invoke() {
		byte kind = this.kind;
		SelectionModifierNode node = this.node;
		// kinds 0 and 2 read a long from the node and return it boxed
		long result;
		switch (kind) {
			case 0:
				result = SelectionModifierNode.EygNpP5QQLZqvsQ7ZA(node);
				break;
			case 1:
				return SelectionModifierNode.rhX8YioBegr6AUv9Lo(node);
			case 2:
				result = SelectionModifierNode.BKlRxusYMqJ3AAGzuF(node);
				break;
			// Any kind other than 0, 1 or 2 lands here, including negative byte values.
			default:
				return SelectionModifierNode.ZVZCp1erxFFIMsqYzk(node);
		}
		return result;
	}
}
