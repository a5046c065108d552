package app.callback

import analytics.EventSource
import analytics.EventState

import app.auth.SocialLoginTask
import app.auth.SocialRegisterTask

import app.graphql.SocialRegisterMutation

import app.surah.JuzListFragment
import app.surah.SurahListFragment

import captions.CaptionGroup

import common.CollectionUtils

import content.ContentInfoBuilder
import content.ContentInfoBuilderCompat
import app.ui.view.ContentInfoCompat
import app.ui.view.InputMethodHelper

import coroutines.CoroutineLauncher

import decoding.OffsetInfo

import activityresult.ActivityResultCallback
import activityresult.ResultPayload

import gql.GqlAbsent
import gql.GqlPresent

import handlers.ResultHandler

import ime.InputContentWrapper

import inputcontent.InputContentImpl

import loading.LoadResult
import loading.LoadTask

import locking.CriticalSection

import logging.DropReason
import logging.LoadedNumericResource

import media.SeekIndexMapper
import media.VideoSinkConfig

import metrics.MessageContent

import persistence.DatabaseCallback
import persistence.EventStore

import playback.ListenerCallback
import playback.LongArrays
import playback.PlaybackLog

import player.ConfigHolder
import player.EventConsumer
import player.EventMetadata
import player.ExtraConfig

import scheduling.ReportSender
import scheduling.StateHolder

import screens.FinishOnResultDetailFragment
import screens.FinishOnResultFragment

import selection.SelectionInfo

import tasks.TaskCallable

import transport.EventContext
import transport.PermissionRequestContract

import video.FrameReleaseHelper

import widget.InputConnectionHost

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Display

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity
import com.galnenor.memorizealquran.ui.activities.SearchActivity
import com.galnenor.memorizealquran.ui.fragments.auth.CreateAccountProcessSelectionFragment
import com.galnenor.memorizealquran.ui.fragments.auth.LoginFragmentV2
import com.galnenor.memorizealquran.utils.VariousTask

import java.io.IOException

import okhttp3.Call
import okhttp3.EventListener

/**
 * Multi-purpose callback: [kind] selects which behaviour each callback method runs for [target].
 */
