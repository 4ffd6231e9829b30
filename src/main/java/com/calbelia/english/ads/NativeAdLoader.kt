/*
 * Loads a native ad into a RelativeLayout, fills an inflated native_admob_ad layout from its
 * assets, and swaps that layout into the container. If the native load fails, a banner is loaded
 * into the same container instead. Success passes through the forNativeAd callback into inflateAd,
 * which binds each asset; failure passes through the listener into replaceWithBannerAd.
 * currentNativeAd lives in the companion, so it is shared across instances, and whichever instance
 * shows an ad next destroys the one shown before.
 */
package com.calbelia.english.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.calbelia.english.R
import com.calbelia.english.helper.AdsIds

class NativeAdLoader(private val context: Context?, private val nativeAdContainer: RelativeLayout?) {

    companion object {
        private var currentNativeAd: NativeAd? = null
    }

    fun replaceWithBannerAd() {
        nativeAdContainer?.removeAllViews()
        // BannerAdLoader clears the container again and, on success, reveals only the container's
        // parent, so the container's own visibility stays as the failure path left it.
        BannerAdLoader(context, nativeAdContainer).loadAd()
    }

    fun loadAd() {
        if (context == null) return

        val builder = AdLoader.Builder(context, AdsIds.nativeAd)
        // The layout is inflated unattached and filled before it is added to the container.
        builder.forNativeAd { nativeAd -> // Show the ad.
            val adView = LayoutInflater.from(context)
                .inflate(R.layout.native_admob_ad, nativeAdContainer, false) as NativeAdView
            inflateAd(nativeAd, adView)
            // Clearing first leaves exactly one ad view in the container.
            nativeAdContainer?.removeAllViews()
            nativeAdContainer?.visibility = View.VISIBLE
            nativeAdContainer?.addView(adView)
        }

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                println("failed to load native ad : $error")

                // The last shown native ad is destroyed before the banner takes its place, and
                // INVISIBLE keeps the slot's space in the layout.
                currentNativeAd?.destroy()
                nativeAdContainer?.removeAllViews()
                nativeAdContainer?.visibility = View.INVISIBLE
                replaceWithBannerAd()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // forNativeAd also makes the container visible, so either callback on its own
                // reveals it.
                nativeAdContainer?.visibility = View.VISIBLE
                println("native ad loaded")
            }
        }).build()
        val adRequest = ConsentUpdateInfoAdmob(context).adRequest()

        adRequest?.let { adLoader.loadAd(it) }

    }

    /**
     * Destroys the previously held ad and keeps the new one, then registers each layout view in
     * its NativeAdView asset slot. For each asset it either fills and shows the view or, when the
     * asset is null, hides it.
     */
    private fun inflateAd(nativeAd: NativeAd?, adView: NativeAdView?) {
        // Populate the ad view with the native ad assets
        currentNativeAd?.destroy()
        currentNativeAd = nativeAd
        adView?.headlineView = adView?.findViewById(R.id.admob_native_ad_headline)
        adView?.callToActionView = adView?.findViewById(R.id.admob_native_ad_call_to_action)
        adView?.iconView = adView?.findViewById(R.id.admob_native_ad_app_icon)
        adView?.priceView = adView?.findViewById(R.id.admob_native_ad_price)
        adView?.starRatingView = adView?.findViewById(R.id.admob_native_ad_stars)
        adView?.storeView = adView?.findViewById(R.id.admob_native_ad_store)
        adView?.advertiserView = adView?.findViewById(R.id.admob_native_ad_advertiser)
        // Set the native ad's headline to a view.
        if (nativeAd?.headline != null) {
            (adView?.headlineView as TextView).text = nativeAd.headline
        }
        // Show a "Call to Action" button if the native ad has one.
        if (nativeAd?.callToAction == null) {
            // INVISIBLE keeps the button's space, while missing assets below use GONE and
            // collapse.
            adView?.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView?.callToActionView?.visibility = View.VISIBLE
            (adView?.callToActionView as Button?)!!.text = nativeAd.callToAction
        }
        // Show an icon if the native ad has one.
        if (nativeAd?.icon == null) {
            adView?.iconView?.visibility = View.GONE
        } else {
            (adView?.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView?.iconView?.visibility = View.VISIBLE
        }
        // Show the price if the native ad has one.
        if (nativeAd?.price == null) {
            adView?.priceView?.visibility = View.GONE
        } else {
            adView?.priceView?.visibility = View.VISIBLE
            (adView?.priceView as TextView?)!!.text = nativeAd.price
        }
        // Show the store name if the native ad has one.
        if (nativeAd?.store == null) {
            adView?.storeView?.visibility = View.GONE
        } else {
            adView?.storeView?.visibility = View.VISIBLE
            (adView?.storeView as TextView?)!!.text = nativeAd.store
        }
        // Show the rating if the native ad has one.
        if (nativeAd?.starRating == null) {
            adView?.starRatingView?.visibility = View.GONE
        } else {
            (adView?.starRatingView as RatingBar?)!!.rating = nativeAd.starRating?.toFloat() ?: 0f
            adView?.starRatingView?.visibility = View.VISIBLE
        }
        // Show the advertiser.
        if (nativeAd?.advertiser == null) {
            adView?.advertiserView?.visibility = View.GONE
        } else {
            (adView?.advertiserView as TextView?)!!.text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }
        // Associate the native ad view with the native ad object.
        if (adView != null && nativeAd != null) {
            // This runs after every asset view is registered and filled; if either argument is
            // null, the view stays unbound.
            adView.setNativeAd(nativeAd)
        }
    }
}
