/*
 * Extends the common response envelope with a list payload of element type E, read from the
 * payload key. toString renders every inherited field and the list as one string.
 */
package com.galnenor.memorizealquran.data;

import app.graphql.response.GraphQlUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class ResponseList<E> extends BaseResponse {
    /**
     * Stays null when the reply has no payload key, so check it before iterating.
     */
    @SerializedName("payload")
    private ArrayList<E> payload;

    public final ArrayList<E> getPayload() {
        return this.payload;
    }

    public final void setPayload(ArrayList<E> arrayList) {
        this.payload = arrayList;
    }

    /**
     * Output order is error, statusCode, message, errorsDetails, payload, metaData.
     * GraphQlUtils.appendFourStrings adds the message and errorsDetails part with the ",payload="
     * label. StringBuilder.append writes a null list or MetaData as "null".
     */
    @Override
    public String toString() {
        boolean error = getError();
        int statusCode = getStatusCode();
        String message = getMessage();
        String errorsDetails = getErrorsDetails();
        ArrayList<E> arrayList = this.payload;
        MetaData metaData = getMetaData();
        StringBuilder sb = new StringBuilder("ResponseList(error=");
        sb.append(error);
        sb.append(", statusCode=");
        sb.append(statusCode);
        sb.append(", message=");
        GraphQlUtils.appendFourStrings(sb, message, ", errorsDetails=", errorsDetails, ",payload=");
        sb.append(arrayList);
        sb.append(", metaData=");
        sb.append(metaData);
        sb.append(")");
        return sb.toString();
    }
}
