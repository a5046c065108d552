package app.data;

import android.net.Uri;
import android.view.View;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * Serves several roles chosen by kind. Kinds 6 to 8 hold the views of a layout with a root and two
 * views (6: the starter screen's logo and app name, 7: the notification settings' status button and
 * description, 8: a text row with a divider). Kind -1, built from the database, is the DAO of the
 * recent surah searches (table dataRecentSurahSearch).
 */
public final class NotificationBinding implements X0.a_2 {

    public final int kind;
    public Object root, rootLayout, logo, appName, statusButton, descriptionText, textView, divider;
    public Object database, insertAdapter, deleteStatement;

    public NotificationBinding(View root, View a, View b, int kind) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 6:
                logo = a; appName = b;
                break;
            case 7:
                rootLayout = root; statusButton = a; descriptionText = b;
                break;
            default:
                textView = a; divider = b;
                break;
        }
    }

    /**
     * DAO role: insertAdapter inserts RecentSurahSearchModel rows and deleteStatement deletes by
     * surah_number.
     */
    public NotificationBinding(AppDatabase_Impl database) {
        this.kind = -1;
        this.database = database;
        this.insertAdapter = new EntityInsertStatement(database, 4);
        this.deleteStatement = new QuizHistoryDeleteQuery(database, 8);
    }

    /** Builds the session manager ExoPlayer's own provider builds for this DRM configuration. */
    public static DrmSessionManager createDrmSessionManager(MediaItem.DrmConfiguration c) {
        MediaItem item = new MediaItem.Builder().setUri(Uri.EMPTY).setDrmUuid(c.uuid).setDrmLicenseUri(c.licenseUri)
                .setDrmLicenseRequestHeaders(c.requestHeaders).setDrmMultiSession(c.multiSession)
                .setDrmPlayClearContentWithoutKey(c.playClearContentWithoutKey)
                .setDrmForceDefaultLicenseUri(c.forceDefaultLicenseUri).setDrmSessionForClearTypes(c.sessionForClearTypes)
                .setDrmKeySetId(c.getKeySetId()).build();
        return new DefaultDrmSessionManagerProvider().get(item);
    }

    /** Provider role read by ComponentHolder; no caller in the tree builds a NotificationBinding for it. */
    public Object get() {
        throw new UnsupportedOperationException("no event store provider");
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
