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
    }

    val apiService: ApiService by lazy { ApolloClientFactory.getRetrofit().create(ApiService::class.java) }
}
