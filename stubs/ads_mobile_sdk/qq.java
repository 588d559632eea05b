// Stand-in for ads_mobile_sdk.qq, which no registry here serves.
package ads_mobile_sdk;

public class qq {
}
