package app.core;

public interface CacheMarker {
}
