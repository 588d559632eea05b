// Stand-in for ads_mobile_sdk.pk3, which no registry here serves.
package ads_mobile_sdk;

public class pk3 {

    public static Object fqgfJP0XvsUMBqsh4U;
}
