// Stand-in for ads_mobile_sdk.db0, which no registry here serves.
package ads_mobile_sdk;

public class db0 {

    public javax.inject.Provider d;

    public javax.inject.Provider G0;

    public javax.inject.Provider h3;

    public javax.inject.Provider u;

    public javax.inject.Provider E;
}
