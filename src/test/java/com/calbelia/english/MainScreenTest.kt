/*
 * Tests the main screen: the thirty categories from Objects.categories, opening one into the
 * content overlay, and the random phrases pager. The pager's controls page, copy, favour and
 * speak, and a show-all button opens every phrase. content() finds the overlay by its tag and is
 * null while none is open.
 */
package com.calbelia.english

import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calbelia.english.fragments.DisplayContentFragment
import com.calbelia.english.helper.Objects
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MainScreenTest : AppTest() {
    private val main = main()

    private fun content() = main.supportFragmentManager.findFragmentByTag("displayContentFragment") as DisplayContentFragment?

    @Test
    fun mainScreenShowsTheThirtyCategoriesAndACategoryOpensItsPhrases() {
        val texts = shownTexts(main.window.decorView)
        Objects.categories.forEach { assertTrue(it.categoryName, it.categoryName in texts) }
        val list = main.view<RecyclerView>(R.id.categoriesRecyclerView)
        // All 30 category rows are laid out, down to the last one's image.
        assertEquals(30, list.childCount)
        assertNotNull(list.getChildAt(29).findViewById<ImageView>(R.id.categoryImage).drawable)

        main.openCategory(14)
        // Position 14 opens the overlay with its title and the exact rows stored under "c15".
        assertEquals("الالوان", content()!!.contentData!!.title)
        assertEquals(main.sqLiteHelper!!.getWordsFromDB("c15"), content()!!.contentData!!.list)
        assertEquals("The sky is blue", content()!!.contentData!!.list!!.first().en)
    }

    @Test
    fun randomPhrasesPageCopyAreFavouredOnceSpeakAndShowAll() {
        val pager = main.view<ViewPager>(R.id.wordsPager)
        // There are 16 random phrases. After one next, both buttons are enabled. Fourteen more
        // taps reach index 15, the last, where next is disabled.
        assertEquals(16, pager.adapter!!.count)
        val previous = main.view<View>(R.id.previous)
        val next = main.view<View>(R.id.next)
        assertFalse(previous.isEnabled)
        next.performClick()
        assertTrue(previous.isEnabled && next.isEnabled)
        repeat(14) { next.performClick() }
        assertEquals(15, pager.currentItem)
        assertFalse(next.isEnabled)

        val card = pager.getChildAt(0)
        val ar = card.findViewById<TextView>(R.id.arWord).text.toString()
        val en = card.findViewById<TextView>(R.id.enWord).text.toString()
        // The phrase is chosen at random, so the test only checks that it matches a phrase from
        // some category.
        val phrases = Objects.categories.flatMap { main.sqLiteHelper!!.getWordsFromDB(it.name) }
        assertTrue(phrases.any { it.ar == ar && it.en == en })

        card.findViewById<View>(R.id.copy).performClick()
        assertEquals("$en\n$ar", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // The copy confirmation text must appear on screen.
        await { "تم نسخ الكلمة" in shownTexts(main.window.decorView) }

        val favourite = card.findViewById<View>(R.id.favorite)
        // The second tap stores nothing more, and the button stays disabled.
        favourite.performClick()
        favourite.performClick()
        assertEquals(listOf(en), main.sqLiteHelper!!.getFavorites().map { it.en })
        assertFalse(favourite.isEnabled)

        card.findViewById<View>(R.id.listen).performClick()
        assertEquals(en, spoken())

        // Show all opens the same 16 phrases under the random phrases title.
        main.openOverlay(main.view(R.id.showAllRandomWords), "displayContentFragment")
        assertEquals("عبارات عشوائية", content()!!.contentData!!.title)
        assertEquals(16, content()!!.contentData!!.list!!.size)
    }
}
