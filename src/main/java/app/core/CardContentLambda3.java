/*
 * Re-runs one of two Material 3 card composables with arguments captured at construction, acting
 * as a two-argument function whose first argument is the Composer. The byte kind picks which card
 * is drawn. The two int fields go into the card call's trailing int parameters, the first after a
 * bit adjustment.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardContentLambda3 implements Function2 {
    /**
     * 0 selects CardKt.Card; every other value, including negative bytes, selects
     * CardKt.OutlinedCard.
     */
    public final byte kind;
    public final Modifier modifier;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation elevation;
    public final BorderStroke border;
    public final Function3 content;
    /**
     * Its lowest bit is forced on before updateChangedFlags (6 becomes 7), and the result fills
     * the int parameter right after the Composer.
     */
    public final int horizontalPadding;
    /**
     * Passed unchanged as the card call's last int argument.
     */
    public final int verticalPadding;

    public CardContentLambda3(Modifier modifier, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, Function3 composableContentFunction, int i, int i2, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = cardColors;
        this.elevation = cardElevation;
        this.border = borderStroke;
        this.content = composableContentFunction;
        this.horizontalPadding = i;
        this.verticalPadding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass identical arguments and return Unit; only the called card function
        // differs.
        switch (this.kind) {
            case 0:
                CardKt.Card(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.horizontalPadding | 1), this.verticalPadding);
                return Unit.INSTANCE;
            default:
                CardKt.OutlinedCard(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.horizontalPadding | 1), this.verticalPadding);
                return Unit.INSTANCE;
        }
    }
}
