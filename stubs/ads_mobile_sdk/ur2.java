// Stand-in for ads_mobile_sdk.ur2, which no registry here serves.
package ads_mobile_sdk;

public class ur2 {
}
