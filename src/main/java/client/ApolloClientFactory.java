package client;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.network.OkHttpExtensionsKt;
import com.galnenor.memorizealquran.data.PreferenceManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the clients that talk to the app's server: Apollo for GraphQL at {@code <server>/graphql},
 * Retrofit for the REST lists at the server root. The server address is a setting: the system
 * property {@code memorize.server}, by default this machine ({@code http://127.0.0.1:4000}).
 */
public final class ApolloClientFactory {
    private static Retrofit retrofit;

    private ApolloClientFactory() {
    }

    /** The server's address without a trailing slash. */
    public static String serverUrl() {
        String url = System.getProperty("memorize.server", "http://127.0.0.1:4000");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The base that relative media paths are taken from. */
    public static String mediaBaseUrl() {
        return serverUrl() + "/media/";
    }

    /**
     * An OkHttp client that sends the stored access token with every call, and with
     * sendRefreshToken also the stored refresh token (header x-refresh-token). The tokens are read
     * when each request goes out, so tokens stored later are used by clients built earlier.
     */
    private static OkHttpClient okHttp(int timeoutMinutes, boolean sendRefreshToken) {
        return new OkHttpClient.Builder()
                .connectTimeout(timeoutMinutes, TimeUnit.MINUTES)
                .readTimeout(timeoutMinutes, TimeUnit.MINUTES)
                .writeTimeout(timeoutMinutes, TimeUnit.MINUTES)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String access = PreferenceManager.INSTANCE.getMAccessToken();
                    if (access != null && !access.isEmpty()) request.header("Authorization", "Bearer " + access);
                    if (sendRefreshToken) {
                        String refresh = PreferenceManager.INSTANCE.getMRefreshToken();
                        if (refresh != null && !refresh.isEmpty()) request.header("x-refresh-token", refresh);
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }

    /**
     * A GraphQL client with timeouts of timeoutMinutes; sendRefreshToken adds the refresh token,
     * which the refresh_token mutation needs.
     */
    public static ApolloClient create(int timeoutMinutes, boolean sendRefreshToken) {
        ApolloClient.Builder builder = new ApolloClient.Builder().serverUrl(serverUrl() + "/graphql");
        return OkHttpExtensionsKt.okHttpClient(builder, okHttp(timeoutMinutes, sendRefreshToken)).build();
    }

    /** The one Retrofit of the process, on the server root, with Gson bodies. */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(serverUrl() + "/")
                    .client(okHttp(3, false))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
