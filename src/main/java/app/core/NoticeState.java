package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's current notice (the "data" of NoticeDto): its id, which LiveEventCoroutine case 10 records as
 * seen, the title and message that its card (NoticeCardContent) shows, and whether the backend still runs it.
 */
public final class NoticeState {
    @SerializedName("id")
    private final int id;
    @SerializedName("title")
    private final String title;
    @SerializedName("message")
    private final String message;
    @SerializedName("is_active")
    private final Boolean isActive;

    public NoticeState(int id, String title, String message, Boolean isActive) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.isActive = isActive;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public final String getMessage() {
        return this.message == null ? "" : this.message;
    }

    /**
     * Called on the first unseen notice before it becomes the current one. The notice holds only the
     * backend's values, so there is nothing to reload.
     */
    public final void refresh() {
    }

    /**
     * Called when the notice's dialog is dismissed (DispatchingFunction2 kind 18), before it is cleared from
     * the state. The notice holds only the backend's values, so there is nothing to stop.
     */
    public final void stop() {
    }

    /**
     * Whether the backend has ended the notice ("is_active" false; a notice without the flag runs, as the
     * backend serves it). The dismiss step records only a running notice as seen: an ended one isn't served
     * again. The first commit shows only the call; this reading is the plainest one of the backend's notice.
     */
    public final boolean isFinished() {
        return Boolean.FALSE.equals(this.isActive);
    }
}
