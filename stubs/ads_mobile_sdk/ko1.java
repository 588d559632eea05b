// Stand-in for ads_mobile_sdk.ko1, which no registry here serves.
package ads_mobile_sdk;

public class ko1 {
}
