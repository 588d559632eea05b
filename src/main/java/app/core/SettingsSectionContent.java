/*
 * Builds the body of a lazy-list item for the settings editors: each variant renders one labelled
 * text field through SettingsScreenKt.OnlineSttField, reading its value and placeholder from two
 * MutableState objects and writing edits back through a remembered StateUpdater. Variants 2, 3 and
 * the default branch serve the speech-to-text editor (endpoint URL, model, language), where the
 * placeholder depends on the selected OnlineSttType. Variants 0 and 1 serve the translate-engine
 * panel (access token, API key), where a Boolean state also feeds an extra argument and a nested
 * composable lambda. Each branch skips its work when shouldExecute allows it.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import cv.tvplus.player.stt.online.OnlineSttType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsSectionContent implements Function3 {

    /**
     * Picks the branch in invoke(); 0, 1, 2 and 3 have their own branches, and any other value
     * renders the language field.
     */
    public final byte variant;
    /**
     * Holds a String in variants 0, 1 and 2, but the selected OnlineSttType in variant 3 and the
     * default branch; the casts in invoke() fail with ClassCastException if the state passed in
     * has the other type.
     */
    public final MutableState textState;
    /**
     * Holds the selected OnlineSttType in variant 2, the field's String value in variant 3 and the
     * default branch, and a Boolean in variants 0 and 1.
     */
    public final MutableState flagState;

    public SettingsSectionContent(MutableState mutableState, MutableState mutableState2, byte b) {
        this.variant = b;
        this.textState = mutableState;
        this.flagState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        MutableState mutableState = this.flagState;
        Unit unitValue = Unit.INSTANCE;
        MutableState mutableState2 = this.textState;
        switch (b) {
            case 2:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Only a null check: a null scope throws NullPointerException here.
                lazyItemScope.getClass();
                // Masking with 0x11 keeps bits 0 and 4; the first argument is false only when bit
                // 4 is set and bit 0 is clear, e.g. 16 or 48 both give 16, while 17 gives 17 and
                // marks the parameters as changed. When shouldExecute returns false, the else
                // branch skips the whole group.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Trace calls are made only while a trace is being recorded, and each start is
                    // paired with the end call after the field is emitted.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-572832954, intValue, -1, "cv.tvplus.ui.screens.OnlineSttEditor.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1260)");
                    }
                    // The endpoint text comes from textState, while the type that picks the
                    // placeholder comes from flagState.
                    String str = (String) mutableState2.getValue();
                    // The StateUpdater is created only on the first composition, when the slot
                    // still holds the Empty marker, and the same instance is reused on later
                    // recompositions so the field gets a stable callback.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateUpdater(mutableState2, (byte) 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 transform = (Function1) rememberedValue;
                    OnlineSttType onlineSttType = (OnlineSttType) mutableState.getValue();
                    String endpointHint;
                    // Each listed OnlineSttType maps to a sample endpoint shown as the
                    // placeholder; a constant missing from this list throws
                    // NoWhenBranchMatchedException, so a new type needs a case here.
                    switch (onlineSttType) {
                        case OPENAI_TRANSCRIPTIONS:
                            endpointHint = "https://api.groq.com/openai/v1/audio/transcriptions";
                            break;
                        case OPENROUTER_CHAT_AUDIO:
                            endpointHint = "https://openrouter.ai/api/v1/chat/completions";
                            break;
                        case OLLAMA_CHAT_AUDIO:
                            endpointHint = "http://<ollama-host>:11434/v1/chat/completions";
                            break;
                        case GOOGLE_SPEECH_V1:
                            endpointHint = "https://speech.googleapis.com/v1/speech:recognize";
                            break;
                        case GOOGLE_SPEECH_V2:
                            endpointHint = "https://us-central1-speech.googleapis.com/v2/projects/PROJECT/locations/us-central1/recognizers/_:recognize";
                            break;
                        case AZURE_SPEECH:
                            endpointHint = "https://<region>.stt.speech.microsoft.com/speech/recognition/conversation/cognitiveservices/v1";
                            break;
                        case QWEN3_ASR:
                            endpointHint = "https://dashscope-intl.aliyuncs.com/api/v1/services/aigc/multimodal-generation/generation";
                            break;
                        case REVOLAB_STT:
                            endpointHint = "https://api.revolab.ai/v1/stt";
                            break;
                        case ELEVENLABS_SCRIBE:
                            endpointHint = "https://api.elevenlabs.io/v1/speech-to-text";
                            break;
                        case OPENROUTER_TRANSCRIPTIONS:
                            endpointHint = "https://openrouter.ai/api/v1/audio/transcriptions";
                            break;
                        case HUGGINGFACE_ASR:
                            endpointHint = "https://router.huggingface.co/hf-inference/models/openai/whisper-large-v3";
                            break;
                        case DEEPGRAM_NOVA3_AIMLAPI:
                            endpointHint = "https://api.aimlapi.com/v1/stt/create";
                            break;
                        case FUN_ASR_REALTIME:
                            endpointHint = "wss://dashscope-intl.aliyuncs.com/api-ws/v1/inference";
                            break;
                        case SMALLEST_PULSE:
                            endpointHint = "https://api.smallest.ai/waves/v1/stt/";
                            break;
                        case REVAI_STREAMING:
                            endpointHint = "wss://api.rev.ai/speechtotext/v1/stream";
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Passes false and null as the fifth and sixth arguments, unlike variants 0
                    // and 1, which supply a Boolean and a composable lambda there.
                    SettingsScreenKt.OnlineSttField("Endpoint URL", str, transform, endpointHint, false, null, composer, 390, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping jumps past this group's stored content, so the field from the last
                    // composition stays as it was.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lazyItemScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1941293564, intValue2, -1, "cv.tvplus.ui.screens.OnlineSttEditor.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1338)");
                    }
                    // Appends " (optional)" only when the selected type reports
                    // getModelOptional(), giving "Model (optional)"; otherwise the label is just
                    // "Model".
                    String str2 = "Model" + (((OnlineSttType) mutableState2.getValue()).getModelOptional() ? " (optional)" : "");
                    String str3 = (String) mutableState.getValue();
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Remembered like the endpoint updater, but bound to flagState, which
                        // carries the model string in this variant.
                        rememberedValue2 = new StateUpdater(mutableState, (byte) 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 transform2 = (Function1) rememberedValue2;
                    String str;
                    // Chooses the placeholder by ordinal, not by constant, so it follows the
                    // declaration order of OnlineSttType; reordering the enum changes which hint
                    // each type shows. Ordinals not listed, such as 0, fall to the generic example
                    // instead of throwing.
                    switch (((OnlineSttType) mutableState2.getValue()).ordinal()) {
                        case 3:
                            str = "latest_long (optional)";
                            break;
                        case 6:
                            str = "qwen3-asr-flash";
                            break;
                        case 7:
                            str = "aisyah-1.0-flash / aisyah-1.0-pro";
                            break;
                        case 8:
                            str = "scribe_v2 (optional)";
                            break;
                        case 9:
                            str = "openai/whisper-large-v3 or qwen/qwen3-asr-flash-2026-02-10";
                            break;
                        case 10:
                            str = "not used — the model is in the URL";
                            break;
                        case 11:
                            str = "nova-3 (optional)";
                            break;
                        case 12:
                            str = "fun-asr-realtime (optional)";
                            break;
                        case 13:
                            str = "pulse (multilingual) / pulse-pro (en only)";
                            break;
                        case 14:
                            str = "transcriber, e.g. machine_v2 (optional)";
                            break;
                        default:
                            str = "e.g. whisper-large-v3";
                            break;
                    }
                    SettingsScreenKt.OnlineSttField(str2, str3, transform2, str, false, null, composer2, 384, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                lazyItemScope3.getClass();
                if (composer3.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1669443427, intValue3, -1, "cv.tvplus.ui.screens.OnlineSttEditor.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1365)");
                    }
                    String str;
                    // The three types matched here get region-tagged language codes as the
                    // placeholder; all others get short codes.
                    switch ((OnlineSttType) mutableState2.getValue()) {
                        case GOOGLE_SPEECH_V1:
                        case GOOGLE_SPEECH_V2:
                        case AZURE_SPEECH:
                            str = "en-US, zh-CN, ja-JP…";
                            break;
                        default:
                            str = "auto, en, zh…";
                            break;
                    }
                    String str4 = (String) mutableState.getValue();
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new StateUpdater(mutableState, (byte) 1);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    // The updater is cached without a changed() check, so it stays bound to the
                    // first state object it saw.
                    SettingsScreenKt.OnlineSttField("Language (optional)", str4, (Function1) rememberedValue3, str, false, null, composer3, 390, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 0:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                lazyItemScope4.getClass();
                if (composer4.shouldExecute((intValue4 & 0x11) != 16, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-543214859, intValue4, -1, "cv.tvplus.ui.screens.TranslateEnginePanel.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1472)");
                    }
                    String str5 = (String) mutableState2.getValue();
                    // Unlike variants 2, 3 and the default, this cache is also rebuilt when
                    // composer.changed reports a different state object, so the updater never
                    // keeps writing to an older state.
                    boolean changed = composer4.changed(mutableState2);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changed || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new StateUpdater(mutableState2, (byte) 13);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    // The fifth argument is the negation of the Boolean in flagState, and the
                    // sixth is a composable lambda remembered under its own key that also reads
                    // that flag.
                    SettingsScreenKt.OnlineSttField("Access token (optional)", str5, (Function1) rememberedValue4, "blank for open DeepLX", !((Boolean) mutableState.getValue()).booleanValue(), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1625391871, true, new ScreenContentLambda3(mutableState, (byte) 16), composer4, 54), composer4, 199686, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                lazyItemScope5.getClass();
                if (composer5.shouldExecute((intValue5 & 0x11) != 16, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(486316013, intValue5, -1, "cv.tvplus.ui.screens.TranslateEnginePanel.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1512)");
                    }
                    String str6 = (String) mutableState2.getValue();
                    boolean changed2 = composer5.changed(mutableState2);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (changed2 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // Same caching rule as variant 0, with a different StateUpdater variant
                        // for the API key.
                        rememberedValue5 = new StateUpdater(mutableState2, (byte) 9);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    // Mirrors variant 0: the negated flag and a remembered lambda built on the
                    // same state, differing only in label, placeholder and lambda variant.
                    SettingsScreenKt.OnlineSttField("API key (optional)", str6, (Function1) rememberedValue5, "leave blank for local Ollama", !((Boolean) mutableState.getValue()).booleanValue(), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-103706887, true, new ScreenContentLambda3(mutableState, (byte) 15), composer5, 54), composer5, 199686, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
