/*
 * Runs a dictionary search screen: text from the search field is looked up through the host
 * activity's SQLiteHelper on a background thread, and the words it returns are shown in a
 * RecyclerView through SearchResultsAdapter. onViewCreated wires the search field, the back button
 * and the do_query view. query then picks a language, shows a progress view and, on the UI thread,
 * shows either the results or a no-results message. The companion holds the chosen language in
 * inputLang, shared by every instance, and one cached instance that onDestroy clears.
 */
package com.calbelia.english.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.calbelia.english.MainActivity
import com.calbelia.english.R
import com.calbelia.english.databinding.FragmentDictionaryBinding
import com.calbelia.english.helper.Adapters.Companion.SearchResultsAdapter
import com.calbelia.english.helper.SQLiteHelper
import android.widget.TextView

class DictionaryFragment : Fragment() {

    private var binding: FragmentDictionaryBinding? = null
    private var sqlDb: SQLiteHelper? = null
    private var adapter: SearchResultsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDictionaryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is not MainActivity, sqlDb stays null, getTransWords never runs and result
        // is null, which takes the else branch in query.
        sqlDb = (activity as? MainActivity)?.sqLiteHelper

        setUpResultsListView(view)

        binding?.backButton?.setOnClickListener{ activity?.onBackPressed() }

        // do_query starts disabled, and onQueryTextChange enables it only while the text is
        // non-empty.
        view.findViewById<AppCompatTextView>(R.id.do_query)?.isEnabled = false

        binding?.searchView?.apply {
            setIconifiedByDefault(false)
            setFocusable(true)
            requestFocusFromTouch()
            setOnClickListener { binding?.searchView?.isIconified = false }
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves the SearchView's default submit handling in place.
                override fun onQueryTextSubmit(s: String?) : Boolean { query(s);  return false }
                override fun onQueryTextChange(newText: String?) : Boolean {
                    view.findViewById<AppCompatTextView>(R.id.do_query)?.isEnabled = newText != null && newText.isNotEmpty()
                    return false
                }
            })
        }

        view.findViewById<AppCompatTextView>(R.id.do_query)?.setOnClickListener {
            // The text is trimmed here, so "  cat " is looked up as "cat".
            query(binding?.searchView?.query?.trim().toString())
        }
    }

    private fun query(text: String?) {
        if (text == null) return
        // Focus is cleared before the blank check, so a blank query still drops focus but starts
        // no lookup.
        binding?.searchView?.clearFocus()
        if (text.isBlank()) return

        // A query starting with a Latin letter or a digit is looked up as English
        inputLang = when (text.trim().first().lowercaseChar()) {
            in 'a'..'z', in 'A'..'Z', in '0'..'9' -> "EN"
            else -> "AR"
        }

        view?.findViewById<View>(R.id.progress_view_message)?.apply {
            visibility = View.VISIBLE
            // A clickable view consumes taps, so touches on the progress view do not reach the
            // views beneath it.
            isClickable = true
        }

        // The lookup runs on a background thread. Its own results are applied on the UI thread,
        // and only while the fragment still has an activity.
        Thread {
            // inputLang is read when this thread runs, not when query was called.
            val result = sqlDb?.getTransWords(text, inputLang)
            activity?.runOnUiThread{
                adapter?.keyWord = text
                adapter?.setData(result)
                view?.findViewById<View>(R.id.progress_view_message)?.visibility = View.GONE
                // An empty list shows the no-results message with the query quoted, so "cat"
                // appears as "cat" in quotes; a null result goes to the else branch.
                if (result?.size == 0) {
                    noSearchResultsMsg(true)
                    view?.findViewById<TextView>(R.id.theSearchWord)?.text = "\"$text\""
                } else {
                    noSearchResultsMsg(false)
                    binding?.resultsRecyclerView?.visibility = View.VISIBLE
                    binding?.resultsRecyclerView?.scrollToPosition(0)
                }
            }
        }.start()
    }

    override fun onStart() {
        super.onStart()
        // Iconifying and then calling the click listener from onViewCreated sets isIconified back
        // to false, so the field opens expanded on every start.
        binding?.searchView?.isIconified = true
        binding?.searchView?.callOnClick()
    }

    /**
     * The results list and noSearchMessage are hidden on both paths, and state decides only
     * noSearchResultsMessage; query makes the list visible again afterwards.
     */
    fun noSearchResultsMsg(state:Boolean) {
        binding?.resultsRecyclerView?.visibility = View.INVISIBLE
        val noSearchResultsMessage = view?.findViewById<View>(R.id.noSearchResultsMessage)
        view?.findViewById<View>(R.id.noSearchMessage)?.visibility = View.INVISIBLE
        if (state) {
            noSearchResultsMessage?.visibility = View.VISIBLE
        } else {
            noSearchResultsMessage?.visibility = View.INVISIBLE
        }
    }

    private fun setUpResultsListView(view: View) {
        adapter = SearchResultsAdapter(context)
        binding?.resultsRecyclerView?.adapter = adapter
    }

    override fun onDestroy() {
        // Clearing instance here makes the next getInstance build a new fragment.
        hideKeyboard(activity)
        adapter?.tts?.shutDownTts()
        instance = null
        super.onDestroy()
    }

    private fun hideKeyboard(activity: Activity?) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity?.currentFocus
        if (view == null) {
            // With no focused view, a new View supplies the window token passed to
            // hideSoftInputFromWindow.
            view = View(activity)
        }
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        private var instance: DictionaryFragment? = null
        /**
         * Stays "AR" until the first non-blank query sets it.
         */
        internal var inputLang = "AR"

        /**
         * Returns one shared instance, created on the first call after the last one was destroyed.
         */
        fun getInstance(): DictionaryFragment {
            if (instance == null) instance = DictionaryFragment()
            return instance!!
        }
    }
}
