/*
 * Gson type token capturing List<out ReciterTranslation>, a covariant element type.
 */
package com.galnenor.memorizealquran.utils

import app.graphql.ReciterTranslation

import com.google.gson.reflect.TypeToken

class ReciterTnNameTypeToken :
    TypeToken<List<out ReciterTranslation>>()
