/*
 * A ViewPager that ignores all touch input, so the user cannot swipe between pages.
 */
package com.calbelia.english.helper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager (context: Context, attributeSet: AttributeSet): ViewPager (context, attributeSet) {

    companion object {
        private const val isPagingEnabled = false
    }

    /**
     * Returning false passes touches on to child views, so page contents stay interactive while
     * the pager never claims a swipe.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Never drags between pages on its own either; only setCurrentItem moves the pager.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun performClick(): Boolean {
        return false
    }

}
