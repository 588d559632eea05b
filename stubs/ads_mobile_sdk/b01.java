// Stand-in for ads_mobile_sdk.b01, which no registry here serves.
package ads_mobile_sdk;

public class b01 {

    public b01 b;

    public javax.inject.Provider c;

    public javax.inject.Provider a;
}
