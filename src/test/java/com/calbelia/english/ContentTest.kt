/*
 * Tests the content overlay for the category at position 14 in both of its modes: cards (pager
 * page 0) and list (page 1). The init block opens the category, so each test starts on the first
 * card. colours is read from the database, so the expected words follow whatever the table holds.
 * pagerPage climbs from the cards pager to the page that holds the card controls. All lookups for
 * previous, next, listen, copy and favorite start from there.
 */
package com.calbelia.english

import android.content.ClipboardManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ContentTest : AppTest() {
    private val main = main()
    /**
     * Position 14 on the main screen opens the rows stored under "c15".
     */
    private val colours = main.sqLiteHelper!!.getWordsFromDB("c15")

    init {
        main.openCategory(14)
    }

    /**
     * The controls sit two levels above contentPagerView, not inside the pager's own children.
     */
    private val pagerPage get() = main.view<View>(R.id.contentPagerView).parent.parent as View
    private fun <T : View> onPage(id: Int): T = pagerPage.findViewById(id)

    @Test
    fun contentOpensAsLargeCardsThatPageSpeakCopyAndFavour() {
        assertEquals("الالوان", main.view<TextView>(R.id.contentTitle).text)
        assertEquals(R.drawable.ic_c15, shadowOf(main.view<ImageView>(R.id.contentImage).drawable).createdFromResId)
        // In card mode the action bar is hidden.
        assertEquals(View.GONE, main.view<View>(R.id.actionBar).visibility)
        val cards = onPage<ViewPager>(R.id.contentPagerView)
        assertEquals(colours.size, cards.adapter!!.count)
        assertEquals(colours[0].ar, cards.getChildAt(0).findViewById<TextView>(R.id.arWord).text)

        assertFalse(onPage<View>(R.id.previous).isEnabled)
        onPage<View>(R.id.next).performClick()
        assertEquals(1, cards.currentItem)
        assertTrue(onPage<View>(R.id.previous).isEnabled)
        // Moving to a card speaks its English text without a tap. The listen button then speaks it
        // again.
        assertEquals(colours[1].en, spoken())
        onPage<View>(R.id.listen).performClick()
        assertEquals(colours[1].en, spoken())

        onPage<View>(R.id.copy).performClick()
        // Copy puts the English text and then the Arabic text in one clip, joined by a newline.
        assertEquals("${colours[1].en}\n${colours[1].ar}", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        onPage<ImageView>(R.id.favorite).performClick()
        assertEquals(listOf(colours[1]).map { it.en }, main.sqLiteHelper!!.getFavorites().map { it.en })
        // A favoured card gets a disabled button with the filled icon. Paging away and back shows
        // that this state follows each card, not the button.
        assertFalse(onPage<View>(R.id.favorite).isEnabled)
        assertEquals(R.drawable.ic_favorite, shadowOf(onPage<ImageView>(R.id.favorite).drawable).createdFromResId)
        onPage<View>(R.id.next).performClick()
        assertTrue(onPage<View>(R.id.favorite).isEnabled)
        assertEquals(R.drawable.ic_favorite_border, shadowOf(onPage<ImageView>(R.id.favorite).drawable).createdFromResId)
        onPage<View>(R.id.previous).performClick()
        assertFalse(onPage<View>(R.id.favorite).isEnabled)

        // On the last card, next is disabled while previous stays enabled.
        cards.currentItem = colours.size - 1
        assertFalse(onPage<View>(R.id.next).isEnabled)
        assertTrue(onPage<View>(R.id.previous).isEnabled)
    }

    @Test
    fun theSwitchFlipsToAListThatSpeaksAndFavoursAndBackClosesIt() {
        val pager = main.view<ViewPager>(R.id.pager)
        val start = SystemClock.uptimeMillis()
        // Sends a leftward drag across the mode pager. The x positions are 0.9, 0.5, 0.1 and 0.1
        // of the width, because minOf caps i at 2. The mode pager must ignore the swipe, so only
        // the switch changes the mode.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            pager.onTouchEvent(MotionEvent.obtain(start, start + 20L * i, action, pager.width * (0.9f - 0.4f * minOf(i, 2)), pager.height / 2f, 0))
        }
        await { true }
        assertEquals("a swipe does not change the mode", 0, pager.currentItem)

        // The switch moves to page 1, the list. It shows the action bar and swaps the icon.
        main.view<View>(R.id.contentDisplaySwitch).performClick()
        await { true }
        assertEquals(1, main.view<ViewPager>(R.id.pager).currentItem)
        assertEquals(View.VISIBLE, main.view<View>(R.id.actionBar).visibility)
        assertEquals(R.drawable.ic_view_list, shadowOf(main.view<ImageView>(R.id.switchDisplayImage).drawable).createdFromResId)

        val rows = main.view<RecyclerView>(R.id.contentRecyclerView)
        // Every phrase is laid out as a row at once, so childCount equals the number of phrases.
        assertEquals(colours.size, rows.childCount)
        rows.getChildAt(2).findViewById<View>(R.id.listen).performClick()
        assertEquals(colours[2].en, spoken())
        val add = rows.getChildAt(2).findViewById<View>(R.id.addToFavorites)
        add.performClick()
        assertEquals(listOf(colours[2].en), main.sqLiteHelper!!.getFavorites().map { it.en })
        assertFalse(add.isEnabled)
        // The same holder is bound to row 3 and then back to row 2. This shows that the button's
        // enabled state is set on each bind, not kept by the reused view.
        val row = rows.getChildViewHolder(rows.getChildAt(2))
        rows.adapter!!.bindViewHolder(row, 3)
        assertTrue(add.isEnabled)
        rows.adapter!!.bindViewHolder(row, 2)
        assertFalse(add.isEnabled)

        // Switching again returns to the cards and hides the action bar.
        main.view<View>(R.id.contentDisplaySwitch).performClick()
        await { true }
        assertEquals(0, main.view<ViewPager>(R.id.pager).currentItem)
        assertEquals(View.GONE, main.view<View>(R.id.actionBar).visibility)

        // The overlay's own back button removes the fragment.
        main.view<View>(R.id.backButton).performClick()
        await { true }
        assertNull(main.supportFragmentManager.findFragmentByTag("displayContentFragment"))
    }
}
