package com.calbelia.english

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android does (the manifest's launcher activity), follows it to the screen it
 * leads to and prints the texts that screen shows. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = start(Class.forName(intent.component!!.className) as Class<Activity>, intent).get()
        println("started ${launcher.javaClass.simpleName}")
        var next: android.content.Intent? = null
        await(20) { next = shadowOf(launcher).nextStartedActivity; next != null }
        @Suppress("UNCHECKED_CAST")
        val screen = start(Class.forName(next!!.component!!.className) as Class<Activity>, next!!).get()
        println("it leads to ${screen.javaClass.simpleName}, which shows:")
        shownTexts(screen.window.decorView).forEach { println("  $it") }
    }
}
