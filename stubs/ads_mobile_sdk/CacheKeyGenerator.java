// Stand-in for the key generator of the ads SDK's persistent cache (an internal class of the
// Google Mobile Ads SDK, package ads_mobile_sdk), which no registry here serves. Its own obfuscated
// name is not known; it holds only the member that the project's files call. It loads nothing: its
// method gives null.
package ads_mobile_sdk;

public class CacheKeyGenerator {

    public java.lang.String a(CacheFillRequest p0) {
        return null;
    }
}
