/*
 * Immutable token record holding text, one character, a flag byte and a position.
 */
package app.core;

public final class TokenEntry {
    public final char tokenChar;
    public final byte tokenFlags;
    public final int tokenPosition;
    public final String tokenText;

    public TokenEntry(String tokenText, int tokenChar, int tokenFlags) {
        this.tokenText = tokenText;
        // The int arguments are narrowed, keeping only the low 16 bits for the char and the low 8
        // bits for the flags; for example, flags 300 become 44.
        this.tokenChar = (char) tokenChar;
        this.tokenFlags = (byte) tokenFlags;
        // A position of -1 marks that none was given.
        this.tokenPosition = -1;
    }

    public TokenEntry(String tokenText, int tokenChar, int tokenFlags, int tokenPosition) {
        this.tokenText = tokenText;
        this.tokenChar = (char) tokenChar;
        this.tokenFlags = (byte) tokenFlags;
        this.tokenPosition = tokenPosition;
    }
}
