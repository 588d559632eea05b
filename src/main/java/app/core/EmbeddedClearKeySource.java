/*
 * Immutable pair of a URL and clear-key data string with value semantics: two instances are equal
 * when both strings match, and the hash and text form come from the same two fields.
 */
package app.core;

public final class EmbeddedClearKeySource {
    public final String url;
    public final String clearKeyData;

    public EmbeddedClearKeySource(String url, String clearKeyData) {
        this.url = url;
        this.clearKeyData = clearKeyData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EmbeddedClearKeySource) {
            EmbeddedClearKeySource embeddedClearKeySource = (EmbeddedClearKeySource) obj;
            if (this.url.equals(embeddedClearKeySource.url) && this.clearKeyData.equals(embeddedClearKeySource.clearKeyData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the url hash plus the key-data hash, so swapping the two strings
        // usually changes the result.
        return this.clearKeyData.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.join("EmbeddedClearKeySource(url=", this.url, ", clearKeyData=", this.clearKeyData, ")");
    }
}
