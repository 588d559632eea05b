/*
 * Extends the JSON Composer so that string output can be written either quoted or as raw text.
 */
package app.core;

import kotlinx.serialization.json.internal.InternalJsonWriter;
import kotlinx.serialization.json.internal.Composer;

public final class TextDelegate extends Composer {
    public final boolean supportMultipleLines;

    public TextDelegate(InternalJsonWriter delegate, boolean supportMultipleLines) {
        super(delegate);
        this.supportMultipleLines = supportMultipleLines;
    }

    @Override
    public final void printQuoted(String text) {
        // When the flag is true, Composer's own quoting is used; when it is false, the text is
        // printed as it stands, without quotes.
        if (this.supportMultipleLines) {
            super.printQuoted(text);
            return;
        }
        super.print(text);
    }
}
