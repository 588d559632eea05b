// Stand-in for ads_mobile_sdk.ha, which no registry here serves.
package ads_mobile_sdk;

public class ha {
}
