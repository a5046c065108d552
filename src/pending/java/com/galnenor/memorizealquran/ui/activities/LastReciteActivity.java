/*
 * Shows the last-recited lists for Surah and Juz as two RecyclerViews behind a pair of tab
 * buttons. onCreate reads the "came_from" extra into cameFrom and uses it to pick the starting tab
 * and the visible list. It then attaches click listener objects built with pairs of slide
 * animations, and finally hands a LoadRecitesBlock built with this activity to i_2.C with scope.
 * openRecitation starts QuranRecitationActivity and forwards cameFrom, so the value read here
 * travels on to that screen.
 */
package com.galnenor.memorizealquran.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.models.SurahModel;

import dc.BaseActivity;
import dc.LoadRecitesBlock;
import dc.SlideToJuzListener;
import dc.SlideToSurahListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import vd.i_2;

import ab.StringHelper;

public final class LastReciteActivity extends BaseActivity {

    /**
     * Set true only when cameFrom equals "surah"; otherwise it keeps its default false.
     */
    public boolean isSurahTab;

    // Views already looked up, keyed by their id
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Replaced in onCreate, and later forwarded by openRecitation as the "came_from" extra.
     */
    public String cameFrom = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The four animations are split between the tab listeners below: the Surah tab gets
        // slide-in-right with slide-out-left, the Juz tab gets slide-in-left with slide-out-right,
        // and both get 0 as the last argument.
        Animation slideInLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        Animation slideInRightAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        Animation slideOutLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        Animation slideOutRightAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

        StringBuilder sb = new StringBuilder();
        Intent intent = getIntent();
        Bundle bundle;
        String cameFromExtra;
        // A missing intent or missing extras leaves cameFromExtra null. The bundle is assigned
        // inside the condition, so getExtras is called only once.
        if (intent != null && (bundle = intent.getExtras()) != null)
            cameFromExtra = bundle.getString("came_from");
        else
            cameFromExtra = null;
        cameFrom = StringHelper.appendOrDefault(sb, cameFromExtra, "");
        // Intrinsics.areEqual is null-safe equality, so any value other than exactly "surah",
        // including a missing extra, falls through to the Juz setup. Example: "surah" shows
        // rvSurahLastRecite and highlights Surah, while "juz" or nothing shows rvJuzzLastRecite
        // and highlights Juz.
        if (Intrinsics.areEqual(cameFrom, "surah")) {
            ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(R.drawable.bg_button_selected);
            ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(R.drawable.bg_button_de_selected);
            ((RecyclerView) findCachedViewById(R.id.rvSurahLastRecite)).setVisibility(View.VISIBLE);
            ((RecyclerView) findCachedViewById(R.id.rvJuzzLastRecite)).setVisibility(View.GONE);
            isSurahTab = true;
        } else {
            ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(R.drawable.bg_button_selected);
            ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(R.drawable.bg_button_de_selected);
            ((RecyclerView) findCachedViewById(R.id.rvSurahLastRecite)).setVisibility(View.GONE);
            ((RecyclerView) findCachedViewById(R.id.rvJuzzLastRecite)).setVisibility(View.VISIBLE);
        }

        ((ImageView) findCachedViewById(R.id.ivBack)).setOnClickListener(v -> finish());

        ((AppCompatButton) findCachedViewById(R.id.btnSurah))
                .setOnClickListener(new SlideToSurahListener(this, slideInRightAnimation, slideOutLeftAnimation, 0));
        ((AppCompatButton) findCachedViewById(R.id.btnJuz))
                .setOnClickListener(new SlideToJuzListener(this, slideInLeftAnimation, slideOutRightAnimation, 0));

        // Called last in onCreate, once cameFrom and isSurahTab already hold their values for this
        // launch.
        i_2.C(scope, new LoadRecitesBlock(this, null));
    }

    /**
     * Static, so it takes the activity explicitly. The putExtra call with a SurahModel compiles
     * only if SurahModel is Parcelable or Serializable. The verse argument is stored under the key
     * "surah_number".
     */
    public static final void openRecitation(LastReciteActivity activity, SurahModel surah,
                                            int verse) {
        Intent intent = new Intent(activity, QuranRecitationActivity.class);
        intent.putExtra("surah_model",
                surah);
        intent.putExtra("surah_number",
                verse);
        intent.putExtra("came_from", activity.cameFrom);
        activity.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_last_recite;
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
    }

    /**
     * Only found views are cached, so a missing id is looked up again on each call and returns
     * null.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
}
