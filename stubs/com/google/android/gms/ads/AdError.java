// Stand-in for the Google Mobile Ads AdError (com.google.android.gms.ads, play-services-ads-api),
// which no registry here serves. Only the getters that the project reads are here; the stand-ins
// never report one.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
