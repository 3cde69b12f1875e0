/*
 * Holds the settings of one ad request, copied out of an AdRequestBuilder2 when constructed.
 */
package ads.callbacks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class AdRequest
{
    public final int timeoutMillis;
    public final Set keywords;
    public final Bundle customParams;
    public final int requestType;
    public final Set testDeviceIds;
    /**
     * The only mutable field; it starts at 0 and is not taken from the builder.
     */
    public long timestampMillis = 0;
    public final Bundle networkExtras;
    public final ArrayList excludedCategories;
    public final Set contentUrls;
    public final boolean manuallyEnabled;

    public AdRequest(AdRequestBuilder2 builder)
    {
        excludedCategories = builder.excludedCategories;
        // The sets are wrapped as read-only views over the builder's sets, so later changes to the
        // builder still show through; the bundles and excluded-category list are shared
        // references, not copies.
        keywords = Collections.unmodifiableSet(builder.keywords);
        customParams = builder.customParams;
        Collections.unmodifiableMap(builder.customMap);
        requestType = builder.requestType;
        testDeviceIds = Collections.unmodifiableSet(builder.testDeviceIds);
        networkExtras = builder.networkExtras;
        contentUrls = Collections.unmodifiableSet(builder.contentUrls);
        manuallyEnabled = builder.manuallyEnabled;
        timeoutMillis = builder.timeoutMillis;
    }
}
