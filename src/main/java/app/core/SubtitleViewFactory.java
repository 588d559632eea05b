/*
 * Function object whose behavior depends on a kind byte fixed at construction, holding two strings
 * for later use. For a non-zero kind, invoke treats its argument as an Android Context and returns
 * a new SubtitleView set up with both strings.
 */
package app.core;

import android.content.Context;

import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.media3.ui.SubtitleView;

import kotlin.jvm.functions.Function1;

public final class SubtitleViewFactory implements Function1 {
    public final byte kind;
    public final String firstArg;
    public final String secondArg;

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        switch (kind) {
            case 0: {
                // Kind 0 is left out (README): material3 DateRangePickerDefaults' private headline semantics lambda (R8-merged library lambda); nothing builds kind 0.
                /* return DateRangePickerDefaults.BKlRxusYMqJ3AAGzuF(firstArg, secondArg, (SemanticsPropertyReceiver) arg); */
                return null;
            }
            default: {
                Context context = (Context) arg;
                // Calling getClass throws NullPointerException for a null context before any view
                // is built.
                context.getClass();
                SubtitleView view = new SubtitleView(context);
                // Both stored strings go to the configuration helper in constructor order, first
                // then second.
                LiveTVPlayerKt.configureSubtitleView(view, context, firstArg, secondArg);
                return view;
            }
        }
    }

    /**
     * The byte comes last here but is what chooses the branch in invoke.
     */
    public SubtitleViewFactory(String str, String str2, byte b) {
        this.kind = b;
        this.firstArg = str;
        this.secondArg = str2;
    }
}
