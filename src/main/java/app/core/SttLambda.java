/*
 * Function1 that takes an Integer index and returns text from the held JSONArray through
 * OnlineSttEngine: kind 0 uses qwenTextAt, and any other kind uses chatAudioTextAt.
 */
package app.core;

import cv.tvplus.player.stt.online.OnlineSttEngine;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;

public final class SttLambda implements Function1 {
    public final JSONArray array;
    public final byte kind;

    public SttLambda(JSONArray jSONArray, byte b) {
        this.kind = b;
        this.array = jSONArray;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer, or the cast or unboxing fails.
        switch (this.kind) {
            case 0:
                return OnlineSttEngine.qwenTextAt(this.array, ((Integer) obj).intValue());
            default:
                return OnlineSttEngine.chatAudioTextAt(this.array, ((Integer) obj).intValue());
        }
    }
}
