/*
 * Handles Firebase Cloud Messaging events: a new token triggers a token refresh, and each incoming
 * message becomes a high-importance notification that opens MainActivity with the message's blast
 * IDs. The channel is created on every message before posting. With an image URL, Glide loads a
 * bitmap asynchronously and the notification is posted only after loading succeeds or fails;
 * otherwise it is posted at once.
 */
package com.norlelio.pavilionbj

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norlelio.pavilionbj.tools.refreshFirebaseToken

class FirebaseMessaging : FirebaseMessagingService() {

    companion object {
        private const val TAG = "FirebaseMessaging"
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "onNewToken: $token")
        // The received token is only logged here; refreshFirebaseToken is called without
        // arguments.
        refreshFirebaseToken()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val title = remoteMessage.notification?.title
        val message = remoteMessage.notification?.body
        val megaURL = remoteMessage.notification?.imageUrl
        // Falls back to the "Notifications" channel ID when the message names none, while the
        // channel name is "Notifications" either way.
        val channelId = remoteMessage.notification?.channelId ?: "Notifications"
        val channelName = "Notifications"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.setShowBadge(true)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose ID already exists does not change its importance, so this call
        // can repeat on every message.
        notificationManager.createNotificationChannel(channel)

        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity at the top, delivering these
            // extras through onNewIntent rather than starting another copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("blastID", remoteMessage.data["blastID"])
            putExtra("blastHeaderID", remoteMessage.data["blastHeaderID"])
        }
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Using NotificationCompat
        val builder =
            NotificationCompat.Builder(this, channelId).setContentTitle(title).setContentText(message)
                .setSmallIcon(R.drawable.ic_logo_shadowless)
                .setColor(resources.getColor(R.color.colorPrimary, null)).setContentIntent(pendingIntent)
                .setAutoCancel(true)

        if (megaURL != null) {
            Glide.with(this).asBitmap().load(megaURL).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    builder.setLargeIcon(resource)
                    val notification = builder.build()
                    // Notification ID 0 is fixed, so each new message replaces the notification
                    // shown before it.
                    notificationManager.notify(0, notification)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // A failed image load still posts the notification, just without the large
                    // icon.
                    notificationManager.notify(0, builder.build())
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } else notificationManager.notify(0, builder.build())
    }
}
