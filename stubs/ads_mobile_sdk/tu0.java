// Stand-in for ads_mobile_sdk.tu0, which no registry here serves.
package ads_mobile_sdk;

public class tu0 {
}
