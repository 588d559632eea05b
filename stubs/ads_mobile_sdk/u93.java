// Stand-in for ads_mobile_sdk.u93, which no registry here serves.
package ads_mobile_sdk;

public class u93 {

    public static final u93 MEDIUM = new u93();

    public long a;
}
