package app.core;

public interface SyncableMarker {
}
