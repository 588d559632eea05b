package app.core;

public interface SerializableMarker {
}
