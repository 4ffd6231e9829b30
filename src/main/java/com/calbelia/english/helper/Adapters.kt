/*
 * Supplies the adapters that bind word and category data to swipeable card pagers and scrolling
 * lists. Each adapter inflates a layout per page or row, writes a word's Arabic and English text
 * into it, and wires buttons that copy, speak or add the word to favorites through the database
 * and speech helpers of the hosting MainActivity, which are reached only when the context is a
 * MainActivity. The category list picks each icon by row position and, on tap, loads that
 * category's words and hands them to the activity. The search results list keeps its results,
 * shown count, footer flag and ad flag in companion state shared by every instance, and shows
 * results fifty at a time between an ad header row and a load-more footer once setData has been
 * called.
 */
package com.calbelia.english.helper

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.calbelia.english.MainActivity
import com.calbelia.english.R
import com.calbelia.english.ads.NativeAdLoader
import com.calbelia.english.databinding.CategoryItemBinding
import com.calbelia.english.databinding.SearchResultItemBinding

class Adapters {

    companion object {

        /**
         * Builds the pager that shows one small word card per entry of wordsList.
         */
        fun wordPagerAdapter(context: Context?, wordsList: ArrayList<Objects.Word>?): WordPagerAdapter {
            return WordPagerAdapter(context, wordsList)
        }

        /**
         * Returned as the base adapter type because CategoriesAdapter is private, so callers can
         * only reach it through this factory.
         */
        fun categoriesAdapter(context: Context?): RecyclerView.Adapter<Holder> {
            return CategoriesAdapter(context)
        }

        /**
         * Plain view holder with no cached views, shared by every recycler adapter here; rows look
         * up their views again on each bind.
         */
        class Holder (view: View): RecyclerView.ViewHolder(view)
        class WordPagerAdapter(
            private val context: Context?,
            private val wordsList: ArrayList<Objects.Word>?
        ) : PagerAdapter() {

            /**
             * Each page is built fresh with its own listeners that capture this position's word,
             * so a button on a page always acts on the word shown on that page.
             */
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(context).inflate(R.layout.word_card, container, false)
                val arWord = view?.findViewById<TextView>(R.id.arWord)
                val enWord = view?.findViewById<TextView>(R.id.enWord)
                val word = wordsList?.get(position)
                arWord?.text = word?.ar
                enWord?.text = word?.en

                view?.findViewById<ImageButton>(R.id.copy)?.setOnClickListener {
                    Helper.copyToClipBoard(word, context)
                    Helper.showSnackBar(view,"تم نسخ الكلمة",context)
                }

                view?.findViewById<ImageButton>(R.id.favorite)?.setOnClickListener {
                    val favoriteButton = view.findViewById<ImageButton>(R.id.favorite)
                    // Only a word whose flag is exactly false is added; a null word or one already
                    // marked favorite leaves the button unchanged.
                    if (favoriteButton != null && word?.isFavorite == false){
                        (context as? MainActivity)?.sqLiteHelper?.addToFavorites(word)
                        // The flag is set on the shared Word object, so other views holding the
                        // same object also see it as a favorite.
                        word.isFavorite = true
                        favoriteButton.isEnabled = false
                        favoriteButton.setImageResource(R.drawable.ic_favorite)
                        Helper.showSnackBar(view,"تمت الاضافة الى المفضلات",context)
                    }
                }

                view?.findViewById<ImageButton>(R.id.listen)?.setOnClickListener {
                    (context as? MainActivity)?.textToSpeak?.toSpeech(word?.en)
                }

                container.addView(view)
                // The page view itself is the key object that isViewFromObject compares against,
                // so the same view must be both added and returned.
                return view ?: View(context)
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // The object is the view returned by instantiateItem, so removing it undoes the
                // earlier addView.
                container.removeView(obj as View?)
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                // A null list yields an empty pager rather than an error.
                return wordsList?.size ?: 0
            }
        }

