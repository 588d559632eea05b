// Stand-in for ads_mobile_sdk.n30, which no registry here serves.
package ads_mobile_sdk;

public class n30 {

    public Object UNSPECIFIED;

    public Object TAILORED_WARNING_CT_BASE;

    public Object TAILORED_WARNING_CT;

    public Object TAILORED_WARNING_CT_ACCOUNT_INFO;

    public Object TAILORED_WARNING_SUSPICIOUS_BASE;

    public Object TAILORED_WARNING_SUSPICIOUS;
}
