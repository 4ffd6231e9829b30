/*
 * Checks where ads appear and when the interstitial shows, by driving the real screens through
 * AppTest's helpers and waiting on the main looper with await. The first test gives a native ad
 * for the main screen's card. The second gives none, so every placement falls back to a banner.
 * The third counts category openings until the interstitial loads and then shows. Each
 * fillNextWith call comes before the code that asks for that ad: before main() for the native ad,
 * and before the openings that load the interstitial.
 */
package com.calbelia.english

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calbelia.english.helper.AdsIds
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class AdsTest : AppTest() {
    /**
     * Waiting until only the main fragment is left keeps the next openCategory from racing the
     * overlay's removal.
     */
    private fun MainActivity.closeOverlay() {
        onBackPressed()
        await { supportFragmentManager.fragments.size == 1 }
    }

    /**
     * When a banner replaces the native ad, the container stays INVISIBLE. Its first child must be
     * an AdView bound to the banner unit id from AdsIds.
     */
    private fun bannerIn(page: View): AdView {
        val container = page.findViewById<RelativeLayout>(R.id.native_ad_container)
        assertEquals(View.INVISIBLE, container.visibility)
        return (container.getChildAt(0) as AdView).also { assertEquals(AdsIds.bannerAd, it.adUnitId) }
    }

    @Test
    fun aLoadedNativeAdFillsTheMainScreensCard() {
        // Each field given here is checked on its own view below.
        AdLoader.fillNextWith(NativeAd("Learn faster", "Install", NativeAd.Image(ColorDrawable(Color.RED)), null, "Store", 4.5, null))
        val container = main().view<RelativeLayout>(R.id.native_ad_container)
        // Unlike the banner case, a filled native ad makes its container VISIBLE.
        assertEquals(View.VISIBLE, container.visibility)
        val ad = container.getChildAt(0) as NativeAdView
        assertEquals("Learn faster", (ad.headlineView as TextView).text)
        assertEquals("Install", (ad.callToActionView as Button).text)
        assertNotNull((ad.iconView as ImageView).drawable)
        assertEquals("Store", (ad.storeView as TextView).text)
        // The rating of 4.5 given to the ad is read back from the RatingBar as a Float.
        assertEquals(4.5f, (ad.starRatingView as RatingBar).rating)
        // Price and advertiser, which the ad above leaves null, are hidden with GONE.
        assertEquals(listOf(View.GONE, View.GONE), listOf(ad.priceView.visibility, ad.advertiserView.visibility))
    }

    @Test
    fun failedNativeAdsGiveWayToABannerOnTheMainScreenContentPagesAndTheDictionary() {
        val main = main()
        // The main screen's ad card is found through the parent of the categories container.
        bannerIn(main.view<View>(R.id.categoriesContainer).parent as View)
        main.openCategory(0)
        val pages = main.view<ViewPager>(R.id.pager)
        // Each of the pager's first two pages carries its own banner.
        bannerIn(pages.getChildAt(0))
        bannerIn(pages.getChildAt(1))
        main.closeOverlay()
        main.openOverlay(main.view(R.id.dictionarySearch), "dictionaryFragment")
        // In the dictionary, the ad sits in the results row at adapter position 0.
        bannerIn(main.view<RecyclerView>(R.id.resultsRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
    }

    @Test
    fun theInterstitialLoadsOnEveryFifthContentOpeningAndShowsOnTheNext() {
        val main = main()
        val ad = RecordingInterstitial()
        InterstitialAd.fillNextWith(ad)
        // After three openings and closings, the count stored under "AdCount" is 3.
        repeat(3) { main.openCategory(0); main.closeOverlay() }
        assertEquals(3, prefs.getInt("AdCount", 0))
        repeat(2) { main.openCategory(0); main.closeOverlay() }
        // The fifth opening resets the count to 0 and loads the interstitial without showing it,
        // so shownIn is still null.
        assertEquals(0, prefs.getInt("AdCount", -1))
        assertNull(ad.shownIn)
        // The sixth opening shows the loaded ad in the main activity. It shows asynchronously,
        // hence the await.
        main.openCategory(0)
        await { ad.shownIn != null }
        assertSame(main, ad.shownIn)
    }
}
