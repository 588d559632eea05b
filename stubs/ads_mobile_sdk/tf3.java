// Stand-in for ads_mobile_sdk.tf3, which no registry here serves.
package ads_mobile_sdk;

public class tf3 {

    public of3 c;
}
