package app.core;

/**
 * The notice handed to LiveEventCoroutine case 10, which records its id as seen.
 */
public final class NoticeState {
    private final int id;

    public NoticeState(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Called on the first unseen notice before it becomes the current one. The notice holds only its
     * id, so there is nothing to reload.
     */
    public final void refresh() {
    }
}
