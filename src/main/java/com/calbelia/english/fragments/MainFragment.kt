/*
 * Builds the home screen inside the host MainActivity: a native ad, a top bar whose buttons open
 * favorites, dictionary search and settings, a pager of random words with previous and next
 * buttons, and a categories list. Setup runs once the view exists, in a fixed order from
 * onViewCreated, and every step reaches views through the nullable binding or the root view. The
 * pager buttons and the page-change listener both go through checkControllers, which moves the
 * pager and then recomputes which buttons are usable. A companion object keeps one shared instance
 * until onDestroy clears it.
 */
package com.calbelia.english.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calbelia.english.MainActivity
import com.calbelia.english.R
import com.calbelia.english.ads.NativeAdLoader
import com.calbelia.english.databinding.FragmentMainBinding
import com.calbelia.english.helper.Adapters
import com.calbelia.english.helper.DisplayType
import com.calbelia.english.helper.Keys
import com.calbelia.english.helper.Objects

class MainFragment : Fragment() {

	/**
	 * Null when the host is not a MainActivity, in which case the favorites, search, settings and
	 * show-all actions do nothing.
	 */
	private var mainActivity: MainActivity? = null
	/**
	 * Set in onCreateView; every later access is null-safe, so calls made before inflation have no
	 * effect.
	 */
	private var binding: FragmentMainBinding? = null

	companion object {
		private var instance: MainFragment? = null
		/**
		 * Lazily creates one shared instance that later calls return until it is destroyed.
		 */
		fun getInstance(): MainFragment {
			if (instance == null) instance = MainFragment()
			return instance!!
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentMainBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		mainActivity = activity as? MainActivity

		setupAds()
		setupTopBar()
		// Starts the buttons in the page-0 state, with previous dimmed and next enabled, before
		// the pager exists.
		setControllers(false, true)
		setupRandomWords()
		setupCategories()
	}

	private fun setupAds() {
		// Looks the ad container up on the root view rather than through the binding.
		val nativeAdLoader = NativeAdLoader(context, view?.findViewById<RelativeLayout>(R.id.native_ad_container))
		nativeAdLoader.loadAd()
	}

	private fun setupCategories() {
		binding?.categoriesRecyclerView?.adapter = Adapters.categoriesAdapter(context)
	}

	private fun setupTopBar() {
		val favoritesBtn = view?.findViewById<AppCompatImageButton>(R.id.favorites)
		val dictionarySearch = view?.findViewById<AppCompatTextView>(R.id.dictionarySearch)
		val settingsBtn = view?.findViewById<AppCompatImageButton>(R.id.settings)

		favoritesBtn?.setOnClickListener {
			// Keeps the button disabled while the favorites are read and the category is shown,
			// then re-enables it.
			it.isEnabled = false
			val contentData = Objects.ContentData(R.drawable.ic_favorite, "المفضلات", mainActivity?.sqLiteHelper?.getFavorites(), DisplayType.ListView)
			mainActivity?.showCategory(contentData)
			it.isEnabled = true
		}
		dictionarySearch?.setOnClickListener {
			mainActivity?.showFragment(DictionaryFragment.getInstance(), Keys.dictionaryFragmentTag)
		}
		settingsBtn?.setOnClickListener {
			mainActivity?.showFragment(SettingsFragment.getInstance(), Keys.settingsFragmentTag)
		}
	}

	private fun setupRandomWords() {
		// Fetched once; the same list feeds both the pager and the show-all action below.
		val words = mainActivity?.sqLiteHelper?.getRandomWords()
		binding?.wordsPager?.adapter = Adapters.wordPagerAdapter(context, words)

		binding?.wordsPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

			// Recomputes the buttons on swipes as well as on button taps, since a null button only
			// refreshes state.
			override fun onPageSelected(position: Int) {
				checkControllers(null)
			}

			override fun onPageScrollStateChanged(state: Int) {}
		})

		binding?.next?.setOnClickListener {
			checkControllers(binding?.next)
		}

		binding?.previous?.setOnClickListener {
			checkControllers(binding?.previous)
		}

		binding?.showAllRandomWords?.setOnClickListener {
			mainActivity?.showCategory(Objects.ContentData(R.drawable.ic_favorite, "عبارات عشوائية", words))
		}
	}

	// A null button only refreshes the controller states without moving the pager
	private fun checkControllers(button: View?) {
		val pager = binding?.wordsPager ?: return
		when {
			// Changing currentItem also makes the listener above call this again with null, which
			// gives the same result.
			button === binding?.next -> pager.currentItem = pager.currentItem + 1
			button === binding?.previous -> pager.currentItem = pager.currentItem - 1
		}

		// With the pager on 0, previous is disabled; on 5, both are enabled; on 15 or above, next
		// is disabled.
		val range: IntRange = 1..14
		if (binding?.wordsPager?.currentItem in range) {
			setControllers(true, true)
		} else {
			if (binding?.wordsPager?.currentItem == 0) {
				setControllers(false, true)
			} else {
				setControllers(true, false)
			}
		}
	}

	private fun setControllers(previousState: Boolean, nextState: Boolean) {
		binding?.next?.isEnabled = nextState
		binding?.previous?.isEnabled = previousState
		binding?.previous?.alpha = when {
			previousState -> 1f
			else -> 0.5f
		}
		binding?.next?.alpha = when {
			nextState -> 1f
			else -> 0.5f
		}
	}

	/**
	 * Clears the shared instance so the next getInstance call builds a new fragment.
	 */
	override fun onDestroy() {
		instance = null
		super.onDestroy()
	}
}
