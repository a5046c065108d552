/*
 * Shows a web page inside the app with an optional audio-player bar. handleAppBundle copies the
 * URL and title out of a Bundle into fields, and getBinding inflates the layout and stores its
 * views in binding. onCreate then loads the URL, sets the title, configures the WebView and
 * decides whether the player bar is shown. onCreate never assigns binding, url or title itself, so
 * they must already hold values when it reads them after super.onCreate. The bar and the surah
 * selection follow the shared AppState.audioPlayer and AppState.selectedSurahNumber.
 */
package com.galnenor.memorizealquran.ui.activities;

import app.data.MixedStore;

import H.h_2;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ReaderWebViewClient;

import dialogs.ActivityDialogHost;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.Iterator;

import com.google.android.exoplayer2.SimpleExoPlayer;
import dc.AppState;
import util.CollectionUtils;

public final class WebViewActivity extends BaseActivity {
    public MixedStore binding;
    /**
     * Both fields default to "" so loadUrl and setText always receive a non-null string, even when
     * no bundle was handled.
     */
    public String title = "";
    public String url = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = (WebView) binding.aux;
     int color =h_2.getColor(this,2131100559);
     webView.setBackgroundColor(color);

        Log.d("wbTitle",url+"\n"+title);

        ((WebView) binding.aux).loadUrl(url);
        ((MaterialTextView) binding.items).setText(title);
        // The same host instance is handed to ReaderWebViewClient further down, so the dialog
        // shown here and the client share one object.
        ActivityDialogHost activityDialogHost = new ActivityDialogHost(this,22);
        ActivityDialogHost.show(activityDialogHost, null, false, 7);

        ((AppCompatImageView) binding.secondary).setOnClickListener(new ActionClickListener(this, 5));


        // JavaScript and DOM storage are turned on, and wide viewport with overview mode fits the
        // page to the screen width; both file-URL access switches are turned off.
        WebSettings webSettings = ((WebView) binding.aux).getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);


        ((WebView) binding.aux).setWebViewClient(new ReaderWebViewClient(activityDialogHost,this));


        // The bar is hidden only when a player exists and is paused; with no player at all the
        // visibility from the layout is kept.
        SimpleExoPlayer audioPlayerWrapper = AppState.audioPlayer;
        if (audioPlayerWrapper != null && !audioPlayerWrapper.isPlaying()) {
            ((ConstraintLayout) binding.extra).setVisibility(View.GONE);
        }
        // When a player exists and is playing, all surahs are deselected first, then the entry for
        // selectedSurahNumber, looked up with offset 1, has its number passed to
        // playbackStateEvent and the bar is made visible.
        SimpleExoPlayer value = AppState.audioPlayer;
        if (value != null) {
            if (value.isPlaying()) {
                // Every entry of surahList is cast to SurahApiModel; any other type throws
                // ClassCastException.
                Iterator<?> it = surahList.iterator();
                while (it.hasNext()) {
                    ((SurahApiModel) it.next()).setSelected(false);
                }
                SurahApiModel surahApiModel = (SurahApiModel) CollectionUtils.getAtOffset(AppState.selectedSurahNumber, 1, surahList, "get(...)");
                ExoMediaFragment.playbackStateEvent.h(surahApiModel.getSurahNumber());
                ((ConstraintLayout) binding.extra).setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public final X0.a_2 getBinding() {
        View bind = getLayoutInflater().inflate(2131558448, null, false);

        // i always holds the id of the view being looked up, so the exception below names the
        // first required view that came back null.
        int i = R.id.backBtn;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b2.i.n(bind, R.id.backBtn);
        if (appCompatImageView != null) {
            i = R.id.cv1;
            MaterialCardView materialCardView = (MaterialCardView) b2.i.n(bind, R.id.cv1);
            if (materialCardView != null) {
                i = R.id.imgGoogle;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) b2.i.n(bind, R.id.imgGoogle);
                if (appCompatImageView2 != null) {
                    i = R.id.playerView;
                    ConstraintLayout constraintLayout = (ConstraintLayout) b2.i.n(bind, R.id.playerView);
                    if (constraintLayout != null) {
                        i = R.id.surahTitle;
                        MaterialTextView materialTextView = (MaterialTextView) b2.i.n(bind, R.id.surahTitle);
                        if (materialTextView != null) {
                            i = R.id.webView;
                            WebView webView = (WebView) b2.i.n(bind, R.id.webView);
                            if (webView != null) {
                                // The view types passed here must match the casts onCreate applies
                                // to binding.aux, items, secondary and extra, or a
                                // ClassCastException follows; cv1 and imgGoogle must exist but are
                                // not passed on.
                                return this.binding = new MixedStore((FrameLayout) bind, appCompatImageView, constraintLayout, materialTextView, webView, 4);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, for example
        // "com.galnenor.memorizealquran:id/webView" when the WebView is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(bind.getResources().getResourceName(i)));
    }

    @Override
    public final void handleAppBundle(Bundle bundle) {
        String string;
        String string2 = "";
        // url is "" when the bundle is null; otherwise it is the webViewUrl entry, with "" as the
        // default.
        this.url = (bundle == null || (string = bundle.getString("webViewUrl", string2)) == null) ? string2 : string;
        if (bundle != null) {
            // string2 serves as both the default and the result, so title stays "" for a null
            // bundle.
            string2 = bundle.getString("webViewTitle", string2);
        }
        this.title = string2;
    }
}
