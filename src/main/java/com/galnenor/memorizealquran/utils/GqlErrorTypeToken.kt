/*
 * Gson type token capturing ArrayList<Any> for an untyped JSON array.
 */
package com.galnenor.memorizealquran.utils

import com.google.gson.reflect.TypeToken

class GqlErrorTypeToken : TypeToken<ArrayList<Any>>()
