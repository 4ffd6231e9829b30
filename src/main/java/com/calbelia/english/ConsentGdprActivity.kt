package com.calbelia.english

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.core.app.ActivityCompat
import com.calbelia.english.databinding.FragmentGdprBinding

class ConsentGdprActivity : Activity() {
    private var binding: FragmentGdprBinding? = null

    companion object{
        @Deprecated("In this case, we don't use a preference value after activity killed, and we need access to it from the view from anywhere "+
                "in the class without any context")
        private var preferences: SharedPreferences? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentGdprBinding.inflate(layoutInflater)

        setContentView(binding!!.root)

        // Same preferences file name that SplashScreenActivity and MainActivity open, so the
        // "GDPR_consent" flag written here is the one the splash screen checks.
        preferences= getSharedPreferences("$packageName.data", MODE_PRIVATE)

        // replace the word "PPLINK" on sumPrivacy with a link to the privacy policy
        val summary = binding?.sumPrivacy?.text.toString().replace("PPLINK", " for more information please read <a href='https://privacy.example/privacy-policy'>Privacy policy</a>.") //change link only
        // The placeholder is replaced before Html.fromHtml, so the inserted anchor is parsed into
        // a link span.
        binding?.sumPrivacy?.text = Html.fromHtml(summary)


        binding?.sumPrivacy?.isClickable = true
        // The link in the text only responds to taps once this movement method is set.
        binding?.sumPrivacy?.movementMethod = LinkMovementMethod.getInstance()

        //when the user agrees to the consent, store it and open the main screen
        binding?.AgreeBtn?.setOnClickListener {
            // Once this is true, the splash screen goes straight to the main screen.
            preferences?.edit()?.putBoolean("GDPR_consent", true)?.apply()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        //open the privacy policy in an external viewer
        binding?.PPBtn?.setOnClickListener {
            ActivityCompat.startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-policy")), null)
        }
    }
}
