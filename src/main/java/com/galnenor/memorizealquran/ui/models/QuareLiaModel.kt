/*
 * Pairs a tittle string with content text; both properties can be reassigned.
 */
package com.galnenor.memorizealquran.ui.models

data class QuareLiaModel(
    var tittle:String,
    var content: String
)
