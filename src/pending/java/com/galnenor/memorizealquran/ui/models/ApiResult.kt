package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.galnenor.memorizealquran.data.retrofit.error.ApiError
import com.google.gson.annotations.SerializedName as b_2

sealed class ApiResult<out T : Any> {
    @Keep
    data class Success<out T : Any>(
        @field:b_2("data")
        val data: T
    ) : ApiResult<T>()

    /**
     * Error extends ApiResult<Nothing>, so with out T it fits any ApiResult<T>.
     */
    @Keep
    data class Error(
        @field:b_2("exception")
        val exception: Exception,
        @field:b_2("apiError")
        val apiError: ApiError?
    ) : ApiResult<Nothing>()
}
