/*
 * Shows two translation lists and drives their downloads. availableModels appears in
 * translationRecycler, where tapping a row removes it. downloadedModels appears in
 * downloadRecycler, where tapping a row starts a download, and it is filled page by page from a
 * GraphQL query as the scroll view reaches its end. The fragment is the download service's
 * ServiceConnection. On connection it registers itself as the callback, so onComplete moves the
 * finished model from downloadedModels into availableModels. Shared flags keep a single fetch and
 * a single download in flight: loadingInProgress, isDownloading, downloadingPosition and
 * pendingModel.
 */
package app.quarelia

import android.Manifest
import android.content.ComponentName
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.download.DownloadCallback
import app.graphql.Translation
import app.graphql.TranslationsData
import app.graphql.TranslationsQuery
import app.network.GraphQlRepository
import app.ui.adapters.AppLanguageAdapter
import app.ui.adapters.SurahListAdapter
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService
import com.galnenor.memorizealquran.ui.models.TranslationModel
import com.galnenor.memorizealquran.utils.VariousTask
import databinding.ItemTranslationBinding
import f1.u_2
import kotlinx.coroutines.launch
import app.store.AppDataStore
import shared.SharedViewModel
import ui.auth.BaseAuthFragment

class TranslationListFragment : BaseAuthFragment(), DownloadCallback, ServiceConnection {

    /**
     * Set by updateEmptyState so that the next onResume refreshes both adapters, then cleared.
     */
    var needsReload = false
    var presenceClock: ItemTranslationBinding? = null
    var layoutManager: LinearLayoutManager? = null
    var classicView: SurahListAdapter? = null
    /**
     * Cleared once a page returns fewer than 20 items. After that, scrolling never fetches again.
     */
    var hasMoreTranslations = true
    var loadingInProgress = false

    /**
     * Offset of the next page. It is raised by 20 before each scroll-triggered fetch.
     */
    var scrollPosition = 0
    /**
     * Holds models fetched from the server that are offered for download. It is the data of
     * downloadAdapter.
     */
    val downloadedModels = ArrayList<TranslationModel>()
    /**
     * Holds models whose download has completed. It is the data of classicView.
     */
    val availableModels = ArrayList<TranslationModel>()
    /**
     * The model whose download is running. onComplete inserts it into availableModels.
     */
    var pendingModel: TranslationModel? = null
    var isDownloading = false
    /**
     * Adapter row that is highlighted during a download, or -1 when none is.
     */
    var downloadingPosition: Int = -1


    override fun onResume() {
        super.onResume()
         if (needsReload){
             mainScope.launch {
                 downloadAdapter?.notifyDataSetChanged()
                 classicView?.notifyDataSetChanged()
             }
             needsReload = false }
        // onComplete updates the lists only while this flag is true.
        AppDataStore.isActive = true
    }

    override fun createBinding(container: ViewGroup?): ViewBinding {
        return ItemTranslationBinding.bind(layoutInflater.inflate(R.layout.item_translation, container, false))
            .also { binding -> this.presenceClock = binding }
    }

    override fun bindViews(view: View) {
    }

