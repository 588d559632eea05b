// Stand-in for ads_mobile_sdk.cs1, which no registry here serves.
package ads_mobile_sdk;

public class cs1 {

    public Object d;
}
