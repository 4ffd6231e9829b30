/*
 * Decides once whether the request location is in the EEA or unknown, caches that answer in
 * app-private preferences, and builds the ad request every loader uses. After the first answer is
 * stored, later calls read the cache instead of asking again.
 */
package com.calbelia.english.ads

import android.content.Context
import android.content.SharedPreferences
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.AdRequest

class ConsentUpdateInfoAdmob (private val context: Context?) {

    private val prefs: SharedPreferences? = context?.getSharedPreferences(context.packageName + ".data", Context.MODE_PRIVATE)

    fun checkEEA() : Boolean {
        val isChecked = prefs?.getBoolean("isChecked", false) == true
        return if (isChecked) { // already checked once
            prefs?.getBoolean("isUserFromEEA", false) == true
        } else {
            var isEEA = false
            context?.let { c ->
                ConsentInformation.getInstance(c)?.let {
                    // An unknown location counts as EEA.
                    isEEA  = it.isRequestLocationInEeaOrUnknown
                }
                prefs?.edit()?.putBoolean("isUserFromEEA", isEEA)?.apply()
                prefs?.edit()?.putBoolean("isChecked", true)?.apply()
            }
            isEEA
        }
    }

    fun adRequest() : AdRequest {
        // A default request with no extras, since the checkEEA result is not applied here.
        return AdRequest.Builder().build()
    }
}
