/*
 * Routes three-argument list callbacks to the screen held as receiver, with kind choosing the
 * branch. Each branch casts the receiver to one fixed screen type and the arguments to its own
 * model types, so a kind paired with the wrong receiver throws a ClassCastException on its first
 * call. Branches do one of three things: change state on the receiver (playback range, folder
 * color, selection lists), open a dialog or bottom sheet, or start another activity with extras.
 * Only receiver and kind are kept between calls, and the secondary constructor discards all its
 * other arguments.
 */
package app.ui.handlers

import app.navigation.lambdas.NavActionCallback as AyahActionListener
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.exoplayer2.MediaItem
import app.bookmarkui.BookmarkFolderFragment
import app.bookmarkui.SurahDetailFragment
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity
import com.galnenor.memorizealquran.ui.activities.QuizReviewActivityV2
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import com.galnenor.memorizealquran.ui.activities.SearchActivity
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark
import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.utils.VariousTask
import dialogs.ActivityDialogHost
import app.ui.dialog.DismissDialogListener as DialogDismissClickListener
import app.surah.JuzListFragment
import app.surah.SurahListFragment
import app.bookmarkui.JuzSelectionFragment
import app.bookmarkui.SurahSelectionFragment

/**
 * Dispatches item callbacks of several lists to their screen; [kind] selects the handler.
 */
