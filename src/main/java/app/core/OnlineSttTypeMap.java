/*
 * Builds an int table indexed by OnlineSttType ordinal, so switch code can branch on a plain int,
 * 1 through 15, instead of on the enum itself. The table is sized from values().length, and any
 * constant not assigned here keeps 0. Each assignment has its own try block, so a constant absent
 * from the enum at run time (NoSuchFieldError) skips only its own entry.
 */
package app.core;

import cv.tvplus.player.stt.online.OnlineSttType;

// Maps each OnlineSttType to its case number in switch statements.
public abstract class OnlineSttTypeMap {
    /**
     * Look up with a constant's ordinal; for example, the slot at AZURE_SPEECH.ordinal() holds 6.
     */
    public static final int[] $SwitchMap$cv$tvplus$player$stt$online$OnlineSttType;

    static {
        // Sizing from values().length keeps every ordinal of the running enum in range.
        int[] cases = new int[OnlineSttType.values().length];
        try {
            cases[OnlineSttType.OPENAI_TRANSCRIPTIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.OPENROUTER_CHAT_AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.OLLAMA_CHAT_AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.GOOGLE_SPEECH_V1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.GOOGLE_SPEECH_V2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.AZURE_SPEECH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.QWEN3_ASR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.REVOLAB_STT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.ELEVENLABS_SCRIBE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.OPENROUTER_TRANSCRIPTIONS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.HUGGINGFACE_ASR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.DEEPGRAM_NOVA3_AIMLAPI.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.FUN_ASR_REALTIME.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.SMALLEST_PULSE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OnlineSttType.REVAI_STREAMING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry has been attempted.
        $SwitchMap$cv$tvplus$player$stt$online$OnlineSttType = cases;
    }
}
