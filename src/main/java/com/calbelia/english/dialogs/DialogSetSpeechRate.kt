/*
 * Lets the user pick a speech rate on a seek bar, hear it and store it in preferences. The stored
 * rate seeds the bar and the label. The bar's listener updates a local rate that the label, the
 * test button and the save button all read. Saving closes the dialog, writes the float, then asks
 * the speech helper to update its rate; cancelling stores nothing.
 */
package com.calbelia.english.dialogs

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Window
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.calbelia.english.R
import com.calbelia.english.databinding.DialogSetSpeechRateBinding
import com.calbelia.english.helper.TextToSpeak

class DialogSetSpeechRate(
    context: Context,
    private val preferences: SharedPreferences?,
    private val tts: TextToSpeak?
) : Dialog(context) {

    companion object {
        private const val speechRateKeyWord = "speechRate"
    }

    private var binding: DialogSetSpeechRateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
        window?.attributes?.windowAnimations = R.style.dialogAnim

        binding = DialogSetSpeechRateBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }

        // With no stored value the rate starts at the voice's default. A null preferences object
        // leaves it null, so the seek bar starts at 0 and the label reads "null".
        var speechRateProgress = preferences?.getFloat(speechRateKeyWord, TextToSpeak.defaultSpeechRate)
        // Snapshot of the opening rate; the save button is enabled only while the current pick
        // differs from it.
        val initialSpeechRate = speechRateProgress

        // The seek bar holds the rate in hundredths
        binding?.speechRateSeekBar?.progress = ((speechRateProgress ?: 0f) * 100).toInt()
        binding?.progressDisplay?.text = speechRateProgress.toString()

        binding?.speechRateSeekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                speechRateProgress = progress.toFloat() / 100
                // Progress 150 gives 1.5; progress 0 would give 0, so it is raised to 0.01 and the
                // rate never reaches zero.
                if (speechRateProgress == 0f) speechRateProgress = 0.01f
                binding?.progressDisplay?.text = speechRateProgress.toString()
                // The progress set above runs before this listener is attached, so the button is
                // left as laid out until the bar moves.
                binding?.positiveButton?.isEnabled = speechRateProgress != initialSpeechRate
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding?.testSpeech?.setOnClickListener {
            // Plays the unsaved pick, so a rate can be heard before it is kept.
            tts?.testSpeechRate(speechRateProgress)
        }

        binding?.positiveButton?.setOnClickListener {
            cancel()
            if (speechRateProgress != null) {
                preferences
                    ?.edit()
                    ?.putFloat(speechRateKeyWord, speechRateProgress ?: 0F)
                    ?.apply()
                // Called after the write, which apply makes visible in memory at once.
                tts?.updateSpeechRate()
            }
        }

        binding?.negativeButton?.setOnClickListener {
            cancel()
        }
    }
}
