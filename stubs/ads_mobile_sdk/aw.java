// Stand-in for ads_mobile_sdk.aw, which no registry here serves.
package ads_mobile_sdk;

public class aw {

    public static final int fqgfJP0XvsUMBqsh4U = 0;
}
