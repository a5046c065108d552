/*
 * Shows the juz list in a RecyclerView. The adapter is backed by AppDataStore.juzList(), and the
 * list reacts to both the JuzViewModel and the landing activity's shared dataUpdates stream. The
 * view is inflated by the base class through createBinding before onViewCreated runs, so binding
 * is ready there. A database helper is opened for each view creation and closed in onDestroy. A
 * JuzListingLoader coroutine starts only when the shared juz list is still empty.
 */
package app.surah

import app.callback.CallbackDispatcher
import app.ui.adapters.JuzAdapter2
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import ui.auth.BaseAuthFragment
import com.bumptech.glide.c_2
import com.galnenor.memorizealquran.databinding.FragmentBaseListBinding
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity
import contract.ResultContract
import app.data.MemorizeDao
import app.data2.QuranDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.handlers.ActionHandler3
import app.ui.handlers.ObserverDelegate
import app.ui.handlers.SelectionHandler
import app.store.AppDataStore
import viewmodels.JuzViewModel

class JuzListFragment : BaseAuthFragment() {
    /**
     * Assigned inside createBinding, which the base onCreateView calls before onViewCreated.
     */
    lateinit var binding: FragmentBaseListBinding
    lateinit var viewModel: JuzViewModel

    @JvmField var adapter: JuzAdapter2? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Set to true by SurahUpdateAction whenever an item action runs, and cleared in onDestroy.
     */
    @JvmField var pendingUpdate: Boolean = false
    @JvmField var dbHelper: QuranDataStore? = null
    @JvmField var imageLoader: MemorizeDao? = null
    var landingActivity: AlQuranLandingActivity? = null
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ResultContract(2), CallbackDispatcher(this, 20))

    override fun onDestroy() {
        super.onDestroy()
        if (pendingUpdate) {
            pendingUpdate = false
        }
        // The safe call covers the case where onViewCreated never ran and the helper was never
        // opened.
        dbHelper?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[JuzViewModel::class.java]
        dbHelper = QuranDataStore(requireContext(), "quran_data.db")
        imageLoader = c_2.C()
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        landingActivity = activity as AlQuranLandingActivity
        layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the list object AppDataStore holds at this moment, so later in-place
        // changes to that list show up after a notify call.
        adapter = JuzAdapter2(
            requireContext(),
            AppDataStore.juzList(),
            ActionHandler3(this, 6),
            SelectionHandler(5, this, JuzListFragment::class.java, "onJuzsSurahItemClicked", "onJuzsSurahItemClicked(ILcom/galnenor/memorizealquran/ui/models/JuzzApiModel;Lcom/galnenor/memorizealquran/ui/models/SurahApiModel;IZ)V", 0, 2)
        )
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        viewModel.liveData.observe(viewLifecycleOwner, ObserverDelegate(6, DataUpdateHandler(this, 0)))
        // Loading starts only when nothing is cached, so recreating the view reuses already loaded
        // juz data.
        if (AppDataStore.juzList().isEmpty()) {
            mainScope.launch(block = JuzListingLoader(this, null) as suspend CoroutineScope.() -> Unit)
        }
        // dataUpdates is reached through the activity class rather than an instance. Observing
        // with viewLifecycleOwner detaches the observer when the view is destroyed.
        AlQuranLandingActivity.dataUpdates.observe(viewLifecycleOwner, ObserverDelegate(6, DataUpdateHandler(this, 1)))
    }

    override fun createBinding(group: ViewGroup?): ViewBinding {
        val layoutInflater = activity?.layoutInflater
        // The !! throws if the fragment is not attached to an activity. The binding is stored
        // before it is returned.
        return FragmentBaseListBinding.inflate(layoutInflater!!, group, false).also { binding = it }
    }

    override fun bindViews(view: View) {}
}
