/*
 * Binder carrying a DownloadService reference, so whoever holds the binder can call that service
 * directly.
 */
package app.download;

import android.os.Binder;

import com.galnenor.memorizealquran.data.file_download_lib.DownloadService;

public final class DownloadBinder extends Binder {

    public final DownloadService service;

    public DownloadBinder(DownloadService service) {
        this.service = service;
    }

}
