// Stand-in for gj0, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty. It is a provider that hands back the value it was made with.
package ads_mobile_sdk;

public class gj0 implements javax.inject.Provider {

    private final Object value;

    public gj0(Object p0) {
        this.value = p0;
    }

    public Object get() {
        return value;
    }
}
