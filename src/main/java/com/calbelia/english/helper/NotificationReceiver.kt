/*
 * Posts a fixed daily-reminder notification each time it receives a broadcast, such as the
 * repeating alarm scheduled by Helper.setUpNotification. It builds a pending intent that opens
 * MainActivity and fills a NotificationCompat builder. On Android O and later it registers the
 * notification channel, then posts under a fixed ID, so each new delivery replaces the previous
 * notification.
 */
package com.calbelia.english.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.calbelia.english.MainActivity
import com.calbelia.english.R

class NotificationReceiver : BroadcastReceiver() {

    companion object {
        private const val requestCode = 7
        /**
         * The same ID goes to the builder and to the channel created below, so the notification is
         * posted into that channel.
         */
        private const val channelId = "EveryDayWordChannel"
        private const val channelName = "EveryDayWordNotification"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            val activityIntent = Intent(context, MainActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(context, requestCode, activityIntent, 0)
            var builder: NotificationCompat.Builder? = null
            context?.let {ctx ->
                builder = NotificationCompat.Builder(ctx, channelId).apply {
                    setSmallIcon(R.drawable.ic_notification_small)
                    setLargeIcon(BitmapFactory.decodeResource(ctx.resources, R.mipmap.ic_launcher))
                    setContentTitle("عبارات اليوم")
                    setContentText("كل يوم عبارة, اكتشف عبارة اليوم")
                    setDefaults(Notification.DEFAULT_SOUND)
                    setContentIntent(pendingIntent)
                    setAutoCancel(true)

                    setColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder?.setColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
                }
                val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val notificationChannel = NotificationChannel(channelId, channelName, importance)
                    notificationManager?.createNotificationChannel(notificationChannel)
                    builder?.setChannelId(channelId)
                }
                // Because the ID is always 1, a later notification replaces one still showing
                // instead of stacking beside it.
                notificationManager?.notify(1, builder?.build())
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
