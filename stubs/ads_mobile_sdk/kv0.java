// Stand-in for ads_mobile_sdk.kv0, which no registry here serves.
package ads_mobile_sdk;

public class kv0 {
}
