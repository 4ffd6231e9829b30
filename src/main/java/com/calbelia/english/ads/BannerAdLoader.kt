/*
 * Loads an adaptive anchored banner into a given container, sized to the container's width, or to
 * the screen width when the container is absent or not yet laid out. Each loadAd call builds a new
 * AdView, replaces whatever the container held, and gets its request from ConsentUpdateInfoAdmob.
 * On success the container's parent is made visible; on failure the view is destroyed.
 */
package com.calbelia.english.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.calbelia.english.MainActivity
import com.calbelia.english.helper.AdsIds

class BannerAdLoader(val context: Context?, val container: ViewGroup?) {
    /**
     * Recomputed on every read by dividing pixels by density to get dp. For example, an unmeasured
     * container on a 1080 px screen at density 2.75 gives 392 dp.
     */
    private val adSize: AdSize
        get() {
            val display: Display? = (context as? MainActivity)?.windowManager?.defaultDisplay
            val outMetrics = DisplayMetrics()
            display?.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = container?.width?.toFloat() ?: 0f
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }

    fun loadAd() {
        if (context == null) return
        val adView = AdView(context)
        adView.adUnitId = AdsIds.bannerAd
        adView.setAdSize(adSize)
        // Clearing first keeps repeated calls from stacking banners.
        container?.removeAllViews()
        container?.addView(adView)
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                adView.destroy()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // It is the parent, not the container itself, that becomes visible.
                container?.parent?.let {
                    if (it is View) it.visibility = View.VISIBLE
                }
            }
        }

        val adRequest = ConsentUpdateInfoAdmob(context).adRequest()
        adRequest?.let { adView.loadAd(it) }
    }
}
