// Stand-in for ads_mobile_sdk.m6, which no registry here serves.
package ads_mobile_sdk;

public class m6 {
}
