/*
 * A single callback type whose five-argument method d serves three screens, picked by the branch
 * value given at construction, with the target object read from field b. Branch 0 reacts to a
 * range chosen on QuranRecitationActivityV2. Branch 1 handles an answer or audio tap on
 * StartQuizActivity, and any other value handles a surah tapped in JuzListFragment. Arguments
 * arrive as plain Objects and are cast per branch, so wrong argument types for a branch raise a
 * ClassCastException.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import app.bookmarkui.SurahDetailFragment;
import app.data.ComponentHolder;
import app.data2.QuranDataStore;
import app.surah.JuzListFragment;
import app.surah.SurahUpdateAction;
import tasks.DelayedAction;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.AyahsV2;
import com.galnenor.memorizealquran.ui.models.FirstAndLastAyah;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.QuizOptionModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import ui.binding.ContentBinding;

import java.util.Iterator;
import java.util.List;

public final class SelectionHandler extends x7.h_2 implements w7.s_2 {
    public final int branch;

    /**
     * The first six arguments go to the superclass unchanged; only the last one, i12, selects the
     * branch used by d.
     */
    public SelectionHandler(int i10, Object obj, Class cls, String str, String str2, int i11, int i12) {
        super(i10, obj, cls, str, str2, i11);
        this.branch = i12;
    }

    @Override
    public final void d(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Each branch serves a different bound callback
        switch (this.branch) {
            case 0:
                AyahsV2 ayah = (AyahsV2) obj;
                int position = ((Number) obj2).intValue();
                int partSize = ((Number) obj3).intValue();
                int fromAyah = ((Number) obj4).intValue();
                int toAyah = ((Number) obj5).intValue();

                QuranRecitationActivityV2 activity = (QuranRecitationActivityV2) this.b;
                androidx.lifecycle.z_2 dVar = QuranRecitationActivityV2.downloadStateData;

                activity.getClass();
                Log.e("recitePageClicked", partSize + " pos " + position + " " + ayah);

                // Any part size other than 14 is treated as a custom range. fromAyah and toAyah
                // become the custom bounds, the playlist is rebuilt with true, and the next button
                // is enabled and recoloured white on dark green.
                if (partSize != 14) {
                    activity.customStartPart = fromAyah;
                    activity.customEndPart = toAyah;
                    activity.updatePlaylist(true);

                    ExoMediaFragment.reciterChangeEvent.h(Boolean.TRUE);
                    ComponentHolder imageFilterView1 = activity.binding;
                    if (imageFilterView1 == null) {
                        x7.j_2.m("binding");
                        throw null;
                    }
                    ((ContentBinding) imageFilterView1.deferred).nextButton.setEnabled(true);
                    ComponentHolder imageFilterView2 = activity.binding;
                    if (imageFilterView2 == null) {
                        x7.j_2.m("binding");
                        throw null;
                    }
                    ((ContentBinding) imageFilterView2.deferred).nextButton.setBackgroundResource(R.drawable.dark_green_background);
                    ComponentHolder imageFilterView3 = activity.binding;
                    if (imageFilterView3 == null) {
                        x7.j_2.m("binding");
                        throw null;
                    }
                    ((ContentBinding) imageFilterView3.deferred).icon.setImageTintList(ColorStateList.valueOf(H.h_2.getColor(activity, R.color.white)));
                    ComponentHolder imageFilterView4 = activity.binding;
                    if (imageFilterView4 == null) {
                        x7.j_2.m("binding");
                        throw null;
                    }
                    ((ContentBinding) imageFilterView4.deferred).label.setTextColor(ColorStateList.valueOf(H.h_2.getColor(activity, R.color.white)));
                    // isAutoPlay starts false here, and only the loop below can set it to true.
                    activity.isAutoPlay = false;

                    // toAyah is inclusive: fromAyah 2 and toAyah 5 give the four ayahs at indices
                    // 2 to 5. A toAyah at or beyond ayahs.size(), or a fromAyah above toAyah + 1,
                    // throws IndexOutOfBoundsException.
                    List list = activity.ayahs.subList(fromAyah, toAyah + 1);
                    x7.j_2.e(list, "subList(...)");
                    Log.e("recitePageClicked", String.valueOf(list.size()));
                    // Auto play is offered when the selected range still has an unmemorized ayah
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            ComponentHolder imageFilterView5 = activity.binding;
                            if (imageFilterView5 != null) {
                                ((ContentBinding) imageFilterView5.deferred).label.setText(activity.getString(R.string.continue_auto_play));
                                return;
                            } else {
                                x7.j_2.m("binding");
                                throw null;
                            }
                        } else if (x7.j_2.a(((AyahsV2) it.next()).isMemorized(), Boolean.FALSE)) {
                            activity.isAutoPlay = true;
                            ComponentHolder imageFilterView6 = activity.binding;
                            if (imageFilterView6 != null) {
                                ((ContentBinding) imageFilterView6.deferred).label.setText(activity.getString(R.string.start_autoplay));
                                return;
                            } else {
                                x7.j_2.m("binding");
                                throw null;
                            }
                        }
                    }
                } else {
                    // A part size of 14 undoes the custom range: the next button is disabled, the
                    // playlist is rebuilt with false, and both bounds go back to -1.
                    activity.disableNextButton();
                    activity.updatePlaylist(false);
                    ExoMediaFragment.reciterChangeEvent.h(Boolean.FALSE);
                    activity.customStartPart = -1;
                    activity.customEndPart = -1;
                    return;
                }

            case 1:
                boolean delay = ((Boolean) obj).booleanValue();
                QuizOptionModel option = (QuizOptionModel) obj2;
                int index = ((Number) obj3).intValue();
                boolean isPlayAudio = ((Boolean) obj4).booleanValue();
                ImageView audioIcon = (ImageView) obj5;

                StartQuizActivity quizActivity = (StartQuizActivity) this.b;
                int i11 = StartQuizActivity.DEFAULT_POSITION;
                // An audio tap only plays the option's audio and returns, which leaves the quiz
                // timer running and the selected position unchanged.
                if (isPlayAudio) {
                    quizActivity.getClass();
                    quizActivity.playAudio(option.getQuizOptionAudioUrl(), audioIcon);
                    return;
                }

                // For an answer, the running timer is cancelled and the chosen index is stored
                // before any delayed follow-up is posted.
                CountDownTimer countDownTimer = quizActivity.quizTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                quizActivity.selectedOptionPos = index;

                // The follow-up runs on the main looper whatever thread calls d. A true delay flag
                // picks the shorter of the two waits.
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable runnable = new DelayedAction(quizActivity, 6);

                if (delay) {
                    // Delay for 1 second
                    handler.postDelayed(runnable, 1000);
                } else {
                    // Delay for 2 seconds
                    handler.postDelayed(runnable, 2000);
                }
                return;

            default:
                int position2 = ((Number) obj).intValue();
                JuzzApiModel juzz = (JuzzApiModel) obj2;
                SurahApiModel surah = (SurahApiModel) obj3;
                ((Number) obj4).intValue();
                boolean openMemorizeSheet = ((Boolean) obj5).booleanValue();

                x7.j_2.f(surah, "p2");

                JuzListFragment juzListFragment = (JuzListFragment) this.b;

                // With openMemorizeSheet set, a bottom sheet is built for the surah. It carries a
                // SurahUpdateAction holding the fragment, juz, position and surah, and it uses the
                // fragment's dbHelper as its store. It is shown under the tag
                // memorizeBottomSheetFragment only when the fragment has a host activity with a
                // fragment manager.
                if (openMemorizeSheet) {
                    QuranDataStore quranDataStore = juzListFragment.dbHelper;

                    SurahUpdateAction surahUpdateAction = new SurahUpdateAction(juzListFragment, juzz, position2, surah);
                    SurahDetailFragment surahDetailFragment = new SurahDetailFragment();

                    surahDetailFragment.viewModel = surahUpdateAction;
                    surahDetailFragment.surah = surah;
                    surahDetailFragment.favoriteStore = quranDataStore;

                    androidx.fragment.app.FragmentActivity activity2 = juzListFragment.n();

                    if (activity2 != null) {
                        androidx.fragment.app.FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            surahDetailFragment.k0(supportFragmentManager, "memorizeBottomSheetFragment");
                        }
                    }
                    surahDetailFragment.h0(true);
                } else {
                    juzListFragment.getClass();
                    // Otherwise the recitation screen is opened for the surah, with came_from set
                    // to surah. lastReadAyah is the number of the surah's first ayah, or null when
                    // that ayah is missing. The screen is started through permissionLauncher, not
                    // startActivity.
                    Intent intent = new Intent(juzListFragment.X(), QuranRecitationActivityV2.class);
                    intent.putExtra("surah_model", surah);
                    intent.putExtra("surah_number", surah.getSurahNumber());
                    intent.putExtra("came_from", "surah");
                    FirstAndLastAyah firstAyah = surah.getFirstAyah();
                    intent.putExtra("lastReadAyah", firstAyah != null ? firstAyah.getNumberinsurah() : null);
                    juzListFragment.permissionLauncher.launch(intent);
                }
                return;
        }
    }
}
