/*
 * Enumerates two display modes, ListView and PagerView.
 */
package com.calbelia.english.helper

enum class DisplayType {
    ListView,
    PagerView
}
