// Stand-in for ads_mobile_sdk.s8, which no registry here serves.
package ads_mobile_sdk;

public class s8 {
}
