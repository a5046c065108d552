/*
 * Sets up a two-tab screen: a ViewPager2 whose tabs are titled from the heading_read and
 * button_setting strings, a search field with a text watcher, four click targets and a panel whose
 * visibility follows the shared AppState player. getBinding inflates tab_panel, requires every
 * listed view, and stores them all in a TabPanelBinding. onCreate reads that binding, so
 * getBinding must run before it. While the shared player is playing, onCreate clears the selected
 * flag on every surah, sends the surah number of the entry picked by CollectionUtils.getAt to
 * ExoMediaFragment.playbackStateEvent, and shows the panel.
 */
package com.galnenor.memorizealquran.ui.activities;

import ui.binding.TabPanelBinding;

import app.ui.handlers.ListDispatchAction;
import app.ui.handlers.QuizStartClickListener;
import app.ui.handlers.SearchTextWatcher;
import app.ui.handlers.ViewPagerTabListener;

import adapters.TabPagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.z_2;
import androidx.viewpager2.widget.ViewPager2;

import b2.i;

import dc.AppState;

import util.CollectionUtils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k7.l_2;

public final class QuizStartSelectionActivity extends BaseActivity {

    public static final int defaultInt = 0;
    public TabPanelBinding binding;

    public final z_2 startedSelection = new z_2();
    public final z_2 endedSelection = new z_2();

    /**
     * This screen reads nothing from its bundle.
     */
    @Override
    public final void handleAppBundle(Bundle savedInstanceState) {
    }

    /**
     * Same pattern as the other screens: viewId is set before each lookup so a failed lookup
     * reports its own id. The ids ellipsisImage and clearButton fill the searchButton and
     * soundButton positions of TabPanelBinding.
     */
    @Override
    public final X0.a_2 getBinding() {

        View inflate = this.getLayoutInflater().inflate(R.layout.tab_panel, null, false);
        int viewId = R.id.backButton;
        AppCompatImageView backButton = (AppCompatImageView) i.n(inflate, R.id.backButton);
        if (backButton != null) {
            viewId = R.id.container;
            ConstraintLayout container = (ConstraintLayout) i.n(inflate, R.id.container);
            if (container != null) {
                viewId = R.id.cardView;
                MaterialCardView mainLayout = (MaterialCardView) i.n(inflate, R.id.cardView);
                if (mainLayout != null) {
                    viewId = R.id.searchInput;
                    TextInputEditText searchInput = (TextInputEditText) i.n(inflate, R.id.searchInput);
                    if (searchInput != null) {
                        viewId = R.id.ellipsisImage;
                        AppCompatImageView searchButton = (AppCompatImageView) i.n(inflate, R.id.ellipsisImage);
                        if (searchButton != null) {
                            viewId = R.id.searchIcon;
                            ImageView searchIcon = (ImageView) i.n(inflate, R.id.searchIcon);
                            if (searchIcon != null) {
                                viewId = R.id.clearButton;
                                AppCompatImageView soundButton = (AppCompatImageView) i.n(inflate, R.id.clearButton);
                                if (soundButton != null) {
                                    viewId = R.id.subsidiaryContainer;
                                    ConstraintLayout subsidiaryContainer = (ConstraintLayout) i.n(inflate, R.id.subsidiaryContainer);
                                    if (subsidiaryContainer != null) {
                                        viewId = R.id.tabs;
                                        TabLayout tabs = (TabLayout) i.n(inflate, R.id.tabs);
                                        if (tabs != null) {
                                            viewId = R.id.titleText;
                                            MaterialTextView titleText = (MaterialTextView) i.n(inflate, R.id.titleText);
                                            if (titleText != null) {
                                                viewId = R.id.viewPager;
                                                ViewPager2 viewPager = (ViewPager2) i.n(inflate, R.id.viewPager);
                                                if (viewPager != null) {
                                                    // The root is cast to FrameLayout, so a different
                                                    // root type in tab_panel would throw
                                                    // ClassCastException here.
                                                    this.binding = new TabPanelBinding((FrameLayout) inflate, backButton, mainLayout, searchInput, searchButton, searchIcon, soundButton, subsidiaryContainer, tabs, titleText, viewPager);
                                                    return this.binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The titles are handed to the tab mediator in list order, so tab 0 gets heading_read and tab
     * 1 gets button_setting. With an offscreen limit of 2, ViewPager2 keeps pages within two
     * positions of the current one attached.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Every binding field used below is null until getBinding has run, so this method depends
        // on it having done so by the time super.onCreate returns.
        super.onCreate(bundle);

        // الحصول على النصوص من ملف strings.xml
        List<String> titles = l_2.b0(new String[]{
                getString(R.string.heading_read),
                getString(R.string.button_setting)
        });

        // إعداد الـ Adapter لـ ViewPager

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle(), 1);
        ((ViewPager2) binding.pager).setAdapter(adapter);

        // ربط الـ TabLayout بـ ViewPager
        new O3.l_2((TabLayout) binding.tabs, (ViewPager2) binding.pager, new ListDispatchAction(1, titles)).i();

        ((ViewPager2) binding.pager).setOffscreenPageLimit(2);

        // إضافة لسنر لاختيار التبويبات
        ViewPagerTabListener listener = new ViewPagerTabListener(this, 0);
        // addOnTabSelectedListener keeps the same listener from being added twice.
        ((TabLayout) binding.tabs).addOnTabSelectedListener(listener);

        // All four targets use QuizStartClickListener and differ only in the index 0 to 3.
        binding.header.setOnClickListener(new QuizStartClickListener(this, 0));
        binding.icon.setOnClickListener(new QuizStartClickListener(this, 1));
        binding.chip.setOnClickListener(new QuizStartClickListener(this, 2));
        binding.badge.setOnClickListener(new QuizStartClickListener(this, 3));


        ((TextInputEditText) binding.hint).addTextChangedListener(new SearchTextWatcher(this, 0));

        // 8 is View.GONE and 0 below is View.VISIBLE. With a player that exists but is idle, the
        // panel is hidden; with a playing player, it is shown; with no player, neither branch runs
        // and the panel keeps its inflated visibility.
        if (AppState.playerWrapper != null && !AppState.playerWrapper.isPlaying()) {
            (binding.layout).setVisibility(8);
        }
        // This condition reduces to: the player is not null and is playing.
        if (!(AppState.playerWrapper == null || !AppState.playerWrapper.isPlaying())) {
            // Every surah is deselected before one is announced, so no earlier selection is left
            // behind.
            Iterator<SurahApiModel> iterator = BaseActivity.surahList.iterator();
            while (iterator.hasNext()) {
                iterator.next().setSelected(false);
            }
            // If getAt returns null, the getSurahNumber call on the next line throws
            // NullPointerException.
            SurahApiModel nextSelectedSurahModel = (SurahApiModel) CollectionUtils.getAt(AppState.surahList, 1, BaseActivity.surahList, "get(...)");
            ExoMediaFragment.playbackStateEvent.h(nextSelectedSurahModel.getSurahNumber());
            (binding.layout).setVisibility(0);
        }
    }

}
