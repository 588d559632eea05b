// Stand-in for jc1, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class jc1 {

    public Sink g;

    public Source f;

    // The members that LaunchBlock case 3 calls on f and g (f gives the outcome, g takes its d33).
    public static class Source {
        public Object fetch() {
            return null;
        }
    }

    public static class Sink {
        public Object a(d33 p0) {
            return null;
        }
    }
}
