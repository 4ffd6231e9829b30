package com.calbelia.english

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech

/** Runs the main looper until the condition holds; the app does much of its work on threads of its own. */
fun await(seconds: Long = 15, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(10)
    }
}

/** Starts an activity as Android does, letting MainActivity's setup thread finish before the screen is built. */
fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): ActivityController<T> {
    val controller = Robolectric.buildActivity(cls, intent).create()
    (controller.get() as? MainActivity)?.let { main ->
        val loader = MainActivity::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
        await { main.preferences != null && loader.get(main) != null }
    }
    controller.start().postCreate(null).resume().visible()
    await { true }
    return controller
}

/** The texts of the views shown under root, in screen order. */
fun shownTexts(root: View): List<String> = when {
    !root.isShown -> emptyList()
    root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
    root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
    else -> emptyList()
}

@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: android.app.Application = RuntimeEnvironment.getApplication()
    val prefs: SharedPreferences = app.getSharedPreferences("com.calbelia.english.data", Context.MODE_PRIVATE)
    private val started = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(cls: Class<T>): T = start(cls).also { started += it }.get()

    /** MainActivity with its main screen. */
    fun main(): MainActivity = launch(MainActivity::class.java)

    val voice: TextToSpeech get() = ShadowTextToSpeech.getLastTextToSpeechInstance()

    /** What the voice last said, once its speaking thread has run. */
    fun spoken(tts: TextToSpeech = voice): String? {
        await { shadowOf(tts).lastSpokenText != null }
        return shadowOf(tts).lastSpokenText.also { shadowOf(tts).clearLastSpokenText() }
    }

    /** The rate the voice speaks at, in hundredths. */
    fun rate(tts: TextToSpeech = voice): Int =
        (TextToSpeech::class.java.getDeclaredField("mParams").apply { isAccessible = true }.get(tts) as android.os.Bundle).getInt("rate")

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Taps the button, then waits until the overlay fragment under tag shows. */
    fun MainActivity.openOverlay(button: View, tag: String) {
        button.performClick()
        await { supportFragmentManager.findFragmentByTag(tag)?.isVisible == true }
    }

    /** Taps the category at position on the main screen and waits for its content view. */
    fun MainActivity.openCategory(position: Int) = openOverlay(
        view<androidx.recyclerview.widget.RecyclerView>(R.id.categoriesRecyclerView).findViewHolderForAdapterPosition(position)!!.itemView,
        "displayContentFragment")

    @After
    fun closeActivities() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }
}
