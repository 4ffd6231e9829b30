/*
 * Shows the settings screen and wires each of its rows to a single action: going back, changing
 * the speech rate, rating or sharing the app, opening the store, contacting, or opening the
 * privacy policy. The preferences and text-to-speech objects are read from the host MainActivity
 * once, when the view is created, and the click handlers reuse those values. The same
 * shared-instance pattern as the home screen applies, cleared in onDestroy.
 */
package com.calbelia.english.fragments

import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.calbelia.english.MainActivity
import com.calbelia.english.databinding.FragmentSettingsBinding
import com.calbelia.english.dialogs.DialogSetSpeechRate
import com.calbelia.english.helper.Helper
import androidx.fragment.app.Fragment

class SettingsFragment : Fragment() {

	private var binding: FragmentSettingsBinding? = null

	companion object {
		private var instance: SettingsFragment? = null
		/**
		 * Lazily creates one shared instance that later calls return until it is destroyed.
		 */
		fun getInstance(): SettingsFragment {
			if (instance == null) instance = SettingsFragment()
			return instance!!
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentSettingsBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Both values are null when the host is not a MainActivity and are passed on unchecked.
		val sharedPreferences = (activity as? MainActivity)?.preferences
		val textToSpeak = (activity as? MainActivity)?.textToSpeak

		binding?.backButton?.setOnClickListener {
			// Hands going back to the activity's own back handling.
			activity?.onBackPressed()
		}
		binding?.changeSpeechRate?.setOnClickListener {
			// Disables the row while the dialog is built and shown; a failure is only printed, and
			// the row is then re-enabled.
			binding?.changeSpeechRate?.isEnabled = false
			try {
				context ?: return@setOnClickListener
				DialogSetSpeechRate(context!!, sharedPreferences, textToSpeak)
						.show()
			} catch (e: Exception) {
				e.printStackTrace()
			}
			binding?.changeSpeechRate?.isEnabled = true
		}
		binding?.rateApp?.setOnClickListener {
			Helper.rateApp(context, sharedPreferences)
		}
		binding?.shareApp?.setOnClickListener {
			Helper.share(context)
		}
		binding?.ourApps?.setOnClickListener {
			Helper.gotoStore(context)
		}
		binding?.contactUs?.setOnClickListener {
			Helper.contact(context)
		}
		binding?.privacyPolicy?.setOnClickListener {
			Helper.gotoPrivacyPolicy(context)
		}
	}

	override fun onDestroy() {
		instance = null
		super.onDestroy()
	}
}
