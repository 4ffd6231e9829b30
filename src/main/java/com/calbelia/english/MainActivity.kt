/*
 * Hosts the app's fragments in one frame. onCreate starts a background thread that initializes the
 * ad SDKs and builds the database helper, speech helper, preferences and interstitial loader, then
 * puts the main fragment in the frame. showCategory and showFragment add overlay fragments on top
 * of it under fixed tags. onBackPressed removes whichever of three tagged overlays is visible
 * before falling through to a rate-app prompt or exit. The helper fields stay null until that
 * thread assigns them, so every use here goes through a safe call.
 */
package com.calbelia.english

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.calbelia.english.ads.InterstitialAdLoader
import com.calbelia.english.databinding.ActivityMainBinding
import com.calbelia.english.dialogs.RateAppDialog
import com.calbelia.english.fragments.DisplayContentFragment
import com.calbelia.english.fragments.MainFragment
import com.calbelia.english.helper.Keys
import com.calbelia.english.helper.Objects
import com.calbelia.english.helper.SQLiteHelper
import com.calbelia.english.helper.TextToSpeak

class MainActivity : AppCompatActivity() {
    /**
     * Counts back presses that reach the exit branch while the app is unrated; only the first of
     * them shows the rate dialog.
     */
    private var backButtonCount = 0

    private var interstitialAd: InterstitialAdLoader? = null
    private var binding: ActivityMainBinding? = null

    /**
     * Public so other code can reach it through the activity; null until the startup thread has
     * assigned it.
     */
    var sqLiteHelper: SQLiteHelper? = null
    var preferences: SharedPreferences? = null
    var textToSpeak: TextToSpeak? = null


     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        Thread{
            MobileAds.initialize(this@MainActivity)
            AudienceNetworkAds.initialize(this@MainActivity)
            sqLiteHelper = SQLiteHelper(this@MainActivity).newInstance()
            textToSpeak = TextToSpeak(this@MainActivity)
            preferences = getSharedPreferences("$packageName.data", MODE_PRIVATE)
            interstitialAd = InterstitialAdLoader(this@MainActivity)
        }.start()

        // Runs right away on the main thread, without waiting for the startup thread to finish.
        replaceMainFragment()
    }


    private fun replaceMainFragment(){
        try{
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            // If no main fragment is returned, the transaction is dropped uncommitted and the
            // frame stays empty.
            val mainFragment = MainFragment.getInstance() ?: return
            transaction.replace(R.id.mainFragmentFrame, mainFragment, Keys.mainFragmentTag)
            transaction.commit()

        }catch (e: Exception){
            // Any failure while swapping in the main fragment closes the activity.
            e.printStackTrace()
            finish()
        }
    }



    fun showCategory(data: Objects.ContentData?){
        val fragment = supportFragmentManager.findFragmentByTag(Keys.displayContentFragmentTag)
        // Keeps a second content fragment from being stacked, for example from a double tap on a
        // category.
        if(fragment != null && fragment.isAdded){return}

        // The data is set before the fragment is added; if newInstance gives null, nothing is
        // shown and no ad runs.
        val displayContentFragment = DisplayContentFragment.newInstance()?.also {
            it.contentData = data
        } ?: return
        // The interstitial is shown before the content fragment is added, and adCount is called
        // after each show call.
        interstitialAd?.show()
        interstitialAd?.adCount()
        try {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.enter_from_down, R.anim.exit_to_down)
                // Adding rather than replacing keeps the main fragment underneath, so removing
                // this overlay returns to it.
                transaction.add(R.id.mainFragmentFrame, displayContentFragment, Keys.displayContentFragmentTag)
                transaction.commit()

        }catch (e: Exception){e.printStackTrace()}
    }


    fun showFragment(newFragment: Fragment?, tag: String?){
        try {
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            // Does nothing when a fragment with this tag is already added or when there is nothing
            // to add.
            if(fragment != null && fragment.isAdded || newFragment == null){return}
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.enter_from_down, R.anim.exit_to_down)
            transaction.add(R.id.mainFragmentFrame, newFragment, tag)
            transaction.commit()

        }catch (e: Exception){e.printStackTrace()}
    }


    private fun removeFragment(fragment: Fragment?){
        if(fragment == null){return}
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.enter_from_down, R.anim.exit_to_down)
        transaction.remove(fragment)
        transaction.commit()

    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val settingsFragment = supportFragmentManager.findFragmentByTag(Keys.settingsFragmentTag)
        val displayContentFragment = supportFragmentManager.findFragmentByTag(Keys.displayContentFragmentTag)
        val dictionaryFragment = supportFragmentManager.findFragmentByTag(Keys.dictionaryFragmentTag)


            // Checks the overlays in a fixed order, settings first, and removes only one per
            // press.
            if(settingsFragment != null && settingsFragment.isVisible)
            { removeFragment(settingsFragment)
            }else if(displayContentFragment != null && displayContentFragment.isVisible)
            { removeFragment(displayContentFragment)
            }else if(dictionaryFragment != null && dictionaryFragment.isVisible)
            { removeFragment(dictionaryFragment)
            }else
            {
                    // A null preferences, meaning the startup thread has not finished, counts as
                    // not rated.
                    if(preferences?.getBoolean("isRated", false) != true) {
                        backButtonCount++

                        if(backButtonCount == 1){
                            RateAppDialog(this@MainActivity, preferences).show()
                        }else{
                        super.onBackPressed()
                        }
                    }else{
                        super.onBackPressed()
                    }
            }

    }


    override fun onDestroy() {
        // Releases the speech engine and the interstitial before the activity is torn down.
        textToSpeak?.shutDownTts()
        interstitialAd?.onDestroy()
        super.onDestroy()
    }

}
