/*
 * Counts calls and preloads an interstitial on every fifth one, then shows it when asked. The
 * count is kept in app-private preferences under AdCount, so it survives restarts. The companion's
 * loadedAd is shared by all instances and stops counting while an ad waits, but the ad itself is
 * held only by the instance that loaded it. The intended order is adCount calls, a successful
 * load, then show, which clears the flag so counting starts again.
 */
package com.calbelia.english.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.calbelia.english.helper.AdsIds

class InterstitialAdLoader(val context: Context?) {
    companion object {
        var loadedAd = false
    }

    private val prefs: SharedPreferences? = context?.getSharedPreferences(context.packageName + ".data", Context.MODE_PRIVATE)

    var interstitialAd: InterstitialAd? = null

    fun adCount() {
        if (!loadedAd) {
            println("AdCount: ${prefs?.getInt("AdCount", 0)}")
            prefs?.edit()?.putInt("AdCount", prefs!!.getInt("AdCount", 0) + 1)?.apply()
            // Example: a stored count of 4 becomes 5 here and triggers load, which resets it to 0.
            if (prefs?.getInt("AdCount", 0) == 5) {
                load()
            }
        }
    }


    private fun load() {
        println("loading interstitial ad")
        // Resetting before the request means a failed load starts another run of five calls.
        prefs?.edit()?.putInt("AdCount", 0)?.apply()
        loadAd()
    }

    fun loadAd() {
        // The load is posted to the UI thread, so a non-Activity context makes this call do
        // nothing.
        try {
            (context as? Activity)?.runOnUiThread(
                object : Runnable {
                    override fun run() {
                        val adRequest = ConsentUpdateInfoAdmob(context).adRequest()

                        adRequest?.let {
                            InterstitialAd.load(context, AdsIds.interstitialAd, it, object : InterstitialAdLoadCallback() {
                                override fun onAdLoaded(ad: InterstitialAd) {
                                    super.onAdLoaded(ad)
                                    interstitialAd = ad
                                    loadedAd = true
                                }

                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    super.onAdFailedToLoad(error)
                                    println("interstitial failed to load: $error")
                                    loadedAd = false
                                }
                            })
                        }

                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show() {
        if (context == null) return
        // Clears the flag before showing so counting resumes; when no ad has loaded, nothing is
        // shown. An ad is shown once, then dropped.
        loadedAd = false
        (context as? Activity)?.runOnUiThread(object : Runnable {
            override fun run() {
                interstitialAd?.show(context as Activity)
                interstitialAd = null
            }
        })
    }

    fun onDestroy() {
        // Drops this instance's ad without clearing loadedAd.
        interstitialAd = null
    }
}