        private class CategoriesAdapter(
            private val context: Context?
        ) : RecyclerView.Adapter<Holder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                val view = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false)
                return Holder(view)}

            override fun getItemCount(): Int {
                // Row count comes from the global category list, not from a list passed to the
                // adapter.
                return Objects.categories.size
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val itemViewBinding = CategoryItemBinding.bind(holder.itemView)
                val category = Objects.categories[position]
                // Icons are resolved by name from position, so position 0 looks up ic_c1 and
                // position 4 looks up ic_c5; the drawables must be numbered in the same order as
                // Objects.categories.
                val image: Int? = context?.resources?.getIdentifier(
                    "ic_c" + (position + 1), "drawable",
                    context.packageName
                )
                itemViewBinding.categoryTitle.text = category.categoryName
                // With a null context the lookup yields null and the method returns here, so that
                // row gets no icon and no click listener.
                itemViewBinding.categoryImage.setImageResource(image ?: return)
                itemViewBinding.root.setOnClickListener {
                    // Words are queried by the category's name field, while the title shown and
                    // passed on uses categoryName.
                    val wordsList = (context as? MainActivity)?.sqLiteHelper?.getWordsFromDB(category.name)
                    val contentData = Objects.ContentData(image, category.categoryName, wordsList)
                    (context as? MainActivity)?.showCategory(contentData)
                }
            }
        }

        /**
         * When isFavorites is true the rows act as a favorites list whose button deletes;
         * otherwise the button only adds.
         */
        class ListViewAdapter(
            private val context: Context?,
            private val data: ArrayList<Objects.Word>?,
            private val isFavorites: Boolean?
        ) : RecyclerView.Adapter<Holder>() {

            override fun getItemCount(): Int {
                return data?.size ?: 0
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                val view = LayoutInflater.from(context).inflate(R.layout.search_result_item, parent, false)
                return Holder(view)
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val binding = SearchResultItemBinding.bind(holder.itemView)
                val word = data?.get(position)

                // In favorites mode every row shows the delete icon whatever the word's own flag
                // is.
                if (isFavorites == true) binding.addToFavorites.setImageResource(R.drawable.ic_delete_forever)

                else if (word?.isFavorite == true)  {
                    binding.addToFavorites.setImageResource(R.drawable.ic_favorite)
                    binding.addToFavorites.isEnabled = false
                } else {
                    binding.addToFavorites.setImageResource(R.drawable.ic_favorite_border)
                    binding.addToFavorites.isEnabled = true
                }

                binding.arWord.text = word?.ar
                binding.enWord.text = word?.en


                binding.listen.setOnClickListener {
                    (context as? MainActivity)?.textToSpeak?.toSpeech(word?.en)
                }

                binding.addToFavorites.setOnClickListener {
                    // The add branch is tested first, so even in favorites mode a word whose flag
                    // is false is added rather than deleted.
                    if (word?.isFavorite == false){
                        (context as? MainActivity)?.sqLiteHelper?.addToFavorites(word)
                        word.isFavorite = true
                        binding.addToFavorites.isEnabled = false
                        binding.addToFavorites.setImageResource(R.drawable.ic_favorite)
                        Helper.showSnackBar(binding.root,"تمت الاضافة الى المفضلات",context)
                    }else if (isFavorites == true){
                        (context as? MainActivity)?.sqLiteHelper?.deleteFromFavorites(word)
                        // Position was captured at bind time; notifyDataSetChanged rebinds every
                        // row, so the remaining rows get their new positions before the next
                        // click.
                        data?.removeAt(position)
                        notifyDataSetChanged()
                        Helper.showSnackBar(binding.root,"تم الحدف من المفضلات",context)
                    }
                }
            }
        }

        class SearchResultsAdapter(
            private val context: Context?
        ) : RecyclerView.Adapter<Holder>() {

            /**
             * The context must be non-null, because the !! makes construction throw otherwise.
             */
            val tts = TextToSpeak(context!!)

            var keyWord : String? = ""

            /**
             * These fields live in the companion, so every SearchResultsAdapter instance reads and
             * writes the same results, count and flags.
             */
            companion object{
                private var fullData: ArrayList<Objects.Word>? = arrayListOf()
                private var dataCount = 0
                private var enableLoadMoreView: Boolean? = false
                /**
                 * Set once by the first bind of the ad row and never reset in this code, so the
                 * native ad is requested only once across all instances.
                 */
                private var adLoaded = false
            }



            fun setData(data: ArrayList<Objects.Word>?) {

                // A null result leaves the current rows as they are; an empty list clears them.
                if (data == null) return

                fullData?.clear()
                fullData?.addAll(data)

                // At most fifty rows are shown at first: 120 results give dataCount 50 with the
                // footer visible, while 30 results give dataCount 30 with the footer hidden.
                if (data.size != 0) {
                    dataCount = if (data.size > 50) {
                        50
                    } else data.size
                    enableLoadMoreView = data.size > 50
                    notifyDataSetChanged()
                } else {
                    clearAndUpdate()
                }
            }

            /**
             * The shown rows are reported as removed from position 1, because position 0 is the ad
             * header; the shown count and the load-more footer are reset.
             */
            private fun clearAndUpdate() {
                // The count is saved before it is reset because the removal notice needs the
                // number of rows that were shown.
                val dataSize = dataCount

                fullData?.clear()
                dataCount = 0
                enableLoadMoreView = false

                (context as Activity?)?.runOnUiThread {
                    notifyItemRangeRemoved(1, dataSize)
                }
            }

            /**
             * Each call reveals up to fifty more rows: with 120 results and 50 shown the count
             * becomes 100, and the next call finds 120 is not above 150, so it shows all 120 and
             * hides the footer.
             */
            private fun loadMore() {
                if (fullData?.size != null) {
                    // The comparison is strict, so with exactly 100 results and 50 shown the else
                    // branch shows all 100 and hides the footer at once.
                    if ((fullData?.size ?: 0) > dataCount + 50) {
                        dataCount += 50
                    } else {
                        dataCount = fullData?.size ?: 0
                        enableLoadMoreView = false
                    }
                }
                notifyDataSetChanged()
            }

            // One row for the native ad at the top and one for the load-more footer at the bottom
            override fun getItemCount(): Int {
                return dataCount + 2
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                return when (viewType) {
                    0 -> {
                        val view = LayoutInflater.from(context).inflate(R.layout.native_ad_container, parent, false)
                        Holder(view)
                    }

                    1 -> {
                        val view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false)
                        Holder(view)
                    }

                    else -> {
                        val view = LayoutInflater.from(context).inflate(R.layout.search_result_item, parent, false)
                        Holder(view)
                    }
                }
            }

            override fun getItemViewType(position: Int): Int {
                if (position == 0) return 0
                // With no results the item count is 2, so position 1 is the last position and
                // becomes the footer, not a word row.
                if (position == itemCount - 1) return 1
                return 2
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                when (getItemViewType(position)) {
                    0 ->{
                        // The check sits on the shared flag, so a recycled or new ad row after the
                        // first does not load another ad.
                        if (!adLoaded) {
                            adLoaded = true
                            val ad = NativeAdLoader(context, holder.itemView.findViewById<RelativeLayout>(R.id.native_ad_container))
                            ad.loadAd()
                        }
                    }
                    1 -> {
                        val loadMore = holder.itemView

                        // INVISIBLE keeps the footer's space in the list while hiding it.
                        if (enableLoadMoreView == true) loadMore.visibility = View.VISIBLE
                        else loadMore.visibility = View.INVISIBLE
                        loadMore.setOnClickListener { loadMore() }
                    }
                    else -> {
                        if (fullData?.size ?: 0 > 0) {
                            // Position 0 is the ad row, so list position 1 reads fullData[0].
                            val word = fullData?.get(position - 1)
                            val binding = SearchResultItemBinding.bind(holder.itemView)

                            if (word?.isFavorite == true) binding.addToFavorites.setImageResource(R.drawable.ic_favorite)
                            else binding.addToFavorites.setImageResource(R.drawable.ic_favorite_border)
                            binding.addToFavorites.isEnabled = word?.isFavorite != true

                            binding.enWord.text = word?.en
                            binding.arWord.text = word?.ar

                            // Tapping anywhere on the row speaks the word, the same as the listen
                            // button, through this adapter's own speech object rather than the
                            // activity's.
                            binding.root.setOnClickListener { tts.toSpeech(word?.en) }

                            binding.listen.setOnClickListener {tts.toSpeech(word?.en)}

                            binding.addToFavorites.setOnClickListener {
                                if (word?.isFavorite == false){
                                    (context as? MainActivity)?.sqLiteHelper?.addToFavorites(word)
                                    word.isFavorite = true
                                    binding.addToFavorites.isEnabled = false
                                    binding.addToFavorites.setImageResource(R.drawable.ic_favorite)
                                    Helper.showSnackBar(binding.root,"تمت الاضافة الى المفضلات",context)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Pager of large word cards that only display text and carry no buttons or listeners.
         */
        class CardWordsPagerAdapter(
            private val context: Context?,
            private val wordsList: ArrayList<Objects.Word>?
        ) : PagerAdapter() {

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(context).inflate(R.layout.word_card_large, container, false)
                val arWord = view?.findViewById<TextView>(R.id.arWord)
                val enWord = view?.findViewById<TextView>(R.id.enWord)
                arWord?.text = wordsList?.get(position)?.ar
                enWord?.text = wordsList?.get(position)?.en

                container.addView(view)
                return view ?: View(context)
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // The safe cast turns an unexpected object into null instead of throwing.
                container.removeView(obj as? View)
            }

            // Every card is rebuilt when the list changes, so a removed word's card goes too.
            override fun getItemPosition(obj: Any): Int {
                return POSITION_NONE
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                // Paired with POSITION_NONE, a change to wordsList followed by a data change
                // notice rebuilds the pager with this new count.
                return wordsList?.size ?: 0
            }
        }
    }
}
