// Stand-in for ads_mobile_sdk.qj3, which no registry here serves.
package ads_mobile_sdk;

public class qj3 implements Runnable {

    public qj3(android.content.Context p0, byte p1) {
    }

    public void run() {
    }
}
