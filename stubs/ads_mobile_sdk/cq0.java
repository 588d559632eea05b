// Stand-in for cq0, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class cq0 extends cu0 {

    public static au0 v() {
        return null;
    }

    public static int fqgfJP0XvsUMBqsh4U(ads_mobile_sdk.cq0 p0) {
        return 0;
    }

    public static void BKlRxusYMqJ3AAGzuF(ads_mobile_sdk.cq0 p0, int p1) {
    }

    public static Object ZVZCp1erxFFIMsqYzk(ads_mobile_sdk.cq0 p0) {
        return null;
    }

    public static gn1 EygNpP5QQLZqvsQ7ZA(ads_mobile_sdk.cq0 p0) {
        return null;
    }

    public static Object PfSP7hRQTHFRgfwFv1(ads_mobile_sdk.cq0 p0, java.lang.Object p1) {
        return null;
    }
}
