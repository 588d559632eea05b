/*
 * Draws a microphone icon button that starts speech recognition through an activity result
 * launcher and hands the result to the caller's callback. On the first composition it checks once
 * whether any activity resolves the speech recognition intent and remembers the answer; when none
 * does, it draws nothing. Otherwise it remembers a result callback and a click handler, builds the
 * launcher, and draws an IconButton whose content is the tinted icon. Each exit registers a
 * restart lambda so Compose can rerun the function with the same arguments.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.ResultKt;

/** Voice search button that launches speech recognition. */
public abstract class VoiceSearchButtonKt {

    /**
     * Microphone icon button that starts speech input. Nothing is shown when no activity on this
     * device handles speech recognition.
     *
     * @param onTextResult callback passed to the speech launcher
     * @param modifier modifier kept when the composition is skipped
     * @param iconTint tint color; white when the button is composed
     * @param iconSize icon size, 24dp by default
     * @param contentDescription accessibility label; "Speak to search" when the button is composed
     */
    public static final void VoiceSearchButton(
            Function1 onTextResult,
            Modifier modifier,
            long iconTint,
            float iconSize,
            String contentDescription,
            Composer composer,
            final int changedFlags,
            final int defaultFlags) {
        Composer restartComposer = composer.startRestartGroup(340221971);
        int dirty;
        // When the caller gave no change bits for onTextResult, the composer compares the instance
        // and records changed (4) or unchanged (2); callbackChanged below reads those bits.
        if ((changedFlags & 6) == 0) {
            dirty = (restartComposer.changedInstance(onTextResult) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int dirtyWithDefaults = dirty | 432;
        // Bit 8 of defaultFlags means the caller left iconSize at its default; in that case the
        // size is not compared and is set to 24 in the body.
        int sizeDefault = defaultFlags & 8;
        if (sizeDefault != 0) {
            dirtyWithDefaults = dirty | 3504;
        } else if ((changedFlags & 3072) == 0) {
            dirtyWithDefaults |= restartComposer.changed(iconSize) ? 2048 : 1024;
        }
        int flags = dirtyWithDefaults | 24576;
        Modifier resolvedModifier;
        String resolvedDescription;
        // The body runs unless the composer reports every tracked argument unchanged and skipping
        // is allowed; in the skip branch the passed modifier and description are kept for the
        // restart lambda.
        if (restartComposer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            resolvedModifier = Modifier.Companion;
            iconTint = ComposeValuesKt.getColorWhite();
            if (sizeDefault != 0) {
                iconSize = 24.0f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(340221971, flags, -1, "cv.tvplus.ui.components.VoiceSearchButton (VoiceSearchButton.kt:42)");
            }
            Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remember whether any activity can handle speech recognition; a failure counts as unavailable.
            Object objRememberedValue = restartComposer.rememberedValue();
            // Runs only when the slot is empty, so the package manager is asked once per
            // composition of this call site; the stored Boolean is reused afterward even if apps
            // are installed later.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                Object result;
                try {
                    result =
                            new Intent("android.speech.action.RECOGNIZE_SPEECH")
                                            .resolveActivity(
                                                    context.getPackageManager())
                                    != null;
                } catch (Throwable e) {
                    // Any exception from the lookup is wrapped as a Result failure, which the next
                    // line turns into false so the button stays hidden.
                    result = ResultKt.createFailure(e);
                }
                objRememberedValue = result instanceof Result.Failure ? Boolean.FALSE : result;
                restartComposer.updateRememberedValue(objRememberedValue);
            }
            boolean zBooleanValue = (Boolean) objRememberedValue;
            if (!zBooleanValue) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The early exit still has to close the restart group, which keeps the composer's
                // group start and end calls balanced.
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup == null) {
                    return;
                }
                // Registers a restart lambda holding the current arguments, so a later
                // recomposition calls this function again and the cached false keeps the button
                // hidden.
                scopeUpdateScopeEndRestartGroup.updateScope(new SpeakToSearchButton(onTextResult, resolvedModifier, iconTint, iconSize, changedFlags, defaultFlags));
                return;
            }
            ActivityResultContracts.StartActivityForResult speechContract = new ActivityResultContracts.StartActivityForResult();
            boolean callbackChanged = (flags & 14) == 4;
            Object onResult = restartComposer.rememberedValue();
            // Rebuilt when the callback changed, so the launcher reports results to the latest
            // onTextResult rather than an earlier one.
            if (callbackChanged || onResult == Composer.Companion.getEmpty()) {
                onResult = new SwitchFunction2(onTextResult, (byte) 18);
                restartComposer.updateRememberedValue(onResult);
            }
            ManagedActivityResultLauncher speechRecognizerState = ActivityResultRegistryKt.rememberLauncherForActivityResult(speechContract, (Function1) onResult, restartComposer, 0);
            boolean descriptionChanged = (57344 & flags) == 16384;
            boolean launcherChanged = restartComposer.changedInstance(speechRecognizerState) | descriptionChanged;
            Object onClick = restartComposer.rememberedValue();
            // The click handler wraps the launcher and is rebuilt when a new launcher instance is
            // returned or the description flag bit is set.
            if (launcherChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new ButtonClickHandler(speechRecognizerState, (byte) 14);
                restartComposer.updateRememberedValue(onClick);
            }
            IconButtonKt.IconButton((Function0) onClick, resolvedModifier, false, null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(999032497, true, new ButtonContent(iconSize, iconTint), restartComposer, 54),
                    restartComposer, (flags & 112) | 1572864, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Set only after drawing, so the restart lambda receives this fixed label rather than
            // the caller's contentDescription.
            resolvedDescription = "Speak to search";
        } else {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedDescription = contentDescription;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup2 == null) {
            return;
        }
        scopeUpdateScopeEndRestartGroup2.updateScope(new LabelComposable(onTextResult, resolvedModifier, iconTint, iconSize, resolvedDescription, changedFlags, defaultFlags));
    }

}
