// Stand-in for ads_mobile_sdk.fm0, which no registry here serves.
package ads_mobile_sdk;

public class fm0 {

    public Object a;

    public fm0 c;

    public Object d;

    public Object a(java.io.FileInputStream p0) {
        return null;
    }

    public Object a_2() {
        return null;
    }
}
