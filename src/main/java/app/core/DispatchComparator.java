package app.core;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

// Comparator whose ordering is chosen by kind.
public final class DispatchComparator implements Comparator {
    public final byte kind;

    /**
     * Kind is fixed for the comparator's life. Kinds 13 and above fall to default and compare
     * SlowMotionData.Segment.
     */
    public DispatchComparator(byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to the type the kind expects, so any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): foundation AndroidPrefetchScheduler private comparator lambda; nothing builds kind 0.
                /*
                return AndroidPrefetchScheduler.fqgfJP0XvsUMBqsh4U((PriorityTask) obj, (PriorityTask) obj2);
                */
                return 0;
            case 1:
                // Kind 1 is left out (README): media3 BaseTrackSelection private comparator lambda; nothing builds kind 1.
                /*
                return BaseTrackSelection.fqgfJP0XvsUMBqsh4U((Format) obj, (Format) obj2);
                */
                return 0;
            case 2:
                // Kind 2 is left out (README): media3 BaseUrlExclusionList private comparator lambda; nothing builds kind 2.
                /*
                return BaseUrlExclusionList.fqgfJP0XvsUMBqsh4U((BaseUrl) obj, (BaseUrl) obj2);
                */
                return 0;
            case 3:
                // Kind 3 is left out (README): crashlytics CrashlyticsReportPersistence private comparator lambda; nothing builds kind 3.
                /*
                return CrashlyticsReportPersistence.vjspxkHoffCjRmriWH((File) obj, (File) obj2);
                */
                return 0;
            case 4:
                // Kind 4 is left out (README): crashlytics CrashlyticsReportPersistence private comparator lambda; nothing builds kind 4.
                /*
                return CrashlyticsReportPersistence.ZVZCp1erxFFIMsqYzk((File) obj, (File) obj2);
                */
                return 0;
            case 5:
                // Kind 5 is left out (README): media3 DefaultTrackSelector private comparator lambda; nothing builds kind 5.
                /*
                return DefaultTrackSelector.vjspxkHoffCjRmriWH((Integer) obj, (Integer) obj2);
                */
                return 0;
            case 6:
                // Shorter arrays first, then the first differing byte decides.
                byte[] byte1 = (byte[]) obj;
                byte[] byte2 = (byte[]) obj2;
                if (byte1.length != byte2.length) {
                    // Lengths are never negative, so the difference cannot overflow; lengths 3 and
                    // 5 give -2.
                    return byte1.length - byte2.length;
                }
                for (int i = 0; i < byte1.length; i++) {
                    if (byte1[i] != byte2[i]) {
                        // Bytes compare as signed values, so (byte) -1 sorts before 1 and gives
                        // -2. The difference stays within -255 to 255.
                        return byte1[i] - byte2[i];
                    }
                }
                // Arrays of equal length and content compare as equal.
                return 0;
            case 7:
                // Kind 7 is left out (README): media3 HlsMediaPlaylist.Interstitial private comparator lambda; nothing builds kind 7.
                /*
                return HlsMediaPlaylist.Interstitial.fqgfJP0XvsUMBqsh4U((HlsMediaPlaylist.ClientDefinedAttribute) obj, (HlsMediaPlaylist.ClientDefinedAttribute) obj2);
                */
                return 0;
            case 8:
                // Kind 8 is left out (README): compose-ui-text LayoutIntrinsics private comparator lambda (IntrinsicEntry declared nowhere); nothing builds kind 8.
                /*
                return LayoutIntrinsics_androidKt.fqgfJP0XvsUMBqsh4U((IntrinsicEntry) obj, (IntrinsicEntry) obj2);
                */
                return 0;
            case 9:
                // Kind 9 is left out (README): compose-ui LayoutNode private comparator lambda; nothing builds kind 9.
                /*
                return LayoutNode.EygNpP5QQLZqvsQ7ZA((LayoutNode) obj, (LayoutNode) obj2);
                */
                return 0;
            case 10:
                // Kind 10 is left out (README): foundation LazyLayoutMeasuredItem private comparator lambda; nothing builds kind 10.
                /*
                return LazyLayoutMeasuredItemKt.fqgfJP0XvsUMBqsh4U((LazyLayoutMeasuredItem) obj, (LazyLayoutMeasuredItem) obj2);
                */
                return 0;
            case 11:
                // Kind 11 is left out (README): media3 LeastRecentlyUsedCacheEvictor private comparator lambda; nothing builds kind 11.
                /*
                return LeastRecentlyUsedCacheEvictor.fqgfJP0XvsUMBqsh4U((CacheSpan) obj, (CacheSpan) obj2);
                */
                return 0;
            case 12:
                // Kind 12 is left out (README): crashlytics SessionReportingCoordinator private comparator lambda; nothing builds kind 12.
                /*
                return SessionReportingCoordinator.BKlRxusYMqJ3AAGzuF((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) obj2);
                */
                return 0;
            default:
                // Kind 13 is left out (README): media3 SlowMotionData.Segment private comparator lambda; nothing builds kind 13.
                /*
                return SlowMotionData.Segment.fqgfJP0XvsUMBqsh4U((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
                */
                return 0;
        }
    }
}
