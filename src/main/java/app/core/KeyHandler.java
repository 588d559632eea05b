package app.core;

/**
 * The aspect ratios of the track panel's Aspect Ratio list (TrackType ASPECT_RATIO), each with its label:
 * AUTO and FIT fit the video's own ratio into the view, FILL stretches it over the view, and the others are
 * custom width:height ratios (VideoAspectFunction applies them to the player's TextureView).
 */
public enum KeyHandler {
    AUTO("Auto", 0.0f, 0.0f),
    FIT("Fit", 0.0f, 0.0f),
    FILL("Fill", 0.0f, 0.0f),
    RATIO_16_9("16:9", 16.0f, 9.0f),
    RATIO_4_3("4:3", 4.0f, 3.0f),
    RATIO_21_9("21:9", 21.0f, 9.0f);

    public final String text;
    public final float width;
    public final float height;

    KeyHandler(String text, float width, float height) {
        this.text = text;
        this.width = width;
        this.height = height;
    }
}
