package app.download;

import app.data.QuizHistoryStore;

import G.p_2;

import M2.B_2;
import M2.E_2;

import U1.q_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.util.Log;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService;

import x7.Intrinsics;

/**
 * One posted task whose behaviour is picked by kind; value holds the progress percent, an int
 * argument or an audio focus change code.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public TaskRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    // kind 0: download progress notification, 1: int callback, 2: audio focus change, other: side sheet settle
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.value;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ProgressSource progressSource = (ProgressSource) obj;
                ProgressResponseBody progressResponseBody = progressSource.body;
                // Both counts are truncated to whole KB, so 5,000 bytes read shows as 4.
                long j = progressSource.bytesRead / 1024;
                long a = progressResponseBody.delegate.a() / 1024;
                QuizHistoryStore quizHistoryStore = progressResponseBody.listener;
                DownloadService downloadService = (DownloadService) quizHistoryStore.service;
                String str = downloadService.tnLnName;
                // A null, empty or literal "null" name becomes empty so the title never shows
                // "null".
                if (str == null || str.length() == 0 || Intrinsics.a(downloadService.tnLnName, "null")) {
                    downloadService.tnLnName = "";
                }
                StringBuilder r = q_2.q("updating notification-> ", downloadService.tnLnName, " ");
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
                // A single zero entry gives a vibration pattern with nothing to play on each
                // repeated progress update.
                if (alertBuilder != null) {
                    long[] jArr = {0};
                    alertBuilder.C.vibrate = jArr;
                }
                // lastProgressTime holds the KB count of the last post; a new notification goes
                // out only after 100 more KB, so last 300 posts again at 400.
                long j2 = downloadService.lastProgressTime + 100;
                if (j2 <= j) {
                    NotificationManager notificationManager = downloadService.notificationManager;
                    if (notificationManager != null) {
                        Notification notification = alertBuilder != null ? alertBuilder.a() : null;
                        notificationManager.notify(downloadService.notificationId, notification);
                    }
                    downloadService.lastProgressTime = j;
                }
                String m = j + "kb / " + a + "kb";
                StringBuilder r2 = q_2.r("onAttachmentDownloadUpdate ", downloadService.tnLnName, " ", i, " ");
                r2.append(j);
                r2.append(" ");
                r2.append(a);
                r2.append(" ");
                r2.append(m);
                Log.e("dwnProg25552", r2.toString());
                return;
            case 1:
                ((I.b_2) obj).h(i);
                return;
            case 2:
                M2.c_2 audioFocusManager = ((M2.b_2) obj).b;
                audioFocusManager.getClass();
                // -3 (transient loss, may duck) only moves to state 3; -2 (transient loss)
                // notifies the player before moving to state 2.
                if (i == -3 || i == -2) {
                    if (i != -2) {
                        audioFocusManager.b(3);
                        return;
                    }
                    B_2 listener = audioFocusManager.c;
                    if (listener != null) {
                        E_2 player = listener.a;
                        boolean J = player.J();
                        player.b0(0, J ? 2 : 1, J);
                    }
                    audioFocusManager.b(2);
                    return;
                }
                // -1 is a permanent loss; the player is told and focus is given up.
                if (i == -1) {
                    B_2 listener2 = audioFocusManager.c;
                    if (listener2 != null) {
                        E_2 player2 = listener2.a;
                        boolean J2 = player2.J();
                        player2.b0(-1, J2 ? 2 : 1, J2);
                    }
                    audioFocusManager.a();
                    return;
                }
                // Any code other than -3, -2, -1 and 1 is logged and otherwise ignored.
                if (i != 1) {
                    G0.a_2.x(i, "Unknown focus change type: ", "AudioFocusManager");
                    return;
                }
                audioFocusManager.b(1);
                B_2 listener3 = audioFocusManager.c;
                if (listener3 != null) {
                    E_2 player3 = listener3.a;
                    player3.b0(1, 1, player3.J());
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // If the referenced view is gone, the settle is skipped.
                View view = (View) sideSheetBehavior.D.get();
                if (view != null) {
                    sideSheetBehavior.y(view, i, false);
                    return;
                }
                return;
        }
    }
}
