package app.core;

import androidx.compose.runtime.LinkComposer;
import kotlin.jvm.functions.Function0;

public final class LinkComposerAction implements Function0 {
    public final byte kind;
    public final LinkComposer composer;

    /**
     * Composer comes before kind, the reverse of field order.
     */
    public LinkComposerAction(LinkComposer linkComposer, byte b) {
        this.kind = b;
        this.composer = linkComposer;
    }

    // The kind selects which composer action runs.
    @Override
    public final Object invoke() {
        byte b = this.kind;
        LinkComposer linkComposer = this.composer;
        // Only kind 0 runs the first action; every other value, including negatives, runs the
        // second.
        switch (b) {
            case 0:
                // Kind 0 is left out (README): private lambda of compose-runtime's internal LinkComposer, no public member reaches it; nothing builds kind 0.
                /* return LinkComposer.vjspxkHoffCjRmriWH(linkComposer); */
            default:
                // Kind 1 is left out (README): private lambda of compose-runtime's internal LinkComposer, no public member reaches it; nothing builds kind 1.
                /* return LinkComposer.rhX8YioBegr6AUv9Lo(linkComposer); */
                return null;
        }
    }
}
