/*
 * Gson maps "user", "access_token" and "refresh_token" into a nested LoginUserResponse and two
 * token strings.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RefreshTokenResponse (
    @SerializedName("user")
    var loginUserResponse: LoginUserResponse,

    @SerializedName("access_token")
    var accessToken: String,

    @SerializedName("refresh_token")
    var refreshToken: String
)
