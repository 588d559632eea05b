// Stand-in for ads_mobile_sdk.zl1, which no registry here serves.
package ads_mobile_sdk;

public class zl1 {

    public kotlinx.coroutines.CoroutineScope e;
}
