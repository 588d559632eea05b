// Stand-in for ads_mobile_sdk.n42, which no registry here serves.
package ads_mobile_sdk;

public class n42 {

    public Object a(Object p0, android.database.sqlite.SQLiteDatabase p1) {
        return null;
    }

    public Object f;
}
