// Stand-in for ads_mobile_sdk.c61, which no registry here serves.
package ads_mobile_sdk;

public class c61 {
}
