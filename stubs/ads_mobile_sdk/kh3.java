// Stand-in for ads_mobile_sdk.kh3, which no registry here serves.
package ads_mobile_sdk;

public class kh3 {
}
