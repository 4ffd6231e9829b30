/*
 * Shows a two-step rating prompt: the first positive press swaps the title for explanatory text
 * and relabels both buttons, and the second calls Helper.rateApp and closes. The step counter
 * lives in the companion object, so it is shared by every instance and outlives a dismissed
 * dialog. Only setCanceledOnTouchOutside resets it.
 */
package com.calbelia.english.dialogs

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.calbelia.english.databinding.DialogRateAppBinding
import com.calbelia.english.helper.Animations
import com.calbelia.english.helper.Helper

class RateAppDialog(context: Context, private val preferences: SharedPreferences?) :
    Dialog(context) {

    private companion object {
        /**
         * Shared by all instances, so a new dialog resumes at the step the last one reached.
         */
        private var positiveButtonCount: Int? = 0
    }

    private var binding: DialogRateAppBinding? = null

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        positiveButtonCount = 0
        super.setCanceledOnTouchOutside(cancel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )

        binding = DialogRateAppBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }

        binding?.positiveButton?.setOnClickListener {
            positiveButtonCount = positiveButtonCount?.plus(1)
            // 0 becomes 1 on the first press and 2 on the second; any later press leaves the
            // dialog unchanged.
            when (positiveButtonCount) {
                1 -> {
                    Animations.hide(binding?.dialogTitle)
                    binding?.dialogTitle?.visibility = View.GONE
                    binding?.dialogText?.visibility = View.VISIBLE
                    Animations.show(binding?.dialogText)
                    binding?.positiveButton?.text = "حسناً"
                    binding?.negativeButton?.text = "ليس الان"
                }
                2 -> {
                    Helper.rateApp(context, preferences)
                    cancel()
                }
            }
        }
        binding?.negativeButton?.setOnClickListener {
            // Declining before any positive press stores isRated as true; declining after the
            // first step only closes.
            if (positiveButtonCount == 0)
                preferences
                    ?.edit()
                    ?.putBoolean("isRated", true)
                    ?.apply()
            cancel()
        }
    }
}
