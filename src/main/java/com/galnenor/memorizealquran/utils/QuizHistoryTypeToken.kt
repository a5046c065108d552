/*
 * Gson type token capturing a single QuizHistoryModel for reflective deserialisation.
 */
package com.galnenor.memorizealquran.utils

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel

class QuizHistoryTypeToken : TypeToken<QuizHistoryModel>()
