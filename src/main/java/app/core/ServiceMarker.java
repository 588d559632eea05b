package app.core;

public interface ServiceMarker {
}
