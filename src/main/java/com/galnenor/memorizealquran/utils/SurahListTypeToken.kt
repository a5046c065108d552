/*
 * Gson type token capturing ArrayList<SurahModel> for deserialising JSON lists.
 */
package com.galnenor.memorizealquran.utils

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.SurahModel

class SurahListTypeToken : TypeToken<ArrayList<SurahModel>>()
