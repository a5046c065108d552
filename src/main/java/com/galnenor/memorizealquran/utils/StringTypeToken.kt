/*
 * Type token over the type variable T, which erasure leaves unresolved per call.
 */
package com.galnenor.memorizealquran.utils

import com.google.gson.reflect.TypeToken

class StringTypeToken<T> : TypeToken<T>()
