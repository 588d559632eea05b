/*
 * Function object that passes one incoming JSON message to one of two OnlineSttEngine handlers,
 * together with the stored transcript and engine. The constructor's argument order picks the
 * handler. Engine first sets kind 1, which routes to handleFunAsrMessage; transcript first sets
 * kind 0, which routes to handleRevAiMessage.
 */
package cv.tvplus.player.stt.online;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

public final class TranscriptResultHandler implements Function1<Object, Object> {
    public final byte kind;
    public final OnlineSttEngine.WsTranscript transcript;
    public final OnlineSttEngine engine;

    public TranscriptResultHandler(OnlineSttEngine engine, OnlineSttEngine.WsTranscript transcript) {
        kind = 1;
        this.engine = engine;
        this.transcript = transcript;
    }

    public TranscriptResultHandler(OnlineSttEngine.WsTranscript transcript, OnlineSttEngine engine) {
        kind = 0;
        this.transcript = transcript;
        this.engine = engine;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte selected = this.kind;
        OnlineSttEngine.WsTranscript transcript = this.transcript;
        OnlineSttEngine engine = this.engine;
        // The argument must be a JSONObject; any other type throws ClassCastException.
        JSONObject message = (JSONObject) obj;
        switch (selected) {
            case 0:
                return OnlineSttEngine.handleRevAiMessage(transcript, engine, message);
            // Only the two constructors set kind, so it is always 0 or 1, and this branch serves
            // kind 1.
            default:
                return OnlineSttEngine.handleFunAsrMessage(transcript, engine, message);
        }
    }
}
