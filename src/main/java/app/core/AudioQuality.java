package app.core;

/**
 * Quality of a Bluetooth route, from its first reported sample rate (AudioOutputManager
 * refreshOutputDevice). describe() shows "BT " + label for any value above STANDARD.
 */
public enum AudioQuality {
    HI_RES("Hi-Res"),
    HIGH("High"),
    ENHANCED("Enhanced"),
    STANDARD("Standard");

    public final String label;

    AudioQuality(String label) {
        this.label = label;
    }
}
