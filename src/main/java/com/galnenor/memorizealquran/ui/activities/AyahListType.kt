/*
 * Supplies Gson the full generic type of a nullable ArrayList of nullable Ayah.
 */
package com.galnenor.memorizealquran.ui.activities

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.Ayah

import java.util.ArrayList

class AyahListType : TypeToken<ArrayList<Ayah?>?>()
