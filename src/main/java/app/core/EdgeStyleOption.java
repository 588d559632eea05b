package app.core;

/* Caption edge style option model (id, label), as listed in CaptionStyles.edgeOptions. */
public final class EdgeStyleOption {
    public final String id;
    public final String label;

    public EdgeStyleOption(final String id, final String label) {
        this.id = id;
        this.label = label;
    }
}
