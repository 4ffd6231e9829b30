/*
 * A plain view filled with dark gray, built from XML attributes, usable as a separator line.
 */
package com.calbelia.english.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

class Divider (context: Context?, attributeSet: AttributeSet): View (context, attributeSet) {

    init {
        setBackgroundColor(Color.DKGRAY)
    }

}
