// Stand-in for ads_mobile_sdk.g0, which no registry here serves.
package ads_mobile_sdk;

public class g0 {
}
