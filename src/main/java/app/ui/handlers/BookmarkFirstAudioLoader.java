/*
 * A coroutine body: invoke creates a fresh instance through create and runs invokeSuspend on it.
 * invokeSuspend uses only the activity's public fields and its downloadAyah method. It swaps the
 * play button for the media container only when a download was requested. Unlike the per-ayah
 * loader, it makes at most one downloadAyah call per run.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;

import java.util.ArrayList;

import app.graphql.MediaMap;
import app.graphql.Surah;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ui.binding.BookmarkDetailsBinding;

/**
 * This coroutine dismisses the loading dialog and starts the download of the first surah in surahs
 * only.
 */
public final class BookmarkFirstAudioLoader extends SuspendLambda implements Function2 {
    public final BookmarkDetailsActivityV2 activity;

    public BookmarkFirstAudioLoader(BookmarkDetailsActivityV2 activity,
                                    Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * The data argument is ignored, and only the activity carries over, paired with the new
     * continuation.
     */
    @Override
    public final Continuation create(Object data, Continuation continuation) {
        BookmarkFirstAudioLoader bookmarkFirstAudioLoader;
        bookmarkFirstAudioLoader = new BookmarkFirstAudioLoader(activity, continuation);
        return bookmarkFirstAudioLoader;
    }

    @Override
    public final Object invoke(Object data, Object data2) {
        BookmarkFirstAudioLoader bookmarkFirstAudioLoader;
        bookmarkFirstAudioLoader =
                (BookmarkFirstAudioLoader) create((CoroutineScope) data, (Continuation) data2);
        return bookmarkFirstAudioLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Y1.h_2.E(data);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissLoading();
        }
        ArrayList<Surah> model = activity.surahs;
        // An empty surahs list plays nothing and leaves both views unchanged.
        if (model.size() > 0) {

            MediaMap firstMedia;
            // This is a whole-surah request: it passes the surah number, 0 in place of an ayah
            // number, and the "audio" tag, while the per-ayah loader passes numberInSurah and
            // "ayah_audio". The URL is the first mediaMap entry's url, or the text "null" from
            // String.valueOf when mediaMap is null, empty or starts with null.
            activity.downloadAyah(model.get(0).number,
                    0,
                    PreferenceManager.INSTANCE.getPrefReciterZip(),
                            String.valueOf((model.get(0).mediaMap != null && !model.get(0).mediaMap.isEmpty() && (firstMedia =
                                    (MediaMap) model.get(0).mediaMap.get(0)) != null) ? firstMedia.media
                                    .url : null),
                    "audio");


            // The view swap happens only after downloadAyah has been called.
            BookmarkDetailsBinding bookmarkDetailsBinding = activity.binding;
            // binding is checked again before the second view change. A null binding raises the
            // Kotlin uninitialized-property error rather than a NullPointerException.
            if (bookmarkDetailsBinding != null) {
                ((ConstraintLayout) bookmarkDetailsBinding.mediaContainer).setVisibility(View.VISIBLE);
                bookmarkDetailsBinding =
                        activity.binding;
                if (bookmarkDetailsBinding != null)
                    ((MaterialCardView) bookmarkDetailsBinding.ivPlayFab).setVisibility(View.GONE);
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        }

        return Unit.INSTANCE;
    }
}
