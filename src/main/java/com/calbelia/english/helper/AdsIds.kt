/*
 * Builds ad unit identifier strings on demand by concatenating a shared prefix, a shared publisher
 * segment and a per-format suffix in computed getters.
 */
package com.calbelia.english.helper

class AdsIds {
    companion object {
        val st: String
            get() {
                return "0000000000000000"
            }

        val ft: String
            get() {
                return listOf("c","a","-","a","p","p","-","p","u","b","-").joinToString ("")
            }

        val nativeAd: String
            get() = ft + st + "/0000000000"

        val interstitialAd: String
            get() = ft + st + "/0000000000"

        val bannerAd: String
            get() = ft + st + "/0000000000"
    }
}
