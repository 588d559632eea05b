package app.core;

/**
 * Kind of audio route AudioOutputManager picked. label names the route when the device gives no
 * product name (AudioOutputManager.describe, PlayerStateCollector).
 */
public enum OutputType {
    SPEAKER("Speaker"),
    WIRED_HEADPHONES("Wired Headphones"),
    AUX("AUX"),
    SPDIF("S/PDIF"),
    BLUETOOTH("Bluetooth"),
    HDMI("HDMI"),
    HDMI_ARC("HDMI ARC"),
    USB("USB"),
    DOCK("Dock"),
    UNKNOWN("Unknown");

    public final String label;

    OutputType(String label) {
        this.label = label;
    }
}
