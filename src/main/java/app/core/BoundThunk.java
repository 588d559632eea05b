package app.core;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

/**
 * kind chooses which call receives arg and value. arg is cast to that call's type, so a mismatched
 * arg throws ClassCastException. Any kind other than 0 to 3 takes the last branch, which needs a
 * String.
 */
public final class BoundThunk implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final Object arg;
    public final long value;

    public BoundThunk(Object injector, long value, byte kind) {
        this.kind = kind;
        this.arg = injector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        long l = this.value;
        Object obj = this.arg;
        switch (kind) {
            // Kind 0 is left out (README): AndroidTextPaint setBrush lambda calls mangled ShaderBrush.createShader-uvyYCjk (Size ctor internal); nothing builds kind 0.
            /* case 0:
                return AndroidTextPaint.fqgfJP0XvsUMBqsh4U((Brush) obj, l);
            */
            // Kind 1 is left out (README): DatePickerKt (long, Function1) lambda absent from the material3 version we have; nothing builds kind 1.
            /* case 1:
                return DatePickerKt.EmezeNwbUisRTlu3aX(l, (Transform) obj);
            */
            // Kind 2 is left out (README): okhttp Http2Connection _init_ lambda reads private fields; nothing builds kind 2.
            /* case 2:
                return Http2Connection.dzSOdcapWE0AJFZtSH((Http2Connection) obj, l);
            */
            // Kind 3 is left out (README): okhttp RealWebSocket lambda calls internal writePingFrame$okhttp; nothing builds kind 3.
            /* case 3:
                return RealWebSocket.BKlRxusYMqJ3AAGzuF((RealWebSocket) obj, l);
            */
            // Kind 4 is left out (README): TextFieldStateKt (long, String) lambda absent from the foundation version we have; nothing builds kind 4.
            /* default:
                return TextFieldStateKt.fqgfJP0XvsUMBqsh4U(l, (String) obj);
            */
        }
        return null;
    }
}
