/*
 * Shows the splash layout while two background threads run. One compares the running package name
 * with Helper.getPackage and throws if they differ. The other sets up notifications on first open,
 * then takes one of two paths. EEA users without stored GDPR consent go to the consent screen;
 * everyone else gets an interstitial loaded, a wait, the ad shown and then the main screen. Both
 * paths finish the splash.
 */
package com.calbelia.english

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.calbelia.english.ads.ConsentUpdateInfoAdmob
import com.calbelia.english.ads.InterstitialAdLoader
import com.calbelia.english.databinding.FragmentSplashscreenBinding
import com.calbelia.english.helper.Helper

class SplashScreenActivity : Activity() {

    private var binding: FragmentSplashscreenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSplashscreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        Thread{
            if( packageName != Helper.getPackage) {
                throw RuntimeException("SWW")
            }
        }.start()

        Thread{
            val preferences: SharedPreferences? = getSharedPreferences("$packageName.data", MODE_PRIVATE)
            // FirstOpen defaults to true, so a missing key counts as a first open.
            if(preferences?.getBoolean("FirstOpen", true) == true)
                Helper.setUpNotification(this@SplashScreenActivity, preferences)

            val interstitialAdLoader = InterstitialAdLoader(this@SplashScreenActivity)

            // EEA users without stored consent go to the consent screen, and the splash ends
            // here too.
            if(ConsentUpdateInfoAdmob(this@SplashScreenActivity).checkEEA()
                && preferences != null && preferences.getBoolean("GDPR_consent", false).not()){
                startActivity(Intent(this@SplashScreenActivity, ConsentGdprActivity::class.java))
                finish()

            }else{
                interstitialAdLoader.loadAd()
                // Blocks this worker thread, not the UI thread, giving the ad load 7500 ms before
                // show is called.
                Thread.sleep(7500)
                interstitialAdLoader.show()
                startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                finish()
            }
        }.start()

    }

}
