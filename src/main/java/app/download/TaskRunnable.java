/*
 * Turns one progress snapshot into a download notification update. It reads bytes read from the
 * ProgressSource and the content length from its ProgressResponseBody, converts both to KB, and
 * updates the title, progress and text of the DownloadService notification builder, which it
 * reaches through the listener's service field. The notification is re-posted only when the KB
 * count has moved far enough past the last posted value, while every run is logged.
 */
package app.download;

import app.data.QuizHistoryStore;

import G.p_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.util.Log;

import com.galnenor.memorizealquran.data.file_download_lib.DownloadService;

import x7.Intrinsics;

/**
 * One posted task whose behaviour is picked by kind; value holds the progress percent. Kind 0 is the
 * only kind any caller selects (ProgressSource).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The argument order (target, value, kind) differs from the field order; kind is the last
     * argument.
     */
    public TaskRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    // kind 0: download progress notification
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.value;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ProgressSource progressSource = (ProgressSource) obj;
                ProgressResponseBody progressResponseBody = progressSource.body;
                // Integer division truncates; for example, 150000 bytes gives 146 KB.
                long j = progressSource.bytesRead / 1024;
                // An unknown length of -1 divides to 0, so the text reads like "146/0KB".
                long a = progressResponseBody.delegate.contentLength() / 1024;
                QuizHistoryStore quizHistoryStore = progressResponseBody.listener;
                DownloadService downloadService = (DownloadService) quizHistoryStore.service;
                String str = downloadService.tnLnName;
                // A blank or literal "null" language name becomes empty, so the title never shows
                // the word null.
                if (str == null || str.length() == 0 || Intrinsics.a(downloadService.tnLnName, "null")) {
                    downloadService.tnLnName = "";
                }
                StringBuilder r = new StringBuilder("updating notification-> ").append(downloadService.tnLnName).append(" ");
                r.append((String) quizHistoryStore.label);
                Log.d("contentCheck", r.toString());
                p_2 titleBuilder = downloadService.notificationBuilder;
                if (titleBuilder != null) {
                    titleBuilder.e = p_2.b(downloadService.getString(2132017370) + " " + downloadService.tnLnName);
                }
                p_2 progressBuilder = downloadService.notificationBuilder;
                if (progressBuilder != null) {
                    progressBuilder.n = 100;
                    progressBuilder.o = i;
                    progressBuilder.p = false;
                }
                if (progressBuilder != null) {
                    progressBuilder.f = p_2.b(j + "/" + a + "KB");
                }
                p_2 alertBuilder = downloadService.notificationBuilder;
                if (alertBuilder != null) {
                    alertBuilder.D = true;
                }
                if (alertBuilder != null) {
                    long[] jArr = {0};
                    alertBuilder.C.vibrate = jArr;
                }
                // This throttles posts by KB read. With lastProgressTime 0 and j 150, 100 <= 150,
                // so the notification posts and 150 is stored; at j 200, 250 > 200, so that update
                // is skipped.
                long j2 = downloadService.lastProgressTime + 100;
                if (j2 <= j) {
                    NotificationManager notificationManager = downloadService.notificationManager;
                    if (notificationManager != null) {
                        Notification notification = alertBuilder != null ? alertBuilder.a() : null;
                        notificationManager.notify(downloadService.notificationId, notification);
                    }
                    // The stored value moves only when a post happens, so the next threshold
                    // counts from this KB figure.
                    downloadService.lastProgressTime = j;
                }
                // The log below runs on every call, including throttled ones.
                String m = j + "kb / " + a + "kb";
                StringBuilder r2 = new StringBuilder("onAttachmentDownloadUpdate ").append(downloadService.tnLnName).append(" ").append(i).append(" ");
                r2.append(j);
                r2.append(" ");
                r2.append(a);
                r2.append(" ");
                r2.append(m);
                Log.e("dwnProg25552", r2.toString());
                return;
        }
    }
}
