// Stand-in for the Mobile Ads load error. The stand-in ads always load, so none is made here.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
