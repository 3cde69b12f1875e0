/*
 * Routes navigation URLs for an ad. When the ad flag or the params flag allows it, handleUrl
 * either passes the URL to the ad or fills each non-empty template with the encoded URL and opens
 * it. canNavigate reports the opposite case, or a forced override.
 */
package app.ads2;

import A3.LinkOpener;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.zzbvd;

import java.util.Collections;
import java.util.List;

public final class ClickHandler {
    public final Context context;
    public final bc ad;
    public boolean forced;
    public final zzbvd params;

    public ClickHandler(Context context, bc ad) {
        this.context = context;
        this.ad = ad;
        this.params = new zzbvd(false, Collections.EMPTY_LIST);
    }

    public final void handleUrl(String url) {
        zzbvd params = this.params;
        bc ad = this.ad;
        // && binds tighter than ||, so this reads as (ad present and its zzf set) or params.zza.
        if (ad != null && ((ac) ad).d.zzf || params.zza) {
            if (url == null) {
                // A null URL becomes empty, so the ad call and the template replacement never see
                // null.
                url = "";
            }

            // A present ad takes precedence, and the templates are used only when there is no ad.
            if (ad != null) {
                ((ac) ad).value1(url, null, 3);
            } else if (params.zza) {
                List templates = params.zzb;
                if (templates != null) {
                    for (String template : (List<String>) templates) {
                        if (!TextUtils.isEmpty(template)) {
                            // Uri.encode percent-escapes the URL so that it fits inside another
                            // URL's query.
                            String target = template.replace("{NAVIGATION_URL}", Uri.encode(url));
                            LinkOpener opener = AppGlobals.instance.linkOpener;
                            LinkOpener.openUrl(this.context, "", target);
                        }
                    }
                }
            }

        }
    }

    public final boolean canNavigate() {
        bc ad = this.ad;
        boolean enabled = false;
        boolean adInactive;
        if (ad != null && ((ac) ad).d.zzf) {
            adInactive = false;
        } else {
            adInactive = true;
        }

        if (this.params.zza) {
            enabled = true;
        }

        // Example: with no ad, zza false and forced false, adInactive is true and enabled is
        // false, so the result is true; with an active ad, only forced makes it true.
        if (adInactive && !enabled || this.forced) {
            enabled = true;
        } else {
            enabled = false;
        }

        return enabled;
    }
}
