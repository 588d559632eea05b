/*
 * Stores the arguments of one RadioTranscript call so Compose can rerun that call later with a
 * Composer it supplies. Each invoke passes the stored values back in their original order.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls RadioTranscript again with the same captured arguments.
 */
public final class ComposeBlockLambda implements Function2 {
    public final TextEvent event;
    public final String title;
    public final boolean enabled;
    public final Float width;
    public final boolean highlighted;
    public final String subtitle;
    public final boolean checked;
    public final String contentDescription;
    public final boolean visible;
    public final Modifier modifier;
    /**
     * These are the caller's change bits. Invoke ORs in 1 before passing them to
     * updateChangedFlags, so the stored value itself never changes.
     */
    public final int changedFlags;

    /**
     * Parameters are stored unchanged, in the same order RadioTranscript takes them.
     */
    public ComposeBlockLambda(TextEvent textEvent, String str, boolean z, Float f, boolean z2, String str2, boolean z3, String str3, boolean z4, Modifier modifier, int i) {
        this.event = textEvent;
        this.title = str;
        this.enabled = z;
        this.width = f;
        this.highlighted = z2;
        this.subtitle = str2;
        this.checked = z3;
        this.contentDescription = str3;
        this.visible = z4;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    /**
     * The first argument is cast to Composer. The second must be an Integer: getClass throws on
     * null, and a non-Integer fails the cast. Its value is otherwise unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting the lowest bit of the changed flags forces the restarted call to run instead of
        // skipping.
        RadioPlayerScreenKt.RadioTranscript(this.event, this.title, this.enabled, this.width, this.highlighted, this.subtitle, this.checked, this.contentDescription, this.visible, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
