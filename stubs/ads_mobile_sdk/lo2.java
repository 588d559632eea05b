// Stand-in for ads_mobile_sdk.lo2, which no registry here serves.
package ads_mobile_sdk;

public class lo2 {
}
