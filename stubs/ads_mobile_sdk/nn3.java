// Stand-in for ads_mobile_sdk.nn3, which no registry here serves.
package ads_mobile_sdk;

public class nn3 {

    public Object a;
}
