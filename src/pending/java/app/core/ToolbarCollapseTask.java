package app.core;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {
    public final byte kind;
    public final Toolbar toolbar;

    public ToolbarCollapseTask(Toolbar toolbar, byte kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Toolbar toolbar = this.toolbar;
        // Kind 0 collapses the expanded action view of the menu holder's item and does nothing
        // when the holder or item is null. Any other kind calls jOsuKThaWiAI6sroGy.
        switch (kind) {
            case 0:
                MenuHolder menuHolder = toolbar.bpbFvtjI2IsM6pP6uz;
                MenuItem2 item = null;
                if (menuHolder != null) {
                    item = menuHolder.item;
                }
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            default:
                toolbar.jOsuKThaWiAI6sroGy();
                return;
        }
    }
}
