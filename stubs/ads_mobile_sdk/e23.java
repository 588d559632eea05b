// Stand-in for ads_mobile_sdk.e23, which no registry here serves.
package ads_mobile_sdk;

public class e23 {
}
