/*
 * Captures ArrayList<MyPlan?>? as a Gson TypeToken, keeping the element type that erasure removes
 * at runtime.
 */
package com.galnenor.memorizealquran.ui.activities

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.MyPlan

import java.util.ArrayList

class MyPlanListType : TypeToken<ArrayList<MyPlan?>?>()
