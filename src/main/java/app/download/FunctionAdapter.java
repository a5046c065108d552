/*
 * A Function1 whose invoke depends on variant. Variant 0 handles the end of a DownloadService
 * download: it passes the success flag to the service's DownloadCallback and then stops the
 * service. Every other variant passes an int selection to a RepeatSettingsFragment's onTypeClick
 * and then calls d0() on that fragment. UnzipTask.onPostExecute calls invoke with a Boolean, which
 * matches variant 0.
 */
package app.download;

import app.bookmarkui.RepeatSettingsFragment;

import android.content.Context;

import com.galnenor.memorizealquran.data.file_download_lib.DownloadService;

import j7.Unit;

import kotlin.jvm.functions.Function1;

import x7.Intrinsics;
import x7.h_2;
import x7.k_2;

public final class FunctionAdapter extends h_2 implements Function1 {
    public final int variant;

    /**
     * i3 is stored as variant, and the other arguments go straight to the superclass.
     */
    public FunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.variant;
        Unit unit = Unit.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                // Unboxing a null argument throws NullPointerException, and a non-Boolean argument
                // fails the cast.
                boolean success = (Boolean) p0;
                DownloadService downloadService = (DownloadService) obj;
                Object downloadCallback = downloadService.callback;
                // A missing callback only skips the notice; the service is still stopped below.
                if (downloadCallback != null) {
                    ((DownloadCallback) downloadCallback).onComplete(downloadService.tagName, downloadService.downloadType, success);
                }
                Context applicationContext = downloadService.getApplicationContext();
                Intrinsics.e(applicationContext, "getApplicationContext(...)");
                downloadService.stopAndFinish(applicationContext);

                return unit;
            case 1:
                int intValue = ((Number) p0).intValue();
                RepeatSettingsFragment repeatSettingsFragment = (RepeatSettingsFragment) obj;
                k_2 playerCallback = repeatSettingsFragment.onTypeClick;
                // A null onTypeClick throws here, so neither the selection callback nor d0() runs.
                if (playerCallback == null) {
                    Intrinsics.m("onSelect");
                    throw null;
                }
                ((Function1) playerCallback).invoke(intValue);

                repeatSettingsFragment.d0();

                return unit;
            default:
                // Same steps as variant 1.
                int intValue2 = ((Number) p0).intValue();
                RepeatSettingsFragment repeatSettingsFragment2 = (RepeatSettingsFragment) obj;
                k_2 playerCallback2 = repeatSettingsFragment2.onTypeClick;
                if (playerCallback2 == null) {
                    Intrinsics.m("onSelect");
                    throw null;
                }
                ((Function1) playerCallback2).invoke(intValue2);

                repeatSettingsFragment2.d0();

                return unit;
        }
    }
}
