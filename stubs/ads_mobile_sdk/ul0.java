// Stand-in for ads_mobile_sdk.ul0, which no registry here serves.
package ads_mobile_sdk;

public class ul0 {

    public javax.inject.Provider c;

    public javax.inject.Provider b;
}
