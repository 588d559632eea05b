// Stand-in for ads_mobile_sdk.ao, which no registry here serves.
package ads_mobile_sdk;

public class ao {

    public static final ao a$24 = new ao();

    public static final ao a$6 = new ao();

    public static final ao a$13 = new ao();

    public static final ao a$20 = new ao();

    public static Object a$4;

    public static Object a;
}
