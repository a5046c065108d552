/*
 * Receives Firebase Cloud Messaging pushes and token changes, and builds the notifications the
 * user sees. Incoming messages are routed by payload. A non-empty data map always takes
 * precedence, and the notification block is used only when there is no data. Each case is handed
 * to its own coroutine on the main dispatcher. showNotification builds and posts a notification
 * whose tap opens MainActivityV2; the notification type decides the intent data, the large icon
 * and the big-picture style. The instance field is set in onCreate and read by both
 * showNotification and onNewToken, so onCreate must run before either of them. onNewToken moves
 * the topic subscriptions to the current app version and passes the token on using the IO
 * dispatcher.
 */
package com.galnenor.memorizealquran.ui.service

import app.input.TopicMainInput
import app.service.FcmTokenUpdateTask
import app.service.SendNotificationCoroutine
import app.service.SendNotificationWithUriCoroutine
import util.CollectionUtils
import uri.UriRequest

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Patterns

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.utils.VariousTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Holds the running service so that showNotification and onNewToken can reach it. It stays
     * null until onCreate assigns it, and the !! reads that depend on it throw if they run
     * earlier.
     */
    @JvmField var instance: MyFirebaseMessagingService? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notif = remoteMessage.notification
        val notifyData: Map<String, String>? = remoteMessage.data
        val mesId = remoteMessage.messageId

        Log.d(
            "FCM-service",
            "FCM Notification Message: $notifyData\n$remoteMessage\n$mesId\n${notif}"
        )

        val customizeData = remoteMessage.data
        // Wraps the data map as JSON so the fields can be read with optString below. The !! throws
        // if the data map is null.
        val customizeDataJson = JSONObject(customizeData!!)

        Log.d(
            "FCM-service", "FCM Notification json_response: $customizeDataJson"
        )

        // The data branch runs whenever any key is present, so a message carrying both a data map
        // and a notification block never reaches the notification branch.
        if (remoteMessage.data.isNotEmpty()) {


            // optString yields an empty string for any missing key, so absent fields travel on as
            // empty strings rather than null.
            val notificationType = customizeDataJson.optString("notification_type")
            val notificationTitle = customizeDataJson.optString("notification_title")
            val notificationMessage = customizeDataJson.optString("notification_message")
            val metaData = customizeDataJson.optString("meta_data")


            Log.d(
                "FCM-service", "FCM Notification default: " + VariousTask.parseMFCMMetaData(metaData)
            )


            // The coroutine is not awaited: onMessageReceived returns as soon as the launch is
            // queued.
            CoroutineScope(Dispatchers.Main).launch(block =
                (SendNotificationCoroutine(
                    this@MyFirebaseMessagingService,
                    notificationType, notificationTitle, notificationMessage, metaData, null
                ) as suspend CoroutineScope.() -> Unit))

        } else {
            // With no data keys, only the notification block is used. A message with neither is
            // logged and nothing more is done with it.
            if (remoteMessage.notification != null) {
                // Maps the notification block onto the same four fields as the data branch. The
                // tag stands in as the type and the link, as text, as the meta data, and each null
                // becomes an empty string.
                val notificationType =
                    CollectionUtils.nullToEmpty(remoteMessage.notification?.tag)
                val notificationTitle =
                    CollectionUtils.nullToEmpty(remoteMessage.notification?.title)
                val notificationMessage =
                    CollectionUtils.nullToEmpty(remoteMessage.notification?.body)
                val metaData =
                    CollectionUtils.nullToEmpty(remoteMessage.notification?.link?.toString())

                // Unlike the data branch, this coroutine also receives a UriRequest built from the
                // whole message.
                CoroutineScope(Dispatchers.Main).launch(block =
                    (SendNotificationWithUriCoroutine(
                        this@MyFirebaseMessagingService,
                        notificationType,
                        notificationTitle,
                        notificationMessage,
                        metaData,
                        UriRequest(remoteMessage), null
                    ) as suspend CoroutineScope.() -> Unit))
            }
        }

    }


    companion object {

        /**
         * The builder starts with a tap intent that carries no data. Each type branch may then
         * replace that content intent with one whose intent carries a URI, and the last content
         * intent set is the one posted.
         */
        fun showNotification(
            context: MyFirebaseMessagingService,
            notificationType: String,
            notificationTitle: String,
            notificationMessage: String,
            metaData: String,
            storedBitmap: Bitmap?
        ) {


            val mNotifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Built from the instance field rather than the context parameter, so instance must
            // already be set.
            val resultIntent = Intent(context.instance, MainActivityV2::class.java)

            var pendingIntent: PendingIntent? = null
            // From API 31 a PendingIntent must state its mutability explicitly, so FLAG_MUTABLE is
            // used there. Older versions cancel any matching pending intent and create a new one.
            val pendingIntentFlag = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_CANCEL_CURRENT
            }


            val channelId = context.getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


            // Defaults shared by every type: icon, title, text, green colour, auto-cancel and
            // sound, plus a data-less tap intent that later branches may override.
            val notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
                setSmallIcon(R.drawable.quran_icon_512_green)
                setContentTitle(notificationTitle)
                setContentText(notificationMessage)
                setColorized(true)
                setColor(ContextCompat.getColor(context.instance!!, R.color.green))
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(
                    PendingIntent.getActivity(
                        context, 0 /* Request code */, resultIntent,
                        pendingIntentFlag
                    )
                )
            }

            // text attaches a URI, image adds a big picture, and messaging keeps the builder
            // defaults. Any other value depends on whether a bitmap was supplied.
            when (notificationType) {

                "text" -> {
                    resultIntent.apply {
                        // Uri.parse does not validate, so metaData reaches MainActivityV2 as the
                        // intent data in whatever form it arrived.
                        data = Uri.parse(metaData)
                    }

                    // Rebuilt after setting the data so the tap carries this URI. Request code 0
                    // and the same flag are used in every branch.
                    pendingIntent = PendingIntent.getActivity(
                        context, 0 /* Request code */, resultIntent,
                        pendingIntentFlag
                    )
                    notificationBuilder.setContentIntent(pendingIntent)

                    storedBitmap?.apply {
                        notificationBuilder.setLargeIcon(this)
                    }
                }

                "image" -> {
                    var imageDescription = ""
                    var imageUrl = ""
                    var redirectURL = ""


                    // Each entry in images overwrites the three values, so only the last entry
                    // counts: with two entries, the second one's description and redirect_url are
                    // used. Non-JSON metaData or a missing images key throws, is caught, and
                    // leaves all three values empty.
                    try {
                        val res = JSONObject(metaData)
                        val srcDataArray = res.getJSONArray("images")
                        for (j in 0 until srcDataArray.length()) {
                            val srcData = srcDataArray.optJSONObject(j)
                            imageDescription = srcData.optString("image_description")
                            imageUrl = srcData.optString("image_url")
                            redirectURL = srcData.optString("redirect_url")

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                    // matches() needs the whole string to be a web URL. An empty redirect_url, as
                    // left by a parse failure, fails the check, and the tap keeps the data-less
                    // default intent.
                    if (Patterns.WEB_URL.matcher(redirectURL).matches()) {
                        Log.d("FCM-service", "FCM URL Valid, :$redirectURL")
                        try {
                            resultIntent.apply {
                                data = Uri.parse(redirectURL)
                            }

                            pendingIntent = PendingIntent.getActivity(
                                context, 0 /* Request code */, resultIntent,
                                pendingIntentFlag
                            )
                            notificationBuilder.setContentIntent(pendingIntent)

                        } catch (e: java.lang.Exception) {
                            Log.d("FCM-service", "FCM URL Exception :${e.message}")

                        }
                    } else Log.d("FCM-service", "FCM URL Not Valid, :$redirectURL")


                    // The message becomes the expanded title and the image description becomes the
                    // summary; the else branch swaps these two.
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                        .bigPicture(storedBitmap)
                        .setBigContentTitle(notificationMessage)
                        .setSummaryText(imageDescription)
                    notificationBuilder.setStyle(bigPictureStyle)


                }

                "messaging" -> {


                }

                else -> {
                    // Without a bitmap, unknown types get only a plain tap intent with no data.
                    if (storedBitmap != null) {
                        notificationBuilder.apply {
                            setLargeIcon(storedBitmap)
                        }

                        var imageDescription = ""
                        var imageUrl = ""
                        var redirectURL = ""


                        // Same parsing as the image branch: the last images entry wins, and a
                        // parse failure leaves all three values empty.
                        try {
                            val res = JSONObject(metaData)
                            val srcDataArray = res.getJSONArray("images")
                            for (j in 0 until srcDataArray.length()) {
                                val srcData = srcDataArray.optJSONObject(j)
                                imageDescription = srcData.optString("image_description")
                                imageUrl = srcData.optString("image_url")
                                redirectURL = srcData.optString("redirect_url")

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }


                        if (Patterns.WEB_URL.matcher(redirectURL).matches()) {
                            Log.d("FCM-service", "FCM URL Valid, :$redirectURL")
                            try {
                                resultIntent.apply {
                                    data = Uri.parse(redirectURL)
                                }

                                pendingIntent = PendingIntent.getActivity(
                                    context, 0 /* Request code */, resultIntent,
                                    pendingIntentFlag
                                )
                                notificationBuilder.setContentIntent(pendingIntent)

                            } catch (e: java.lang.Exception) {
                                Log.d("FCM-service", "FCM URL Exception :${e.message}")

                            }
                        } else Log.d("FCM-service", "FCM URL Not Valid, :$redirectURL")


                        val bigPictureStyle = NotificationCompat.BigPictureStyle()
                            .bigPicture(storedBitmap)
                            .setBigContentTitle(imageDescription)
                            .setSummaryText(notificationMessage)
                        notificationBuilder.setStyle(bigPictureStyle)


                        // Runs after the redirect_url step; the final tap target keeps a valid
                        // redirect_url, otherwise it is meta_data parsed as a URI.
                        resultIntent.apply {
                            data = if (Patterns.WEB_URL.matcher(redirectURL).matches()) Uri.parse(redirectURL) else Uri.parse(metaData)
                        }

                        // Final content intent for this branch, replacing any one set during the
                        // redirect_url step.
                        pendingIntent = PendingIntent.getActivity(
                            context, 0 /* Request code */, resultIntent,
                            pendingIntentFlag
                        )
                        notificationBuilder.setContentIntent(pendingIntent)

                    } else {
                        // Matches the builder's default intent; no URI is attached.
                        pendingIntent = PendingIntent.getActivity(
                            context, 0 /* Request code */, resultIntent,
                            pendingIntentFlag
                        )
                        notificationBuilder.setContentIntent(pendingIntent)
                    }
                }

            }

            mNotifyMgr?.apply {

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Re-creating an existing channel id is allowed, so this runs before every
                    // post. Android does not reapply the lights or vibration settings to a channel
                    // that already exists.
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val notificationChannel =
                        NotificationChannel(channelId, "quran_memorization", importance)
                    notificationChannel.enableLights(true)
                    notificationChannel.lightColor = Color.RED
                    notificationChannel.enableVibration(true)
                    // Alternating off and on durations in milliseconds, starting with a 100 ms
                    // wait.
                    notificationChannel.vibrationPattern = longArrayOf(
                        100, 200, 300, 400, 500, 400, 300, 200, 400
                    )
                    mNotifyMgr.createNotificationChannel(notificationChannel)
                }

                val notification = notificationBuilder.build()
                // The id is always 0, so each new notification replaces the one already shown.
                notify(0, notification)

            }
        }

    }

    override fun onNewToken(token: String) {
        Log.d("fcm_TAG", "FCM onNewToken called,. Token: $token")
        PreferenceManager.isFCMTokenUpdated = false
        // Read once here; this throws if onCreate has not yet set instance.
        val context = instance!!


        // The old version's topic is dropped only when the stored version differs from the current
        // one. Because the current version is saved below, a later token change under the same
        // version skips this step.
        if (PreferenceManager.appVersionName != VariousTask.appVersionName) {
            val oldVersion = CollectionUtils.nullToEmpty(PreferenceManager.appVersionName)
            FirebaseMessaging.getInstance().unsubscribeFromTopic(oldVersion).addOnCompleteListener {
                Log.d("FCM-service", "unsubscribeFromTopic $oldVersion: ${it.isSuccessful}")
            }
        }
        // Subscribes on every token change, whatever the earlier subscriptions were. The three
        // topics match the topicList entries built below.
        FirebaseMessaging.getInstance().subscribeToTopic(VariousTask.appVersionName)
        FirebaseMessaging.getInstance().subscribeToTopic("Android")
        FirebaseMessaging.getInstance().subscribeToTopic("quran_memorization")

        PreferenceManager.appVersionName = VariousTask.appVersionName


        val topicList: ArrayList<TopicMainInput> = arrayListOf(
            TopicMainInput("app_version_name", VariousTask.appVersionName),
            TopicMainInput("platform", "Android"),
            TopicMainInput("app_name", "quran_memorization")

        )

        Log.e(
            "FCM-service", "sendRegistrationToServer -topicList- $topicList"
        )

        // Runs off the main thread and is not awaited. The token and the topic list go to
        // FcmTokenUpdateTask, whose run() is called inside the coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            FcmTokenUpdateTask(context, token, topicList).run()
        }


    }


}
