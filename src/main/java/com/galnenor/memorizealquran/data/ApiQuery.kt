/*
 * Builds relative query strings for the paged juzz and surah endpoints. Each builder starts with
 * the path and the paging pair. It then appends each optional parameter only when that parameter
 * carries a value, always in the same fixed order. Values are inserted exactly as given, with no
 * escaping.
 */
package com.galnenor.memorizealquran.data

object ApiQuery {
    const val lnEn = "en"

    /**
     * Example: getJuzzUrl(10, 2, loadAyahs = true) gives
     * "juzz?per_page=10&page=2&load_ayahs=true". An empty string or false leaves a parameter out.
     */
    fun getJuzzUrl(
        juzzPerPage: Int,
        page: Int,
        sura_translations: String = "",
        sura_pronunciations: String = "",
        loadAyahs: Boolean = false,
        ayah_translations: String = "",
        ayah_pronunciations: String = "",
        load_user_data: Any = false
    ): String {
        val sb = StringBuilder("juzz?per_page=$juzzPerPage&page=$page")
        if (sura_translations.isNotEmpty()) {
            sb.append("&sura_translations=$sura_translations")
        }
        if (sura_pronunciations.isNotEmpty()) {
            sb.append("&sura_pronunciations=$sura_pronunciations")
        }
        if (loadAyahs) {
            sb.append("&load_ayahs=$loadAyahs")
        }
        if (ayah_translations.isNotEmpty()) {
            sb.append("&ayah_translations=$ayah_translations")
        }
        if (ayah_pronunciations.isNotEmpty()) {
            sb.append("&ayah_pronunciations=$ayah_pronunciations")
        }
        // load_user_data takes either a Boolean or a String. true appends "true" and a non-empty
        // string is appended as is. false, an empty string or any other type is dropped.
        if (load_user_data == true || (load_user_data is String && load_user_data.isNotEmpty())) {
            sb.append("&load_user_data=$load_user_data")
        }
        return sb.toString()
    }
    /**
     * Same order and rules as getJuzzUrl, with load_audio added last.
     */
    fun getSurahUrl(
        surasPerPage: Int,
        page: Int,
        sura_translations: String = "",
        sura_pronunciations: String = "",
        loadAyahs: Boolean = false,
        ayah_translations: String = "",
        ayah_pronunciations: String = "",
        load_user_data: Any = false,
        loadAudio: String? = null
    ): String {
        val sb =
            StringBuilder("surahs?per_page=$surasPerPage&page=$page")

        if (sura_translations.isNotEmpty()) {
            sb.append("&sura_translations=$sura_translations")
        }
        if (sura_pronunciations.isNotEmpty()) {
            sb.append("&sura_pronunciations=$sura_pronunciations")
        }
        if (loadAyahs) {
            sb.append("&load_ayahs=$loadAyahs")
        }
        if (ayah_translations.isNotEmpty()) {
            sb.append("&ayah_translations=$ayah_translations")
        }
        if (ayah_pronunciations.isNotEmpty()) {
            sb.append("&ayah_pronunciations=$ayah_pronunciations")
        }
        if (load_user_data == true || (load_user_data is String && load_user_data.isNotEmpty())) {
            sb.append("&load_user_data=$load_user_data")
        }
        // Unlike the other options, load_audio is sent whenever it is non-null, so even an empty
        // string adds "&load_audio=".
        if (loadAudio!=null) {
            sb.append("&load_audio=$loadAudio")
        }
        return sb.toString()
    }

}
