package app.core;

public final class UrlConfigCompanion {
    /**
     * Every call returns the same shared ModelSerializer instance.
     */
    public final Serializer serializer() {
        return ModelSerializer.instance;
    }
}
