/*
 * Gson type token capturing ArrayList<JuzzApiModel> for deserialising JSON lists.
 */
package com.galnenor.memorizealquran.utils

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.JuzzApiModel

class JuzzApiListTypeToken : TypeToken<ArrayList<JuzzApiModel>>()
