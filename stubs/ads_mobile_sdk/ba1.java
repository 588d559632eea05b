// Stand-in for ads_mobile_sdk.ba1, which no registry here serves.
package ads_mobile_sdk;

public class ba1 {
}
