// Stand-in for ads_mobile_sdk.jr0, which no registry here serves.
package ads_mobile_sdk;

public class jr0 {

    public static final com.google.gson.JsonObject C = new com.google.gson.JsonObject();

    public static final int B = 0;

    public Object a(java.lang.String p0, com.google.gson.JsonObject p1, java.lang.Object p2) {
        return null;
    }
}
