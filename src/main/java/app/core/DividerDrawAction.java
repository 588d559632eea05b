package app.core;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

public final class DividerDrawAction implements Function1 {
    public final float strokeWidth;
    public final long color;

    // Selects which of the two divider drawing routines runs.
    public final byte kind;

    /**
     * The kind comes last in the arguments but is stored first.
     */
    public DividerDrawAction(float f, long j, byte b) {
        this.kind = b;
        this.strokeWidth = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 runs the first routine; any other value runs the second.
        switch (this.kind) {
            case 0:
                DrawScope scope = (DrawScope) obj;
                // Kind 0 is left out (README): material3 HorizontalDivider private draw lambda (DrawScope.drawLine is name-mangled, not Java-callable); nothing builds kind 0.
                /*
                return DividerKt.EygNpP5QQLZqvsQ7ZA(this.strokeWidth, this.color, scope);
                */
                return null;
            default:
                DrawScope scope2 = (DrawScope) obj;
                // Kind 1 is left out (README): material3 VerticalDivider private draw lambda (DrawScope.drawLine is name-mangled, not Java-callable); nothing builds kind 1.
                /*
                return DividerKt.BKlRxusYMqJ3AAGzuF(this.strokeWidth, this.color, scope2);
                */
                return null;
        }
    }
}
