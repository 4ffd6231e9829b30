/*
 * Robolectric tests of how MainActivity sets up its text-to-speech voice and the speech rate kept
 * in prefs. initVoice opens the main screen, then calls the engine's init listener with SUCCESS
 * through the shadow, so each test decides when the voice is ready and waits with await for the
 * outcome.
 */
package com.calbelia.english

import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

class SpeechTest : AppTest() {
    private fun initVoice(): MainActivity {
        val main = main()
        shadowOf(voice).onInitListener.onInit(TextToSpeech.SUCCESS)
        return main
    }

    @Test
    fun theFirstInitStoresTheDefaultRateAndSpeaksEnglish() {
        initVoice()
        await { shadowOf(voice).currentLanguage == Locale.ENGLISH }
        // With no stored rate, init saves 0.65, which rate() is expected to show as 65, the stored
        // value times 100.
        assertEquals(0.65f, prefs.getFloat("speechRate", 0f))
        assertEquals(65, rate())
    }

    @Test
    fun aStoredRateIsKept() {
        prefs.edit().putFloat("speechRate", 1.2f).commit()
        initVoice()
        await { shadowOf(voice).currentLanguage == Locale.ENGLISH }
        // A stored 1.2 survives init and reads as 120, so the default only fills an empty setting.
        assertEquals(1.2f, prefs.getFloat("speechRate", 0f))
        assertEquals(120, rate())
    }

    @Test
    @Config(shadows = [MissingVoiceData::class])
    fun missingVoiceDataPromptsForItsInstall() {
        val main = initVoice()
        await { shadowOf(main).peekNextStartedActivity() != null }
        // Missing voice data is expected to start the system's install action.
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    @Config(shadows = [MissingVoiceData::class])
    fun aFailureIsToldInAToast() {
        // With activity checks on, an intent that no activity resolves fails to start, so the
        // install prompt fails and the error toast is expected instead.
        shadowOf(app).checkActivities(true)
        initVoice()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("لقد حدث خطأ اثناء محاولة تشغيل الناطق", ShadowToast.getTextOfLatestToast())
    }
}

/** A voice whose English data is not installed. */
@Implements(TextToSpeech::class)
class MissingVoiceData : ShadowTextToSpeech() {
    /**
     * Reports missing data for every locale asked for.
     */
    @Implementation
    override fun setLanguage(locale: Locale): Int = TextToSpeech.LANG_MISSING_DATA
}
