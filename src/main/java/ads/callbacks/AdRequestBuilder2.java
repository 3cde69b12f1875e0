/*
 * Collects request settings that AdRequest copies; every collection starts empty and the caller
 * fills the public fields directly before building.
 */
package ads.callbacks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestBuilder2
{
    public final HashSet keywords;
    public final Bundle customParams;
    public final HashMap customMap;
    public final HashSet testDeviceIds;
    public final Bundle networkExtras;
    public final HashSet contentUrls;
    public final int timeoutMillis;
    public int requestType;
    public final ArrayList excludedCategories;
    public boolean manuallyEnabled;

    public AdRequestBuilder2()
    {
        keywords = new HashSet();
        customParams = new Bundle();
        customMap = new HashMap();
        testDeviceIds = new HashSet();
        networkExtras = new Bundle();
        contentUrls = new HashSet();
        excludedCategories = new ArrayList();
        // requestType starts at -1 and manuallyEnabled at false, while timeoutMillis is final, so
        // every request built from this builder carries 60000.
        requestType = -1;
        timeoutMillis = 60000;
    }
}
