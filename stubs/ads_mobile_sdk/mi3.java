// Stand-in for ads_mobile_sdk.mi3, which no registry here serves.
package ads_mobile_sdk;

public class mi3 {
}
