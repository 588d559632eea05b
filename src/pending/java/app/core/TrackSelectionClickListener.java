/*
 * Dialog click listener whose kind byte decides how target and container are cast and used. Kind 0
 * forwards the click to a TrackSelectionDialogBuilder method along with a TrackSelectionView. Kind
 * 1 launches a MultiTaskCoroutine that reports a user denial. Any other kind tells an
 * ads_mobile_sdk.cs1 that the user canceled a download.
 */
package app.core;

import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;
    public final ViewGroup container;

    public TrackSelectionClickListener(Object target, ViewGroup container, byte kind) {
        this.kind = kind;
        this.target = target;
        this.container = container;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte kind = this.kind;
        ViewGroup container = this.container;
        Object target = this.target;
        switch (kind) {
            case 0:
                // If the kind does not match the argument types, the mismatch surfaces as a
                // ClassCastException at click time, not at construction.
                TrackSelectionDialogBuilder.rhX8YioBegr6AUv9Lo((TrackSelectionDialogBuilder) target, (TrackSelectionView) container, dialogInterface, i);
                return;
            case 1:
                ads_mobile_sdk.fq1 handler = (ads_mobile_sdk.fq1) target;
                ads_mobile_sdk.tx0 callback = (ads_mobile_sdk.tx0) container;
                // Hands the denial to BuildersKt.launch with the handler's d field instead of
                // calling the handler directly.
                BuildersKt.launch(handler.d, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskCoroutine(handler, callback, "Operation denied by user.", null, (byte) 2));
                return;
            default:
                ads_mobile_sdk.cs1 downloader = (ads_mobile_sdk.cs1) target;
                ads_mobile_sdk.tx0 downloadCallback = (ads_mobile_sdk.tx0) container;
                kotlin.text.Regex regexPattern = ads_mobile_sdk.cs1.i;
                // Runs synchronously on the click thread, unlike kind 1, which defers its work to
                // a launched coroutine.
                downloader.a("User canceled the download.", downloadCallback, false);
        }
    }
}
