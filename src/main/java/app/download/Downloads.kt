package app.download

import app.data.QuizHistoryStore
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream

/**
 * DownloadService's download: on the executor, fetches url (relative to baseUrl) through DownloadApi
 * with ProgressInterceptor(listener) reporting progress, and writes the body to path. Then, on the
 * main thread, a "zip" is unzipped and a "db" is added to the downloaded list before the service
 * reports success (FunctionAdapter variant 0); a failed download is reported as unsuccessful.
 */
fun DownloadComponents.download(baseUrl: String, url: String, path: String, listener: QuizHistoryStore) {
    val service = listener.service as DownloadService
    val interceptor = ProgressInterceptor()
    interceptor.listener = listener
    clientBuilder = OkHttpClient.Builder().addInterceptor(interceptor)
    val api = Retrofit.Builder().baseUrl(baseUrl).client(clientBuilder.build()).build()
        .create(DownloadApi::class.java)
    executor.execute {
        val done = FunctionAdapter(1, service, DownloadService::class.java, "onFinish", "onFinish(Z)V", 0, 0)
        try {
            val body = api.fetchFile(url).execute().body() ?: throw java.io.IOException("empty body: $url")
            body.byteStream().use { input -> FileOutputStream(path).use { input.copyTo(it) } }
            mainExecutor.execute {
                when (service.downloadType) {
                    "zip" -> UnzipTask(listener.label as String, File(path), done).execute()
                    "db" -> {
                        CoroutineScope(Dispatchers.IO).launch(block = SaveDownloadedCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
                        done.invoke(true)
                    }
                    else -> done.invoke(true)
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("downloadFile", "$url $e")
            mainExecutor.execute {
                service.callback?.onComplete(service.tagName, service.downloadType, false)
                service.stopAndFinish(service.applicationContext)
            }
        }
    }
}
