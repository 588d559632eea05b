package app.core;

public final class TextDelegate extends PrimitiveWriter {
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
