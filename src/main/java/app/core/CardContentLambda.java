/*
 * Replays a Material3 card call from values captured when the object was built. Invoking it with a
 * Composer calls CardKt.Card when switchId is 0, and CardKt.OutlinedCard for any other value. Both
 * calls get the same captured arguments in the same order. The Integer second argument of invoke
 * is never read; the changed flags come from the two stored ints instead.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardContentLambda implements Function2 {
    public final Function0 content;
    public final CardColors colors;
    public final CardElevation elevation;
    public final BorderStroke border;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final Function3 innerPadding;
    /**
     * Changed-flag mask from the original call. invoke sets its low bit on a local copy, so the
     * field itself keeps the value it was given.
     */
    public final int changedA;
    /**
     * Passed through unchanged as the last argument of whichever card call runs.
     */
    public final int changedB;
    public final boolean enabled;
    public final Shape shape;
    /**
     * Chooses the card variant: 0 gives a filled Card, and any other byte gives OutlinedCard.
     */
    public final byte switchId;

    /**
     * The selector byte comes last but is assigned first. Every other argument maps one to one
     * onto a field, with no null checks.
     */
    public CardContentLambda(Function0 content, Modifier modifier, boolean z, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function3 innerPadding, int i2, int i3, byte b) {
        this.switchId = b;
        this.content = content;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.colors = cardColors;
        this.elevation = cardElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.innerPadding = innerPadding;
        this.changedA = i2;
        this.changedB = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The byte widens to int, so a negative selector also falls to the default branch.
        int i2 = this.switchId;
        Function0 content = this.content;
        switch (i2) {
            case 0:
                Modifier modifier = this.modifier;
                boolean z = this.enabled;
                Shape shape = this.shape;
                CardColors cardColors = this.colors;
                CardElevation cardElevation = this.elevation;
                BorderStroke borderStroke = this.border;
                MutableInteractionSource mutableInteractionSource = this.interactionSource;
                Function3 innerPadding = this.innerPadding;
                int i3 = this.changedA;
                int i4 = this.changedB;
                // obj must be a Composer or the cast throws ClassCastException. ORing 1 sets the
                // mask's low bit before updateChangedFlags; Compose reads that bit as forcing
                // execution.
                CardKt.Card(content, modifier, z, shape, cardColors, cardElevation, borderStroke, mutableInteractionSource, innerPadding, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i4);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.modifier;
                boolean z2 = this.enabled;
                Shape shape2 = this.shape;
                CardColors cardColors2 = this.colors;
                CardElevation cardElevation2 = this.elevation;
                BorderStroke borderStroke2 = this.border;
                MutableInteractionSource mutableInteractionSource2 = this.interactionSource;
                Function3 innerPadding2 = this.innerPadding;
                int i5 = this.changedA;
                int i6 = this.changedB;
                // Same argument order as the Card branch; only the called function differs.
                CardKt.OutlinedCard(content, modifier2, z2, shape2, cardColors2, cardElevation2, borderStroke2, mutableInteractionSource2, innerPadding2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i5 | 1), i6);
                return Unit.INSTANCE;
        }
    }
}
