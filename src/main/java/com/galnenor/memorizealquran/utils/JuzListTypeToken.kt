/*
 * Gson type token capturing ArrayList<JuzModel> for deserialising JSON lists.
 */
package com.galnenor.memorizealquran.utils

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.JuzModel

class JuzListTypeToken : TypeToken<ArrayList<JuzModel>>()
