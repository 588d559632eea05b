// Stand-in for ads_mobile_sdk.ff1, which no registry here serves.
package ads_mobile_sdk;

public class ff1 {
}
