// Stand-in for w20, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class w20 {

    public fi0 g;

    public yu b;

    public Object a(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }

    public Object m;

    public Object o;

    public Object a(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }

    public Object e(Object p0, Object p1) {
        return null;
    }

    public Object d;

    public static Object a(w20 p0, Object p1, Object p2, Object p3) {
        return null;
    }
}
