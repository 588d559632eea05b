// Stand-in for ads_mobile_sdk.b41, which no registry here serves.
package ads_mobile_sdk;

public class b41 {

    public Object a;
}