class CallbackDispatcher private constructor(
    val kind: Int,
    val target: Any?
) : Continuation<Any?, Any?>, CriticalSection<Any?>, DatabaseCallback<Any?, Any?>, ActivityResultCallback<Any?>,
    ListenerCallback<Any?>, OnSuccessListener<Any?>, EventListener.Factory,
    SeekIndexMapper {

    /**
     * The source argument is not stored; only kind and target are kept.
     */
    constructor(source: EventSource?, target: Any?, kind: Int) : this(kind, target)

    /**
     * Only result is kept. It becomes the target for kind 15 in invoke, and the other arguments
     * are not stored.
     */
    constructor(source: EventSource?, task: LoadTask?, result: LoadResult?, error: IOException?, wasCanceled: Boolean) : this(
        15,
        result
    )

    constructor(target: Any?, kind: Int) : this(kind, target)


    override fun execute(): Any? {
        when (kind) {
            3 -> {
                val persistence = target as EventStore
                val messageContent2 = MessageContent(1)
                messageContent2.availableRefreshRate = null
                messageContent2.sslConfig = ArrayList()
                messageContent2.globalState = null
                messageContent2.envelopeProcessor = ""
                val postInstallReceiver = HashMap<Any?, Any?>()
                val jumpToSeek = persistence.getDatabase()
                // The query runs inside a transaction that is marked successful only after the
                // cursor callback returns, so an exception from the callback rolls it back.
                jumpToSeek.beginTransaction()
                return try {
                    val hashtag = EventStore.tryWithCursor(
                        jumpToSeek.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()
                        ), CursorCallback(persistence, postInstallReceiver, messageContent2, 4)
                    ) as LoadedNumericResource
                    jumpToSeek.setTransactionSuccessful()
                    hashtag
                } finally {
                    jumpToSeek.endTransaction()
                }
            }

            4 -> {
                val persistence = target as EventStore
                val reportDeferrableReason = persistence.clock.now() - persistence.config.eventCleanUpAge
                val messageContent2 = persistence.getDatabase()
                // Counting and deleting share one transaction; if either throws, endTransaction
                // runs without setTransactionSuccessful and both are rolled back.
                messageContent2.beginTransaction()
                return try {
                    // The same argument array feeds both the count query and the delete, so the
                    // dropped counts match exactly the rows removed. For example, now 1_000_000
                    // with a clean-up age of 600_000 gives a cut-off of 400_000.
                    val matchedStartSize = arrayOf(reportDeferrableReason.toString())
                    // Records every event older than the cut-off as dropped before deleting it
                    EventStore.tryWithCursor(
                        messageContent2.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            matchedStartSize
                        ), CallbackDispatcher(persistence, 7)
                    )
                    val deletedCount = messageContent2.delete("events", "timestamp_ms < ?", matchedStartSize)
                    messageContent2.setTransactionSuccessful()
                    deletedCount
                } finally {
                    messageContent2.endTransaction()
                }
            }

            5 -> {
                val stringToFile = target as StateHolder
                val persistence = stringToFile.store as EventStore
                val jumpToSeek = persistence.getDatabase()
                // Clearing the dropped counts and stamping the upload time happen in one
                // transaction, so either both are kept or neither is.
                jumpToSeek.beginTransaction()
                try {
                    jumpToSeek.compileStatement("DELETE FROM log_event_dropped").execute()
                    jumpToSeek.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + persistence.clock.now()).execute()
                    jumpToSeek.setTransactionSuccessful()
                } finally {
                    jumpToSeek.endTransaction()
                }
                return null
            }

            else -> {
                val ps = target as ReportSender
                @Suppress("UNCHECKED_CAST")
                for (signInWithCredential in (ps.store as EventStore).query(PermissionRequestContract(9)) as Iterable<EventContext>) {
                    ps.scheduler.schedule(signInWithCredential, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Runs for kind 7 on the cursor from kind 4. Column 0 is COUNT(*) and column 1 is
     * transport_name, so this must follow the column order of that SELECT.
     */
    override fun apply(value: Any?): Any? {
        val cursor2 = value as Cursor
        val n2 = target as EventStore
        while (cursor2.moveToNext()) {
            val metrics = cursor2.getInt(0)
            val metrics2 = cursor2.getString(1)
            n2.recordDropped(metrics, DropReason.MESSAGE_TOO_OLD, metrics2)
        }
        return null
    }

    override fun timeUsToIndex(timeUs: Long): Long {
        val config = target as VideoSinkConfig
        // Converts microseconds to an index at config.rate per second and clamps it to 0..count-1.
        // For example, 2_500_000 us at rate 30 gives 75, and with count 50 this becomes 49.
        return LongArrays.constrainValue(timeUs * config.rate / 1000000L, 0L, config.count - 1L)
    }

    fun onCommitContent(inputContentInfo: InputContentWrapper, flags: Int, opts: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var committed = false
        var extras = opts
        // On API 25+ with flag bit 1 set, permission must be granted before the content is
        // delivered. If that fails, false is returned and nothing is passed on.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.impl as InputContentImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return committed
            }
            val parcelable = (inputContentInfo.impl as InputContentImpl).unwrap() as Parcelable
            // Copies opts into a new Bundle rather than adding the key to the caller's Bundle.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val description = (inputContentInfo.impl as InputContentImpl).getDescription()
        val impl = inputContentInfo.impl as InputContentImpl
        val clip = ClipData(description, ClipData.Item(impl.getContentUri()))
        val builder: ContentInfoBuilder
        // Both builder paths use source 2, so the payload is the same on every API level.
        if (sdkInt >= 31) {
            builder = android.support.v4.media.session.p_2(clip, 2)
        } else {
            val compatBuilder = ContentInfoBuilderCompat()
            builder = compatBuilder
            compatBuilder.clip = clip
            compatBuilder.source = 2
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(extras)
        val payload: ContentInfoCompat = builder.build()
        // Returns true only when performReceiveContent returns null.
        if (InputMethodHelper.performReceiveContent(target as InputConnectionHost, payload) == null) {
            committed = true
        }
        return committed
    }

    fun onDisplayChanged(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            // At 60 Hz the interval is 1e9 / 60 = 16_666_666 ns, and the offset is 80% of that,
            // 13_333_332 ns.
            helper.refreshIntervalNs = (1E09 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.refreshIntervalNs * 80L / 100L
        } else {
            PlaybackLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both fields get Long.MIN_VALUE + 1 instead of a computed value.
            helper.refreshIntervalNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    // Result code -1 is Activity.RESULT_OK
    override fun onActivityResult(value: Any?) {
        when (kind) {
            8 -> {
                val result = value as ResultPayload
                val activity = target as MainActivityV2
                if (result.resultCode == -1) {
                    activity.finish()
                }
            }
            9 -> {
                val isSuccess = value as Boolean
                val context = target as PlanHistoryActivity
                // A toast is shown only on failure; success does nothing.
                if (!isSuccess) {
                    val message = context.getString(R.string.error_loading_data)
                    VariousTask.showToast(context, message)
                }
            }
            10 -> {
                val result = value as ResultPayload
                val activity = target as SearchActivity
                if (result.resultCode == -1) {
                    activity.finish()
                }
            }

            20 -> {
                val result = value as ResultPayload
                val fragment = target as JuzListFragment
                if (result.resultCode == -1) {
                    // Refreshes the list only on RESULT_OK and only if the adapter exists.
                    fragment.mAdapter?.refresh()
                }
            }

            21 -> {
                val result = value as ResultPayload
                val fragment = target as SurahListFragment
                if (result.resultCode == -1) {
                    fragment.mAdapter?.refresh()
                }
            }
            22 -> {
                val result = value as ResultPayload
                val fragment = target as CreateAccountProcessSelectionFragment
                if (result.resultCode == -1) {
                    result.data?.let {
                        try {
                            val task = com.bumptech.glide.d_2.n(it)
                            // getResult throws ApiException on failure, which the catch below
                            // turns into a toast.
                            val accountResult = task.getResult(ApiException::class.java)!!
                            val gAccount = accountResult as GoogleSignInAccount
                            val idToken = gAccount.b
                            val mail = gAccount.d
                            val name = gAccount.e

                            Log.d("RESAULTS-ar", "gAccount_new_logged_in- $name,$mail")

                            val t0Terms = fragment.viewModel
                            // Writing "" + name turns a null name into the text "null", while mail
                            // and idToken fall back to an empty string.
                            val mutation = SocialRegisterMutation(
                                "" + name,
                                mail ?: "",
                                GqlPresent(true),
                                GqlPresent("${gAccount.f}"),
                                idToken ?: "",
                                VariousTask.gqlS(
                                    PreferenceManager.getCurrentLanguageCode()
                                )
                            )
                            val activityRef = fragment.requireActivityRef()
                            CoroutineLauncher.launch(
                                t0Terms.scope,
                                0,
                                SocialRegisterTask(activityRef, mutation, t0Terms, null),
                                3
                            )
                        } catch (e: ApiException) {
                            fragment.currentActivity()?.let { activity ->
                                VariousTask.showToast(activity, CollectionUtils.nullToEmpty(e.localizedMessage))
                            }
                        }
                    }
                }
            }
            23 -> {
                val result = value as ResultPayload
                val fragment = target as LoginFragmentV2
                if (result.resultCode == -1) {
                    result.data?.let {
                        try {
                            val task = com.bumptech.glide.d_2.n(it)
                            val accountResult = task.getResult(ApiException::class.java)!!
                            val gAccount = accountResult as GoogleSignInAccount
                            val idToken = gAccount.b
                            val mail = gAccount.d
                            val name = gAccount.e

                            Log.d("RESAULTS", "gAccount_new_logged_in- $name,$mail")

                            val t0Loggin = fragment.viewModel
                            // Without a view model no login is launched and nothing is shown.
                            if (t0Loggin != null) {
                                val mutation = SocialRegisterMutation(
                                    "" + name,
                                    mail ?: "",
                                    GqlPresent(true),
                                    GqlPresent("${gAccount.f}"),
                                    idToken ?: "",
                                    GqlAbsent
                                )
                                val activityRef = fragment.requireActivityRef()
                                CoroutineLauncher.launch(
                                    t0Loggin.scope,
                                    0,
                                    SocialLoginTask(activityRef, mutation, t0Loggin, null),
                                    3
                                )
                            }
                        } catch (e: ApiException) {
                            fragment.currentActivity()?.let { activity ->
                                VariousTask.showToast(activity, CollectionUtils.nullToEmpty(e.localizedMessage))
                            }
                        }
                    }
                }
            }

            26 -> {
                val result = value as ResultPayload
                val fragment = target as FinishOnResultFragment
                if (result.resultCode == -1) {
                    // Finishes the host activity if the fragment is still attached to one.
                    fragment.currentActivity()?.finish()
                }
            }

            else -> {
                val result = value as ResultPayload
                val fragment = target as FinishOnResultDetailFragment
                if (result.resultCode == -1) {
                    fragment.currentActivity()?.finish()
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            11 -> {
                (value as EventConsumer).onMetadataChanged(target as EventMetadata)
            }
            12 -> {
                (value as EventConsumer).onSelectionChanged(target as SelectionInfo)
            }
            13 -> {
                (value as EventConsumer).onMetadataChanged((target as ConfigHolder).state.metadata)
            }
            14 -> {
                (value as EventConsumer).onCaptionsChanged(target as CaptionGroup)
            }
            15 -> {
                val eventStore = value as EventState
                eventStore.lastLoadInfo = (target as LoadResult).info
            }
            16 -> {
                val eventStore = value as EventState
                eventStore.extraConfig = target as ExtraConfig
            }
            else -> {
                // Any kind other than 15 and 16 shifts the state position by the offset deltas.
                val eventB = value as EventState
                val map = target as OffsetInfo
                eventB.x += map.deltaX
                eventB.y += map.deltaY
            }
        }
    }

    /**
     * Passes the result straight to the handler for every kind.
     */
    override fun onSuccess(result: Any?) {
        (target as ResultHandler).invoke(result)
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // The incoming task is not read in either branch. Kind 0 continues with the task
            // returned by the callable.
            0 -> {
                val callback = target as TaskCallable
                callback.call() as Task<*>
            }
            else -> {
                // Any other kind runs the Runnable synchronously, then continues with an already
                // completed task holding null.
                val plan = target as Runnable
                plan.run()
                Tasks.forResult<Void?>(null)
            }
        }
    }

    // No event listener is provided by this class
    override fun create(call: Call): EventListener {
        throw UnsupportedOperationException()
    }
}
