package network

import client.ApolloClientFactory
import com.galnenor.memorizealquran.data.ResponseList
import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.data.ResponseObject
import com.galnenor.memorizealquran.ui.models.AddItemInPlaylistReqBody
import com.galnenor.memorizealquran.ui.models.PlaylistReqBody
import com.galnenor.memorizealquran.ui.models.PlaylistRes
import com.galnenor.memorizealquran.ui.models.RemoveSurahJuzFromPlaylistReqBody
import com.galnenor.memorizealquran.ui.models.SingleJuzPlaylistRes
import com.galnenor.memorizealquran.ui.models.SingleSurahPlaylistRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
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

        // The playlists of the older screens (CreatePlayListActivity and the playlist editors).
        @POST("playlists")
        suspend fun createPlaylist(@Body body: PlaylistReqBody): Response<ResponseObject<PlaylistRes>>

        /** body: playlist_id and the new playlist_name. */
        @PUT("playlists")
        suspend fun updatePlaylist(@Body body: PlaylistReqBody): Response<ResponseObject<PlaylistRes>>

        @GET("playlists/{id}")
        suspend fun getSurahPlaylist(@Path("id") id: String): Response<ResponseObject<SingleSurahPlaylistRes>>

        @GET("playlists/{id}")
        suspend fun getJuzPlaylist(@Path("id") id: String): Response<ResponseObject<SingleJuzPlaylistRes>>

        @POST("playlists/add")
        suspend fun addItemsInPlaylist(@Body body: AddItemInPlaylistReqBody): Response<ResponseObject<PlaylistRes>>

        @POST("playlists/remove")
        suspend fun removeItemsFromPlaylist(@Body body: RemoveSurahJuzFromPlaylistReqBody): Response<ResponseObject<PlaylistRes>>
    }

    val apiService: ApiService by lazy { ApolloClientFactory.getRetrofit().create(ApiService::class.java) }
}
