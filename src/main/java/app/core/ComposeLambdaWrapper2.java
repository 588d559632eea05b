package app.core;

import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

/**
 * Two-argument composable adapter. arg0 must be the Composer and arg1 the boxed changed-flags int.
 */
public final class ComposeLambdaWrapper2 implements Function2 {
    public final byte mode;
    public final long colorValue;
    public final Object token;
    public final Function marker;
    public final int bitmask;

    public ComposeLambdaWrapper2(long colorValue, Object token, Function marker, int bitmask, byte mode) {
        this.mode = mode;
        this.colorValue = colorValue;
        this.token = token;
        this.marker = marker;
        this.bitmask = bitmask;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (mode) {
            // Mode 0 needs token to be TypographyKeyTokens and marker a ComposeFunction2, or the
            // casts throw ClassCastException.
            case 0:
                TypographyKeyTokens typographyToken = (TypographyKeyTokens) token;
                Function2 content = (Function2) marker;
                Composer listComposer = (Composer) arg0;
                // A null arg1 throws NullPointerException on unboxing.
                int listChanged = ((Integer) arg1).intValue();
                // Kind 0 is left out (README): material3 ListItem private restart lambda; nothing builds kind 0.
                /*
                return ListItemKt.ZVZCp1erxFFIMsqYzk(colorValue, typographyToken, content, bitmask, listComposer, listChanged);
                */
                return null;

            // Any other mode needs token to be a Shape and marker a NodeFactory.
            default:
                Shape shape = (Shape) token;
                Function0 factory = (Function0) marker;
                Composer navComposer = (Composer) arg0;
                int navChanged = ((Integer) arg1).intValue();
                // Kind 1 is left out (README): material3 NavigationItem private restart lambda; nothing builds kind 1.
                /*
                return NavigationItemKt.oMgeOT3E0eAEcKzhC1(colorValue, shape, factory, bitmask, navComposer, navChanged);
                */
                return null;
        }
    }
}
