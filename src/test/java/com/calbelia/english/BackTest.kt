/*
 * Tests the back button in MainActivity. Overlays close newest first, and a closed overlay's
 * shared instance is let go. On the bare main screen, back shows a rate dialog before the activity
 * exits. The dialog's two steps either set or leave the "isRated" preference. The activity is
 * built in the field initializer, so each test starts on a fresh main screen. back() returns the
 * fragment tags left after each press, so a test can compare the whole stack at once.
 */
package com.calbelia.english

import android.view.View
import android.widget.Button
import com.calbelia.english.dialogs.RateAppDialog
import com.calbelia.english.fragments.DictionaryFragment
import com.calbelia.english.fragments.DisplayContentFragment
import com.calbelia.english.fragments.MainFragment
import com.calbelia.english.fragments.SettingsFragment
import com.calbelia.english.helper.Objects
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class BackTest : AppTest() {
    private val main = main()

    /**
     * Lets the press's fragment transaction run, then reports the tags still held, in the
     * manager's order.
     */
    private fun back(): List<String?> {
        main.onBackPressed()
        await { true }
        return main.supportFragmentManager.fragments.map { it.tag }
    }

    /** The rate dialog that back shows on the main screen, at its first step. */
    private fun rateDialog(): RateAppDialog {
        // A single back on the main screen, with no overlay open, raises the dialog.
        back()
        return (ShadowDialog.getLatestDialog() as RateAppDialog).also { it.setCanceledOnTouchOutside(true) }
    }

    @Test
    fun backClosesSettingsThenContentThenDictionaryThenAsksForARatingThenExits() {
        // These instances are captured before any overlay closes. Once an overlay closes,
        // getInstance and newInstance must return new objects, not these.
        val overlays = listOf(DictionaryFragment.getInstance(), DisplayContentFragment.newInstance(), SettingsFragment.getInstance())
        main.showFragment(DictionaryFragment.getInstance(), "dictionaryFragment")
        // The category content is built from the database rows stored under "c1".
        main.showCategory(Objects.ContentData(R.drawable.ic_c1, "الضمائر", main.sqLiteHelper!!.getWordsFromDB("c1")))
        main.showFragment(SettingsFragment.getInstance(), "settingsFragment")
        await { true }
        // Settings, opened last, is the first to close.
        assertEquals(listOf("mainFragment", "dictionaryFragment", "displayContentFragment"), back())
        assertEquals(listOf("mainFragment", "dictionaryFragment"), back())
        assertEquals(listOf("mainFragment"), back())
        // A closed overlay is let go, not kept with its views and activity
        assertNotSame(overlays[0], DictionaryFragment.getInstance())
        assertNotSame(overlays[1], DisplayContentFragment.newInstance())
        assertNotSame(overlays[2], SettingsFragment.getInstance())
        // With no overlay left, back only shows the rate dialog; the activity stays alive.
        back()
        assertTrue(ShadowDialog.getLatestDialog() is RateAppDialog && ShadowDialog.getLatestDialog().isShowing)
        assertFalse(main.isFinishing)
        // Cancelling the dialog without rating lets the next back finish the activity.
        ShadowDialog.getLatestDialog().cancel()
        back()
        assertTrue(main.isFinishing)
        // Destroying the activity also lets go of MainFragment's instance, so a later call returns
        // a new one.
        val mainFragment = MainFragment.getInstance()
        closeActivities()
        assertNotSame(mainFragment, MainFragment.getInstance())
    }

    @Test
    fun rateDialogExplainsThenRatesAndThenBackExitsAtOnce() {
        val dialog = rateDialog()
        val yes = dialog.findViewById<Button>(R.id.positiveButton)
        // The first tap on the positive button moves to the second step. The title hides, the
        // explanation shows, and both buttons are relabelled.
        yes.performClick()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.dialogTitle).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.dialogText).visibility)
        assertEquals(listOf("حسناً", "ليس الان"), listOf(yes.text, dialog.findViewById<Button>(R.id.negativeButton).text))
        // The second tap closes the dialog, opens the store listing and stores isRated. After
        // that, back exits without asking again.
        yes.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("market://details?id=com.calbelia.english", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(prefs.getBoolean("isRated", false))
        back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun decliningAtTheFirstStepCountsAsRatedButNotNowLaterDoesNot() {
        // Declining at the first step stores isRated, just as rating does.
        rateDialog().findViewById<View>(R.id.negativeButton).performClick()
        assertTrue(prefs.getBoolean("isRated", false))
        // Clearing the preferences and showing the same dialog again gives a clean start. The
        // second step's "not now" then closes the dialog without storing isRated.
        prefs.edit().clear().commit()
        val dialog = (ShadowDialog.getLatestDialog() as RateAppDialog).also { it.setCanceledOnTouchOutside(true); it.show() }
        dialog.findViewById<View>(R.id.positiveButton).performClick()
        dialog.findViewById<View>(R.id.negativeButton).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(prefs.getBoolean("isRated", false))
    }
}
