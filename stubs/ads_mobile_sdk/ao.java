// Stand-in for ads_mobile_sdk.ao, which no registry here serves.
package ads_mobile_sdk;

public class ao {
}
