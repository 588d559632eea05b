package app.core;

/**
 * Slot of JsonStreamAdapter's symbol table: the interned text, its hash and its characters.
 */
public final class SymbolEntry {
    public final String text;
    public final int hash;
    public final char[] chars;

    public SymbolEntry(String text, int hash) {
        this.text = text;
        this.hash = hash;
        this.chars = text.toCharArray();
    }
}
