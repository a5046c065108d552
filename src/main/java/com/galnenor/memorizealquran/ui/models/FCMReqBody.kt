/*
 * Describes a JSON object for Gson whose snake_case keys, such as device_id and fcm_token, come
 * from SerializedName rather than the camelCase property names.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FCMReqBody(
    @field:SerializedName("device_id") var deviceId : String,
    @field:SerializedName("user_id") var userId : String,
    @field:SerializedName("app_name") var appName : String,
    @field:SerializedName("app_version") var appVersion : String?,
    @field:SerializedName("platform") var platform : String?,
    @field:SerializedName("os_version") var osVersion : String?,
    @field:SerializedName("device_mac") var deviceMac : String?,
    @field:SerializedName("device_ssid") var deviceSsid : String?,
    @field:SerializedName("device_imei") var deviceImei : String?,
    @field:SerializedName("fcm_token") var fcmToken : String,
    @field:SerializedName("topic_list") var topicList : ArrayList<String>?,
    @field:SerializedName("extra_data") var extraData : ArrayList<String>?,
)
