/*
 * Value holder for a URL, a user agent and a description. Equality, hash and the text form all
 * cover the three fields.
 */
package app.core;

public final class StartupRequest {
    public final String description;
    public final String url;
    public final String userAgent;

    public StartupRequest(String str, String str2, String str3) {
        // Constructor arguments come in the order url, userAgent, description, which differs from
        // the field declaration order.
        this.url = str;
        this.userAgent = str2;
        this.description = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupRequest)) {
            return false;
        }
        StartupRequest startupRequest = (StartupRequest) obj;
        // The URL is compared with a null-safe check, while userAgent and description are compared
        // through their own equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, startupRequest.url)
                && this.userAgent.equals(startupRequest.userAgent)
                && this.description.equals(startupRequest.description);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every field that equals compares feeds the hash, so equal requests produce equal hashes.
        return this.description.hashCode()
                + HashUtils.mixHash(this.url.hashCode() * 31, 31, this.userAgent);
    }

    @Override // java.lang.Object
    public final String toString() {
        return BuildHelpers.concatSuffix(
                BuildHelpers.buildFive(
                        "StartupRequest(url=", this.url, ", userAgent=", this.userAgent, ", description="),
                this.description,
                ")");
    }
}
