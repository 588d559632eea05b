// Stand-in for ads_mobile_sdk.s23, which no registry here serves.
package ads_mobile_sdk;

public enum s23 {
}
