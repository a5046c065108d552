/*
 * Inflates or binds the translation list layout and keeps its five child views as typed fields.
 * inflate builds the view tree and passes it to bind, which finds each child by id in a fixed
 * order; the first missing one stops the search and raises an error naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnenor.memorizealquran.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of R.layout.item_translation, the translation settings list: the chosen translations,
 * the downloadable ones with their empty text, in one scroll view, and a progress bar.
 */
public final class ItemTranslationBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final RecyclerView downloadRecycler;
    public final MaterialTextView emptyText;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final RecyclerView translationRecycler;

    private ItemTranslationBinding(FrameLayout rootView, RecyclerView downloadRecycler, MaterialTextView emptyText,
            ProgressBar progressBar, NestedScrollView scrollView, RecyclerView translationRecycler) {
        this.rootView = rootView;
        this.downloadRecycler = downloadRecycler;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.translationRecycler = translationRecycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTranslationBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params from one.
        return inflate(inflater, null, false);
    }

    public static ItemTranslationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps the returned view the layout's own root,
        // not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_translation, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTranslationBinding bind(View rootView) {
        int id;
        // Each id is set before its lookup, so a break leaves id on the missing view; e.g. a
        // layout without emptyText breaks at the second lookup with id = R.id.emptyText.
        missingId: {
            id = R.id.downloadRecycler;
            RecyclerView downloadRecycler = ViewBindings.findChildViewById(rootView, id);
            if (downloadRecycler == null) break missingId;
            id = R.id.emptyText;
            MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break missingId;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.translationRecycler;
            RecyclerView translationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (translationRecycler == null) break missingId;
            // A root of any type other than FrameLayout throws ClassCastException here.
            return new ItemTranslationBinding((FrameLayout) rootView, downloadRecycler, emptyText, progressBar, scrollView,
                    translationRecycler);
        }
        // Reached only by a break; the message gives the missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
