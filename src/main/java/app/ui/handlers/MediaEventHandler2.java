/*
 * Receives playback events for one of three screens and mirrors them in that screen's list
 * highlight and player controls. mode selects the host type: 0 is bookmark details, 1 is plan
 * reading, and any other value is recitation; host must be of that type or the cast throws
 * ClassCastException. Each event carries a key string, three integers and an event name. An
 * "onPlayingDone" event clears the highlight and swaps the player panel for the play button, while
 * any other event highlights the item it names. Mode 0 also posts a title for the bookmarked ayah
 * and records the current surah, and the other modes record reading progress on the host.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import ui.binding.BookmarkDetailsBinding;
import ui.binding.ContentBinding;
import util.CollectionUtils;
import app.data.ComponentHolder;
import app.data.MixedStore;
import dc.AppState;
import app.store.AppDataStore;
import app.ui.adapters.AyahAdapter;
import app.ui.adapters.BookmarkAdapter;
import app.ui.adapters.PlanAyahAdapter;

public final class MediaEventHandler2 extends x7.k_2 implements w7.s_2 {
    public final com.galnenor.memorizealquran.ui.activities.BaseActivity host;
    public final int mode;

    public MediaEventHandler2(com.galnenor.memorizealquran.ui.activities.BaseActivity host, int mode) {
        super(5);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void d(Object keyValue, Object firstValue, Object secondValue, Object thirdValue, Object eventValue) {
        // Each argument is cast directly, so a value of another type throws ClassCastException
        // before any mode logic runs.
        String key = (String) keyValue;
        int first = ((Number) firstValue).intValue();
        int second = ((Number) secondValue).intValue();
        int third = ((Number) thirdValue).intValue();
        String event = (String) eventValue;
        switch (this.mode) {
            case 0:
                x7.j_2.f(event, "event");
                // Mode 0 reacts only when third, the playing surah, is positive; otherwise the
                // event is only logged.
                if (third > 0) {
                    BookmarkDetailsActivityV2 bookmarkActivity = (BookmarkDetailsActivityV2) this.host;
                    if (event.equals("onPlayingDone")) {
                        BookmarkAdapter bookmarkAdapter = bookmarkActivity.bookmarkAdapter;
                        if (bookmarkAdapter != null) {
                            // -1 in both fields clears the highlight; a null adapter is skipped,
                            // but the layout below still switches.
                            bookmarkAdapter.selectedAyah = -1;
                            bookmarkAdapter.selectedSurah = -1;
                            bookmarkAdapter.notifyDataSetChanged();
                        }
                        BookmarkDetailsBinding bookmarkDetailsBinding = bookmarkActivity.binding;
                        // A missing binding ends the handler with an exception, so the title post
                        // and the currentSurah update below are skipped.
                        if (bookmarkDetailsBinding == null) {
                            x7.j_2.m("binding");
                            throw null;
                        }
                        ((ConstraintLayout) bookmarkDetailsBinding.playerLayout).setVisibility(8);
                        BookmarkDetailsBinding bookmarkDetailsBinding2 = bookmarkActivity.binding;
                        if (bookmarkDetailsBinding2 != null) {
                            ((MaterialCardView) bookmarkDetailsBinding2.playCard).setVisibility(0);
                        } else {
                            x7.j_2.m("binding");
                            throw null;
                        }
                    } else {
                        BookmarkAdapter bookmarkAdapter2 = bookmarkActivity.bookmarkAdapter;
                        if (bookmarkAdapter2 != null) {
                            // first is the playing ayah and third its surah.
                            bookmarkAdapter2.selectedAyah = first;
                            bookmarkAdapter2.selectedSurah = third;
                            bookmarkAdapter2.notifyDataSetChanged();
                        }
                    }
                    androidx.lifecycle.z_2 liveData = BaseActivity.liveData;
                    // The entry is looked up in the shared surah list through CollectionUtils
                    // using third, and the surah number posted below comes from that entry.
                    SurahApiModel surahApiModel = (SurahApiModel) CollectionUtils.getItem(third, 1, AppDataStore.getSurahList(), "get(...)");
                    // Item position 0 gets a title made of the label and the raw surah number;
                    // other positions also add the ayah. Example: third 2 and first 5 give label +
                    // "2" at position 0, otherwise label + convertDigit("2") + ", " + ayah label +
                    // " " + convertDigit("5").
                    if (bookmarkActivity.getItemPos() == 0) {
                        surahApiModel.getPronunciation();
                        String title = bookmarkActivity.getString(2132017816) + third;
                        surahApiModel.getArabicName();
                        BookmarkDetailsActivityV2.postBookmarkedAyah(surahApiModel.getSurahNumber(), title);
                    } else {
                        surahApiModel.getPronunciation();
                        String title = bookmarkActivity.getString(2132017816) + VariousTask.INSTANCE.convertDigit(String.valueOf(third)) + ", " + bookmarkActivity.getString(2132017233) + " " + VariousTask.INSTANCE.convertDigit(String.valueOf(first));
                        surahApiModel.getArabicName();
                        BookmarkDetailsActivityV2.postBookmarkedAyah(surahApiModel.getSurahNumber(), title);
                    }
                    // Set after the title is posted, and only for positive surah numbers.
                    AppState.currentSurah = third;
                }
                Log.e("mediaEvent", event);
                break;
            case 1:
                x7.j_2.f(event, "event");
                // Modes 1 and default gate their highlight updates on a non-empty key rather than
                // on the surah number.
                if (!key.isEmpty()) {
                    if (event.equals("onPlayingDone")) {
                        PlanAyahAdapter planAyahAdapter = ((PlanReadV2Activity) this.host).ayahInfoView;
                        if (planAyahAdapter != null) {
                            // The string "-1" clears the highlighted key; any other event stores
                            // key itself, so the adapter compares rows against that same key form.
                            planAyahAdapter.currentAyahKey = "-1";
                            planAyahAdapter.notifyDataSetChanged();
                        }
                        MixedStore mixedStore = ((PlanReadV2Activity) this.host).binding;
                        if (mixedStore == null) {
                            x7.j_2.m("binding");
                            throw null;
                        }
                        ((ContentBinding) mixedStore.extra).audioPlayerView.setVisibility(8);
                        MixedStore mixedStore2 = ((PlanReadV2Activity) this.host).binding;
                        if (mixedStore2 != null) {
                            ((ContentBinding) mixedStore2.extra).playButton.setVisibility(0);
                        } else {
                            x7.j_2.m("binding");
                            throw null;
                        }
                    } else {
                        PlanAyahAdapter planAyahAdapter2 = ((PlanReadV2Activity) this.host).ayahInfoView;
                        if (planAyahAdapter2 != null) {
                            planAyahAdapter2.currentAyahKey = key;
                            planAyahAdapter2.notifyDataSetChanged();
                        }
                    }
                }
                // Zero means no value: lastReadAyah and planAyahIndex keep their previous values
                // unless the event carries a non-zero number, and these updates run even when key
                // is empty.
                if (first != 0) {
                    ((PlanReadV2Activity) this.host).lastReadAyah = first;
                }
                if (second != 0) {
                    ((PlanReadV2Activity) this.host).planAyahIndex = second;
                }
                // This mode does not log the event, unlike the other two modes.
                break;
            default:
                x7.j_2.f(event, "event");
                if (!key.isEmpty()) {
                    if (event.equals("onPlayingDone")) {
                        AyahAdapter ayahAdapter = ((QuranRecitationActivityV2) this.host).ayahAdapter;
                        if (ayahAdapter != null) {
                            // Same reset as mode 1, applied through selectedAyahNo; the second and
                            // third arguments are not used in this mode.
                            ayahAdapter.selectedAyahNo = "-1";
                            ayahAdapter.d();
                        }
                        ComponentHolder componentHolder = ((QuranRecitationActivityV2) this.host).binding;
                        if (componentHolder == null) {
                            x7.j_2.m("binding");
                            throw null;
                        }
                        ((ConstraintLayout) ((ContentBinding) componentHolder.deferred).audioPlayerLayout).setVisibility(8);
                        ComponentHolder componentHolder2 = ((QuranRecitationActivityV2) this.host).binding;
                        if (componentHolder2 != null) {
                            ((ContentBinding) componentHolder2.deferred).playButton.setVisibility(0);
                        } else {
                            x7.j_2.m("binding");
                            throw null;
                        }
                    } else {
                        AyahAdapter ayahAdapter2 = ((QuranRecitationActivityV2) this.host).ayahAdapter;
                        if (ayahAdapter2 != null) {
                            ayahAdapter2.selectedAyahNo = key;
                            ayahAdapter2.d();
                        }
                    }
                }
                // Only lastReadAyah is recorded for this host, and a zero value leaves it
                // unchanged.
                if (first != 0) {
                    ((QuranRecitationActivityV2) this.host).lastReadAyah = first;
                }
                Log.e("mediaEvent", event);
                break;
        }
    }
}
