/*
 * WebView client for the reader screen that keeps each link inside the same WebView, hides the
 * loading dialog when a page finishes, and fills the title view from the page title when the
 * activity has none.
 */
package app.ui.handlers

import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import dialogs.ActivityDialogHost
import com.google.android.material.textview.MaterialTextView
import com.galnenor.memorizealquran.ui.activities.WebViewActivity
import com.galnenor.memorizealquran.utils.VariousTask

class ReaderWebViewClient(
    private val loadingIndicator: ActivityDialogHost,
    private val activity: WebViewActivity,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.loadUrl("${url}")
        // Returning true marks the load as handled here, so WebView does not also handle the url
        // itself.
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadingIndicator.dismiss()
        // Only an empty activity title is replaced, and the items view is cast to MaterialTextView
        // to take the page title.
        if (activity.title.isEmpty())
            (activity.binding.items as MaterialTextView).text = view?.title
        Log.e("wbMemorizeAlQuran", "onPageFinished: ${view?.title} \n$url")
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        VariousTask.showToast(activity, "${error?.description}")
        Log.e("wbMemorizeAlQuran", "onReceivedError: ${view?.title} \n${error?.description} \n ${error?.toString()}")
    }
}
