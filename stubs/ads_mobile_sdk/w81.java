// Stand-in for ads_mobile_sdk.w81, which no registry here serves.
package ads_mobile_sdk;

public class w81 {

    public jr0 i;

    public Object d;
}
