/*
 * Turns incoming push messages into system notifications, choosing what a tap opens from the data
 * field "code". For some codes it also sends a local "update-home-ui-state" broadcast so that open
 * screens can refresh. handleIntent catches each delivery except token refreshes, rebuilds a
 * RemoteMessage from every intent extra as a string, and calls onMessageReceived itself. If that
 * fails, the library handles the intent instead. onMessageReceived builds the notification, picks
 * a PendingIntent for the code and posts it, then raises the home and wallet sync flags;
 * preferenceStorage must already be set by onCreate because code T021 writes to it.
 */
package com.zenretix.customer.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.notification.NotificationStatus
import constants.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.firebase.messaging.RemoteMessage
import app.coroutine.PreferenceStorage
import app.di.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import timber.log.Timber

@AndroidEntryPoint
class KcutsFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * It is lateinit, so any access before onCreate assigns it throws; only the T021 branch reads
     * it.
     */
    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    override fun onCreate() {
        super.onCreate()
        // No Hilt processor runs in this build: the field is injected from the application's component.
        preferenceStorage = ((application as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent).preferenceStorageProvider.get() as PreferenceStorage
    }

    /**
     * Created on first use, which happens inside onMessageReceived once the service is attached to
     * its context.
     */
    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    // Rebuilds the message from the raw intent extras so every push goes through onMessageReceived
    override fun handleIntent(intent: Intent?) {
        // Token-refresh intents go straight to the library so that onNewToken still fires.
        if (intent?.action == "com.google.firebase.messaging.NEW_TOKEN") {
            super.handleIntent(intent)
            return
        }
        try {
            val extras = intent?.extras
            if (extras != null) {
                val newOptions = Bundle()
                val data = ArrayMap<String, String>()
                if (!TextUtils.isEmpty("FirebaseMessagingService")) {
                    newOptions.putString("google.to", "FirebaseMessagingService")
                    // Every extra is stored through toString(), so a null extra becomes the text
                    // "null" and numbers or booleans become their text form.
                    for (key in extras.keySet()) {
                        var datas = extras.get(key).toString()
                        data[key] = datas
                    }
                    val data_bundle = Bundle()
                    val keys: Iterator<*> = data.keys.iterator()
                    while (keys.hasNext()) {
                        val key = keys.next().toString()
                        val `val` = data[key]?.toString()
                        data_bundle.putString(key, `val`)
                    }
                    // The data bundle holds all copied extras plus the "google.to" entry from
                    // newOptions.
                    data_bundle.putAll(newOptions)
                    newOptions.remove("from")
                    val ffIm = RemoteMessage(data_bundle)
                    onMessageReceived(ffIm)
                } else {
                    throw IllegalArgumentException("Invalid to: FirebaseMessagingService")
                }
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            // Any exception while copying extras or handling the rebuilt message falls back to the
            // library's own handling of the same intent.
            super.handleIntent(intent)
        }
    }

    /**
     * The same id is used to create the channel and to build each notification, so the two must
     * stay equal.
     */
    private val channelId = "1000"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {


        val notification = remoteMessage.notification
        val notificationData = remoteMessage.data
        // The notification payload wins over data, e.g. no notification block and data title "Hi"
        // gives "Hi"; neither gives "".
        val title = notification?.title ?: notificationData["title"] ?: "" // Default to empty string if title is not found
        val message = notification?.body ?: notificationData["body"] ?: "" // Default to empty string if message is not found
        // May be null; a data "deepLink" wins over the notification's link.
        val routeLink = notificationData["deepLink"] ?: notification?.link  // Get the routeLink from the notificationData map
        val type = notificationData["code"] ?: "" // Default to empty string if type is not found

        // A message with no title and no body posts nothing, sends no broadcast and leaves the
        // sync flags untouched.
        if (title.isBlank() && message.isBlank()) {

            return
        }

        // A null routeLink becomes the text "null", which parses to a Uri with no query, so every
        // getQueryParameter call below returns null.
        val route_code = Uri.parse(routeLink.toString())

        val priority = NotificationCompat.PRIORITY_HIGH

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating the same id again on each message keeps the
        // existing channel and the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "Notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The priority set here only affects devices below API 26; newer ones use the channel's
        // IMPORTANCE_HIGH.
        val mBuilder = NotificationCompat.Builder(
            this,
            channelId
        )
            .setSmallIcon(com.zenretix.customer.R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setColor(ContextCompat.getColor(this, R.color.primary_blue))
            .setAutoCancel(true)
            .setPriority(priority)


        mBuilder.setSound(defaultSoundUri)
        mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Each branch of the when assigns this exactly once, which the compiler checks for a val.
        val resultPendingIntent: PendingIntent
        val intent: Intent
        when (type) {
            "T011","T013" -> {

                // Both codes ask for an in-queue ticket refresh; only T011 also asks the home
                // screen to go home.
                val outStationIntent = Intent("update-home-ui-state").apply {
                    if (type == "T011") {
                        putExtra("go-to-home", true)
                    }
                    putExtra("update-in-queue-ticket", true)
                }
                broadcastManager.sendBroadcast(outStationIntent)

                // A request code built from the current time differs for each notification, so
                // FLAG_CANCEL_CURRENT does not cancel the intent of an earlier, still-shown
                // notification.
                resultPendingIntent = when (type) {
                    "T013" -> PendingIntent.getActivity(
                        this,
                        System.currentTimeMillis().toInt(),
                        Intent(this, MainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        },
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    else -> NavDeepLinkBuilder(this)
                        .setGraph(R.navigation.nav_graph)
                        .setDestination(R.id.action_home)
                        .createPendingIntent()
                }

            }
            "T016" -> {



                // This code reads snake_case query keys, while T017 reads camelCase ones such as
                // "ticketId".
                var ticket_id=route_code.getQueryParameter("ticket_id")
                var canJoinLuckyDraw=route_code.getQueryParameter("canJoinLuckyDraw")
                val stamp_card_id=route_code.getQueryParameter("stamp_card_id")
                resultPendingIntent = NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(R.id.action_outlet_stamp_card_detail)
                    .setArguments(
                        bundleOf("weldeTorId" to stamp_card_id, "ticketId" to ticket_id,"canJoinLuckyDraw" to canJoinLuckyDraw.toBoolean() )
                    )
                    .createPendingIntent()
            }


            "T017" -> {

                val outStationIntent = Intent("update-home-ui-state").apply {
                    putExtra("update-in-queue-ticket", true)
                }
                broadcastManager.sendBroadcast(outStationIntent)

                // A missing parameter leaves the argument null in the bundle.
                var ticket_id=route_code.getQueryParameter("ticketId")
                var outlet_id=route_code.getQueryParameter("outletId")
                var stylistName=route_code.getQueryParameter("stylistName")
                var outletName=route_code.getQueryParameter("outletName")
                var canJoinLuckyDraw=route_code.getQueryParameter("canJoinLuckyDraw")


                resultPendingIntent = NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(R.id.action_rate)
                    .setArguments(
                        bundleOf("ticketId" to ticket_id,
                            "outletId" to outlet_id,
                            "stylistName" to stylistName,
                            "outletName" to outletName,
                            "canJoinLuckyDraw" to canJoinLuckyDraw.toBoolean(),)
                    )
                    .createPendingIntent()
            }
            "T018","T020" -> {
                // Here the ticket id reaches MainActivity as an intent extra rather than as a
                // navigation argument.
                var ticket_id=route_code.getQueryParameter("ticket_id")
                intent = Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtras(bundleOf("ticket_id" to ticket_id))
                }
                val outStationIntent = Intent("update-home-ui-state").apply {
                    putExtra("go-to-tickets", true)
                }
                broadcastManager.sendBroadcast(outStationIntent)
                resultPendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }

            "T021" -> {
                // The stored status is set before the broadcast that tells the home screen to
                // update its notification badge.
                preferenceStorage.saveNotificationStatus(NotificationStatus(true, true))

                val outStationIntent = Intent("update-home-ui-state").apply {
                    putExtra("update-notification-ball", true)
                }
                broadcastManager.sendBroadcast(outStationIntent)

                resultPendingIntent = NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(R.id.action_notification)
                    .createPendingIntent()
            }

            else -> {
                // Any other code, including an empty one, only opens MainActivity on top of the
                // existing task.
                intent = Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                resultPendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        }


        mBuilder.setContentIntent(resultPendingIntent)
        // The id comes from the clock truncated to Int, so each push adds a new notification
        // instead of replacing the last one.
        notificationManager.notify(System.currentTimeMillis().toInt(), mBuilder.build())

        // Both flags are raised after every posted notification, whatever its code.
        Constant.SyncHome = true
        Constant.SyncWallet = true

    }

    /**
     * The new token is only logged here and is not passed anywhere else.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Firebase Token refreshed")
    }
}
