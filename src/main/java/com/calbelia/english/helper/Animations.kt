/*
 * Fades a view in or out with a 300 ms alpha animation; a null view is ignored.
 */
package com.calbelia.english.helper

import android.view.View
import android.view.animation.AlphaAnimation

class Animations {
    companion object {

        private const val duration = 300L

        fun show (view: View?) {
            if (view == null) return
            view.visibility = View.VISIBLE
            val fadeAnim = AlphaAnimation(0f, 1f)
            fadeAnim.duration = duration
            fadeAnim.fillAfter = true
            view.startAnimation(fadeAnim)
        }

        /**
         * Only the drawing fades: visibility is left unchanged, and because fillAfter stays off,
         * the view snaps back to full opacity when the fade ends.
         */
        fun hide (view: View?) {
            if (view == null) return
            val fadeAnim = AlphaAnimation(1f, 0f)
            fadeAnim.duration = duration
            fadeAnim.fillBefore = true
            view.startAnimation(fadeAnim)
        }

    }
}
