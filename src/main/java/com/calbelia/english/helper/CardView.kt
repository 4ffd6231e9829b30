package com.calbelia.english.helper

import android.content.Context
import android.util.AttributeSet

/**
 * The card that holds a native ad container (native_ad_container.xml).
 */
class CardView (context: Context, attributeSet: AttributeSet): androidx.cardview.widget.CardView (context, attributeSet)
