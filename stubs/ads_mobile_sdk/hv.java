// Stand-in for hv, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class hv {

    public boolean u;

    public hv(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, com.google.gson.JsonObject p4, com.google.gson.JsonObject p5, ads_mobile_sdk.mp p6, java.lang.String p7, com.google.gson.JsonObject p8, boolean p9, long p10, int p11, java.util.ArrayList p12, long p13, long p14, int p15, com.google.gson.JsonObject p16, java.lang.String p17, boolean p18, com.google.gson.JsonObject p19, boolean p20) {
    }
}
