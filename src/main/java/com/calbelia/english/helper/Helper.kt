/*
 * Static utilities used across the app: a styled snackbar, a daily alarm that triggers
 * NotificationReceiver, copying a word to the clipboard, and external intents for rating, contact,
 * sharing, the store and the privacy policy. Apart from rateApp, which still writes its flag,
 * every method does nothing when the context is null. Most exceptions from starting activities are
 * caught and printed rather than thrown. setUpNotification and rateApp also write flags into the
 * SharedPreferences they are given.
 */
package com.calbelia.english.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.calbelia.english.R
import java.util.Calendar

class Helper {

    companion object {

        // Package name parts, stored reversed
        private val mFName = listOf("m","o","c" ).reversed()
        private val mSName = listOf("t","a","r","a","b","i" ).reversed()
        private val mTName = listOf("h","s","i","l","g","n","e" ).reversed()

        /**
         * Each part was reversed back when it was loaded, so joining them gives the parts in
         * reading order, separated by dots.
         */
        val getPackage: String
            get() = mFName.joinToString ("") + "." + mSName.joinToString ("") + "." + mTName.joinToString ("")

        /**
         * Shows a short snackbar anchored on the view's parent, not on the view itself, with the
         * given text in an asset font, styled as primary-colored text on white. It does nothing if
         * the context is null or the parent is not a View, and any exception from loading the font
         * or styling is only printed.
         */
        fun showSnackBar (view: View?, string: String?, context: Context?) {
            var snackBarView: View? = null
            val parent: ViewParent? = view?.parent
            parent?.let {
                if (it is View) {
                    snackBarView = it
                }
            }

            if (context != null && snackBarView != null) {
                try {
                    // Created with empty text because the real text is set on the inner text view
                    // below, where the custom font can be applied.
                    val snackbar = Snackbar.make(snackBarView!!, "", Snackbar.LENGTH_SHORT)
                    val font = Typeface.createFromAsset(context.resources?.assets, "fonts/ar_font.ttf")
                    val snackbarLayout: Snackbar.SnackbarLayout? = snackbar.view as Snackbar.SnackbarLayout?
                    if (snackbarLayout != null) {
                        val txtView = snackbarLayout.findViewById<TextView?>(R.id.snackbar_text)
                        txtView?.run {
                            text = string
                            this.typeface = font
                            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        }
                    }
                    snackbarLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    snackbar.show()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        /**
         * Schedules a repeating daily RTC_WAKEUP alarm that broadcasts to NotificationReceiver,
         * then sets FirstOpen to false. A second call replaces the earlier alarm, because the same
         * request code and intent give the same pending intent.
         */
        fun setUpNotification (context: Context?, pre: SharedPreferences?)  {
            if (context == null) return
            // The next 11:45, today's or, once that has passed, tomorrow's; seconds and
            // milliseconds keep their current values.
            val date = Calendar.getInstance()
            date.set(Calendar.HOUR_OF_DAY, 11)
            date.set(Calendar.MINUTE, 45)
            // For example, a call at 14:00 finds 11:45 today already past, so the first alarm
            // fires at 11:45 tomorrow; a call at 09:00 fires today.
            if (date.before(Calendar.getInstance())) date.add(Calendar.DAY_OF_MONTH, 1)
            val intent = Intent(context, NotificationReceiver::class.java)
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val pendingIntent = PendingIntent.getBroadcast(context, 7, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            am?.setRepeating(AlarmManager.RTC_WAKEUP, date.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)

            pre?.edit()?.putBoolean("FirstOpen", false)?.apply()
        }

        /**
         * Copies the word's en and ar fields on two lines. A null word yields the text null on
         * both lines, and a null context or clipboard copies nothing.
         */
        fun copyToClipBoard (data: Objects.Word?, context: Context?) {
            try {
                val clipboard: ClipboardManager?
                val content: String

                clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                content = "${data?.en}\n${data?.ar}"
                val clip = ClipData.newPlainText("", content)
                clipboard?.setPrimaryClip(clip)
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * isRated is written before the store is opened, so it is set even if nothing launches. If
         * the market: page throws, the web store page is opened instead, and an exception from
         * that fallback reaches the caller.
         */
        fun rateApp(context: Context?, pre: SharedPreferences?) {
            pre?.edit()?.putBoolean("isRated", true)?.apply()

            try {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
            }
            catch (ex: Exception) {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context?.packageName}")))
            }
        }

        fun contact (context: Context?) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@apps.example")).apply {
                    putExtra(Intent.EXTRA_SUBJECT, context?.getString(R.string.app_name))
                }
                context?.startActivity(intent)
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        fun share (context: Context?) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, context?.getString(R.string.str_share_text))
            }

            try {
                context?.startActivity(Intent.createChooser(intent, "شارك عن طريق :"))
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Tries the market: developer page first and, if that throws, opens the web store URL from
         * Keys.
         */
        fun gotoStore (context: Context?) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=0000000000000000000"))
                context?.startActivity(intent)
            }
            catch (ex: Exception) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Keys.storeUrl))
                context?.startActivity(intent)
            }
        }

        fun gotoPrivacyPolicy (context: Context?) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Keys.privacyPolicyUrl))
                context?.startActivity(intent)
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }
}
