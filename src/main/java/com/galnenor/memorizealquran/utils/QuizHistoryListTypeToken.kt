/*
 * Gson type token capturing ArrayList<QuizHistoryModel> for deserialising JSON lists.
 */
package com.galnenor.memorizealquran.utils

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel

class QuizHistoryListTypeToken : TypeToken<ArrayList<QuizHistoryModel>>()
