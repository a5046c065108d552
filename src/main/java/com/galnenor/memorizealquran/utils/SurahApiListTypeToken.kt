/*
 * Gson type token capturing ArrayList<SurahApiModel> for deserialising JSON lists.
 */
package com.galnenor.memorizealquran.utils

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.SurahApiModel

class SurahApiListTypeToken : TypeToken<ArrayList<SurahApiModel>>()
