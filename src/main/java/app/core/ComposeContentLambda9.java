package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContent;
import kotlin.jvm.functions.Function2;

/**
 * kind selects the composer routine that renders content with param.
 */
public final class ComposeContentLambda9 implements Function2 {
    public final byte kind;
    public final MovableContent content;
    public final Object param;

    public ComposeContentLambda9(MovableContent content, Object param, byte kind) {
        this.kind = kind;
        this.content = content;
        this.param = param;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte kind = this.kind;
        Composer c = (Composer) composer;
        // flags must be a non-null Integer, or unboxing throws.
        int f = ((Integer) flags).intValue();
        // Only kind 0 goes to GapComposer. Every other value falls through to LinkComposer.
        switch (kind) {
            case 0:
                // Kind 0 is left out (README): compose-runtime GapComposer private movable-content lambda; nothing builds kind 0.
                /*
                return GapComposer.fqgfJP0XvsUMBqsh4U(this.content, this.param, c, f);
                */
                return null;
            default:
                // Kind 1 is left out (README): compose-runtime LinkComposer private movable-content lambda; nothing builds kind 1.
                /*
                return LinkComposer.ZVZCp1erxFFIMsqYzk(this.content, this.param, c, f);
                */
                return null;
        }
    }
}
