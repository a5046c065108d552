/*
 * Downloads an optional picture for a push message off the main thread, then hands the message and
 * the picture to the messaging service to display. When no URL is given, the URL comes from the
 * meta data JSON. Any failure while parsing or downloading is printed and yields a null bitmap, so
 * the display step still runs.
 */
package app.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import com.galnenor.memorizealquran.ui.service.MyFirebaseMessagingService
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class NotificationImageTask(
    private val service: MyFirebaseMessagingService,
    private val notificationType: String,
    private val notificationTitle: String,
    private val notificationMessage: String,
    private val metaData: String,
    private var imageUrl: String?
) : AsyncTask<String, Void, Bitmap>() {

    override fun doInBackground(vararg params: String): Bitmap? {
        try {
            // Without an explicit image URL, use the last one listed in the meta data
            if (imageUrl == null) {
                val jsonObject = JSONObject(metaData)
                // getJSONArray throws when the key is missing; the catch below turns that into a
                // null result.
                val images = jsonObject.getJSONArray("images")

                for (i in 0 until images.length()) {
                    val jsonimageUrl = images.optJSONObject(i)
                    val imageDesc = jsonimageUrl.optString("image_description")
                    // optString returns an empty string for a missing key, so the last entry can
                    // leave imageUrl empty; the check below then skips the download.
                    imageUrl = jsonimageUrl.optString("image_url")
                    val redirectLink = jsonimageUrl.optString("redirect_url")
                }
            }
            if (imageUrl != null && imageUrl!!.isNotEmpty()) {
                val imageUrl1 = URL(imageUrl)
                val uc = imageUrl1.openConnection() as HttpURLConnection
                try {
                    uc.doInput = true
                    uc.connect()
                    val input = uc.inputStream
                    // use closes the stream after decoding, and the finally block disconnects
                    // whether decoding succeeds or throws.
                    return input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    uc.disconnect()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        try {
            // This runs on the main thread after doInBackground. Exceptions from building the
            // notification are caught so they do not escape onto that thread.
            MyFirebaseMessagingService.showNotification(service, notificationType, notificationTitle, notificationMessage, metaData, result)
        } catch ( e: Exception) {
            e.printStackTrace()
        }
    }
}
