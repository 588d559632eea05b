// Stand-in for d62, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class d62 {

    public static com.google.gson.JsonObject a(com.google.gson.JsonElement p0) {
        return null;
    }

    public static com.google.gson.JsonArray e(com.google.gson.JsonObject p0, java.lang.String p1) {
        return null;
    }

    public static String a(com.google.gson.JsonObject p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }

    public static Object a(com.google.gson.JsonObject p0, java.lang.String p1, int p2) {
        return null;
    }
}
