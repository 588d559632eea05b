package app.core;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final androidx.core.view.ScrollFeedbackProviderCompat.ScrollFeedbackProviderImpl delegate;

    public NestedScrollHelper(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new ScrollFeedbackHandler(nestedScrollView);
        } else {
            this.delegate = new SttModelFactory((byte) 16);
        }
    }
}
