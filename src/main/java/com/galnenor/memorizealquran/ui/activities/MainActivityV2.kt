/*
 * Runs the app's main screen. getBinding inflates one layout, checks that every view it needs is
 * present, and stores two grouped view bindings in the binding field, which later methods reach
 * through casts. onCreate imports the bundled database files once and opens two QuranDataStore
 * instances. It then fills the version, translation, user and contact texts from
 * PreferenceManager, gives each clickable view its own MainMenuClickListener case, and starts the
 * surah loading, row counting and optional restore jobs on computeScope. onResume rebuilds
 * memorized counts into surahData and retryCount, then redraws the progress views and the audio
 * bar from AppState. The stores opened in onCreate are closed in onDestroy, and a receiver for the
 * BOOT_COMPLETED action registered in onStart is released in onStop.
 */
package com.galnenor.memorizealquran.ui.activities

import app.callback.CallbackDispatcher
import media.DateFormatter
import coroutines.CoroutineLauncher
import dc.AppState
import viewmodels.AuthViewModel
import contract.ResultContract
import app.data.ComponentHolder
import app.data.MemorizeDao
import app.data2.QuranDataStore
import app.ui.handlers.BackupLocalData
import app.ui.handlers.DataRestoreJob
import app.ui.handlers.FetchAndRestoreJob
import app.ui.handlers.MainMenuClickListener
import app.ui.handlers.MainStateHandler
import app.ui.handlers.ObserverDelegate
import app.ui.handlers.QuranRowCounter
import app.ui.handlers.SurahDataLoader
import kotlinx.coroutines.launch
import ui.binding.ContentBinding2
import ui.binding.StatsBinding
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.p_2
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.alarm.CustomAlarmBroadcastReceiver
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.utils.VariousTask

/**
 * Home screen activity. It builds its own view tree in createBinding, wires every drawer and
 * home-card click in onCreate, and recounts memorized ayahs in onResume whenever isMonitoring (or
 * the plan reader's isPlanUpdated) is set.
 */
class MainActivityV2 : BaseActivity() {

    /**
     * Set by the first back press that finds no drawer open and cleared 2500 ms later by a posted
     * Runnable; while it is true, the next such press calls super.onBackPressed().
     */
    var backPressedOnce = false

