// Stand-in for ads_mobile_sdk.mp, which no registry here serves.
package ads_mobile_sdk;

public class mp {
}
