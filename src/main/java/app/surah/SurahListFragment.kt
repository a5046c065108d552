/*
 * Shows the surah list in a RecyclerView. The adapter is backed by AppDataStore.surahList(), and
 * the list updates from a SurahViewModel and from the landing activity's shared dataUpdates
 * stream. The view comes from createBinding, which the base class calls before onViewCreated.
 * While the cached surah list is empty, a shimmer placeholder is shown and a SurahListingLoader
 * coroutine is launched on mainScope. The database helper opened in onViewCreated is closed in
 * onDestroy.
 */
package app.surah

import app.callback.CallbackDispatcher
import app.ui.adapters.SurahListAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import ui.auth.BaseAuthFragment
import com.bumptech.glide.c_2
import com.galnenor.memorizealquran.databinding.FragmentSurahlistBinding
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity
import contract.ResultContract
import app.data.MemorizeDao
import app.data2.QuranDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.handlers.ActionHandler3
import app.ui.handlers.ObserverDelegate
import app.store.AppDataStore
import viewmodels.SurahViewModel

class SurahListFragment : BaseAuthFragment() {
    /**
     * Filled in by createBinding during the base onCreateView, so it is available from
     * onViewCreated on.
     */
    lateinit var binding: FragmentSurahlistBinding
    lateinit var viewModel: SurahViewModel

    @JvmField var adapter: SurahListAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Cleared in onDestroy; nothing in this class sets it to true.
     */
    @JvmField var pendingUpdate: Boolean = false
    @JvmField var dbHelper: QuranDataStore? = null
    @JvmField var imageLoader: MemorizeDao? = null
    var landingActivity: AlQuranLandingActivity? = null
    /**
     * Registered at construction because activity-result launchers cannot be registered once the
     * fragment has started.
     */
    val permissionLauncher = registerForActivityResult(ResultContract(2), CallbackDispatcher(this, 21))

    override fun onDestroy() {
        super.onDestroy()
        if (pendingUpdate) {
            pendingUpdate = false
        }
        dbHelper?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[SurahViewModel::class.java]
        dbHelper = QuranDataStore(requireContext(), "quran_data.db")
        imageLoader = c_2.C()
        // The cast throws ClassCastException unless the host is AlQuranLandingActivity.
        landingActivity = activity as AlQuranLandingActivity
        layoutManager = LinearLayoutManager(requireContext())
        // Holds the current AppDataStore surah list object, so in-place changes appear after the
        // adapter is notified.
        adapter = SurahListAdapter(
            requireContext(),
            AppDataStore.surahList(),
            ActionHandler3(this, 7)
        )
        val recyclerView = binding.recyclerViewSurah
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // The placeholder is shown only for an empty cache. When data is already present, the list
        // appears at once.
        if (AppDataStore.surahList().isEmpty()) {
            setShimmerVisible(true)
        }
        viewModel.liveData.observe(viewLifecycleOwner, ObserverDelegate(7, SurahUpdateHandler(this, 0)))
        // The emptiness is checked again instead of reusing the earlier result. With a non-empty
        // cache, no loader runs.
        if (AppDataStore.surahList().isEmpty()) {
            mainScope.launch(block = SurahListingLoader(this, null) as suspend CoroutineScope.() -> Unit)
        }
        // The observer is tied to viewLifecycleOwner, so it stops receiving shared updates once
        // the view is destroyed.
        AlQuranLandingActivity.dataUpdates.observe(viewLifecycleOwner, ObserverDelegate(7, SurahUpdateHandler(this, 1)))
    }

    override fun createBinding(group: ViewGroup?): ViewBinding {
        val layoutInflater = activity?.layoutInflater
        // The !! throws if the fragment is detached when the view is created.
        return FragmentSurahlistBinding.inflate(layoutInflater!!, group, false).also { binding = it }
    }

    override fun bindViews(view: View) {}

    /**
     * The animation is started after the view is made visible and stopped before it is hidden.
     * This keeps the animation from running while the placeholder is gone.
     */
    fun setShimmerVisible(visible: Boolean) {
        if (visible) {
            binding.shimmerListSurah.visibility = View.VISIBLE
            binding.shimmerListSurah.startShimmer()
        } else {
            binding.shimmerListSurah.stopShimmer()
            binding.shimmerListSurah.visibility = View.GONE
        }
    }
}
