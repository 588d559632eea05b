// Stand-in for ads_mobile_sdk.qe3, which no registry here serves.
package ads_mobile_sdk;

public class qe3 {

    public z1 f;

    public d33 h;

    public Object l;

    public Object m;

    public javax.inject.Provider n;
}
