/*
 * Shows memorization progress: a list screen whose header reports three counters, each as a
 * circular indicator, a converted-digit count and a percentage. The retry counter comes from
 * BaseActivity.maxRetries and retryCount. The surah counter counts memorized entries of
 * BaseActivity.surahList out of 114, and the juz counter counts memorized entries of
 * BaseActivity.backStack out of 30. getBinding inflates the views and must have stored binding
 * before onCreate reads it. onCreate then fetches the ProgressData view model, clears selections
 * in the shared lists, starts SurahLoader in the view model's scope and observes its liveData.
 * showSurahs installs the list adapter, and the media panel follows whether AppState.player is
 * playing.
 */
package com.galnenor.memorizealquran.ui.activities;

import app.ui.adapters.MultiTypeAdapter2;
import binding.ActivityListBinding;
import app.ui.callbacks.UiCallback;
import app.ui.handlers.ObserverDelegate;
import androidx.core.content.ContextCompat;
import coroutines.CoroutineLauncher;
import app.data.ApolloCall;
import app.ui.handlers.ProgressActionListener;
import internal.ClassNames;
import com.google.android.exoplayer2.SimpleExoPlayer;
import app.auth.ProgressData;
import progress.SurahLoader;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;
import dc.AppState;
import app.data2.QuranDataStore;
import app.text.TextJoiner;
import util.CollectionUtils;
import X0.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProgressDetailsActivity extends BaseActivity {
    /**
     * Null until onCreate resolves it from the view model store. Later steps in onCreate check it
     * and skip the list hand-off, the loader and the observer when it is null.
     */
    public ProgressData viewModel;
    /**
     * Assigned only by getBinding. Every read goes through a check that calls
     * throwUninitializedPropertyAccessException, so any method here that touches the views fails
     * at once if getBinding has not run yet.
     */
    public ActivityListBinding binding;
    /**
     * Replaced on each call to showSurahs and stays null until the first call.
     */
    public MultiTypeAdapter2 surahAdapter;
    /**
     * Starts as primaryButton in onCreate. highlightButton restyles whatever this holds back to
     * the first style before styling the button it is given, and it does not assign this field
     * itself.
     */
    public AppCompatButton selectedButton;

    /**
     * Builds a fresh adapter over the given list and attaches it with a new LinearLayoutManager,
     * so each call replaces what the recycler showed rather than updating it. The list object is
     * handed to the adapter as is, and it must not be null because isEmpty is called on it. The
     * visibility values are View.VISIBLE (0) and View.GONE (8).
     */
    public final void showSurahs(ArrayList list) {
        MultiTypeAdapter2 direction = new MultiTypeAdapter2(list);
        this.surahAdapter = direction;

        ActivityListBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.surahAdapter);

        ActivityListBinding lastBinding = this.binding;
        if (lastBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // the image is shown only when there is nothing to list
        lastBinding.image.setVisibility(list.isEmpty() ? 0 : 8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Everything after this reads binding, so getBinding must have assigned it by the time
        // super.onCreate returns; otherwise the check below throws.
        super.onCreate(savedInstanceState);

        ActivityListBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // primaryButton counts as the selected button until some other code assigns
        // selectedButton.
        this.selectedButton = b.primaryButton;

        ApolloCall vmProvider = new ApolloCall(getViewModelStore(), getDefaultViewModelProviderFactory(), null);

        ClassReference modelClass = Reflection.getOrCreateKotlinClass(ProgressData.class);

        // A class with no canonical name, such as a local or anonymous class, cannot form the
        // lookup key, so the lookup is refused before it reaches the provider.
        String canonicalName = ClassNames.canonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        // The key joins the ViewModelProvider default-key prefix with ProgressData's canonical
        // name, so every lookup of ProgressData in this activity's store uses the same key.
        this.viewModel = (ProgressData) vmProvider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);

        // Opened on the database name quran_data.db. The store is used only to build SurahLoader
        // below.
        QuranDataStore quranDataStore = new QuranDataStore(this, "quran_data.db");

        ProgressData viewModel = this.viewModel;


        // This is the shared static list, not a copy. The selection resets below and the list
        // handed to the view model affect every holder of BaseActivity.surahList.
        ArrayList surahs = BaseActivity.surahList;

        // With no view model, the first selection reset, the list hand-off and the load are
        // skipped. The later loops over surahs still run.
        if (viewModel != null) {
            Iterator it = surahs.iterator();
            while (it.hasNext()) {
                SurahApiModel item = (SurahApiModel) it.next();
                item.setSelected(false);
            }
            // viewModel.surahs now refers to the same object as the local surahs and
            // BaseActivity.surahList, so changes made through any of them are seen by all three.
            viewModel.surahs = surahs;
            // start background coroutine
            CoroutineLauncher.launch(viewModel.scope, 0, new SurahLoader(quranDataStore, viewModel, null), 3);
        }

        // The string resource is compared with the exact text "Light" to choose between two
        // resources for the header image. Any other value, including a different letter case,
        // picks the second resource.
        String theme = getResources().getString(2132017211);
        int placeholderRes = Intrinsics.areEqual(theme, "Light")
                ? 2131951629
                : 2131951630;

        // Glide is given this activity, so the load is bound to the activity's lifecycle and
        // completes asynchronously into the image view.
        RequestBuilder reqConfig = Glide.get(this)
                .getRequestManagerRetriever()
                .get(this)
                .load(placeholderRes);

        ActivityListBinding bnd = this.binding;
        if (bnd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        reqConfig.into(bnd.image);

        ActivityListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // All five click listeners share one class, and the integer argument tells them apart: 0
        // for the icon, 1 for the badge, and 2, 3 and 4 for the primary, tertiary and secondary
        // buttons. A new clickable view needs an index that is not in use.
        binding.icon.setOnClickListener(new ProgressActionListener(this, 0));

        ActivityListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding2.badge.setOnClickListener(new ProgressActionListener(this, 1));


        // With this activity as the lifecycle owner, UiCallback receives values only while the
        // activity is at least started, and LiveData removes the observer on destroy. If the view
        // model or its liveData is null, nothing is observed.
        ProgressData vmm = this.viewModel;
        if (vmm != null) {
            LiveData mutableLiveData = vmm.liveData;
            if (mutableLiveData != null) {
                mutableLiveData.observe(this, new ObserverDelegate(2, new UiCallback(this, 3)));
            }
        }


        ActivityListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding3.primaryButton.setOnClickListener(new ProgressActionListener(this, 2));

        ActivityListBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding4.tertiaryButton.setOnClickListener(new ProgressActionListener(this, 3));

        ActivityListBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding5.secondaryButton.setOnClickListener(new ProgressActionListener(this, 4));



        ActivityListBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The first indicator runs from 0 to BaseActivity.maxRetries, with progress retryCount.
        // Both are static values read once here, so a later change to them does not reach this
        // screen until onCreate runs again.
        CircularProgressIndicator progressC = binding6.progressC;


        int maxRetries2 = BaseActivity.maxRetries;

        progressC.setMax(maxRetries2);
        progressC.setProgress(BaseActivity.retryCount);

        ActivityListBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int retryCount2 = BaseActivity.retryCount;

        VariousTask string3 = VariousTask.INSTANCE;
        String val = String.valueOf(retryCount2);

        // convertDigit turns the decimal string of the count into the text shown. footerText gets
        // the converted count, and valueText gets "/" combined with the converted maximum.
        String TextA = string3.convertDigit(val);
        binding7.footerText.setText(TextA);

        String joinedText = CollectionUtils.concat("/", string3.convertDigit(String.valueOf(maxRetries2)));

        binding7.valueText.setText(joinedText);


        // calculatePercentage receives the count and the maximum. Its integer result is converted
        // the same way and joined with "%" for titleText.
        int percentage = string3.calculatePercentage(retryCount2, maxRetries2);


        String percentText = TextJoiner.join(string3.convertDigit(String.valueOf(percentage)), "%");

        binding7.titleText.setText(percentText);


        ArrayList surahIndexStart2 = surahs;
        // Selections in the shared surah list are cleared again here. Unlike the reset above, this
        // one runs even when the view model is null.
        Iterator iterxt = surahIndexStart2.iterator();
        while (iterxt.hasNext()) {
            Object next = iterxt.next();
            ((SurahApiModel) next).setSelected(false);
        }



        // increment counts the memorized surah entries. With an empty list it stays 0, so the
        // surah indicator and noteText show zero.
        int increment = 0;
        Iterator it2 = surahs.iterator();
        while (it2.hasNext()) {
            Object item = it2.next();
            if (((SurahApiModel) item).isMemorized()) {
                increment++;
            }
        }

        ActivityListBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CircularProgressIndicator progressC2 = binding8.surahProgress;

        // 114 is the fixed maximum of the surah indicator, whatever the list's size. For example,
        // 57 memorized entries put the indicator at 57 of 114, and noteText shows the converted
        // "57".
        int maxRetries2x = 114;

        progressC2.setMax(maxRetries2x);

        progressC2.setProgress(increment);

        ActivityListBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int retryCount2x = increment;

        VariousTask stringx23 = VariousTask.INSTANCE;

        String valx = String.valueOf(retryCount2x);

        String TextAx = stringx23.convertDigit(valx);
        binding9.noteText.setText(TextAx);


        // The surah percentage uses the same helpers as the retry counter, with 114 as the
        // maximum.
        int percentagex = stringx23.calculatePercentage(retryCount2x, maxRetries2x);


        String percentTextx = TextJoiner.join(stringx23.convertDigit(String.valueOf(percentagex)), "%");

        binding9.labelText.setText(percentTextx);


        // BaseActivity.backStack is read as a list of JuzzApiModel, and each element is cast, so
        // an element of any other type throws ClassCastException. Like surahList it is a shared
        // static list, so clearing selections here affects every other reader of it.
        ArrayList juz = BaseActivity.backStack;
        Iterator juzz = juz.iterator();
        while (juzz.hasNext()) {
            Object next = juzz.next();
            ((JuzzApiModel) next).setSelected(false);
        }




        // surahptr counts the memorized JuzzApiModel entries. The juz readouts use 30 as the
        // maximum, so 15 memorized entries give progress 15 of 30, and captionText shows the
        // converted "15".
        int surahptr = 0;
        Iterator iteratorablee2 = juz.iterator();
        while (iteratorablee2.hasNext()) {
            Object nexht = iteratorablee2.next();
            if (((JuzzApiModel) nexht).isMemorized()) {
                surahptr++;
            }
        }

        ActivityListBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CircularProgressIndicator progressC3 = binding10.progressB;

        int maxRetries2ax = 30;

        progressC3.setMax(maxRetries2ax);

        progressC3.setProgress(surahptr);

        ActivityListBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int retryCount2ax = surahptr;

        VariousTask stringx232 = VariousTask.INSTANCE;

        String valxa = String.valueOf(retryCount2ax);

        String TextAxb = stringx232.convertDigit(valxa);
        binding11.captionText.setText(TextAxb);


        int percentagexa = stringx232.calculatePercentage(retryCount2ax, maxRetries2ax);


        String percentTextxa = TextJoiner.join(stringx232.convertDigit(String.valueOf(percentagexa)), "%");

        binding11.subtitleText.setText(percentTextxa);


        // A player that exists but is not playing hides the media panel. With no player at all
        // neither branch runs, and the panel keeps the visibility set in the layout.
        SimpleExoPlayer exoPlayer = AppState.player;
        if (exoPlayer != null && !exoPlayer.isPlaying()) {
            ActivityListBinding mediaService = this.binding;
            if (mediaService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            mediaService.panel.setVisibility(8);
        }

        SimpleExoPlayer exoPlayerx = AppState.player;

        // While audio plays, the list's selection is cleared and the number of the current surah
        // is published to ExoMediaFragment.playbackStateEvent before the panel is shown.
        if (exoPlayerx != null && exoPlayerx.isPlaying()) {

            Iterator<SurahApiModel> iterator2 = surahs.iterator();
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                ((SurahApiModel) next).setSelected(false);
            }

            // CollectionUtils.getAt picks the entry for AppState.currentSurah from the list. That
            // entry's surah number, not its position in the list, is what goes to
            // playbackStateEvent.
            SurahApiModel surahApiModel = (SurahApiModel) CollectionUtils.getAt(AppState.currentSurah, 1, surahs, "get(...)");

            int surahNumber22 = surahApiModel.getSurahNumber();

            ExoMediaFragment.playbackStateEvent.setValue(Integer.valueOf(surahNumber22));

            ActivityListBinding mediaService = this.binding;
            if (mediaService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mediaService.panel.setVisibility(0);
        }


    }

    /**
     * Empty override: this screen does nothing with the saved-state bundle passed to it.
     */
    @Override
    public final void handleAppBundle(Bundle savedInstanceState) {
    }

    /**
     * Inflates the layout without attaching it and checks the required children one by one in a
     * fixed order. id always holds the id being checked, so when a lookup returns null the nesting
     * falls through to the throw and the message names that view. A card, three constraint layouts
     * and five text views are only checked for presence and are not passed to ActivityListBinding.
     * The result is stored in binding as well as returned, which is how the rest of the class
     * reaches its views.
     */
    @Override
    public final ViewBinding getBinding() {
        View rootView = getLayoutInflater().inflate(2131558439, null, false);
        int id = 2131361896;

        AppCompatImageView animBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361896);
        if (animBg != null) {
            id = 2131361919;

            AppCompatButton animCurrent = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361919);
            if (animCurrent != null) {
                id = 2131361921;
                AppCompatButton animHigh = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361921);
                if (animHigh != null) {
                    id = 2131361930;

                    AppCompatButton animMax = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361930);
                    if (animMax != null) {
                        id = 2131362012;

                        if ((MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362012) != null) {
                            id = 2131362255;

                            ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, 2131362255);
                            if (imgBackground != null) {
                                id = 2131362275;

                                AppCompatImageView imgPlayer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362275);
                                if (imgPlayer != null) {
                                    id = 2131362302;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362302) != null) {
                                        id = 2131362303;

                                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362303) != null) {
                                            id = 2131362305;

                                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362305) != null) {
                                                id = 2131362424;

                                                ConstraintLayout panelContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362424);
                                                if (panelContainer != null) {
                                                    id = 2131362547;

                                                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, 2131362547);
                                                    if (progressIndicator != null) {
                                                        id = 2131362550;

                                                        CircularProgressIndicator progressBadge = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, 2131362550);
                                                        if (progressBadge != null) {
                                                            id = 2131362558;

                                                            CircularProgressIndicator progressMain = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, 2131362558);
                                                            if (progressMain != null) {
                                                                id = 2131362624;

                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362624);
                                                                if (recyclerView != null) {
                                                                    id = 2131362798;
                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362798) != null) {
                                                                        id = 2131362873;

                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362873) != null) {
                                                                            id = 2131362907;
                                                                            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362907);
                                                                            if (titleText != null) {
                                                                                id = 2131362908;

                                                                                MaterialTextView largeTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362908);
                                                                                if (largeTitleText != null) {
                                                                                    id = 2131362909;
                                                                                    MaterialTextView footerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362909);
                                                                                    if (footerText != null) {
                                                                                        id = 2131362956;
                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362956) != null) {
                                                                                            id = 2131362993;
                                                                                            MaterialTextView bottomText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362993);
                                                                                            if (bottomText != null) {
                                                                                                id = 2131362994;
                                                                                                MaterialTextView subtitleSmallText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362994);
                                                                                                if (subtitleSmallText != null) {
                                                                                                    id = 2131362995;
                                                                                                    MaterialTextView subtitleLargeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362995);
                                                                                                    if (subtitleLargeText != null) {
                                                                                                        id = 2131362996;
                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362996) != null) {
                                                                                                            id = 2131362997;
                                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362997) != null) {
                                                                                                                id = 2131363002;
                                                                                                                MaterialTextView multiPurposeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363002);
                                                                                                                if (multiPurposeText != null) {
                                                                                                                    // The root is cast to FrameLayout, so a layout whose
                                                                                                                    // root has another type throws ClassCastException
                                                                                                                    // here. The argument order must match the
                                                                                                                    // ActivityListBinding constructor, because the
                                                                                                                    // fields used elsewhere (recycler, image, panel, the
                                                                                                                    // buttons) are filled by position.
                                                                                                                    return this.binding = new ActivityListBinding((FrameLayout) rootView, animBg, animCurrent, animHigh, animMax, imgBackground, imgPlayer, panelContainer, progressIndicator, progressBadge, progressMain, recyclerView, titleText, largeTitleText, footerText, bottomText, subtitleSmallText, subtitleLargeText, multiPurposeText);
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
                        }
                    }
                }
            }
        }
        // Reached only when a required child was not found. getResourceName turns the stored id
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Gives the view held in selectedButton one drawable and text color, then gives the passed
     * button the other pair. If button is the same view as selectedButton, it ends with the second
     * style, because that step runs last.
     */
    public final void highlightButton(AppCompatButton button) {
        AppCompatButton appCompatButton = this.selectedButton;
        if (appCompatButton != null) {
            appCompatButton.setBackground(ContextCompat.getDrawable(appCompatButton.getContext(), 2131230913));
            appCompatButton.setTextColor(ContextCompat.getColor(appCompatButton.getContext(), 2131100564));
        }

        button.setBackground(ContextCompat.getDrawable(button.getContext(), 2131230914));
        button.setTextColor(ContextCompat.getColor(button.getContext(), 2131099699));
    }


    public static final int INITIAL_VALUE = 0;
}
