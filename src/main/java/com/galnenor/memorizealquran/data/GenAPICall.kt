/*
 * Wraps suspend Retrofit calls so callers get either the response body or an error-message
 * callback instead of exceptions. When a Context is given, safeApiCall first checks connectivity.
 * safeApiResult then runs the call and turns any outcome into an ApiResult, decoding the server's
 * error body into ApiError through the shared Retrofit converter. safeApiCall maps that result to
 * a message, may show a dialog, and returns the body or null.
 */
package com.galnenor.memorizealquran.data

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import app.ui.dialog.DialogDismissListener
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.retrofit.error.ApiError
import com.galnenor.memorizealquran.ui.models.ApiResult
import com.galnenor.memorizealquran.utils.VariousTask
import client.ApolloClientFactory
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object GenAPICall {

    /**
     * Never throws. A thrown call, including the non-null assertion on an empty successful body,
     * lands in the outer catch as an Error with the exception text as the ApiError message.
     */
    private suspend fun <T : Any> safeApiResult(call: suspend () -> Response<T>): ApiResult<T> {
        try {
            val response: Response<T> = call.invoke()

            val message: String = response.raw().message
            val code: Int = response.raw().code

            if (response.isSuccessful) {
                return ApiResult.Success(response.body()!!)
            } else {
                val err = "API - Details Info: response code: " + code + ", message: " + message +
                        ", " + response.raw().request
                // This IOException only carries the status line and request for the caller; it is
                // returned, not thrown.
                val typeevent = IOException(err)


                val errorConverter: retrofit2.Converter<ResponseBody, ApiError> =
                    ApolloClientFactory.getRetrofit()
                        .responseBodyConverter<ApiError>(ApiError::class.java, arrayOf<Annotation>())
                lateinit var errorResponse: ApiError
                // If the error body is absent or can't be parsed, an empty ApiError is used so the
                // status code and message below are still recorded.
                try {
                    errorResponse = errorConverter.convert(response.errorBody()!!)!!
                } catch (e: Exception) {
                    errorResponse = ApiError()
                }
                errorResponse.setStatusCode(code)
                errorResponse.setErrortype(message)

                return ApiResult.Error(typeevent, errorResponse)
            }
        } catch (e: Exception) {
            val errorResponse = ApiError()
            errorResponse.setMessage(e.message.toString())
            return ApiResult.Error(e, errorResponse)
        }
    }

    /**
     * Returns the body on success and null otherwise. Once the request has run, a failure calls
     * error exactly once. When the internet check fails, error is skipped and only a toast is
     * shown.
     */
    suspend fun <S : Any> safeApiCall(
        call: suspend () -> Response<S>,
        error: (message: String) -> Unit,
        context: Context? = null
    ): S? {
        var results: S? = null


        // Without a Context the connectivity check is skipped and the call is tried anyway.
        context?.let { con ->
            if (!VariousTask.hasInternet(con)) {
                val msg = con.getString(R.string.nointernet)
                VariousTask.run { con.showToast(msg) }
                return null
            }
        }

        when (val result: ApiResult<S> = safeApiResult(call)) {
            is ApiResult.Success -> {
                Log.e("ApiResult", "ApiResult got response")
                results = result.data
            }
            is ApiResult.Error -> {
                // Picks the fallback message by exception type. For an HTTP failure this is the
                // IOException text built in safeApiResult.
                var result1: String = when {
                    result.exception is SocketTimeoutException -> {
                        "Socket timeout exception!!!"
                    }
                    result.exception is ConnectException -> {
                        "Connection exception!!! Please check your internet connection."
                    }
                    result.exception is IllegalArgumentException -> {
                        "" + result.exception.message.toString()
                    }
                    result.exception is UnknownHostException -> {
                        "" + result.exception.message.toString()
                    }
                    else -> {
                        result.exception.message.toString()
                    }
                }

                val apiError: ApiError? = result.apiError
                val exception: String? = result.exception.message
                Log.e("API-ERROR", "Error - $result1 \n $apiError \n$exception")
                val statusCode: Int? = result.apiError?.statusCode
                // Only 5xx responses show the dialog, and the callback then gets the exception
                // text. Other HTTP failures pass the server message when there is one; failures
                // without a response keep the text chosen above.
                if (statusCode != null && statusCode >= 500) {
                    // Without a Context, a 5xx only reaches the error callback.
                    context?.also { con ->
                        val code: Int? = result.apiError?.statusCode
                        val code1: String? = result.apiError?.errortype
                        val errMsg1: String? = result.apiError?.message
                        val msg = "$code:$code1 => $errMsg1"
                        val dialog = AlertDialog.Builder(con)
                        dialog.setMessage(msg)
                        dialog.setTitle("Error")
                        dialog.setIcon(R.drawable.ic_error)
                        dialog.setPositiveButton("OK", DialogDismissListener())
                        dialog.show()
                    }
                } else if (statusCode != null && statusCode > 0) {
                    // Example: a 404 whose body parses with a non-empty message sends that message
                    // to error. An empty message keeps the IOException text.
                    result.apiError?.message?.takeIf { it.isNotEmpty() }?.let { result1 = it }
                }

                error(result1)
            }
        }

        return results
    }

}
