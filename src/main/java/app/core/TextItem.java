package app.core;

/**
 * Text header row of the settings item list; it takes a row but no focus position.
 */
public final class TextItem extends ItemBase {
    public final String text;

    public TextItem(String text) {
        super();
        this.text = text;
    }
}