class ActionHandler3(
    private val receiver: Any,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /** The form the screens use: arity, receiver, owner class, name and signature, flags, then kind. */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(receiver, kind)

    /**
     * Argument roles differ by kind: p0 is usually the row model, and p1 and p2 carry a position,
     * number or flag. A null where a branch casts to Number, Boolean or a model type throws.
     */
    override fun invoke(
        p0: Any?, p1: Any?, p2: Any?,
    ): Unit {
        when (kind) {
            0 -> {
                val viewState = p0 as FolderWithBookmark
                val index = (p2 as Number).toInt()

                val activity = receiver as BookmarkActivityV2
                // p2 is the menu index here: 1 edits the folder in a bottom sheet, 2 shows a
                // dialog, and any other value opens the folder's details.
                when (index) {
                    1 -> {
                        // The sheet opens in edit mode on the folder's existing model, and its
                        // callback ignores both arguments and returns null.
                        val bsf = BookmarkFolderFragment()
                        bsf.folder = viewState.bookmarksFolderModel
                        bsf.callback = { _: Any?, _: Any? -> null }
                        bsf.editing = true
                        bsf.show(activity.supportFragmentManager, "CreateBookmarksBottomSheetFragment")
                        bsf.isCancelable = true
                    }

                    2 -> {
                        // A new ActivityDialogHost for this activity is passed to showDialog
                        // together with a BookmarkResultHandler built on the same activity.
                        ActivityDialogHost.showDialog(
                            ActivityDialogHost(
                                activity,
                                22
                            ),
                            BookmarkResultHandler(
                                activity,
                                0
                            )
                        )
                    }

                    else -> {
                        // Details open when the folder has at least one ayah or isItBookmark is
                        // below 2. For example, isItBookmark 2 with zero ayahs shows the toast
                        // instead.
                        if (viewState.getAyahCount() > 0 || viewState.isItBookmark < 2) {
                            Bundle().apply {
                                putString("came_from", "bookmark")
                                putInt("itemPos", viewState.isItBookmark)
                                // isItBookmark is sent as the itemPos extra, and a null folder id
                                // is sent as 0L.
                                putLong("bookmarkFolderId", viewState.bookmarksFolderModel.id ?: 0L)
                            }.let { bundle ->
                                activity.navigateTo(
                                    BookmarkDetailsActivityV2::class.java,
                                    bundle,
                                    false
                                )
                            }
                        } else {
                            // This path shows a toast from a string resource and does not
                            // navigate.
                            VariousTask.showToast(
                                activity,
                                activity.getString(2132017675)
                            )
                        }
                    }
                }
            }

            1 -> {
                // All three arguments are numbers in this branch: p0 is the action code, and p1
                // and p2 are the first and last ayah of the range to play.
                val action = (p0 as Number).toInt()
                val startAyah = (p1 as Number).toInt()
                val endAyah = (p2 as Number).toInt()
                val activity = receiver as BookmarkDetailsActivityV2

                Log.d("bookmarkEvent", "$action  $startAyah  $endAyah")
                // Action 14 resets both stored range ends to -1 and passes false; any other action
                // stores startAyah and endAyah and passes true. The audio below is built from
                // startAyah and endAyah in both cases.
                if (action == 14) {
                    ExoMediaFragment.reciterChangeEvent.h(false)
                    activity.rangeStart = -1
                    activity.rangeEnd = -1
                } else {
                    ExoMediaFragment.reciterChangeEvent.h(true)
                    activity.rangeStart = startAyah
                    activity.rangeEnd = endAyah
                }
                // The part comes from the activity's models and is cast unchecked to
                // List<MediaItem>. With a null player, nothing is set, prepared or played.
                VariousTask.getCustomAudioPart(
                    activity.models,
                    startAyah,
                    endAyah
                ).let { part ->
                    @Suppress("UNCHECKED_CAST")
                    activity.player?.setMediaItems(part as List<MediaItem>)
                    // prepare runs after the new items are set, and play runs after that, so
                    // playback uses the new list.
                    activity.player?.prepare()
                    activity.player?.play()
                }
            }

            2 -> {
                val item = p0 as QuizHistoryModel
                val position = (p1 as Number).toInt()
                val action = (p2 as Number).toInt()
                val activity = receiver as QuizHistoryActivity

                // Each confirmation lambda does nothing when activity.dialogHost is null.
                // Otherwise it inflates a layout into an AlertDialog, sets the message and wires
                // the confirm and cancel views.
                val showDeleteConfirmation = { position: Int, item: QuizHistoryModel ->
                    activity.dialogHost?.let { host ->
                        val l = SurahActionHandler(activity, item, position)
                        val context = host.context as Context
                        val message = context.getString(2132017221)
                        val builder = AlertDialog.Builder(context)
                        val view = LayoutInflater.from(context).inflate(2131558478, null)
                        builder.setView(view)
                        // builder.show() creates and shows the dialog first, so the message and
                        // listeners are set on a dialog that is already visible.
                        val dialog = builder.show()
                        view?.findViewById<TextView>(2131362817)?.text = message
                        val cancelView = view?.findViewById<TextView>(2131362807)
                        val confirmView = view?.findViewById<TextView>(2131362832)
                        // Confirm goes through DispatchClickListener, which gets the
                        // SurahActionHandler and the dialog. Cancel goes through
                        // DialogDismissClickListener on the same dialog.
                        confirmView?.setOnClickListener(DispatchClickListener(14, l, dialog))
                        cancelView?.setOnClickListener(DialogDismissClickListener(dialog, 13))
                        // A ColorDrawable of 0 is fully transparent, so no window color shows
                        // behind the inflated view.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    }
                }
                val showResetConfirmation = { item: QuizHistoryModel ->
                    activity.dialogHost?.let { host ->
                        val l = AyahActionListener(10, activity, item)
                        val context = host.context as Context
                        val message = context.getString(2132017353)
                        val builder = AlertDialog.Builder(context)
                        val view = LayoutInflater.from(context).inflate(2131558481, null)
                        builder.setView(view)
                        val dialog = builder.show()
                        view?.findViewById<TextView>(2131362817)?.text = message
                        val cancelView = view?.findViewById<TextView>(2131362807)
                        val confirmView = view?.findViewById<TextView>(2131362814)
                        confirmView?.setOnClickListener(DispatchClickListener(10, l, dialog))
                        cancelView?.setOnClickListener(DialogDismissClickListener(dialog, 2))
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    }
                }
                // Actions: 8 opens the quiz review, 9 asks to delete the row at position, and 10
                // asks to reset the item. Any other value does nothing.
                when (action) {
                    8 -> {
                        val bundle = Bundle()
                        bundle.putString("quizId", item.quizId)
                        bundle.putString("quizUsingTag", "reviewQuiz")
                        activity.navigateTo(QuizReviewActivityV2::class.java, bundle, false)
                    }

                    9 -> {
                        showDeleteConfirmation(position, item)
                    }

                    10 -> {
                        showResetConfirmation(item)
                    }
                }

            }

            3 -> {
                val surahDetail = p0 as SurahApiModel
                // Kind 3 opens the surah directly with ayah -1 (the rows always pass false as p2).
                val activity = receiver as SearchActivity
                activity.openRecitation(surahDetail, -1)
            }

            4 -> {
                val surahDetail = p0 as SurahApiModel
                // p1 is passed straight to openRecitation as the ayah position, while kind 3
                // always passes -1.
                val ayahPosition = (p1 as Number).toInt()

                val activity = receiver as SearchActivity
                activity.openRecitation(surahDetail, ayahPosition)
            }

            5 -> {
                val colorName = p1 as String
                val fragment = receiver as BookmarkFolderFragment
                // Only the color name in p1 is stored on the folder fragment, and p0 and p2 are
                // ignored.
                fragment.colorCode = colorName
            }

            6 -> {
                // Juz items of this list trigger no action.
                receiver as JuzListFragment
            }

            7 -> {
                val surahModel = p0 as SurahApiModel
                val position = (p1 as Number).toInt()
                // p2 decides the path: true shows the surah detail sheet, and false opens the
                // recitation screen directly.
                val start = p2 as Boolean
                val fragment = receiver as SurahListFragment
                if (start) {
                    val dbHelper = fragment.dbHelper
                    // The sheet's viewModel is a SurahActionHandler built from the fragment, the
                    // row position, the model and 2. The sheet also gets the fragment's dbHelper
                    // as its favoriteStore.
                    val l = SurahActionHandler(fragment, position, surahModel, 2)
                    SurahDetailFragment().apply {
                        viewModel = l
                        this.surah = surahModel
                        this.favoriteStore = dbHelper
                        // show runs only when both n() and its fragment manager are non-null, while isCancelable is
                        // applied either way.
                        fragment.n()?.supportFragmentManager?.let {
                            show(
                                it,
                                "memorizeBottomSheetFragment"
                            )
                        }
                        isCancelable = true
                    }
                } else {
                    // The recitation screen gets the model, its surah number and came_from
                    // "surah", and it is started through the fragment's permissionLauncher.
                    val intent = Intent(fragment.X(), QuranRecitationActivityV2::class.java)
                    intent.putExtra("surah_model", surahModel)
                    intent.putExtra("surah_number", surahModel.surahNumber)
                    intent.putExtra("came_from", "surah")
                    fragment.permissionLauncher.launch(intent)
                }
            }

            8 -> {
                val juzModelNew = p0 as JuzzApiModel
                val isToAdd = p2 as Boolean
                val fragment = receiver as JuzSelectionFragment
                // Kind 8: true adds the juz and false removes it. A null juzzList makes both
                // a no-op, but updateTitle still runs.
                if (isToAdd) {
                    fragment.juzzList?.add(juzModelNew)
                } else {
                    fragment.juzzList?.remove(juzModelNew)
                }
                // updateTitle runs after every add or remove, so the title is refreshed on each
                // toggle.
                fragment.updateTitle()
            }

            else -> {
                // The default branch does the same add and remove on SurahSelectionFragment, whose
                // surahList is accessed without a null check.
                val surahModelNew = p0 as SurahApiModel
                val isToAdd = p2 as Boolean
                val fragment = receiver as SurahSelectionFragment
                if (isToAdd) {
                    fragment.surahList.add(surahModelNew)
                } else {
                    fragment.surahList.remove(surahModelNew)
                }
                // As with kind 8, the title is refreshed after each change to the list.
                fragment.updateTitle()
            }
        }
    }
}
