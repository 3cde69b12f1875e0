/*
 * Loads and shows banner, interstitial and rewarded ads through the Google Mobile Ads SDK. When
 * hasLessPub is set, the public load and show methods skip their work. Banners are AdView objects
 * placed in a caller's container and loaded through loadAdWithRetry, which retries failed loads on
 * the main thread before reporting failure. Cover banners can be preloaded into a map keyed by ad
 * unit id, and loadBannerAdWithDynamicBackground takes one from there before creating a new one.
 * The interstitial and rewarded ads each sit in one field that is cleared after showing, and a
 * dismissed ad triggers a reload.
 */
package mx.selvira.durango.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import mx.selvira.durango.R

/**
 * The context is used for the network check, for creating AdView objects, for layout inflation and
 * for the SDK load calls.
 */
class AdMobManager(private val context: Context) {

    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null

    /**
     * Read by almost every public method. When true, banner containers are emptied and hidden,
     * loads return at once, and show calls run onAdClosed straight away. Volatile so that a write
     * from another thread is seen here.
     */
    @Volatile
    var hasLessPub = false

    /**
     * One entry per ad unit id. A later successful preload for the same id replaces the earlier
     * entry.
     */
    private val preloadedBannerAds = mutableMapOf<String, AdView>()
    /**
     * A position is added when its preload starts and is removed only on a failed load or in
     * clearPreloadedAds.
     */
    private val preloadingPositions = mutableSetOf<Int>()

    companion object {
        private const val TAG = "AdMobManager"
        // Attempts are counted from 0, so a banner gets up to three requests (attempts 0, 1 and
        // 2). Only the failure of attempt 2 reaches the caller.
        private const val MAX_RETRY_ATTEMPTS = 2
        private const val RETRY_DELAY_MS = 2000L
    }

    init {
        // The completion callback is empty, so loads issued right after construction do not wait
        // for initialization.
        MobileAds.initialize(context) {}
    }