    override fun onViewCreated(view: View) {
              layoutManager = LinearLayoutManager(requireContext())
              // Type 0 handlers remove a model. The downloadRecycler below uses type 1, which
              // downloads.
              classicView = SurahListAdapter(availableModels,TranslationSelectionHandler(this@TranslationListFragment,0))
              presenceClock?.translationRecycler?.apply {
                  // A fresh manager is created here because the field's manager goes to
                  // downloadRecycler, and one LayoutManager cannot serve two RecyclerViews.
                  layoutManager= LinearLayoutManager(requireContext())
                  adapter = classicView
              }
              // Sets up the download list and loads the first page
              mainScope.launch {
                  downloadAdapter = AppLanguageAdapter(-1, downloadedModels, TranslationSelectionHandler(this@TranslationListFragment, 1))
                  presenceClock?.downloadRecycler?.apply {
                      layoutManager = this@TranslationListFragment.layoutManager
                      adapter = downloadAdapter
                  }
                  // The downloaded list comes first (UiCallback 19), which then loads the server's page.
                  coroutines.CoroutineLauncher.launch(mainScope, 0, ObserveDownloadedDataTask(this@TranslationListFragment, null), 3)
              }

              // One NotificationPermissionCallback serves as the scroll listener, and a second one
              // is the permission-result callback.
              presenceClock?.scrollView?.setOnScrollChangeListener(
                  NotificationPermissionCallback(this@TranslationListFragment))

              // The request is made only on Android 13 or later, where POST_NOTIFICATIONS is a
              // runtime permission.
              if (ContextCompat.checkSelfPermission(requireContext(),
                      Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
                  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                          notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
              }
              AppDataStore.isActive = true
    }

    /**
     * Fetches 20 translations starting at offset, but only when handleResult accepts the shared
     * view model's state. Otherwise it shows a toast and hides the list views. The query runs on
     * ioScope. Models that are new, or whose version differs from the downloaded one, are appended
     * to downloadedModels on mainScope.
     */
    fun loadTranslations(offset: Int) {
        if (handleResult((lazyValue.value as SharedViewModel).currentState(), true)) {
            presenceClock?.progressBar?.visibility = View.VISIBLE

            ioScope.launch {
                val query = TranslationsQuery(u_2(offset), u_2(20))
                val response = context?.let { GraphQlRepository.runQuery(it, query) }
                val data = response?.data as TranslationsData?
                if (data != null) {
                    val translations = data.translations
                    Log.d("dataTn", translations.toString())
                    val newModels = ArrayList<TranslationModel>()
                    if (translations != null) {
                        for (item in translations as List<Translation>) {
                            // Looks up an already downloaded model by identifier. Example:
                            // availableModels holds tag X at version 2. A server item X at version
                            // 3 is offered again, while X at version 2 is skipped.
                            val existing = findModelByAuthor(item.identifier)?.first
                            // Offer translations that are not downloaded yet or have a newer file version
                            if (existing == null) {
                                newModels.add(
                                    TranslationModel(
                                        item.id, item.locale.name, item.localeCode, item.translatorName, item.identifier,
                                        VariousTask.getFileSizeInMb(item.media.size), true, item.media.url ?: "", item.version
                                    )
                                )
                            } else if (existing.fileVersion != item.version) {
                                newModels.add(
                                    TranslationModel(
                                        item.id, item.locale.name, item.localeCode, item.translatorName, item.identifier,
                                        VariousTask.getFileSizeInMb(item.media.size), true, item.media.url ?: "", item.version
                                    )
                                )
                            }
                        }
                    }
                    // A short page ends paging. Example: 13 items at offset 40 means no page at
                    // offset 60 is requested. A null list counts as 0 items.
                    if ((translations?.size ?: 0) < 20) {
                        hasMoreTranslations = false
                    }
                    // The fetch runs on ioScope; views are only touched on mainScope.
                    mainScope.launch {
                        downloadedModels.addAll(newModels)
                        presenceClock?.progressBar?.visibility = View.GONE
                        downloadAdapter?.notifyDataSetChanged()
                        // emptyText and the recycler are shown together when the list has items
                        // and hidden together when it is empty.
                        val visibility = if (downloadedModels.isEmpty()) View.GONE else View.VISIBLE
                        presenceClock?.emptyText?.visibility = visibility
                        presenceClock?.downloadRecycler?.visibility = visibility
                    }
                } else {
                    mainScope.launch {
                        presenceClock?.progressBar?.visibility = View.GONE
                    }
                }
                // Cleared whether or not data arrived, so the next bottom scroll can fetch again.
                loadingInProgress = false
            }

        }
        else {
            context?.let { VariousTask.showToast(it, getString(R.string.unable_to_load_list)) }
            presenceClock?.progressBar?.visibility = View.GONE
            presenceClock?.emptyText?.visibility = View.GONE
            presenceClock?.downloadRecycler?.visibility = View.GONE
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed. That is before it starts, as the Activity Result API requires.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), NotificationPermissionCallback(this))

    var downloadAdapter: AppLanguageAdapter? = null

    /**
     * Called by the download service after this fragment registered itself in onServiceConnected.
     * The row highlight and the download flags are reset first, so a failed download also frees
     * the next download. Success only updates the lists while AppDataStore.isActive is true.
     */
    override fun onComplete(tnTagName: String, fileType: String, isSuccess: Boolean) {
        downloadAdapter?.apply {
            val position = downloadingPosition
            selected = -1
            notifyItemChanged(position)
        }
        downloadingPosition = -1
        isDownloading = false

        if (!isSuccess) {
            activity?.let {
                VariousTask.showToast(it, getString(R.string.download_failed))
            }
            return
        }

        if (AppDataStore.isActive) {
            if (isSuccess) {
                context?.let {
                    VariousTask.showToast(it, getString(R.string.download_completed))
                }

                // If a model with the same author tag is already downloaded, it is replaced at its
                // index, as happens for a version update. Otherwise the model is appended.
                val foundPair = findModelByAuthor(pendingModel?.tnAuthorTag)

                val existingItem = foundPair?.first
                if (existingItem == null) {
                    availableModels.add(pendingModel!!)
                } else {
                    val (item, index) = foundPair
                    availableModels[index] = pendingModel ?: item
                }

                // The finished model leaves the download offers.
                pendingModel?.let { downloadedModels.remove(it) }

                updateEmptyState()
            }
        }
    }

    /**
     * Linear search of availableModels for the first model whose tnAuthorTag equals author. It
     * returns that model with its index, or null when nothing matches.
     */
    fun findModelByAuthor(author: String?): Pair<TranslationModel, Int>? {
        availableModels.forEachIndexed { index, item ->
            if (item.tnAuthorTag == author) {
                return Pair(item, index)
            }
        }
        return null
    }

    /**
     * Refreshes both adapters and marks needsReload so onResume refreshes them again. emptyText
     * and downloadRecycler are visible only while downloadedModels has at least one item.
     */
    fun updateEmptyState() {
        needsReload = true
        downloadAdapter?.notifyDataSetChanged()
        classicView?.notifyDataSetChanged()
        if (downloadedModels.size < 1) {
            presenceClock?.emptyText?.visibility = View.GONE
            presenceClock?.downloadRecycler?.visibility = View.GONE
        } else {
            presenceClock?.emptyText?.visibility = View.VISIBLE
            presenceClock?.downloadRecycler?.visibility = View.VISIBLE

        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The cast assumes the bound service is the one started with this fragment as its
        // connection. The fragment becomes its callback for onComplete.
        val binder = service as app.download.DownloadBinder
        binder.service.callback = this@TranslationListFragment
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
