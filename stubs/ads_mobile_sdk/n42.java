// Stand-in for ads_mobile_sdk.n42, which no registry here serves.
package ads_mobile_sdk;

public class n42 {

    public static Object a(ads_mobile_sdk.n42 p0, android.database.sqlite.SQLiteDatabase p1) {
        return null;
    }

    public static String f;
}
