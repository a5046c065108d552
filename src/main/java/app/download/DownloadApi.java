/*
 * Retrofit GET to a URL given per call; @Streaming lets the body be read as it arrives.
 */
package app.download;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface DownloadApi {
    @GET
    @Streaming
    Call<ResponseBody> fetchFile(
            @Url String fileUrl
    );
}
