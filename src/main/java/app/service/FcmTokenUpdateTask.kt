/*
 * Gathers device details and the current messaging token, sends them to the server in one GraphQL
 * mutation, and marks the token as delivered in preferences once the response carries data. The
 * work runs in a suspend function, so callers must start it from a coroutine, and nothing here
 * retries a failed send.
 */
package app.service

import android.util.Log
import app.input.TopicMainInput
import app.graphql.SendDeviceInfoMutation
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.service.MyFirebaseMessagingService
import com.galnenor.memorizealquran.utils.VariousTask

class FcmTokenUpdateTask(private val service: MyFirebaseMessagingService, private val token: String, private val items: ArrayList<TopicMainInput>) {

    suspend fun run() {
        val versionCode = VariousTask.osVersion
        val versionDeviceId = VariousTask.getDeviceID1(service)
        val mac = VariousTask.getMac(service)
        val imeiDeviceId = VariousTask.getIMEIDeviceId(service)
        val devicemodel = VariousTask.gqlS(versionCode)
        // The device id is passed as returned, while the other identifiers go through gqlS first.
        val deviceid = versionDeviceId
        val macaddress = VariousTask.gqlS(mac)
        val imdeviceid = VariousTask.gqlS(imeiDeviceId)
        val fcmToken = token
        val metaDatas = VariousTask.gqlS(items)
        val query = SendDeviceInfoMutation(devicemodel, deviceid, macaddress, imdeviceid, fcmToken, metaDatas)
        val resFCM = GraphQlRepository.runMutation(null, query)
        val data1 = resFCM?.data
        // A null response, or one without data, leaves the stored flag as it was.
        if (data1 != null) {
            Log.e("FCM-service", "resFCM- $resFCM")
            PreferenceManager.setFCMTokenUpdated(true)
        }
    }
}
