/*
 * Gson type token capturing FbInfoModel for reflective deserialisation.
 */
package com.galnenor.memorizealquran.utils

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.FbInfoModel

class FbInfoTypeToken : TypeToken<FbInfoModel>()
