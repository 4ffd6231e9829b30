/*
 * Compile-time string constants: the store and privacy policy web addresses used by Helper, plus a
 * set of fragment tag names.
 */
package com.calbelia.english.helper

class Keys {

    companion object {
        /**
         * Fallback for Helper.gotoStore when the market: link cannot be opened.
         */
        const val storeUrl = "https://play.google.com/store/apps/dev?id=0000000000000000000"
        const val privacyPolicyUrl = "https://apps.example/privacy-policy"

        const val displayContentFragmentTag = "displayContentFragment"
        const val mainFragmentTag = "mainFragment"
        const val splashScreenFragmentTag = "splashScreenFragment"
        const val consentGDPRFragmentTag = "consentGDPRFragment"
        const val settingsFragmentTag = "settingsFragment"
        const val dictionaryFragmentTag = "dictionaryFragment"
    }

}
