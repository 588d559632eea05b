// Stand-in for a type of the ads SDK's in-memory ad cache (an internal class of the Google Mobile
// Ads SDK, package ads_mobile_sdk), which no registry here serves. Its own obfuscated name is not
// known. It holds nothing: the project's files only pass it on.
package ads_mobile_sdk;

public class CachePayload {
}
