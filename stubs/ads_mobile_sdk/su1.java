// Stand-in for ads_mobile_sdk.su1, which no registry here serves.
package ads_mobile_sdk;

public class su1 {

    public Object t;
}
