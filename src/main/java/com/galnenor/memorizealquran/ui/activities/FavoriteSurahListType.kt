/*
 * Gives Gson the runtime generic type ArrayList<FavoriteSurah?>? so favorite surah lists keep
 * their element type.
 */
package com.galnenor.memorizealquran.ui.activities

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.FavoriteSurah

import java.util.ArrayList

class FavoriteSurahListType : TypeToken<ArrayList<FavoriteSurah?>?>()
