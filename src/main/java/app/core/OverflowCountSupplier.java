/*
 * Returns a boxed item count read from a flow column overflow scope each time it is invoked: kind
 * 0 gives the total item count, and any other kind gives the shown count.
 */
package app.core;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;
import kotlin.jvm.functions.Function0;

public final class OverflowCountSupplier implements Function0 {
    public final byte kind;
    public final FlowColumnOverflowScopeImpl scope;

    public OverflowCountSupplier(FlowColumnOverflowScopeImpl flowColumnOverflowScopeImpl, byte b) {
        this.kind = b;
        this.scope = flowColumnOverflowScopeImpl;
    }

    @Override // app.core.ComposeNodeFactory
    public final Object invoke() {
        int count;
        // The kind selects which of the scope's two counts is reported
        switch (this.kind) {
            case 0:
                count = this.scope.getTotalItemCount();
                break;
            default:
                count = this.scope.getShownItemCount();
                break;
        }
        // Read at call time and not cached, so each call reflects the scope's current counts.
        return Integer.valueOf(count);
    }
}
