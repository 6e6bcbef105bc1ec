/*
 * Runs as a started foreground service. Each start command registers the low-importance channel
 * and posts an ongoing notification through startForeground. MainActivity stops the service.
 */
package com.mitarel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The notification service that holds a tab's playback in the background, from start to stop.
 */
class PlaybackService : Service() {
    /**
     * The service cannot be bound; it is only started and stopped.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channel = NotificationChannel(CHANNEL_ID, "Фоновое воспроизведение", NotificationManager.IMPORTANCE_LOW)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle("Фоновое воспроизведение")
            .setContentText("Вкладка играет в фоне")
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // If the system kills the service, it is not recreated.
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "playback"
        private const val NOTIFICATION_ID = 1
    }
}
