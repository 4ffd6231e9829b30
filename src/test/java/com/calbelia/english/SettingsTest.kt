/*
 * Tests the settings overlay, which init opens before each test. It covers the speech rate dialog
 * and the links for rating, sharing, other apps, mail and the policy. open() taps a view and
 * returns the intent that the activity started, read from its Robolectric shadow.
 */
package com.calbelia.english

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.calbelia.english.helper.Keys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppTest() {
    private val main = main()

    init {
        main.openOverlay(main.view(R.id.settings), "settingsFragment")
    }

    private fun open(id: Int): Intent {
        main.view<View>(id).performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun speechRateDialogTestsSavesForTheVoiceAndCancels() {
        // The voice's init is delivered by hand through its shadow. The app then stores the
        // voice's default rate under "speechRate".
        shadowOf(voice).onInitListener.onInit(TextToSpeech.SUCCESS)
        await { prefs.contains("speechRate") }
        main.view<View>(R.id.changeSpeechRate).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        val bar = dialog.findViewById<SeekBar>(R.id.speechRateSeekBar)
        val save = dialog.findViewById<View>(R.id.positiveButton)
        // Progress is the rate in hundredths, so 65 means 0.65. Save stays disabled until the
        // value changes.
        assertEquals(65, bar.progress)
        assertFalse(save.isEnabled)
        // A progress of 100 is shown as "1.0".
        bar.progress = 100
        assertEquals("1.0", dialog.findViewById<TextView>(R.id.progressDisplay).text)
        assertTrue(save.isEnabled)
        dialog.findViewById<View>(R.id.test_speech).performClick()
        assertEquals("this is speech rate test", spoken())
        // Testing does not keep the new rate: the voice returns to 65 until the rate is saved.
        await { rate() == 65 }
        // Save closes the dialog, stores 1.0 and sets the voice's rate to 100.
        save.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1.0f, prefs.getFloat("speechRate", 0f))
        await { rate() == 100 }

        main.view<View>(R.id.changeSpeechRate).performClick()
        dialog = ShadowDialog.getLatestDialog()
        // Cancel discards the value of 30, and the stored 1.0 stays.
        dialog.findViewById<SeekBar>(R.id.speechRateSeekBar).progress = 30
        dialog.findViewById<View>(R.id.negativeButton).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1.0f, prefs.getFloat("speechRate", 0f))
    }

    @Test
    fun beforeAnyRateIsStoredTheDialogStartsAtTheVoicesDefault() {
        // Without init, no rate is stored, yet the dialog still starts at 65, shown as "0.65".
        main.view<View>(R.id.changeSpeechRate).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(65, dialog.findViewById<SeekBar>(R.id.speechRateSeekBar).progress)
        assertEquals("0.65", dialog.findViewById<TextView>(R.id.progressDisplay).text)
    }

    @Test
    fun settingsOpenTheStoreSharingMailAndPolicyAndBackClosesThem() {
        // Rating from settings also stores isRated.
        assertEquals("market://details?id=com.calbelia.english", open(R.id.rateApp).dataString)
        assertTrue(prefs.getBoolean("isRated", false))
        val share = open(R.id.shareApp)
        // Sharing wraps a send intent, which carries the app's share text, in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(app.getString(R.string.str_share_text), share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("market://dev?id=0000000000000000000", open(R.id.ourApps).dataString)
        val mail = open(R.id.contactUs)
        assertEquals("mailto:support@apps.example", mail.dataString)
        assertEquals(app.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The policy opens the address held in Keys.privacyPolicyUrl.
        assertEquals(Keys.privacyPolicyUrl, open(R.id.privacyPolicy).dataString)

        main.view<View>(R.id.backButton).performClick()
        await { true }
        assertNull(main.supportFragmentManager.findFragmentByTag("settingsFragment"))
    }

    @Test
    fun withoutAStoreAppRatingOpensTheStoresWebPage() {
        val page = "https://play.google.com/store/apps/details?id=com.calbelia.english"
        // With checkActivities(true), an intent that no activity resolves fails to start. The
        // store intent therefore fails, and rating falls back to the web page that the added
        // browser entry resolves.
        shadowOf(app).checkActivities(true)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser)
        assertEquals(page, open(R.id.rateApp).dataString)
    }
}
