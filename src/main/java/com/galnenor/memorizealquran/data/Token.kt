/*
 * Holds an access token, empty by default; @Keep stops shrinking from stripping it.
 */
package com.galnenor.memorizealquran.data

import androidx.annotation.Keep

@Keep
data class Token(
    val accessToken: String = ""
)
