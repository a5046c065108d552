package app.download;

import Z7.f_2;
import Z7.w_2;
import Z7.y_2;

import okhttp3.ResponseBody;

/**
 * Service interface whose single call fetches a file body from the URL string given per request.
 */
public interface DownloadApi {
    @f_2
    @w_2
    W7.c_2<ResponseBody> fetchFile(
            @y_2 String fileUrl
    );
}
