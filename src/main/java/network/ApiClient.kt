package network

import client.ApolloClientFactory
import com.galnenor.memorizealquran.data.ResponseList
import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The REST lists of the older screens, on the same server as GraphQL (ApolloClientFactory). */
object ApiClient {
    interface ApiService {
        /** url: "surahs?..." as ApiQuery.getSurahUrl builds it. */
        @GET
        suspend fun getSurah(@Url url: String): Response<ResponseList<SurahApiModel>>

        /** url: "juzz?..." as ApiQuery.getJuzzUrl builds it. */
        @GET
        suspend fun getJuzz(@Url url: String): Response<ResponseList<JuzzApiModel>>

        /** The signed-in user's bookmarked ayahs by juz, then by surah in the juz. */
        @GET("bookmarks/juzz")
        suspend fun getJuzBookmarks(): Response<ResponseList<com.galnenor.memorizealquran.ui.models.JuzBookmarkRes>>

        /** The signed-in user's bookmarked ayahs by surah. */
        @GET("bookmarks/surahs")
        suspend fun getSurahBookmarks(): Response<ResponseList<com.galnenor.memorizealquran.ui.models.JuzSurahBookmarkRes>>

        /** Removes the bookmarks of juz juzNumber (only those of surahNumber when given); answers the juz list left. */
        @retrofit2.http.DELETE("bookmarks/juzz/{juz}")
        suspend fun removeJuzBookmarks(@retrofit2.http.Path("juz") juzNumber: Int, @retrofit2.http.Query("surah_number") surahNumber: Int?): Response<ResponseList<com.galnenor.memorizealquran.ui.models.JuzBookmarkRes>>
    }

    val apiService: ApiService by lazy { ApolloClientFactory.getRetrofit().create(ApiService::class.java) }
}
