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
}
