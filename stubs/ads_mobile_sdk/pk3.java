// Stand-in for ads_mobile_sdk.pk3, which no registry here serves.
package ads_mobile_sdk;

public class pk3 extends et0 {

    public static Object fqgfJP0XvsUMBqsh4U;
}
