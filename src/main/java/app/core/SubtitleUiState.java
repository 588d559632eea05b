package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the subtitle search: loading flag, results, the query, an error, the download flag,
 * the downloaded subtitle and its language, and whether a search has run.
 */
public final class SubtitleUiState {
    public final boolean isLoading;
    public final List results;
    public final String query;
    public final String error;
    public final boolean isDownloading;
    public final String downloadedSubtitle;
    public final String downloadedLanguage;
    public final boolean hasSearched;

    public SubtitleUiState(boolean isLoading, List results, String query, String error, boolean isDownloading, String downloadedSubtitle, String downloadedLanguage, boolean hasSearched) {
        results.getClass();
        query.getClass();
        this.isLoading = isLoading;
        this.results = results;
        this.query = query;
        this.error = error;
        this.isDownloading = isDownloading;
        this.downloadedSubtitle = downloadedSubtitle;
        this.downloadedLanguage = downloadedLanguage;
        this.hasSearched = hasSearched;
    }

    /** A set bit in mask keeps the source's value: bit n belongs to the n-th field, from 1. */
    public static SubtitleUiState copy$default(SubtitleUiState state, boolean isLoading, List results, String query, String error, boolean isDownloading, String downloadedSubtitle, String downloadedLanguage, boolean hasSearched, int mask) {
        if ((mask & 1) != 0) isLoading = state.isLoading;
        if ((mask & 2) != 0) results = state.results;
        if ((mask & 4) != 0) query = state.query;
        if ((mask & 8) != 0) error = state.error;
        if ((mask & 16) != 0) isDownloading = state.isDownloading;
        if ((mask & 32) != 0) downloadedSubtitle = state.downloadedSubtitle;
        if ((mask & 64) != 0) downloadedLanguage = state.downloadedLanguage;
        if ((mask & 128) != 0) hasSearched = state.hasSearched;
        return new SubtitleUiState(isLoading, results, query, error, isDownloading, downloadedSubtitle, downloadedLanguage, hasSearched);
    }

    public static SubtitleUiState copy(SubtitleUiState state, boolean isLoading, List results, String query, String error, boolean isDownloading, String downloadedSubtitle, String downloadedLanguage, boolean hasSearched, int mask) {
        return copy$default(state, isLoading, results, query, error, isDownloading, downloadedSubtitle, downloadedLanguage, hasSearched, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubtitleUiState)) return false;
        SubtitleUiState that = (SubtitleUiState) other;
        return this.isLoading == that.isLoading && Intrinsics.areEqual(this.results, that.results)
            && Intrinsics.areEqual(this.query, that.query) && Intrinsics.areEqual(this.error, that.error)
            && this.isDownloading == that.isDownloading
            && Intrinsics.areEqual(this.downloadedSubtitle, that.downloadedSubtitle)
            && Intrinsics.areEqual(this.downloadedLanguage, that.downloadedLanguage)
            && this.hasSearched == that.hasSearched;
    }

    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(this.isLoading);
        h = h * 31 + this.results.hashCode();
        h = h * 31 + this.query.hashCode();
        h = h * 31 + (this.error == null ? 0 : this.error.hashCode());
        h = h * 31 + Boolean.hashCode(this.isDownloading);
        h = h * 31 + (this.downloadedSubtitle == null ? 0 : this.downloadedSubtitle.hashCode());
        h = h * 31 + (this.downloadedLanguage == null ? 0 : this.downloadedLanguage.hashCode());
        return h * 31 + Boolean.hashCode(this.hasSearched);
    }

    @Override
    public final String toString() {
        return "SubtitleUiState(isLoading=" + this.isLoading + ", results=" + this.results + ", query=" + this.query + ", error=" + this.error + ", isDownloading=" + this.isDownloading + ", downloadedSubtitle=" + this.downloadedSubtitle + ", downloadedLanguage=" + this.downloadedLanguage + ", hasSearched=" + this.hasSearched + ")";
    }
}
