package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

    // 登入回應的格式
@Keep
data class AuthResponse(
    @field:b_2("access_token")
    var access_token: String,
    @field:b_2("refresh_token")
    val refresh_token: String,
    @field:b_2("user")
    val user: LoginUserResponse? = null
)
