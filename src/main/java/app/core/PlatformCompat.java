/*
 * Wraps single calls to newer Android platform APIs behind static methods, so callers on older API
 * levels need not reference those classes directly. Each method passes its arguments through,
 * fixing one constant where the platform call needs it. The loudness controller delivers its
 * updates on a direct executor, so the listener runs on whichever thread raises the update.
 */
package app.core;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

public abstract class PlatformCompat {
    public static void resetRequestedFrameRate(TextView textView) {
        textView.setRequestedFrameRate(-1.0f);
    }

    public static LoudnessCodecController createLoudnessCodecController(int i, LoudnessCodecController.OnLoudnessCodecUpdateListener onLoudnessCodecUpdateListener) {
        return LoudnessCodecController.create(i, com.google.common.util.concurrent.MoreExecutors.directExecutor(), onLoudnessCodecUpdateListener);
    }

    public static void setJobTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void setContentSensitivityAuto(View view) {
        // 0 is the automatic content-sensitivity mode.
        view.setContentSensitivity(0);
    }

    public static void setContentSensitive(View view) {
        // 1 marks the view as holding sensitive content.
        view.setContentSensitivity(1);
    }

    public static void checkPipTransition(PictureInPictureUiState pictureInPictureUiState) {
        // The result is discarded; only the call itself happens.
        pictureInPictureUiState.isTransitioningToPip();
    }
}
