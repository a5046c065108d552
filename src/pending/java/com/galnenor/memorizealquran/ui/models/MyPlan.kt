package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each b_2 key is snake_case, unlike its property name; renaming a property leaves the key
 * unchanged.
 */
data class MyPlan(
    @field:b_2("name")
    var name: String,
    @field:b_2("from_ayah")
    var fromAyah: PlanInfo,
    @field:b_2("to_ayah")
    var toAyah: PlanInfo,
    @field:b_2("current_at")
    var currentAt: PlanInfo,
    @field:b_2("selected_time")
    var selectedTime: String,
    @field:b_2("is_notify")
    var isNotify: Boolean,
    @field:b_2("updated_at")
    var updatedAt: String
)
