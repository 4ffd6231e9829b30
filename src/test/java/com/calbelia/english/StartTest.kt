package com.calbelia.english

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import com.calbelia.english.ads.ConsentUpdateInfoAdmob
import com.calbelia.english.helper.Helper
import com.calbelia.english.helper.NotificationReceiver
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class StartTest : AppTest() {
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * Waits through await, given seconds (5 unless told), for the splash to start an activity,
     * then takes that activity off the shadow's queue and returns its class name.
     */
    private fun nextScreen(splash: Activity, seconds: Long = 5): String {
        await(seconds) { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstStartSchedulesTheDailyReminderAndAsksAnUnknownLocationForConsent() {
        val splash = launch(SplashScreenActivity::class.java)
        assertEquals(ConsentGdprActivity::class.java.name, nextScreen(splash))
        val alarm = alarms.peekNextScheduledAlarm()!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // The reminder fires at 11:45 local time and repeats every INTERVAL_DAY.
        assertEquals(listOf(11, 45), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(NotificationReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // FirstOpen is cleared here, so a later start schedules no new reminder.
        assertFalse(prefs.getBoolean("FirstOpen", true))
    }

    @Test
    fun storedConsentLeadsThroughTheInterstitialToTheMainScreenWithoutANewReminder() {
        prefs.edit().putBoolean("FirstOpen", false).putBoolean("GDPR_consent", true).apply()
        val ad = RecordingInterstitial()
        InterstitialAd.fillNextWith(ad)
        val splash = launch(SplashScreenActivity::class.java)
        // Allows up to 20 seconds, as this path first loads and shows the interstitial.
        assertEquals(MainActivity::class.java.name, nextScreen(splash, 20))
        await { ad.shownIn != null }
        assertSame(splash, ad.shownIn)
        await { splash.isFinishing }
        // FirstOpen was already false, so no alarm should be scheduled.
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun theLocationIsLookedUpOnceAndKept() {
        val consent = ConsentUpdateInfoAdmob(app)
        assertTrue(consent.checkEEA())
        ConsentInformation.setLocationInEea(false)
        // Still true after the location turns false, because the first answer is kept rather than
        // looked up again.
        assertTrue(consent.checkEEA())
        prefs.edit().clear().commit()
        // Clearing prefs drops the kept answer, so this lookup sees false.
        assertFalse(consent.checkEEA())
        // The location is static, so it goes back to unknown for later tests.
        ConsentInformation.setLocationInEea(null)
    }

    @Test
    fun theDailyReminderPostsANotificationThatOpensTheMainScreen() {
        Helper.setUpNotification(app, prefs)
        // Fires the alarm that setUpNotification just scheduled.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        await { true }
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("EveryDayWordChannel", notification.channelId)
        assertEquals("عبارات اليوم", shadowOf(notification).contentTitle)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}

/** A loaded full-screen ad, as a test hands it to the ad stand-in; it notes where it was shown. */
class RecordingInterstitial : InterstitialAd() {
    /**
     * Null until show is called, then the activity it was shown in.
     */
    var shownIn: Activity? = null
    override fun show(activity: Activity) {
        shownIn = activity
    }
}
