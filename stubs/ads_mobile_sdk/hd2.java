// Stand-in for hd2, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class hd2 {

    public kotlinx.coroutines.sync.Mutex m;

    public java.util.Map n;

    public kz2 f;

    public CacheKeyGenerator e;

    public static boolean a(Object p0, Object p1, Object p2) {
        return false;
    }

    public static Object a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return null;
    }

    public ci3 k;
}
