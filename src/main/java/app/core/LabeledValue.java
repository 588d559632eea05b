package app.core;

/**
 * An option shown by its label that stands for a value (VOD filter language and sort options in
 * GridKeyHandler4, which reads value and casts it to String). Declared nowhere; written from that
 * use (the label is a guess from the name).
 */
public final class LabeledValue<T> {
    public final String label;
    public final T value;

    public LabeledValue(String label, T value) {
        this.label = label;
        this.value = value;
    }
}
