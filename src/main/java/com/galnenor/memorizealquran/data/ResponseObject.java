/*
 * Extends the common response envelope with a single payload of type E, read from the payload key.
 * toString builds a one-line description of every field.
 */
package com.galnenor.memorizealquran.data;

import app.graphql.response.GraphQlUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ResponseObject<E> extends BaseResponse {
    /**
     * Stays null when the reply lacks a payload key. Because of generic erasure, Gson can only
     * build the right E when given the full parameterised type.
     */
    @SerializedName("payload")
    private E payload;

    public final E getPayload() {
        return this.payload;
    }

    public final void setPayload(E payload) {
        this.payload = payload;
    }

    /**
     * Same layout as ResponseList.toString apart from the class name. A null payload or metaData
     * prints as "null".
     */
    @Override
    public String toString() {
        boolean error = getError();
        int statusCode = getStatusCode();
        String message = getMessage();
        String errorsDetails = getErrorsDetails();
        E payload = this.payload;
        MetaData metaData = getMetaData();
        StringBuilder sb = new StringBuilder("ResponseObject(error=");
        sb.append(error);
        sb.append(", statusCode=");
        sb.append(statusCode);
        sb.append(", message=");
        GraphQlUtils.appendFourStrings(sb, message, ", errorsDetails=", errorsDetails, ",payload=");
        sb.append(payload);
        sb.append(", metaData=");
        sb.append(metaData);
        sb.append(")");
        return sb.toString();
    }
}
