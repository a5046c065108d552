/*
 * Holds the user profile from a login response, which Gson fills from JSON keys such as _id and
 * terms_accepted.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only _id and uid are var; the other properties are read-only after parsing.
 */
@Keep
data class LoginUserResponse(
    @SerializedName("_id")
    var _id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("uid")
    var uid: String,
    @SerializedName("terms_accepted")
    val isTermsAccepted: Boolean,
    @SerializedName("verified")
    val verified: Boolean,
    @SerializedName("active")
    val active: Boolean
)
