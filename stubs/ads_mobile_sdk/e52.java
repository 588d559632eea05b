// Stand-in for ads_mobile_sdk.e52, which no registry here serves.
package ads_mobile_sdk;

public class e52 {
}
