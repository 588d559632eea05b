// Stand-in for ads_mobile_sdk.fi0, which no registry here serves.
package ads_mobile_sdk;

public class fi0 {

    public Object b() {
        return null;
    }

    public javax.inject.Provider b;
}
