// Stand-in for ads_mobile_sdk.e71, which no registry here serves.
package ads_mobile_sdk;

public class e71 {
}
