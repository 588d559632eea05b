// Stand-in for ads_mobile_sdk.yz0, which no registry here serves.
package ads_mobile_sdk;

public class yz0 {

    public yz0 b;

    public Object c;

    public javax.inject.Provider d;
}
