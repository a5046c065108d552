/*
 * Holds an error body from the server as Gson reads it: the JSON keys errors, message and
 * status_code, plus errortype and payload under their own field names. The getters never return
 * null for the list, the text fields or the code. A missing list becomes an empty list, missing
 * text becomes an empty string, and a missing status code becomes -1.
 */
package com.galnenor.memorizealquran.data.retrofit.error;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApiError {
    private String errortype;
    @SerializedName("errors")
    private List<Error> errors;
    @SerializedName("message")
    private String message;
    @SerializedName("status_code")
    private Integer status_code;
    private Object payload;

    public final List<Error> getError() {
        List<Error> list = errors;
        return list == null ? EmptyList.INSTANCE : list;
    }

    public final void setError(List<Error> errorList) {
        Intrinsics.checkNotNullParameter(errorList, "errorList");
        errors = errorList;
    }

    public final String getErrortype() {
        String str = errortype;
        return str == null ? "" : str;
    }

    public final void setErrortype(String string) {
        Intrinsics.checkNotNullParameter(string, "msg");
        errortype = string;
    }

    public final String getMessage() {
        String str = message;
        return str == null ? "" : str;
    }

    public final void setMessage(String string) {
        Intrinsics.checkNotNullParameter(string, "msg");
        message = string;
    }

    public final int getStatusCode() {
        Integer value = status_code;
        // -1 marks a body without status_code; a status_code that is present and 0 is returned as
        // 0.
        return value != null ? value.intValue() : -1;
    }

    public final void setStatusCode(int i) {
        status_code = i;
    }

    public final Object getPayload() {
        return payload;
    }

    public final void setPayload(Object payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Gson serializes the fields, not the getters, and leaves null fields out by default, so
        // absent values are dropped rather than shown as the getters' defaults.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
