/*
 * Shows a swipeable intro pager with a row of indicator dots, and advances it on a timer.
 * createBinding inflates the layout, finds the dots list, skip icon and pager, and stores them in
 * the binding field. onViewCreated then reads that field to attach the skip click listener, the
 * page adapter, the horizontal dot list and a page-change callback that moves the selected dot.
 * Both share the main-thread handler and autoSlideRunnable: onViewCreated schedules the first run
 * after slideIntervalMillis, and M cancels it. createBinding must run before onViewCreated, or the
 * binding checks throw.
 */
package app.quarelia;

import app.ui.adapters.MultiTypeAdapter2;
import ui.auth.BaseAuthFragment;
import app.ui.callbacks.UiCallback;
import util.CollectionUtils;
import databinding.IntroPagerBinding;
import app.ui.handlers.ActionClickListener;
import indicator.DotAdapter;
import kotlin.jvm.internal.Intrinsics;
import tasks.DispatchRunnable;
import X0.ViewBinding;
import views.ViewLookup;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public final class IntroFragment extends BaseAuthFragment {
    public IntroPagerBinding binding;

    /**
     * Bound to the main looper, so the auto-slide runnable runs on the UI thread.
     */
    public final Handler handler;
    public final long slideIntervalMillis;
    public final long resumeDelayMillis;
    public boolean isAutoSliding;

    public final List pageIds;

    public final DispatchRunnable autoSlideRunnable;

    public IntroFragment() {
        this.handler = new Handler(Looper.getMainLooper());
        // The list has eleven entries. It feeds the page adapter and, through its size, the dot
        // count, so pages and dots stay equal.
        this.pageIds = CollectionUtils.listOf(new Integer[]{2131951618, 2131951621, 2131951622, 2131951623, 2131951624, 2131951625, 2131951626, 2131951627, 2131951628, 2131951619, 2131951620});
        this.slideIntervalMillis = 10000L;
        this.resumeDelayMillis = 5000L;

        this.autoSlideRunnable = new DispatchRunnable(this, 15);
    }

    @Override
    public final void M() {
        S_3 = true;
        // Drops any pending auto-slide post so that it cannot fire after this call.
        this.handler.removeCallbacks(this.autoSlideRunnable);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        IntroPagerBinding binding = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ActionClickListener acl = new ActionClickListener(this, 16);
            ((AppCompatImageView) binding.icon).setOnClickListener(acl);
            UiCallback uiCb = new UiCallback(this, 17);
            List pageIds = this.pageIds;
            MultiTypeAdapter2 adapter = new MultiTypeAdapter2(pageIds, uiCb);
            DotAdapter dotAdapter = new DotAdapter(pageIds.size());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ((ViewPager2) binding.pager).setAdapter(adapter);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    IntroPagerBinding dBinding = binding;
                    // Throws IllegalStateException if the fragment is not attached to a context;
                    // the result itself is discarded.
                    requireContext();
                    ((RecyclerView) dBinding.recycler).setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        ((RecyclerView) binding.recycler).setAdapter(dotAdapter);
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Kind 0 makes each selected page index the dot adapter's selected
                            // position.
                            PageChangeForwarder forwarder = new PageChangeForwarder(dotAdapter, 0);
                            ((ViewPager2) binding.pager).registerOnPageChangeCallback(forwarder);
                            // Removing before posting leaves at most one pending run, even if this
                            // method runs again; the first run fires 10000 ms later.
                            this.handler.removeCallbacks(this.autoSlideRunnable);
                            this.handler.postDelayed(this.autoSlideRunnable, this.slideIntervalMillis);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View root = this.getLayoutInflater().inflate(2131558520, parent, false);
        // missingId is moved forward before each lookup, so when one lookup returns null the
        // exception names the first view that was not found.
        int missingId = 2131362038;
        RecyclerView dotsRecyclerView = (RecyclerView) ViewLookup.findChildViewById(root, 2131362038);
        if (dotsRecyclerView != null) {
            missingId = 2131362214;
            AppCompatImageView skipBtn = (AppCompatImageView) ViewLookup.findChildViewById(root, 2131362214);
            if (skipBtn != null) {
                missingId = 2131363035;
                ViewPager2 vp = (ViewPager2) ViewLookup.findChildViewById(root, 2131363035);
                if (vp != null) {
                    // Stores the binding in the field as well as returning it, because
                    // onViewCreated reads it from there.
                    return binding = new IntroPagerBinding((ConstraintLayout) root, dotsRecyclerView, skipBtn, vp, 2);
                }
            }
        }

        // Turns the failed id into its resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindViews(View view) {
    }
}
