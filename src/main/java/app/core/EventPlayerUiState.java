/*
 * Immutable snapshot of an event player screen: the loading flag, event detail, selected playback
 * source, sources to choose from, an error text, and whether the source selector is shown. Changes
 * are made by building a new instance, usually through copy$default. Instances compare and hash by
 * all six fields, so an unchanged state equals the one before it.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class EventPlayerUiState {
    /**
     * Takes its value from EventDetail.$stable; the OR with 0 adds no bits.
     */
    public static final int $stable = 0 | EventDetail.$stable;
    public final boolean isLoading;
    public final EventDetail eventDetail;
    public final PlaybackSource currentSource;
    public final List availableSources;
    public final String error;
    public final boolean showSourceSelector;

    /**
     * Only availableSources is null-checked here, through getClass; eventDetail, currentSource and
     * error may be null.
     */
    public EventPlayerUiState(boolean isLoading, EventDetail eventDetail, PlaybackSource currentSource, List availableSources, String error, boolean showSourceSelector) {
        availableSources.getClass();
        this.isLoading = isLoading;
        this.eventDetail = eventDetail;
        this.currentSource = currentSource;
        this.availableSources = availableSources;
        this.error = error;
        this.showSourceSelector = showSourceSelector;
    }

    /**
     * Each set mask bit replaces the matching argument with the original's value: 1 isLoading, 2
     * eventDetail, 4 currentSource, 8 availableSources, 16 error, 32 showSourceSelector. For
     * example, mask 59 (every bit except 4) keeps everything from the original except
     * currentSource, which comes from the argument.
     */
    public static EventPlayerUiState copy$default(EventPlayerUiState eventPlayerUiState, boolean isLoading, EventDetail eventDetail, PlaybackSource currentSource, List availableSources, String error, boolean showSourceSelector, int mask) {
        if ((mask & 1) != 0) {
            isLoading = eventPlayerUiState.isLoading;
        }
        if ((mask & 2) != 0) {
            eventDetail = eventPlayerUiState.eventDetail;
        }
        if ((mask & 4) != 0) {
            currentSource = eventPlayerUiState.currentSource;
        }
        if ((mask & 8) != 0) {
            availableSources = eventPlayerUiState.availableSources;
        }
        if ((mask & 16) != 0) {
            error = eventPlayerUiState.error;
        }
        if ((mask & 32) != 0) {
            showSourceSelector = eventPlayerUiState.showSourceSelector;
        }
        return new EventPlayerUiState(isLoading, eventDetail, currentSource, availableSources, error, showSourceSelector);
    }

    /**
     * Counts the sources whose type is HLS and answers true only for two or more; an empty
     * collection short-circuits to zero. For [HLS, HLS] the count is 2, giving true, while a
     * single HLS source gives false.
     */
    public final boolean hasMultipleHlsSources() {
        Iterable sources = (Iterable) availableSources;
        int count;
        if (sources instanceof Collection && ((Collection) sources).isEmpty()) {
            count = 0;
        } else {
            count = 0;
            for (PlaybackSource it : (Iterable<PlaybackSource>) sources) {
                // A count that wraps past Integer.MAX_VALUE goes negative and throws instead of
                // returning a wrong answer.
                if (it.getType() == StreamType.HLS && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count > 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventPlayerUiState)) {
            return false;
        }
        EventPlayerUiState eventPlayerUiState = (EventPlayerUiState) obj;
        return this.isLoading == eventPlayerUiState.isLoading && Intrinsics.areEqual(this.eventDetail, eventPlayerUiState.eventDetail) && Intrinsics.areEqual(this.currentSource, eventPlayerUiState.currentSource) && Intrinsics.areEqual(this.availableSources, eventPlayerUiState.availableSources) && Intrinsics.areEqual(this.error, eventPlayerUiState.error) && this.showSourceSelector == eventPlayerUiState.showSourceSelector;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isLoading);
        return (((((((((result * 31) + (this.eventDetail == null ? 0 : this.eventDetail.hashCode())) * 31) + (this.currentSource == null ? 0 : this.currentSource.hashCode())) * 31) + this.availableSources.hashCode()) * 31) + (this.error != null ? this.error.hashCode() : 0)) * 31) + Boolean.hashCode(this.showSourceSelector);
    }

    @Override
    public String toString() {
        return "EventPlayerUiState(isLoading=" + this.isLoading + ", eventDetail=" + this.eventDetail + ", currentSource=" + this.currentSource + ", availableSources=" + this.availableSources + ", error=" + this.error + ", showSourceSelector=" + this.showSourceSelector + ')';
    }
}
