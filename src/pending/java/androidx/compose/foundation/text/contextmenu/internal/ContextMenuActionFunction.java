/*
 * Packs two composable callbacks into one Function2 class capturing a single Parcelable. Type 0
 * treats it as a TextClassification and forwards to textClassificationItem$lambda$0; any other
 * type treats it as a RemoteAction and forwards to textClassificationItem$lambda$3. invoke casts
 * its two arguments to Composer and Integer and passes them through.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.app.RemoteAction;
import android.os.Parcelable;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; type selects which body runs.
public final class ContextMenuActionFunction implements Function2 {

    public final byte type;
    /**
     * Typed as Parcelable so either TextClassification or RemoteAction fits; the constructor does
     * not check it against type, so a mismatch fails only at the cast in invoke.
     */
    public final Parcelable capturedParcelable;

    public ContextMenuActionFunction(Parcelable parcelable, byte type) {
        this.type = type;
        this.capturedParcelable = parcelable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                TextClassification $textClassification = (TextClassification) this.capturedParcelable;
                Composer composer = (Composer) composerArg;
                Integer $changed = (Integer) changedArg;
                return TextContextMenuHelperApi28.textClassificationItem$lambda$0($textClassification, composer, $changed);
            }
            default: {
                RemoteAction $nativeAction = (RemoteAction) this.capturedParcelable;
                Composer composer = (Composer) composerArg;
                Integer $changed = (Integer) changedArg;
                return TextContextMenuHelperApi28.textClassificationItem$lambda$3($nativeAction, composer, $changed);
            }
        }
    }
}
