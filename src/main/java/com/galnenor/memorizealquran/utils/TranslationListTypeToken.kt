/*
 * Gson type token capturing ArrayList<TranslationModel> for deserialising JSON lists.
 */
package com.galnenor.memorizealquran.utils

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.TranslationModel

class TranslationListTypeToken : TypeToken<ArrayList<TranslationModel>>()
