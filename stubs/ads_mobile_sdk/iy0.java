// Stand-in for iy0, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class iy0 {

    public static kotlin.reflect.KProperty[] w;

    public kotlin.properties.ReadWriteProperty<Object, Object> o;

    public Object a(android.net.Uri p0) {
        return null;
    }

    public hr1 q;

    public zs3 r;

    public Object u;

    public kotlin.properties.ReadWriteProperty<Object, Object> p;

    public Object b;

    public kotlin.properties.ReadWriteProperty<Object, Object> n;

    public KeyValueChannel a;
}
