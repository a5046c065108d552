package com.galnenor.memorizealquran.ui.models

import android.content.Context

import androidx.annotation.Keep

import com.galnenor.memorizealquran.utils.VariousTask

import com.google.gson.annotations.SerializedName

import java.util.Date

@Keep
data class CustomDate(
    @SerializedName("user")
    private var date: Date,
    val mContext: Context
) {
    /**
     * Set date format globally
     * Example : yyyy-MM-dd HH:mm:ss
     * */
    var GLOBAL_DATE_FORMAT:String = "yyyy-MM-dd HH:mm:ss"

    // get time in 24 format
    fun getTimeIn24Format(): String {
        return VariousTask.parseDate(date, "HH:mm")
    }

    // get full date
    fun getFlatDate(): String {
        // Reads GLOBAL_DATE_FORMAT at call time, so changing it also changes getDateWithMonthName.
        return VariousTask.parseDate(date, GLOBAL_DATE_FORMAT)
    }

    // get time with am pm
    fun getTimeWithAmPm(): String {
        // Converts the 24-hour HH:mm text, e.g. "14:05", not the Date itself.
        return VariousTask.getAmPm(getTimeIn24Format(), mContext)
    }

    // attach date with month name
    fun getDateWithMonthName(): String {
        return VariousTask.attachedMonthName(getFlatDate())
    }
}
