// Stand-in for ads_mobile_sdk.xu0, which no registry here serves.
package ads_mobile_sdk;

public class xu0 {

    public Object b;
}
