// Stand-in for ads_mobile_sdk.ef1, which no registry here serves.
package ads_mobile_sdk;

public class ef1 {
}
