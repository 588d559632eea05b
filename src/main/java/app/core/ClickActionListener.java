/*
 * Car app click handler that shifts the selection in an AutoQueueScreen by the item count of one
 * QueueSection.
 */
package app.core;

import androidx.car.app.model.OnClickListener;

public final class ClickActionListener implements OnClickListener {
    public final QueueSection source;
    public final AutoQueueScreen screen;
    public final byte mode;

    public ClickActionListener(AutoQueueScreen screen, QueueSection section, byte mode) {
        this.mode = mode;
        this.screen = screen;
        this.source = section;
    }

    @Override
    public final void onClick() {
        byte mode = this.mode;
        QueueSection source = this.source;
        AutoQueueScreen screen = this.screen;
        // Mode 0 moves back and any other mode moves forward, so a 5-item section gives
        // moveSelection(-5) or moveSelection(5).
        switch (mode) {
            case 0:
                screen.moveSelection(-source.items.size());
                return;
            default:
                screen.moveSelection(source.items.size());
                return;
        }
    }
}
