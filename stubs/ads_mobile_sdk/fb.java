// Stand-in for fb, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class fb {

    public fb(ads_mobile_sdk.iw1 p0, android.view.ViewGroup p1, Object p2, byte p3) {
    }

    public fb(ads_mobile_sdk.jx1 p0, com.google.gson.JsonElement p1, Object p2, byte p3) {
    }

    public fb(com.google.gson.JsonElement p0, ads_mobile_sdk.uk p1, Object p2, byte p3) {
    }
}
