package app.core;

import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler of the voice search button (VoiceSearchButtonKt, kind 14): starts the platform's
 * speech recognizer through the button's result launcher, whose result goes to the search.
 */
public final class ButtonClickHandler implements Function0 {
    public final byte kind;
    public final Object target;

    public ButtonClickHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The recognizer intent needs a language model; free-form speech suits a search query.
        ((ActivityResultLauncher) this.target).launch(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
        return Unit.INSTANCE;
    }
}
