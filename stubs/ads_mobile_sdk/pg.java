// Stand-in for ads_mobile_sdk.pg, which no registry here serves.
package ads_mobile_sdk;

public class pg {

    public android.content.Context a;

    public vi3 b;

    public j7 c;

    public Object d;

    public Object f;
}
