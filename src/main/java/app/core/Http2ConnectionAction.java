package app.core;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import kotlin.jvm.functions.Function0;

public final class Http2ConnectionAction implements Function0 {
    public final byte kind;
    public final Http2Connection connection;
    public final ErrorCode errorCode;
    public final int streamId;

    public Http2ConnectionAction(Http2Connection connection, int streamId, ErrorCode errorCode, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ErrorCode errorCode = this.errorCode;
        int streamId = this.streamId;
        Http2Connection http2Connection = this.connection;
        // Only kind 0 selects the first static call; every other value, including negative bytes,
        // selects the second. Both receive the same connection, streamId and errorCode.
        switch (kind) {
            // Kind 0 is left out (README): okhttp Http2Connection private lambdas use private failConnection/pushObserver; nothing builds kind 0.
            /* case 0:
                return Http2Connection.hhKXxaRz1D3aYZPBdW(http2Connection, streamId, errorCode);
            */
            // Kind 1 is left out (README): okhttp Http2Connection private lambdas use private failConnection/pushObserver; nothing builds kind 1.
            /* default:
                return Http2Connection.EygNpP5QQLZqvsQ7ZA(http2Connection, streamId, errorCode);
            */
        }
        return null;
    }
}
