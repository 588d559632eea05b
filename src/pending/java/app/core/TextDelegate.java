package app.core;

import kotlinx.serialization.json.internal.Composer;

public final class TextDelegate extends Composer {
    public final boolean supportMultipleLines;

    public TextDelegate(JsonStreamAdapter delegate, boolean supportMultipleLines) {
        super(delegate);
        this.supportMultipleLines = supportMultipleLines;
    }

    @Override
    public final void setText(String text) {
        if (this.supportMultipleLines) {
            super.setText(text);
            return;
        }
        ((JsonStreamAdapter) this.writer).append2(text);
    }
}
