/*
 * Shows one content set (title, image and word list) in a two-page outer ViewPager. Page 0 is a
 * swipeable card pager with previous, next, listen, copy and favorite buttons, and page 1 is a
 * RecyclerView list of the same words. The fragment is cached in its companion and reused, so
 * callers set contentData before the view is built. onViewCreated builds the outer pager, and
 * onStart then moves it to the page that the content's displayType asks for. One fixed title
 * switches the card page into favorites mode, where the favorite button deletes words instead of
 * adding them and the display switch is hidden.
 */
package com.calbelia.english.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.calbelia.english.MainActivity
import com.calbelia.english.R
import com.calbelia.english.ads.NativeAdLoader
import com.calbelia.english.databinding.ContentRecyclerviewBinding
import com.calbelia.english.databinding.FragmentDisplayContentBinding
import com.calbelia.english.databinding.PagerWordsBinding
import com.calbelia.english.helper.Adapters
import com.calbelia.english.helper.DisplayType
import com.calbelia.english.helper.Helper
import com.calbelia.english.helper.Objects

class DisplayContentFragment : Fragment() {

    /**
     * Rebuilt on every onViewCreated, so each new view gets fresh page views and adapters.
     */
    private var pagerAdapter: MainPager? = null
    /**
     * Null until onCreateView runs, and every access goes through ?., so a call made before
     * inflation does nothing.
     */
    private var binding: FragmentDisplayContentBinding? = null

    companion object{
        /**
         * Kept in the companion and shared by every use of the cached fragment; each new view
         * starts it at the card pager, and onStart reconciles it with the content's displayType.
         */
        private var isPagerView: Boolean = true


        /**
         * One shared fragment is cached until it is destroyed, so every call until then returns the
         * same object and setting contentData on it replaces what was shown before.
         */
        private var instance: DisplayContentFragment? = null
        fun newInstance(): DisplayContentFragment? {
            if (instance == null)
                instance = DisplayContentFragment()
            return instance
        }
    }

