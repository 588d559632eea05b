package app.core;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.core.Jj59WL3GaTAtg71SnS;

public final class DividerDrawAction implements Jj59WL3GaTAtg71SnS {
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
                return DividerKt.EygNpP5QQLZqvsQ7ZA(this.strokeWidth, this.color, scope);
            default:
                DrawScope scope2 = (DrawScope) obj;
                return DividerKt.BKlRxusYMqJ3AAGzuF(this.strokeWidth, this.color, scope2);
        }
    }
}
