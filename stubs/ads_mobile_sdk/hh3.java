// Stand-in for ads_mobile_sdk.hh3, which no registry here serves.
package ads_mobile_sdk;

public class hh3 {

    public hh3(java.lang.String p0) {
    }
}
