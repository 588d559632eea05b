// Stand-in for ads_mobile_sdk.eu0, which no registry here serves.
package ads_mobile_sdk;

public class eu0 {

    public eu0(android.content.Context p0, android.app.Application p1, byte p2) {
    }

    public Object invoke() {
        return null;
    }
}
