// Stand-in for ads_mobile_sdk.zt1, which no registry here serves.
package ads_mobile_sdk;

public class zt1 {

    public javax.inject.Provider c;
}
