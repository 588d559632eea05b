// Stand-in for ads_mobile_sdk.p, which no registry here serves.
package ads_mobile_sdk;

public class p {

    public static p f;

    public Object c;

    public Object d;

    public Object e;
}
