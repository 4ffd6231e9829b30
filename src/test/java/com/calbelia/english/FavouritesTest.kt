/*
 * Tests the favourites overlay. It uses the content fragment under the "displayContentFragment"
 * tag, but opens in list mode with the mode bar hidden and the switch disabled. Favourites are
 * stored straight through sqLiteHelper before the overlay opens. Deleting from either the list or
 * the card page removes the phrase from the database and from the other view.
 */
package com.calbelia.english

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calbelia.english.helper.Objects.Word
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FavouritesTest : AppTest() {
    private val main = main()

    private fun openFavourites() = main.openOverlay(main.view(R.id.favorites), "displayContentFragment")

    @Test
    fun favouritesOpenNewestFirstInAListWithoutTheSwitchAndDeleteInBothModes() {
        main.sqLiteHelper!!.addToFavorites(Word(null, "مرحبا", "Hello", false))
        main.sqLiteHelper!!.addToFavorites(Word(null, "شكرا", "Thank you", false))
        openFavourites()
        assertEquals("المفضلات", main.view<TextView>(R.id.contentTitle).text)
        // Page 1 of the mode pager is the list.
        assertEquals(1, main.view<ViewPager>(R.id.pager).currentItem)
        assertEquals(View.GONE, main.view<View>(R.id.display_method_bar).visibility)
        assertFalse(main.view<View>(R.id.contentDisplaySwitch).isEnabled)
        val rows = main.view<RecyclerView>(R.id.contentRecyclerView)
        // Newest first: "Thank you", stored second, heads the list.
        assertEquals(listOf("Thank you", "Hello"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.en_word).text.toString() })

        // In favourites, the row's favourite button shows a delete icon and removes the phrase.
        val delete = rows.getChildAt(0).findViewById<ImageView>(R.id.addToFavorites)
        assertEquals(R.drawable.ic_delete_forever, shadowOf(delete.drawable).createdFromResId)
        delete.performClick()
        await { rows.childCount == 1 }
        assertEquals(listOf("Hello"), main.sqLiteHelper!!.getFavorites().map { it.en })

        val pagerPage = main.view<View>(R.id.contentPagerView).parent.parent as View
        // The card page's favourite button deletes as well, which leaves both views empty.
        pagerPage.findViewById<View>(R.id.favorite).performClick()
        assertEquals(emptyList<Word>(), main.sqLiteHelper!!.getFavorites())
        await { rows.childCount == 0 }
        assertEquals(0, pagerPage.findViewById<ViewPager>(R.id.contentPagerView).childCount)
    }

    @Test
    fun favouritesOpenAsAListEachTime() {
        // Opening twice checks that list mode is set on every opening, not only the first.
        repeat(2) {
            openFavourites()
            assertEquals(1, main.view<ViewPager>(R.id.pager).currentItem)
            main.onBackPressed()
            await { main.supportFragmentManager.fragments.size == 1 }
        }
    }

    @Test
    fun noFavouritesShowsTheMessage() {
        openFavourites()
        assertEquals(View.VISIBLE, main.view<View>(R.id.noFavoritesMessage).visibility)
        // The message must be really shown, so it is looked for among the texts that shownTexts
        // collects.
        org.junit.Assert.assertTrue("لا توجد عبارات في المفضلات" in shownTexts(main.window.decorView))
    }
}
