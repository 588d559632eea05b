// Stand-in for ads_mobile_sdk.xl1, which no registry here serves.
package ads_mobile_sdk;

public class xl1 {
}
