// Stand-in for the Mobile Ads reward; the app only passes it on.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
