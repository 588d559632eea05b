// Stand-in for ads_mobile_sdk.w20, which no registry here serves.
package ads_mobile_sdk;

public class w20 {

    public Object g;

    public Object b;
}
