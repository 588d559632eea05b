// Stand-in for ads_mobile_sdk.i6, which no registry here serves.
package ads_mobile_sdk;

public class i6 {

    public Object d;
}
