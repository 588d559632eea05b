// Stand-in for ads_mobile_sdk.d62, which no registry here serves.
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
