// Stand-in for ads_mobile_sdk.uw2, which no registry here serves.
package ads_mobile_sdk;

public class uw2 {
}
