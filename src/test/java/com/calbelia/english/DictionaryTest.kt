/*
 * Tests dictionary search, both through the overlay and directly through SQLiteHelper. query()
 * types into the SearchView, taps do_query and waits for the progress message to become GONE. It
 * then reads English words from adapter positions 1 to itemCount-2. Position 0 holds the ad row
 * and the last position holds the "more" row. The other tests call the helper, which is built from
 * app in the field initializer.
 */
package com.calbelia.english

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.calbelia.english.helper.SQLiteHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DictionaryTest : AppTest() {
    private val helper = SQLiteHelper(app)

    @Test
    fun dictionarySearchesEnglishAndArabicPagesByFiftyAndSavesAResult() {
        val main = main()
        main.openOverlay(main.view(R.id.dictionarySearch), "dictionaryFragment")
        val search = main.view<SearchView>(R.id.searchView)
        val go = main.view<View>(R.id.do_query)
        val results = main.view<RecyclerView>(R.id.resultsRecyclerView)
        fun query(text: String): List<String> {
            search.setQuery(text, false)
            assertTrue(go.isEnabled)
            go.performClick()
            await { main.view<View>(R.id.progress_view_message).visibility == View.GONE }
            // For example, 50 results give an itemCount of 52, so words are read from positions 1
            // to 50.
            return (1..results.adapter!!.itemCount - 2).map { results.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.en_word)?.text.toString() }
        }
        // With an empty query, the search button starts disabled.
        assertFalse(go.isEnabled)

        // The capitalised query still finds the lower-case entries, with the exact word first.
        assertEquals(listOf("book", "bookshop", "booklet"), query("Book"))
        // An Arabic query returns rows that match on their Arabic side.
        assertEquals(listOf("house", "pizza"), query("بيت"))
        assertEquals("البيت", results.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.ar_word).text)

        // A broad query stops at a page of 50 results, leaving the "more" row at position 51.
        assertEquals(50, query("to").size)
        results.scrollToPosition(51)
        await { results.findViewHolderForAdapterPosition(51) != null }
        val more = results.findViewHolderForAdapterPosition(51)!!.itemView
        assertEquals(View.VISIBLE, more.visibility)
        // Tapping "more" loads the rest. An itemCount of 65 means 63 results plus the ad row and
        // the more row. With nothing left to load, the final row at 64 is INVISIBLE.
        more.performClick()
        await { results.adapter!!.itemCount == 65 }
        results.scrollToPosition(64)
        await { results.findViewHolderForAdapterPosition(64) != null }
        assertEquals(View.INVISIBLE, results.findViewHolderForAdapterPosition(64)!!.itemView.visibility)

        // With no match, the message shows the query wrapped in quotes.
        assertEquals(emptyList<String>(), query("xyzzy"))
        assertEquals(View.VISIBLE, main.view<View>(R.id.noSearchResultsMessage).visibility)
        assertEquals("\"xyzzy\"", main.view<TextView>(R.id.theSearchWord).text)

        query("cat")
        val row = results.findViewHolderForAdapterPosition(1)!!.itemView
        // Tapping a row speaks its English word, and its heart stores the word as a favourite.
        row.performClick()
        assertEquals("cat", spoken())
        row.findViewById<View>(R.id.addToFavorites).performClick()
        assertEquals(listOf("القطة"), main.sqLiteHelper!!.getFavorites().map { it.ar })
        query("dog")
        // The rows are bound afresh for a new query, so the "dog" row's button is enabled again.
        assertTrue(results.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.addToFavorites).isEnabled)

        main.view<View>(R.id.backButton).performClick()
        await { true }
        assertNull(main.supportFragmentManager.findFragmentByTag("dictionaryFragment"))
    }

    @Test
    fun firstUseMovesTheDictionaryIntoTheFullTextTable() {
        helper.getTransWords("cat", "EN")
        val db = SQLiteDatabase.openDatabase(app.filesDir.path + "dictionary.db", null, SQLiteDatabase.OPEN_READONLY)
        val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE name IN ('dictionary', 'opt_dictionary')", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf("opt_dictionary"), tables)
        assertEquals(138, db.rawQuery("SELECT count(*) FROM opt_dictionary", null).use { it.moveToFirst(); it.getInt(0) })
        db.close()
    }

    @Test
    fun exactMatchesComeFirstWithOrWithoutTheArticle() {
        // Surrounding spaces are trimmed, and the exact entry comes before longer ones. "كتاب"
        // finds the form with the article ahead of the longer word.
        assertEquals(listOf("جميل", "جميلة\nلطيفة"), helper.getTransWords(" جميل ", "AR").map { it.ar })
        assertEquals(listOf("الكتاب", "الكتابة"), helper.getTransWords("كتاب", "AR").map { it.ar })
    }
}
