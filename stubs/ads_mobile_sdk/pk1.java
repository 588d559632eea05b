// Stand-in for ads_mobile_sdk.pk1, which no registry here serves.
package ads_mobile_sdk;

public class pk1 {
}
