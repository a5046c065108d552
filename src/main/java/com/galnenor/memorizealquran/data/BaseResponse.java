/*
 * Holds the common envelope of a JSON API reply: an error flag, an error-details string, a
 * message, paging metadata and a status code. Gson fills it through the @SerializedName keys, and
 * callers read or overwrite it through plain accessors. ResponseList and ResponseObject extend it
 * with a payload.
 */
package com.galnenor.memorizealquran.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BaseResponse {
    @SerializedName("error")
    private boolean error;
    @SerializedName("errors")
    private String errorsDetails;
    @SerializedName("message")
    private String message;
    @SerializedName("meta_data")
    private MetaData metaData;
    @SerializedName("status_code")
    private int statusCode;

    public final boolean getError() {
        return this.error;
    }

    public final String getErrorsDetails() {
        return this.errorsDetails;
    }

    public final String getMessage() {
        return this.message;
    }

    public final MetaData getMetaData() {
        return this.metaData;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setError(boolean error) {
        this.error = error;
    }

    public final void setErrorsDetails(String errorsDetails) {
        this.errorsDetails = errorsDetails;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
