package app.core;

import androidx.compose.material3.DateRangeInputKt;

/**
 * Kind picks the callback: 0 uses the first date-range callback, and any other value uses the
 * second. Both cast the input to Long, so any other input type throws.
 */
public final class RangeSelectionFunction implements Transform {
    // Selects which date-range callback the function forwards to.
    public final byte kind;
    public final DateRangeHandler state;
    public final Long anchor;

    public RangeSelectionFunction(DateRangeHandler state, Long anchor, byte b) {
        this.kind = b;
        this.state = state;
        this.anchor = anchor;
    }

    @Override // app.core.Transform
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Long l = this.anchor;
                Long l2 = (Long) obj;
                return DateRangeInputKt.EygNpP5QQLZqvsQ7ZA(this.state, l, l2);
            default:
                Long l3 = this.anchor;
                Long l4 = (Long) obj;
                return DateRangeInputKt.fqgfJP0XvsUMBqsh4U(this.state, l3, l4);
        }
    }
}
