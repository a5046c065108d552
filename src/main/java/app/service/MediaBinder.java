package app.service;

import android.os.Binder;

import com.galnenor.memorizealquran.ui.service.MediaService;

/**
 * Binder that gives bound clients access to the {@link MediaService}.
 */
public final class MediaBinder extends Binder {
    /**
     * Final, so a binder always refers to the service it was created with.
     */
    public final MediaService service;

    public MediaBinder(MediaService service) {
        this.service = service;
    }

}
