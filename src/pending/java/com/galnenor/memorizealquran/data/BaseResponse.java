package com.galnenor.memorizealquran.data;

import androidx.annotation.Keep;

import json.JsonName;

@Keep
public class BaseResponse {
    @JsonName("error")
    private boolean error;
    /**
     * The JSON key "errors" maps to a single String here, not to a list.
     */
    @JsonName("errors")
    private String errorsDetails;
    @JsonName("message")
    private String message;
    @JsonName("meta_data")
    private MetaData metaData;
    @JsonName("status_code")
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
