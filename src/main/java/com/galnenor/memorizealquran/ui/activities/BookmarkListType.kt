/*
 * Gives Gson the runtime generic type ArrayList<Bookmark?>? so bookmark lists keep their element
 * type.
 */
package com.galnenor.memorizealquran.ui.activities

import com.google.gson.reflect.TypeToken
import com.galnenor.memorizealquran.ui.models.Bookmark

import java.util.ArrayList

class BookmarkListType : TypeToken<ArrayList<Bookmark?>?>()
