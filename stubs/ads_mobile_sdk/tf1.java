// Stand-in for ads_mobile_sdk.tf1, which no registry here serves.
package ads_mobile_sdk;

public class tf1 {

    public tf1(java.lang.String p0, java.lang.String p1) {
    }
}