    /**
     * Returns true only for an active network whose capabilities declare internet access. A
     * missing network or missing capabilities gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Keeps the listener already set on the view and installs a wrapper in its place. The wrapper
     * forwards only onAdLoaded and the final onAdFailedToLoad. For example, attempt 0 fails, then
     * 2000 ms later the original listener is put back and attempt 1 wraps it again.
     */
    private fun loadAdWithRetry(adView: AdView, attempt: Int) {
        val adRequest = AdRequest.Builder().build()
        val originalListener = adView.adListener

        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                if (attempt < MAX_RETRY_ATTEMPTS) {
                    // The retry is posted to the main looper, so the next loadAd runs on the main
                    // thread whichever thread delivered the failure.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Restore the caller's listener so retries do not stack wrappers
                        adView.adListener = originalListener
                        loadAdWithRetry(adView, attempt + 1)
                    }, RETRY_DELAY_MS)
                } else {
                    originalListener?.onAdFailedToLoad(error)
                }
            }

            override fun onAdLoaded() {
                originalListener?.onAdLoaded()
            }
        }

        adView.loadAd(adRequest)
    }

    /**
     * Replaces whatever the container holds with a fresh AdView. Events reach the caller through
     * onAdLoaded and listener only after the retries in loadAdWithRetry are used up.
     */
    fun loadBannerAd(
        container: ViewGroup,
        adUnitId: String = "ca-app-pub-3940256099942544/6300978111",
        adSize: AdSize = AdSize.BANNER,
        listener: AdListener? = null,
        onAdLoaded: (() -> Unit)? = null
    ) {
        // Exceptions while hiding the container are ignored, so this path always just returns.
        if (hasLessPub) {
            try {
                container.removeAllViews()
                container.visibility = View.GONE
            } catch (_: Exception) {}
            return
        }

        // Without a network the container is left untouched and no listener or callback is
        // invoked.
        if (!isNetworkAvailable()) {
            return
        }

        val adView = AdView(context).apply {
            this.adUnitId = adUnitId
            this.setAdSize(adSize)
            // This listener becomes the original listener wrapped by loadAdWithRetry. A failure is
            // passed on to the caller's listener, if any.
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    listener?.onAdFailedToLoad(error)
                }

                override fun onAdLoaded() {
                    // The lambda runs before the listener's onAdLoaded.
                    onAdLoaded?.invoke()
                    listener?.onAdLoaded()
                }
            }
        }

        container.removeAllViews()
        container.visibility = View.VISIBLE
        container.addView(adView)
        loadAdWithRetry(adView, 0)
    }

    /**
     * Like loadBannerAd, but the ad sits inside an inflated wrapper layout whose ad_container is
     * resized to the ad's measured height. A preloaded ad for the same unit id is used when one is
     * available.
     */
    fun loadBannerAdWithDynamicBackground(
        container: ViewGroup,
        adUnitId: String = "ca-app-pub-3940256099942544/6300978111",
        adSize: AdSize = AdSize.BANNER,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailedToLoad: ((LoadAdError) -> Unit)? = null
    ) {
        if (hasLessPub) {
            try {
                container.removeAllViews()
                container.visibility = View.GONE
            } catch (_: Exception) {}
            return
        }

        if (!isNetworkAvailable()) {
            return
        }

        // A size matching none of the branches, such as AdSize.BANNER, falls back to the large
        // banner layout. The 320x600 case is matched by width and height.
        val layoutRes = when {
            adSize == AdSize.LARGE_BANNER -> R.layout.item_ad_banner_large
            adSize == AdSize.MEDIUM_RECTANGLE -> R.layout.item_ad_banner_medium_rectangle
            adSize.width == 320 && adSize.height == 600 -> R.layout.item_ad_banner_large_320x600
            else -> R.layout.item_ad_banner_large
        }

        Log.d(TAG, "\u23F3 Attempting to load ad | Unit: $adUnitId | Size: ${adSize.width}x${adSize.height}")

        container.visibility = View.VISIBLE
        // getPreloadedAd removes the entry, so a preloaded ad is used at most once. A second call
        // with the same id builds and loads a new AdView.
        val preloadedAd = getPreloadedAd(adUnitId)

        if (preloadedAd == null) {
            // Inflated without attaching, then added by hand after the container is cleared. The
            // layout must contain a view with id ad_container.
            val wrapperView = LayoutInflater.from(context).inflate(layoutRes, container, false)
            val weatherContainer = wrapperView.findViewById<ViewGroup>(R.id.ad_container)

            val adView = AdView(context).apply {
                this.adUnitId = adUnitId
                this.setAdSize(adSize)
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                adListener = object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.e(TAG, "\u2717 Ad FAILED to load for: $adUnitId | Code: ${error.code} | Message: ${error.message} | Size: $adSize")
                        Log.e(TAG, "Full error details: $error")
                        onAdFailedToLoad?.invoke(error)
                    }

                    override fun onAdLoaded() {
                        Log.d(TAG, "\u2713 Ad loaded successfully for: $adUnitId (size: $adSize)")
                        // Posted so that the measured height is read after layout. For example, an
                        // ad measuring 250px sets ad_container's height to 250. A height of 0
                        // leaves the layout's own height.
                        post {
                            if (measuredHeight > 0) {
                                val lp = weatherContainer.layoutParams
                                lp.height = measuredHeight
                                weatherContainer.layoutParams = lp
                                Log.d(TAG, "Ad adjusted. Height: ${measuredHeight}px for size: $adSize")
                            }
                        }
                        // Invoked at once, before the posted resize runs.
                        onAdLoaded?.invoke()
                    }
                }
            }

            container.removeAllViews()
            container.addView(wrapperView)

            weatherContainer.removeAllViews()
            weatherContainer.addView(adView)

            loadAdWithRetry(adView, 0)
        } else {
            // The preloaded ad has already loaded, so no request is made and onAdLoaded is called
            // synchronously. The layout is still picked from the adSize argument.
            Log.d(TAG, "Using pre-loaded ad for: $adUnitId")

            val wrapperView = LayoutInflater.from(context).inflate(layoutRes, container, false)
            val weatherContainer = wrapperView.findViewById<ViewGroup>(R.id.ad_container)

            container.removeAllViews()
            container.addView(wrapperView)

            weatherContainer.removeAllViews()
            weatherContainer.addView(preloadedAd)

            preloadedAd.post {
                if (preloadedAd.measuredHeight > 0) {
                    val lp = weatherContainer.layoutParams
                    lp.height = preloadedAd.measuredHeight
                    weatherContainer.layoutParams = lp
                    Log.d(TAG, "Pre-loaded ad adjusted. Measured height: ${preloadedAd.measuredHeight}px")
                }
            }

            onAdLoaded?.invoke()
        }
    }

    /**
     * Asynchronous: interstitialAd is set only when the SDK reports a load. Showing before then
     * falls through to onAdClosed.
     */
    fun loadInterstitialAd(
        adUnitId: String = "ca-app-pub-0000000000000000/0000000000"
    ) {
        if (hasLessPub) return
        if (!isNetworkAvailable()) return

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            }
        )
    }

    /**
     * Same flow as loadInterstitialAd, storing the result in rewardedAd.
     */
    fun loadRewardedAd(
        adUnitId: String = ""
    ) {
        if (hasLessPub) return
        if (!isNetworkAvailable()) return

        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            context,
            adUnitId,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedAd = null
                }
            }
        )
    }

    /**
     * The AdView is never attached to a view here and enters preloadedBannerAds only after a
     * successful load. The position is used for tracking and logging only.
     */
    private fun preloadBannerAdForCover(
        adUnitId: String,
        adSize: AdSize,
        position: Int
    ) {
        preloadingPositions.add(position)

        val adView = AdView(context).apply {
            this.adUnitId = adUnitId
            this.setAdSize(adSize)
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    preloadedBannerAds[adUnitId] = this@apply
                    Log.d(TAG, "Pre-loaded ad at position $position: $adUnitId")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.w(TAG, "Failed to pre-load ad at position $position: ${error.message}")
                    preloadingPositions.remove(position)
                }
            }
        }

        adView.loadAd(AdRequest.Builder().build())
    }

    fun getPreloadedAd(adUnitId: String): AdView? {
        // The caller takes ownership of the returned view. clearPreloadedAds no longer destroys
        // it.
        return preloadedBannerAds.remove(adUnitId)
    }

    /**
     * Uses the default ad unit ids of both load methods.
     */
    fun preloadAds() {
        if (hasLessPub) return
        loadInterstitialAd()
        loadRewardedAd()
    }

    fun preloadCoverAds() {
        if (hasLessPub) return
        if (!isNetworkAvailable()) return

        // The three lists are paired by index, so they must keep the same length and order. For
        // example, index 0 gives position 5, the COVER "A" id and a 320x600 size.
        val positions = listOf(5, 13, 14, 15, 26)
        val adUnitIds = listOf(
            AdMobIdsHelper.getBannerId("COVER", "A"),
            AdMobIdsHelper.getBannerId("COVER", "B"),
            AdMobIdsHelper.getBannerId("COVER", "C"),
            AdMobIdsHelper.getBannerId("COVER", "D"),
            AdMobIdsHelper.getBannerId("COVER", "E")
        )
        val adSizes = listOf(
            AdSize(320, 600),
            AdSize.MEDIUM_RECTANGLE,
            AdSize.LARGE_BANNER,
            AdSize.MEDIUM_RECTANGLE,
            AdSize.MEDIUM_RECTANGLE
        )

        positions.forEachIndexed { index, position ->
            val adUnitId = adUnitIds[index]
            val adSize = adSizes[index]
            preloadBannerAdForCover(adUnitId, adSize, position)
        }

        Log.d(TAG, "Started pre-loading first 5 cover ads")
    }

    fun clearPreloadedAds() {
        // Destroys only the loaded ads still in the map. Ads already handed out are not touched.
        preloadedBannerAds.values.forEach { it.destroy() }
        preloadedBannerAds.clear()
        preloadingPositions.clear()
    }

    fun debugAdState(): String {
        return "AdMobManager State - hasLessPub: $hasLessPub, interstitialAd loaded: ${interstitialAd != null}, rewardedAd loaded: ${rewardedAd != null}"
    }

    fun showInterstitialAd(
        activity: Activity,
        onAdClosed: () -> Unit = {}
    ) {
        // Calling onAdClosed here lets the caller's flow go on as if an ad had been shown and
        // closed.
        if (hasLessPub) {
            onAdClosed()
            return
        }

        // The callback must be set before show. A dismissal clears the field and loads the next
        // ad. A show failure clears the field without reloading.
        interstitialAd?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    interstitialAd = null
                    loadInterstitialAd()
                    onAdClosed()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    interstitialAd = null
                    onAdClosed()
                }
            }
        }

        // With no loaded ad, onAdClosed runs immediately and nothing is shown.
        interstitialAd?.show(activity) ?: onAdClosed()
    }

    fun showRewardedAd(
        activity: Activity,
        onRewarded: (RewardItem) -> Unit,
        onAdClosed: () -> Unit = {}
    ) {
        if (hasLessPub) {
            onAdClosed()
            return
        }

        // Same handling as the interstitial. A dismissal clears the field, reloads and closes,
        // while a show failure clears and closes without reloading.
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                rewardedAd = null
                loadRewardedAd()
                onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                rewardedAd = null
                onAdClosed()
            }
        }

        // onRewarded comes from the SDK's reward listener, separately from onAdClosed, so a
        // completed view can trigger both.
        rewardedAd?.show(activity) { rewardItem ->
            onRewarded(rewardItem)
        } ?: onAdClosed()
    }
}
