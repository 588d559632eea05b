/*
 * Chainable configuration blocks: then joins two configs into a CombinedFlexConfig, and the
 * Companion serves as the empty config that drops out of any chain.
 */
package androidx.compose.foundation.layout;

import kotlin.jvm.internal.SpreadBuilder;

public interface FlexConfig {
    Companion Companion_2 = Companion.$$INSTANCE;

    void configure(FlexConfigScope scope);

    default FlexConfig then(FlexConfig other) {
        // Chaining with the empty Companion returns this unchanged.
        if (other == Companion_2)
            return this;
        if (other instanceof CombinedFlexConfig) {
            // For example, a.then(Combined[b, c]) yields Combined[a, b, c]: here only the right
            // side is spread.
            SpreadBuilder collector = new SpreadBuilder(2);
            collector.add(this);
            collector.addSpread(((CombinedFlexConfig) other).getConfigs());
            return new CombinedFlexConfig((FlexConfig[]) collector.list.toArray(new FlexConfig[collector.list.size()]));
        }
        return new CombinedFlexConfig(new FlexConfig[] { this, other });
    }

    public static final class Companion implements FlexConfig {
        static final FlexConfig.Companion $$INSTANCE = new FlexConfig.Companion();

        private Companion() {
        }

        @Override
        public FlexConfig then(FlexConfig other) {
            // Companion.then(x) returns x, so the empty config also disappears from the left side.
            return other;
        }

        @Override
        public void configure(FlexConfigScope scope) {
        }
    }
}
