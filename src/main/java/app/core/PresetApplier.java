/*
 * Used as a no-argument callback that writes preset values into Compose MutableState holders, so
 * readers of those states see the preset.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import cv.tvplus.player.stt.online.OnlineSttPreset;
import cv.tvplus.player.stt.online.OnlineSttType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Copies a preset's type, endpoint and model into the form state, and its label when the
 * label field is blank.
 */
public final class PresetApplier
implements Function0 {
    public final MutableState endpointState;
    public final MutableState typeState;
    public final OnlineSttPreset preset;
    public final MutableState labelState;
    public final MutableState modelState;

    /**
     * The states are untyped, so the argument order (type, endpoint, model, label) decides which
     * field gets which value.
     */
    public PresetApplier(OnlineSttPreset onlineSttPreset, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.preset = onlineSttPreset;
        this.typeState = mutableState;
        this.endpointState = mutableState2;
        this.modelState = mutableState3;
        this.labelState = mutableState4;
    }

    @Override
    public final Object invoke() {
        OnlineSttPreset onlineSttPreset = this.preset;
        OnlineSttType onlineSttType = onlineSttPreset.getType();
        this.typeState.setValue(onlineSttType);
        this.endpointState.setValue(onlineSttPreset.getEndpoint());
        this.modelState.setValue(onlineSttPreset.getModel());
        MutableState mutableState = this.labelState;
        // Assumes the label state holds a String; isBlank is true for empty or whitespace-only
        // text, so "  " is replaced while "Mine" is kept.
        boolean bl = StringsKt.isBlank((String)mutableState.getValue());
        if (bl) {
            mutableState.setValue(onlineSttPreset.getLabel());
        }
        // Function0 needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
