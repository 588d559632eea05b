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
        // when the holder or item is null. Any other kind calls invalidateMenu.
        switch (kind) {
            case 0:
                // Toolbar.collapseActionView reads the expanded presenter's current item and
                // collapses it when there is one (the presenter is package-private to Toolbar).
                toolbar.collapseActionView();
                return;
            default:
                toolbar.invalidateMenu();
                return;
        }
    }
}
