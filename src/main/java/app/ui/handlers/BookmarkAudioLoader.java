/*
 * A coroutine body started with a scope and a continuation: invoke builds a fresh instance through
 * create and runs invokeSuspend on it. invokeSuspend works only through the activity's public
 * fields (loadingDialog, ayahList, binding) and its downloadAyah method. Every download request is
 * issued before either view changes. The run returns Unit unless binding is uninitialised.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;

import java.util.List;

import app.graphql.Ayah2;
import app.graphql.AyahMedia;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ui.binding.BookmarkDetailsBinding;

/**
 * This coroutine dismisses the loading dialog, calls downloadAyah once per ayah in ayahList, then
 * shows the media container and hides the play button.
 */
public final class BookmarkAudioLoader extends SuspendLambda implements Function2 {

    public final BookmarkDetailsActivityV2 activity;

    public BookmarkAudioLoader(BookmarkDetailsActivityV2 activity, Continuation continuation){
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(Object data) {
        Y1.h_2.E(data);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissLoading();

        }
        // ayahList is cast through List<?> to List<Ayah2>, so an element of another type throws
        // ClassCastException only when the loop reads it.
        for (Ayah2 ayah : (List<Ayah2>) (List<?>) activity.ayahList) {
            AyahMedia firstMedia;
            // The URL argument is the first media entry's url, or null when medias is null, empty
            // or starts with a null entry. String.valueOf turns that null into the text "null", so
            // downloadAyah always receives a non-null string.
            activity.downloadAyah(ayah.surahNumber, ayah.numberInSurah,
                    PreferenceManager.INSTANCE.getPrefReciterZip(),
                    String.valueOf((ayah.medias != null && !ayah.medias.isEmpty() && (firstMedia =
                            (AyahMedia) ayah.medias.get(0)) != null) ? firstMedia.media.url : null),
                    "ayah_audio");

        }
        BookmarkDetailsBinding bookmarkDetailsBinding = activity.binding;
        // binding is re-read before each use. If it is null,
        // throwUninitializedPropertyAccessException raises the Kotlin uninitialized-property
        // error, so the throw null after it is never reached.
        if (bookmarkDetailsBinding != null) {
            ((ConstraintLayout) bookmarkDetailsBinding.mediaContainer).setVisibility(View.VISIBLE);
            BookmarkDetailsBinding bookmarkDetailsBinding2 = activity.binding;
            if (bookmarkDetailsBinding2 != null)
                ((MaterialCardView) bookmarkDetailsBinding2.ivPlayFab).setVisibility(View.GONE);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object data, Continuation continuation){
        BookmarkAudioLoader bookmarkLoader = new BookmarkAudioLoader(activity, continuation);
        return bookmarkLoader;
    }

    /**
     * The first argument must be a CoroutineScope and the second a Continuation. create ignores
     * the scope beyond this cast.
     */
    @Override
    public Object invoke(Object data, Object data2){
        return ((BookmarkAudioLoader)
                create((CoroutineScope)data, (Continuation)data2)).invokeSuspend(Unit.INSTANCE);
    }
}
