// Stand-in for Google Mobile Ads 19 (no ad network here): the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error of a load without an ad unit id, or null when the id is usable. */
    static LoadAdError forUnit(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty()
                ? new LoadAdError(ERROR_CODE_INVALID_REQUEST, "No ad unit id") : null;
    }
}
