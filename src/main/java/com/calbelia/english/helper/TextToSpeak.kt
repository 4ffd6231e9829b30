/*
 * Wraps an Android TextToSpeech engine that speaks English text at a speech rate kept in shared
 * preferences. Constructing the object creates the engine with this object as its init listener.
 * onInit then reads the stored rate from the hosting MainActivity's preferences, seeds it on first
 * use, and applies the rate and the English locale. Speaking, rate testing and rate reloading each
 * run on a new background thread, and any caught exception shows a toast on the UI thread when the
 * context is an Activity. The rate and preferences live in the companion, so all instances share
 * them, and updateSpeechRate only finds preferences after some onInit has set them.
 */
package com.calbelia.english.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.speech.tts.TextToSpeech
import android.widget.Toast
import com.calbelia.english.MainActivity
import java.util.HashMap
import java.util.Locale

class TextToSpeak(private val context: Context) : TextToSpeech.OnInitListener {
    private var textToSpeech: TextToSpeech? = TextToSpeech(context, this)

    override fun onInit(status: Int) {
        val runnable = Runnable {
            try {
                // If the context is not a MainActivity, preferences becomes null and speechRate
                // stays null, so the engine falls back to defaultSpeechRate below.
                preferences = (context as? MainActivity)?.preferences
                speechRate = preferences?.getFloat(speechRateKeyWord, 150f)
                // 150 means no rate has been stored yet, so store the default one
                if (speechRate == 150f) {
                    preferences?.edit()?.putFloat(speechRateKeyWord, defaultSpeechRate)?.apply()
                    speechRate = preferences?.getFloat(speechRateKeyWord, 150f)
                }
                // Rate and language are applied only when the engine reports success, while the
                // preference seeding above runs whatever the status is.
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech?.setSpeechRate(speechRate ?: defaultSpeechRate)
                    val result = textToSpeech?.setLanguage(Locale.ENGLISH)
                    // When English voice data is missing, this starts the engine's install-data
                    // screen from the context.
                    if (result == TextToSpeech.LANG_MISSING_DATA) {
                        val installIntent = Intent().also { it ->
                            it.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                        }
                        context.startActivity(installIntent)
                    }
                    textToSpeech?.language = Locale.ENGLISH
                }
            } catch (e: Exception) {
                showToast()
            }
        }
        val thread = Thread(runnable)
        thread.start()
    }

    private fun showToast() {
        (context as? Activity)?.runOnUiThread {
            Toast.makeText(
                context,
                "لقد حدث خطأ اثناء محاولة تشغيل الناطق",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Each call flushes anything already queued before speaking. Lollipop and later use the
     * four-argument speak, and older versions pass a parameter map instead.
     */
    fun toSpeech(text: String?) {
        val runnable = Runnable {
            textToSpeech?.stop()
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
                } else {
                    val map: HashMap<String, String> = HashMap<String, String>()
                    // Sends speech on older versions to the notification audio stream, with its
                    // integer id given as a string.
                    map[TextToSpeech.Engine.KEY_PARAM_STREAM] = AudioManager.STREAM_NOTIFICATION.toString()
                    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, map)
                }
            } catch (t: Exception) {
                showToast()
            }
        }
        val thread = Thread(runnable)
        thread.start()
    }

    /**
     * Speaks a fixed test phrase at the given rate, or at the default when the rate is null. The
     * finally block then resets the engine to defaultSpeechRate rather than to the stored rate.
     */
    private fun toSpeech(withSpeechRate: Float?) {
        val runnable: Runnable = Runnable {
            textToSpeech?.stop()
            textToSpeech?.setSpeechRate(withSpeechRate ?: defaultSpeechRate)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    textToSpeech?.speak(
                        "this is speech rate test",
                        TextToSpeech.QUEUE_FLUSH,
                        null,
                        null
                    )
                } else {
                    val map: HashMap<String, String> = HashMap<String, String>()
                    map[TextToSpeech.Engine.KEY_PARAM_STREAM] = AudioManager.STREAM_NOTIFICATION.toString()
                    textToSpeech?.speak(
                        "this is speech rate test",
                        TextToSpeech.QUEUE_FLUSH,
                        map
                    )
                }
            } catch (t: Exception) {
                (context as? Activity)?.runOnUiThread {
                    Toast.makeText(
                        context,
                        "لقد حدث خطأ اثناء محاولة تشغيل الناطق",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } finally {
                textToSpeech?.setSpeechRate(defaultSpeechRate)
            }
        }
        val thread: Thread = Thread(runnable)
        thread.start()
    }

    fun stopTts() {
        textToSpeech?.stop()
    }

    /**
     * Stop comes first so that current speech is cut before the engine is released.
     */
    fun shutDownTts() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }

    /**
     * For example, testSpeechRate(1.2f) stops speech and sets 1.2 here. The private overload then
     * sets 1.2 again on its own thread before speaking.
     */
    fun testSpeechRate(testSpeechRate: Float?) {
        textToSpeech?.stop()
        textToSpeech?.setSpeechRate(testSpeechRate ?: defaultSpeechRate)
        toSpeech(testSpeechRate)
    }

    /**
     * Rereads the stored rate, falling back to 0.65 when nothing is stored or when preferences is
     * still null.
     */
    fun updateSpeechRate() {
        val runnable: Runnable = Runnable {
            speechRate = preferences?.getFloat(speechRateKeyWord, defaultSpeechRate)
            textToSpeech?.setSpeechRate(speechRate ?: defaultSpeechRate)
        }
        val thread: Thread = Thread(runnable)
        thread.start()
    }

    companion object {
        /**
         * Shared by every instance and written from background threads in onInit and
         * updateSpeechRate.
         */
        private var speechRate: Float? = null
        private var preferences: SharedPreferences? = null
        private const val speechRateKeyWord = "speechRate"
        /**
         * The engine treats 1.0 as normal speed, so this default is slower. onInit also writes it
         * to preferences on first use.
         */
        const val defaultSpeechRate = 0.65f
    }
}