    /**
     * Inflates the screen layout and assigns binding as a side effect before returning, so binding
     * is usable once this has run. Every lookup goes through ViewBindings.findChildViewById and
     * throws a NullPointerException that names the resource when the view is absent, so a layout
     * lacking any listed view fails at inflation. Lookups whose result is not stored act only as
     * such presence checks.
     */
    override fun getBinding(): ViewBinding {
        // Inflated with no parent and attachToRoot false; the root is later cast to FrameLayout
        // when binding is built, so the layout's root must be a FrameLayout or that cast throws
        // ClassCastException.
        val view = layoutInflater.inflate(2131558434, null, false)
        val drawerLayout = ViewBindings.findChildViewById<DrawerLayout>(view, 2131362048) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362048)}")
        }

        // Every drawer menu lookup below searches only inside layoutDrawerMenu's subtree, so these
        // IDs need only be unique there.
        val layoutDrawerMenu = ViewBindings.findChildViewById<View>(view, 2131362289) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362289)}")
        }
        // Each found view is cast to the type named in the call at this assignment, so a view of
        // another class under the same ID throws ClassCastException here instead of returning
        // null.
        val rowSettings = ViewBindings.findChildViewById<MaterialCardView>(layoutDrawerMenu, 2131362000) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362000)}")
        }
        val rowLegalAbout = ViewBindings.findChildViewById<MaterialCardView>(layoutDrawerMenu, 2131362002) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362002)}")
        }
        val rowOpenSourceLicenses = ViewBindings.findChildViewById<MaterialCardView>(layoutDrawerMenu, 2131362004) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362004)}")
        }
        val rowFeedbackMail = ViewBindings.findChildViewById<MaterialCardView>(layoutDrawerMenu, 2131362006) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362006)}")
        }
        val rowFAQs = ViewBindings.findChildViewById<MaterialCardView>(layoutDrawerMenu, 2131362007) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362007)}")
        }
        val rowBackupRestore = ViewBindings.findChildViewById<MaterialCardView>(layoutDrawerMenu, 2131362008) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362008)}")
        }
        ViewBindings.findChildViewById<MaterialCardView>(layoutDrawerMenu, 2131362012) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362012)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutDrawerMenu, 2131362209) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362209)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutDrawerMenu, 2131362210) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362210)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutDrawerMenu, 2131362212) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362212)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutDrawerMenu, 2131362213) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362213)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutDrawerMenu, 2131362215) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362215)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutDrawerMenu, 2131362253) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362253)}")
        }
        val rowSettingsArrow7 = ViewBindings.findChildViewById<AppCompatImageView>(layoutDrawerMenu, 2131362254) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362254)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutDrawerMenu, 2131362271) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362271)}")
        }
        val cardDailyReminder = ViewBindings.findChildViewById<ConstraintLayout>(layoutDrawerMenu, 2131362286) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362286)}")
        }
        val cardTajweedColor = ViewBindings.findChildViewById<ConstraintLayout>(layoutDrawerMenu, 2131362287) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362287)}")
        }
        ViewBindings.findChildViewById<LinearLayoutCompat>(layoutDrawerMenu, 2131362288) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362288)}")
        }
        ViewBindings.findChildViewById<ConstraintLayout>(layoutDrawerMenu, 2131362290) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362290)}")
        }
        ViewBindings.findChildViewById<ConstraintLayout>(layoutDrawerMenu, 2131362302) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362302)}")
        }
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(layoutDrawerMenu, 2131362547) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362547)}")
        }
        val progressIndicator = ViewBindings.findChildViewById<CircularProgressIndicator>(layoutDrawerMenu, 2131362553) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362553)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362785) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362785)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362786) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362786)}")
        }
        val tvLabelEmail = ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362790) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362790)}")
        }
        val tvLabelFontType = ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362797) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362797)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362806) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362806)}")
        }
        val tvLabelRequiredTags = ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362818) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362818)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362875) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362875)}")
        }
        val tvSettingsAyahMoreTafsir = ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362879) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362879)}")
        }
        val tvSettingsAyahTafsirLabel = ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362880) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362880)}")
        }
        val tvSettingsAyahTafsirValue = ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362881) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362881)}")
        }
        val tvSettingsCurrentTranslationLabel = ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362882) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362882)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362887) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362887)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362899) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362899)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362901) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362901)}")
        }
        val tvSettingsLabel = ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362906) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362906)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362914) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362914)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362915) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362915)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362916) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362916)}")
        }
        val tvSettingsTajweedColorLabel = ViewBindings.findChildViewById<MaterialTextView>(layoutDrawerMenu, 2131362971) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131362971)}")
        }
        val tvTranslationReminder = ViewBindings.findChildViewById<View>(layoutDrawerMenu, 2131363024) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131363024)}")
        }
        val tvUserName = ViewBindings.findChildViewById<View>(layoutDrawerMenu, 2131363025) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutDrawerMenu.resources.getResourceName(2131363025)}")
        }

        // Groups the views found under layoutDrawerMenu, which is itself cast to ConstraintLayout
        // here and throws ClassCastException if the layout declares another type for it. Every
        // argument is positional, so this order must match the ContentBinding2 constructor
        // exactly.
        val navigationContent = ContentBinding2(
            layoutDrawerMenu as ConstraintLayout,
            rowSettings,
            rowLegalAbout,
            rowOpenSourceLicenses,
            rowFeedbackMail,
            rowFAQs,
            rowBackupRestore,
            rowSettingsArrow7,
            cardDailyReminder,
            cardTajweedColor,
            progressBar,
            progressIndicator,
            tvLabelEmail,
            tvLabelFontType,
            tvLabelRequiredTags,
            tvSettingsAyahMoreTafsir,
            tvSettingsAyahTafsirLabel,
            tvSettingsAyahTafsirValue,
            tvSettingsCurrentTranslationLabel,
            tvSettingsLabel,
            tvSettingsTajweedColorLabel,
            tvTranslationReminder,
            tvUserName
        )

        // Looked up under the root rather than under either group, and passed to ComponentHolder
        // on its own.
        val layoutContentArea = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362424) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362424)}")
        }

        // Every lookup from here to the StatsBinding constructor is confined to
        // layoutReadProgressBar's subtree.
        val layoutReadProgressBar = ViewBindings.findChildViewById<View>(view, 2131362474) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362474)}")
        }
        ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131361961) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131361961)}")
        }
        val bookmarkChevron = ViewBindings.findChildViewById<ImageView>(layoutReadProgressBar, 2131362214) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362214)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362238) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362238)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362239) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362239)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362240) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362240)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362241) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362241)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362242) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362242)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362243) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362243)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362244) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362244)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362245) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362245)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362246) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362246)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362247) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362247)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362248) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362248)}")
        }
        ViewBindings.findChildViewById<AppCompatImageView>(layoutReadProgressBar, 2131362249) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362249)}")
        }
        val layoutReadProgressView = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362294) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362294)}")
        }
        val layoutDailyReminderBox = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362295) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362295)}")
        }
        val layoutBookmarkInclude = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362296) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362296)}")
        }
        val layoutMemorizedPlan = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362315) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362315)}")
        }
        val layoutPdfReaderControler = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362325) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362325)}")
        }
        val layoutPdfReaderControler2 = ViewBindings.findChildViewById<LinearLayoutCompat>(layoutReadProgressBar, 2131362326) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362326)}")
        }
        val layoutPdfReaderSurahTitle = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362331) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362331)}")
        }
        val layoutPlayBar = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362336) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362336)}")
        }
        val layoutReadProgressBox = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362346) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362346)}")
        }
        val layoutRecite = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362357) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362357)}")
        }
        ViewBindings.findChildViewById<LinearLayoutCompat>(layoutReadProgressBar, 2131362360) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362360)}")
        }
        val layoutShareScreenshot = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362369) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362369)}")
        }
        val layoutShareText = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362374) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362374)}")
        }
        val layoutTrack = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362375) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362375)}")
        }
        val llMemorizationPlanSetup = ViewBindings.findChildViewById<ConstraintLayout>(layoutReadProgressBar, 2131362379) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362379)}")
        }
        // Uses the same ID as tvLabelEmail above, but the search runs under layoutReadProgressBar
        // instead of layoutDrawerMenu; since each search stays within its own subtree, the two
        // results can be different views.
        val tvLabelEmail2 = ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362790) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362790)}")
        }
        val tvLabelButtonEngTr = ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362792) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362792)}")
        }
        val tvLabelHintAyahDialog = ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362838) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362838)}")
        }
        val tvReadProgressLabelAfterAyah = ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362923) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362923)}")
        }
        val tvReadProgressLabelBeforeAyah = ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362936) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362936)}")
        }
        val tvReadProgressLabelCurrKhatm = ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362939) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362939)}")
        }
        val textViewReadProgressNoticeAfterLastDate = ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362943) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362943)}")
        }
        val textViewReadProgressNoticeAfterYouRead = ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362944) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362944)}")
        }
        val textViewReadProgressUserName = ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362953) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362953)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362989) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362989)}")
        }
        ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131362990) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131362990)}")
        }
        val tvselectedSurahTitle = ViewBindings.findChildViewById<MaterialTextView>(layoutReadProgressBar, 2131363005) ?: run {
            throw NullPointerException("Missing required view with ID: ${layoutReadProgressBar.resources.getResourceName(2131363005)}")
        }

        // Groups the views found under layoutReadProgressBar, whose root is cast to
        // LinearLayoutCompat here; as with ContentBinding2, the arguments are positional and must
        // follow the constructor's order.
        val binding2 = StatsBinding(
            layoutReadProgressBar as LinearLayoutCompat,
            bookmarkChevron,
            layoutReadProgressView,
            layoutDailyReminderBox,
            layoutBookmarkInclude,
            layoutMemorizedPlan,
            layoutPdfReaderControler,
            layoutPdfReaderControler2,
            layoutPdfReaderSurahTitle,
            layoutPlayBar,
            layoutReadProgressBox,
            layoutRecite,
            layoutShareScreenshot,
            layoutShareText,
            layoutTrack,
            llMemorizationPlanSetup,
            tvLabelEmail2,
            tvLabelButtonEngTr,
            tvLabelHintAyahDialog,
            tvReadProgressLabelAfterAyah,
            tvReadProgressLabelBeforeAyah,
            tvReadProgressLabelCurrKhatm,
            textViewReadProgressNoticeAfterLastDate,
            textViewReadProgressNoticeAfterYouRead,
            textViewReadProgressUserName,
            tvselectedSurahTitle
        )

        // This assignment is the only write to binding in this class, so every later read depends
        // on getBinding having run first.
        binding = ComponentHolder(
            view as FrameLayout,
            drawerLayout,
            navigationContent,
            layoutContentArea,
            binding2,
            2
        )
        // ViewBinding has a single abstract method, so this lambda becomes its getRoot() and
        // returns the inflated root; the grouped views are reached only through the binding field.
        return ViewBinding { view }
    }

    override fun handleAppBundle(bundle: Bundle?) {}

    /**
     * The Java getter is renamed to getHolder because the default getBinding() would share the JVM
     * name and empty parameter list of the override above, a signature clash the compiler rejects.
     * Being lateinit, reading it before getBinding assigns it throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("getHolder")
    lateinit var binding: ComponentHolder

    @JvmField var glideRequestManager: MemorizeDao? = null

    /**
     * A 1-based surah position handed to updateSurahProgress at the end of every onResume; the
     * initial 0 makes that call return without touching any view.
     */
    var selectedSurahIndex = 0

    @JvmField var currentSurah: SurahApiModel? = null

    /**
     * Both stores are opened in onCreate and closed in onDestroy; quranDatabase is closed
     * directly, defaultDatabase through its database property. onResume counts memorized ayahs
     * through quranDatabase.
     */
    @JvmField var quranDatabase: QuranDataStore? = null
    @JvmField var defaultDatabase: QuranDataStore? = null
    var syncHelper: DateFormatter? = null

    @JvmField var pendingCount = 0
    /**
     * Replaced by a new instance on each onStart from API 29 up and unregistered in onStop; on
     * lower API levels it stays null and onStop skips the call.
     */
    var alarmReceiver: CustomAlarmBroadcastReceiver? = null

    /**
     * Registered in a field initializer, which runs during construction and so before the activity
     * reaches STARTED, the latest point at which registerForActivityResult may be called.
     */
    @JvmField val activityLauncher = registerForActivityResult(
        ResultContract(2),
        CallbackDispatcher(this, 8)
    )

    companion object {
        const val ZERO_VALUE = 0
        /** Read (and unused) by MainMenuClickListener's cases, as ZERO_VALUE is elsewhere. */
        const val sharedState = 0

        // Shows a message, then launches FetchAndRestoreJob on computeScope and returns without
        // waiting. block receives the Boolean the job passes to its callback. When contentBinding
        // is null the message is skipped but the job still starts.
        @JvmStatic
        fun showProgressAndRun(v: MainActivityV2, block: (Boolean) -> Any?) {
            v.contentBinding?.showMessage(
                v.getString(2132017767)
            )
            v.computeScope.launch { FetchAndRestoreJob(v) { block(it) }.run() }
        }

        // Same shape as showProgressAndRun, with a different message string and BackupLocalData as
        // the job; show is passed to the job unchanged.
        @JvmStatic
        fun runWithProgressFlag(
            v: MainActivityV2,
            show: Boolean,
            block: (Boolean) -> Any?
        ) {
            v.contentBinding?.showMessage(
                v.getString(2132017236)
            )
            v.computeScope.launch { BackupLocalData(v, show) { block(it) }.run() }
        }
    }

    /**
     * Instance overload that forwards to the companion version with this, so callers that hold the
     * activity need not pass it.
     */
    fun runWithProgressFlag(show: Boolean, block: (Boolean) -> Any?) = runWithProgressFlag(this, show, block)

    /** Asks MainStateHandler case 6 to back up and then (case 5) restore the guest defaults. */
    fun logOut() {
        MainStateHandler(this, 6).invoke(true)
    }

    /**
     * index is 1-based: index 3 reads surahData[2]. Values below 1 return before anything changes.
     * index must be at most surahData.size, because the reads below index surahData directly after
     * the selection flags have already been cleared.
     */
    fun updateSurahProgress(index: Int) {
        if (index < 1) return

        // Clears isSelected on every surah, including the one whose counts are shown below.
        surahData.forEach { it.isSelected = false }

        (binding.deferred as ContentBinding2).progressIndicator?.apply {
            // The indicator's max is the surah's total ayah count and its progress the memorized
            // count, so a surah with 286 ayahs and 40 memorized shows 40 of 286. The safe call
            // skips both settings when the indicator is null, while the percent text is still
            // written.
            max = surahData[index - 1].totalAyahCount
            progress = surahData[index - 1].memorizedAyahCount
        }
        (binding.deferred as ContentBinding2).percentText.text = VariousTask.convertDigit(surahData[index - 1].surahMemorizedPercentage.toString()) + "%"
    }

    /**
     * Shows retryCount out of maxRetries on the progress bar and in two digit-converted texts, so
     * onResume must finish summing retryCount before it calls this.
     */
    fun updateProgressViews() {
        (binding.deferred as ContentBinding2).progressBar.max = maxRetries
        (binding.deferred as ContentBinding2).progressBar.progress = retryCount
        (binding.deferred as ContentBinding2).memorizedCountText.text = VariousTask.convertDigit(retryCount.toString())
        (binding.deferred as ContentBinding2).totalCountText.text = VariousTask.convertDigit(maxRetries.toString())

        // A non-zero count hides the before-read view and shows the after-read views; at 0 none of
        // these three visibilities change, so the views keep whatever state they already had.
        if (retryCount > 0) {
            (binding.deferred as ContentBinding2).lBeforeRead.visibility = View.GONE
            (binding.deferred as ContentBinding2).readProgressView.visibility =
                if (retryCount > 0) View.VISIBLE else View.INVISIBLE
            (binding.deferred as ContentBinding2).lAfterLastRead.visibility = View.VISIBLE
        }
    }

    /**
     * Closes at most one drawer per press, the start drawer before the end drawer. The
     * double-press exit applies only once both are closed.
     */
    override fun onBackPressed() {

        if ((binding.optional as DrawerLayout).isDrawerOpen(Gravity.START)) {
            (binding.optional as DrawerLayout).closeDrawer(Gravity.START)
        } else if ((binding.optional as DrawerLayout).isDrawerOpen(Gravity.END)) {
            (binding.optional as DrawerLayout).closeDrawer(Gravity.END)
        } else {
            // The first press only shows a toast and sets the flag; the activity is left only by a
            // press made while the flag is still true.
            if (backPressedOnce) {
                super.onBackPressed()
            } else {
                // A second press within 2.5 seconds leaves the activity
                backPressedOnce = true
                VariousTask.showToast(this, getString(2132017703))
                // The reset is posted to the main looper, the same thread that runs onBackPressed,
                // so the flag is only touched on that thread. A press after the reset starts the
                // two-press cycle over.
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable { backPressedOnce = false },
                    2500
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The returned instance is not kept; the call creates the AuthViewModel in this activity's
        // ViewModelStore if none exists yet, so later lookups for the same class from this
        // activity get that instance.
        ViewModelProvider(this).get(AuthViewModel::class.java)

        glideRequestManager = c_2.C()
        syncHelper = DateFormatter(this)

        // Bundled databases are imported only once
        if (!PreferenceManager.isImportedDbInited) {

            // Each of the four names goes to A only when z returns false for it; a name for which
            // z returns true is left alone.
            val imporDb = p_2(this, 8)
            if (!imporDb.z("quran_data.db")) {
                imporDb.A("quran_data.db")
            }

            if (!imporDb.z("en_sahih_international_data.db")) {
                imporDb.A("en_sahih_international_data.db")
            }

            if (!imporDb.z("bn-text-traslation-bayaan")) {
                imporDb.A("bn-text-traslation-bayaan")
            }

            if (!imporDb.z("surah_translation_data.db")) {
                imporDb.A("surah_translation_data.db")
            }
            // Written only after all four checks finish, so an exception in any of them leaves the
            // flag false and the whole block runs again on the next onCreate.
            PreferenceManager.isImportedDbInited = true
        }

        // Opened on every onCreate after the import block, one with the file name and one with no
        // name, and closed again in onDestroy.
        quranDatabase = QuranDataStore(this, "quran_data.db")
        defaultDatabase = QuranDataStore(this)

        (binding.deferred as ContentBinding2).appVersionText.text = getString(2132017873) +
            " " +
            VariousTask.convertDigit(
                VariousTask.appVersionName
            )

        (binding.parent as StatsBinding).value1.text = getString(2132017873) +
            " " +
            VariousTask.convertDigit(
                VariousTask.appVersionName
            )

        (binding.parent as StatsBinding).value6.text = PreferenceManager.currentTranslationName
        (binding.parent as StatsBinding).value10.text = PreferenceManager.userName
        // Shows the email first. If the stored email is null or fails isEmailValid, the
        // mobile number (or null) overwrites it. A valid email leaves the email text in
        // place.
        (binding.parent as StatsBinding).value3.text = PreferenceManager.userEmail
        val userEmail = PreferenceManager.userEmail
        if (userEmail == null || !VariousTask.isEmailValid(userEmail)) {
            val userMobile = PreferenceManager.userMobile
            (binding.parent as StatsBinding).value3.text =
                if (userMobile != null) VariousTask.convertDigit(userMobile) else null
        }
        // isLoggedIn decides which of section and row8 is shown; exactly one of the two is VISIBLE
        // and the other GONE after this block.
        if (PreferenceManager.isLoggedIn) {
            (binding.parent as StatsBinding).section.visibility = View.VISIBLE
            (binding.parent as StatsBinding).row8.visibility = View.GONE
        } else {
            (binding.parent as StatsBinding).section.visibility = View.GONE
            (binding.parent as StatsBinding).row8.visibility = View.VISIBLE
        }

        (binding.parent as StatsBinding).value5.text = VariousTask.getLnName(this)

        (binding.parent as StatsBinding).icon.setOnClickListener(
            MainMenuClickListener(this, 0)
        )

        (binding.parent as StatsBinding).value8.setOnClickListener(
            MainMenuClickListener(this, 9)
        )

        (binding.parent as StatsBinding).value7.setOnClickListener(
            MainMenuClickListener(this, 11)
        )

        (binding.parent as StatsBinding).value4.setOnClickListener(
            MainMenuClickListener(this, 12)
        )

        (binding.parent as StatsBinding).value9.setOnClickListener(
            MainMenuClickListener(this, 13)
        )

        (binding.parent as StatsBinding).row5.setOnClickListener(
            MainMenuClickListener(this, 14)
        )

        (binding.parent as StatsBinding).row13.setOnClickListener(
            MainMenuClickListener(this, 15)
        )

        (binding.parent as StatsBinding).row4.setOnClickListener(
            MainMenuClickListener(this, 16)
        )

        (binding.parent as StatsBinding).row3.setOnClickListener(
            MainMenuClickListener(this, 17)
        )

        (binding.parent as StatsBinding).row12.setOnClickListener(
            MainMenuClickListener(this, 18)
        )

        (binding.parent as StatsBinding).row6.setOnClickListener(
            MainMenuClickListener(this, 1)
        )

        (binding.parent as StatsBinding).row2.setOnClickListener(
            MainMenuClickListener(this, 2)
        )

        (binding.parent as StatsBinding).row1.setOnClickListener(
            MainMenuClickListener(this, 3)
        )

        (binding.parent as StatsBinding).row9.setOnClickListener(
            MainMenuClickListener(this, 4)
        )

        (binding.parent as StatsBinding).row10.setOnClickListener(
            MainMenuClickListener(this, 5)
        )

        (binding.parent as StatsBinding).row11.setOnClickListener(
            MainMenuClickListener(this, 6)
        )

        (binding.parent as StatsBinding).row7.setOnClickListener(
            MainMenuClickListener(this, 7)
        )
        (binding.parent as StatsBinding).section.setOnClickListener(
            MainMenuClickListener(
                this,
                8
            )
        )

        (binding.deferred as ContentBinding2).continueReadingButton.setOnClickListener(
            MainMenuClickListener(this, 10)
        )

        (binding.deferred as ContentBinding2).memorizeButton.setOnClickListener(
            MainMenuClickListener(this, 19)
        )

        (binding.deferred as ContentBinding2).revisionButton.setOnClickListener(
            MainMenuClickListener(this, 20)
        )

        (binding.deferred as ContentBinding2).settingsButton.setOnClickListener(
            MainMenuClickListener(this, 21)
        )

        (binding.deferred as ContentBinding2).shareButton.setOnClickListener(
            MainMenuClickListener(this, 22)
        )

        (binding.deferred as ContentBinding2).bookmarkButton.setOnClickListener(
            MainMenuClickListener(this, 23)
        )

        (binding.deferred as ContentBinding2).historyButton.setOnClickListener(
            MainMenuClickListener(this, 24)
        )

        (binding.deferred as ContentBinding2).readProgressView.setOnClickListener(
            MainMenuClickListener(this, 25)
        )

        // Both loaders are passed to CoroutineLauncher with computeScope and the same numeric
        // arguments; onCreate goes on without waiting for either to finish.
        CoroutineLauncher.launch(computeScope, 0, SurahDataLoader(this, null), 3)

        CoroutineLauncher.launch(computeScope, 0, QuranRowCounter(this, null), 3)

        // The restore job starts only when the user is logged in, data is not yet marked restored
        // and checkConnection returns true for the current connection state. When any test fails
        // this method makes no further attempt, and the checks rerun on the next onCreate.
        if (PreferenceManager.isLoggedIn) {
            if (!PreferenceManager.isDataRestored) {
                if (checkConnection(networkMonitor.isConnected(), true)) {

                    // Launched on computeScope and not awaited, so the observer setup below runs
                    // before the restore finishes.
                    computeScope.launch { DataRestoreJob(this@MainActivityV2).run() }
                }
            }
        }

        // bufferingEvent is observed with this activity as the lifecycle owner; each value goes
        // through ObserverDelegate case 2 to MainStateHandler case 9.
        ExoMediaFragment.bufferingEvent.observe(this, ObserverDelegate(
            2,
            MainStateHandler(this, 9))
        )
    }

    /**
     * Closes the stores only after super.onDestroy; the safe calls skip any store that onCreate
     * never assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        quranDatabase?.close()
        defaultDatabase?.database?.close()
    }

    /**
     * Both flags are cleared first, so the recount runs once each time either is set.
     * retryCount is rebuilt from zero as the sum over surahs, e.g. counts 7 and 3 give 10. A null
     * quranDatabase counts every surah as 0.
     */
    override fun onResume() {
        super.onResume()

        if (isMonitoring || isPlanUpdated) {
            isMonitoring = false
            isPlanUpdated = false
            retryCount = 0
            // SurahDataLoader may be refilling surahData in the background: read a copy (here and below).
            val surahs = ArrayList(surahData)
            // ArrayList(surahData) copies only references, so the isSelected and
            // memorizedAyahCount writes below land on the same objects surahData holds.
            surahs.forEach { it.isSelected = false }
            surahs.forEach { surah ->
                val ayahCount = quranDatabase?.countMemorizedInSurah(surah.surahNumber) ?: 0
                surah.memorizedAyahCount = ayahCount
                retryCount += ayahCount
                Log.e("mCount", "${surah.surahNumber}:- $ayahCount")
            }
            // Called only inside this branch, so the progress bar and count texts are redrawn only
            // after a recount.
            updateProgressViews()
        }
        (binding.parent as StatsBinding).value6.text = VariousTask.setTranslationName(PreferenceManager.selectedTnLnName, this)
        // The translation name, Quran font label and user name are refreshed on every resume
        // whether or not the recount ran; value6 takes selectedTnLnName here, replacing the
        // currentTranslationName text written in onCreate.
        VariousTask.setQuranFontName(PreferenceManager.currentQuranFontPos, this, (binding.parent as StatsBinding).value2)
        (binding.parent as StatsBinding).value10.text = PreferenceManager.userName
        // The three audio checks are independent. With no player the setTypes view keeps its
        // visibility. A stopped player hides it, and a playing one shows it only when
        // pendingSurahIndex is above 0.
        if (AppState.audioPlayer != null) {
            if (!AppState.audioPlayer!!.isPlaying) {
                (binding.setTypes as View).setVisibility(View.GONE)
            }
        }

        if (AppState.audioPlayer != null) {
            if (AppState.audioPlayer!!.isPlaying) {
                // pendingSurahIndex is 1-based, so 2 selects surahs[1]. getOrNull returns null for
                // an index past the end, which skips the h call but still shows the view.
                if (AppState.pendingSurahIndex > 0) {
                    val surahs = ArrayList(surahData)
                    surahs.forEach { it.isSelected = false }
                    val selectedSurah = surahs.getOrNull(AppState.pendingSurahIndex - 1)
                    if (selectedSurah != null) {
                        ExoMediaFragment.playbackStateEvent.h(selectedSurah.surahNumber)
                    }
                    (binding.setTypes as View).setVisibility(View.VISIBLE)
                }
            }
        }
        if (AppState.audioPlayer != null) {
            if (AppState.audioPlayer!!.isPlaying) {
                // Fires on every resume while audio is playing, whatever pendingSurahIndex holds.
                ExoMediaFragment.reciterListEvent.h(true)
            }
        }
        // Runs on every resume; while selectedSurahIndex is still 0 it returns at once.
        updateSurahProgress(this.selectedSurahIndex)
    }


    override fun onStart() {
        super.onStart()
        // SDK_INT > 28 means API 29 and up; below that nothing is registered here, and onStop
        // finds alarmReceiver null.
        if (Build.VERSION.SDK_INT > 28) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.intent.action.BOOT_COMPLETED")
            // A fresh receiver is created on each start, so the instance unregistered in onStop is
            // always the one most recently registered.
            alarmReceiver = CustomAlarmBroadcastReceiver()
            registerReceiver(alarmReceiver, intentFilter)
            Log.e("prefData", "registerBroadcastReceiver called")
        }
    }

    override fun onStop() {
        super.onStop()
        // let skips the call when no receiver was ever registered. The field keeps the
        // unregistered instance until the next onStart replaces it.
        alarmReceiver?.let { unregisterReceiver(it) }
    }
}