    /**
     * Read in onViewCreated, onStart and each page's handlers, so it must be set before the
     * fragment is shown. Because the fragment is shared, the last value set is what every page
     * uses, including the list that the favorite button edits in place.
     */
    var contentData: Objects.ContentData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDisplayContentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(clicked: View?) {
                activity?.onBackPressed()
            }
        })

        binding?.contentDisplaySwitch?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(clicked: View?) {
                changeDisplayMethod()
            }
        })

        binding?.contentTitle?.text = contentData?.title
        // A null image falls back to ic_search.
        binding?.contentImage?.setImageResource(contentData?.image ?: R.drawable.ic_search)

        pagerAdapter = MainPager()
        binding?.pager?.adapter = pagerAdapter
        // A new pager opens on page 0, the cards.
        isPagerView = true
        // Hides the action bar on the cards page and shows it on the list page, both for swipes
        // and for the setCurrentItem calls made by changeDisplayMethod.
        binding?.pager?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 0){
                    binding?.actionBar?.visibility = View.GONE
                }else {
                    binding?.actionBar?.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The pager has just received its adapter and sits on page 0, so this hides the action bar
        // until onStart possibly moves the pager to the list.
        if (binding?.pager?.currentItem == 0) {
            binding?.actionBar?.visibility = View.GONE
        }else{
            binding?.actionBar?.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()

        // Reconciles the shared flag with the content. For example, if the user switched to the
        // list while displayType is PagerView, a later onStart on the same view switches back to
        // the cards.
        if (contentData?.displayType == DisplayType.PagerView &&
            !isPagerView){
            changeDisplayMethod()
        }else if(contentData?.displayType == DisplayType.ListView &&
            isPagerView){
            changeDisplayMethod()
        }

        // The favorites list cannot switch its display method
        if (contentData?.title == "المفضلات"){
            binding?.contentDisplaySwitch?.isEnabled = false
            binding?.contentDisplaySwitch?.alpha = 0.0f
            binding?.displayMethodBar?.visibility = View.GONE
        }

        // A null list skips this block entirely, while an empty list shows the message and hides
        // the switch.
        contentData?.list?.let {
            if (contentData?.list?.size == 0){
                // Looked up through the root view, so the message view must be part of this
                // fragment's layout.
                binding?.root?.findViewById<View>(R.id.noFavoritesMessage)?.visibility = View.VISIBLE

                binding?.contentDisplaySwitch?.isEnabled = false
                binding?.contentDisplaySwitch?.alpha = 0.0f
            }
        }
    }


    override fun onDestroy() {
        // Clearing the cache lets the next newInstance call build a fresh fragment.
        instance = null
        super.onDestroy()
    }

    private fun changeDisplayMethod() {
        // The flag is flipped first, so each branch describes the new state. Going from cards
        // (true) gives false, which shows the list icon, scrolls to page 1 and shows the action
        // bar.
        isPagerView = !isPagerView
        if (!isPagerView) {
            binding?.switchDisplayImage?.setImageResource(R.drawable.ic_view_list)
            binding?.pager?.setCurrentItem(1,true)
            binding?.actionBar?.visibility = View.VISIBLE
        } else {
            binding?.switchDisplayImage?.setImageResource(R.drawable.ic_view_pager)
            binding?.pager?.setCurrentItem(0,true)
            binding?.actionBar?.visibility = View.GONE
        }
    }

    /**
     * Holds exactly two pages. The object returned for each page is that page's root view itself.
     */
    inner class MainPager: PagerAdapter(){

        /**
         * Both adapters are kept as fields so that a favorites deletion on the cards page can
         * refresh the list page too.
         */
        var cardsListAdapter: Adapters.Companion.ListViewAdapter? = null
        var cardsPagerAdapter: Adapters.Companion.CardWordsPagerAdapter? = null

        override fun getCount() = 2

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough here.
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }


        /**
         * Disabled buttons stay visible at half alpha instead of being hidden.
         */
        fun setButton(button: ImageButton, enable: Boolean){
            button.isEnabled = enable
            if (enable)
                button.alpha = 1f
            else
                button.alpha = 0.5f
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val root: View?
            if (position == 0){
                // Inflated without attaching; container.addView attaches it at the end of this
                // method.
                val binding = PagerWordsBinding.inflate(layoutInflater, container, false)
                root = binding?.root

                if (contentData?.title == "المفضلات"){
                    binding?.favorite?.setImageResource(R.drawable.ic_delete_forever)
                }else{
                    binding?.favorite?.setImageResource(R.drawable.ic_favorite_border)
                }

                // The cards open on the first card, where there is nothing before it.
                binding?.previous?.isEnabled = false

                // Wraps the same list object, so a removal made by the favorite button shows here
                // after notifyDataSetChanged.
                cardsPagerAdapter = Adapters.Companion.CardWordsPagerAdapter(context, contentData?.list)

                binding?.contentPagerView?.adapter = cardsPagerAdapter
                binding?.contentPagerView?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {

                        binding?.contentPagerView?.apply {
                            // With 5 cards, positions 1 to 3 enable both buttons, 0 disables
                            // previous, and 4 disables next.
                            val count = this.adapter?.count ?: return
                            // Every position between the first and the last card enables both
                            // buttons; the first disables previous and the last disables next.
                            val isMiddleCard = 1 <= position && count - 1 > position
                            if (isMiddleCard){
                                setButton(binding.previous, true)
                                setButton(binding.next, true)
                            }else{
                                if (this.currentItem == 0){
                                    setButton(binding.previous, false)
                                    setButton(binding.next, true)
                                }else if(this.currentItem == (adapter?.count ?: return) - 1){
                                    setButton(binding.previous, true)
                                    setButton(binding.next, false)
                                }
                            }
                        }

                        // Outside the favorites list the button shows whether this card's word is
                        // saved.
                        if (contentData?.title != "المفضلات") {
                            // Indexes the list by the selected position, so the list must still
                            // hold that many words.
                            val isFavorite = contentData?.list?.get(position)?.isFavorite == true
                            setButton(binding.favorite, !isFavorite)
                            binding.favorite.setImageResource(if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_border)
                        }

                        (context as? MainActivity)?.textToSpeak?.toSpeech(contentData?.list?.get(binding.contentPagerView.currentItem)?.en)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                // Speaks the current card's en text through MainActivity's textToSpeak. If the
                // host is not MainActivity, the click does nothing.
                binding?.listen?.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(clicked: View?) {
                        (context as? MainActivity)?.textToSpeak?.toSpeech(contentData?.list?.get(binding.contentPagerView.currentItem)?.en)
                    }
                })

                binding?.copy?.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(clicked: View?) {
                        // Passes the whole word object at the current card, then confirms with a
                        // snackbar on this page.
                        Helper.copyToClipBoard(
                                contentData?.list?.get(binding.contentPagerView.currentItem)
                                , context
                        )
                        Helper.showSnackBar(root, "تم نسخ الكلمة", context)
                    }
                })

                binding?.favorite?.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(clicked: View?) {
                        // The word is read at click time from the card pager's current position.
                        val word = contentData?.list?.get(binding.contentPagerView.currentItem)
                        if (contentData?.title == "المفضلات"){
                            (context as? MainActivity)?.sqLiteHelper?.deleteFromFavorites(word)
                            // Drop the word from the shown list and refresh both pages, so it stops
                            // being shown.
                            contentData?.list?.remove(word)
                            cardsPagerAdapter?.notifyDataSetChanged()
                            cardsListAdapter?.notifyDataSetChanged()
                            Helper.showSnackBar(root, "تم الحدف من المفضلات", context)
                        }else {
                            (context as? MainActivity)?.sqLiteHelper?.addToFavorites(word)
                            // Updates the in-memory flag, so onPageSelected keeps the button
                            // disabled when this card is shown again.
                            word?.isFavorite = true

                            // Disabled so the same word cannot be added twice from this card.
                            binding?.favorite?.isEnabled = false
                            binding?.favorite?.alpha = 0.5f

                            binding?.favorite?.setImageResource(R.drawable.ic_favorite)

                            Helper.showSnackBar(root, "تمت الاضافة الى المفضلات", context)
                        }
                    }
                })

                binding?.next?.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(clicked: View?) {
                        // Setting currentItem fires onPageSelected, which already updates both
                        // buttons; this then checks next again. With 5 cards, moving from 3 to 4
                        // gives 5-1 == 4, so next is disabled. A null adapter counts as 1.
                        binding.contentPagerView.currentItem += 1
                        if ((binding.contentPagerView.adapter?.count ?: 1) - 1 == binding.contentPagerView.currentItem){
                            setButton(binding.next, false)
                        }else{
                            binding.contentPagerView.apply {
                                val count = this.adapter?.count
                                val isInRange = count != null && 1 <= this.currentItem && count >= this.currentItem
                                if (isInRange){
                                    setButton(binding.next, true)
                                }
                            }
                        }
                    }
                })

                binding?.previous?.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(clicked: View?) {
                        // Setting currentItem fires onPageSelected as well. Reaching card 0 then
                        // disables previous here.
                        binding.contentPagerView.currentItem -= 1
                        if (binding.contentPagerView.currentItem == 0){
                            setButton(binding.previous, false)
                        }else{
                            binding.contentPagerView.apply {
                                val count = this.adapter?.count
                                val isInRange = count != null && 1 <= this.currentItem && count >= this.currentItem
                                if (isInRange){
                                    setButton(binding.previous, true)
                                }
                            }
                        }
                    }
                })
            }else{
                // Page 1 shows the same words as a list.
                val binding = ContentRecyclerviewBinding.inflate(layoutInflater, container, false)
                root = binding?.root
                // The third argument is true only in favorites mode.
                cardsListAdapter = Adapters.Companion.ListViewAdapter(context, contentData?.list, contentData?.title == "المفضلات")
                binding?.contentRecyclerView?.adapter = cardsListAdapter
            }

            // Looked up inside this page's own root, so each page loads its own ad, and every
            // instantiateItem call starts a new load.
            val nativeAdContainer = root?.findViewById<RelativeLayout>(R.id.native_ad_container)
            val nativeAdLoader = NativeAdLoader(context, nativeAdContainer)
            nativeAdLoader.loadAd()



            // A PagerAdapter page must be added to the container before its key is returned.
            container.addView(root)
            return root ?: View(context)
        }
    }
}
