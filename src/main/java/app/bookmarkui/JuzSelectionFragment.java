/*
 * A dialog that lists the juzzes in juzzList under a title showing how many there are. It wires
 * two buttons to JuzStartClickListener: action 0 builds and launches a quiz, and action 1 calls
 * d0. createBinding must run before R and updateTitle, because both read the binding it stores.
 * juzzList must be assigned before R, which otherwise fails its null check.
 */
package app.bookmarkui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

import app.data.MixedStore;
import app.ui.handlers.MediaEventHandler;
import app.ui.handlers.MultiActionHandler;
import app.ui.adapters.MultiTypeAdapter2;
import kotlin.jvm.internal.Intrinsics;
import q0.Z_2;

public final class JuzSelectionFragment extends BaseDialogFragment {
    public ArrayList<JuzzApiModel> juzzList;
    public MixedStore binding;
    public MultiTypeAdapter2 adapter;
    public MultiActionHandler onItemRemove;

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        this.i0(2132082705);
    }

    @Override
    public final void P() {
        super.P();
        // The dialog and its window can both be null here, so flag 2 is cleared only when both
        // exist.
        Dialog dialog = this.x0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(2);
            }
        }

    }

    @Override
    public final void R(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArrayList list = this.juzzList;
        Intrinsics.checkNotNull(list);
        // The adapter gets juzzList itself and a MediaEventHandler built with 3 and this fragment.
        MultiTypeAdapter2 newAdapter = new MultiTypeAdapter2(
                list, new MediaEventHandler(
                3, this
        ));

        this.adapter = newAdapter;
        RecyclerView recyclerView = (RecyclerView) this.binding.items;
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        X();
        // Orientation 1 with reverse set to false gives a vertical, top-to-bottom list.
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(X(), 1, false)));
        AppCompatButton button = (AppCompatButton) this.binding.extra;
        // extra maps to action 0 (start the quiz) and secondary to action 1 (call d0). Swapping
        // the integers swaps what the two buttons do.
        button.setOnClickListener((View.OnClickListener) (new JuzStartClickListener(this, 0)));
        button = (AppCompatButton) this.binding.secondary;
        button.setOnClickListener((View.OnClickListener) (new JuzStartClickListener(this, 1)));
        // The title is set last, once the list is shown, so it reports the current count.
        this.updateTitle();
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        Activity activity = this.n();
        // Without an attached activity there is no inflater, and checkNotNull throws.
        LayoutInflater inflater = activity != null ? activity.getLayoutInflater() : null;
        Intrinsics.checkNotNull(inflater);
        View root = inflater.inflate(2131558537, container, false);
        // id is advanced before each lookup, so when a lookup fails the exception names that view.
        // If the second button is absent, the message reports 2131361926.
        int id = 2131361920;
        View firstButton = ViewBindings.findChildViewById(root, 2131361920);
        if (firstButton != null) {
            id = 2131361926;
            View secondButton = ViewBindings.findChildViewById(root, 2131361926);
            if (secondButton != null) {
                id = 2131362632;
                View recyclerView = ViewBindings.findChildViewById(root, 2131362632);
                if (recyclerView != null) {
                    id = 2131362999;
                    View titleText = ViewBindings.findChildViewById(root, 2131362999);
                    if (titleText != null) {
                        MixedStore newBinding = new MixedStore((LinearLayoutCompat) root, (AppCompatButton) firstButton, (AppCompatButton) secondButton, (RecyclerView) recyclerView, (MaterialTextView) titleText, 5);
                        this.binding = newBinding;
                        return newBinding;
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void updateTitle() {
        String label = this.v(2132017786);
        VariousTask task = VariousTask.INSTANCE;
        ArrayList list = this.juzzList;
        // A null juzzList makes String.valueOf yield "null" before convertDigit. Otherwise 3
        // juzzes give the label, a space and the converted "3", shown in the binding's aux text
        // view.
        String countText = task.convertDigit(String.valueOf(list != null ? Integer.valueOf(list.size()) : null));
        String finalTitle = Z_2.d(label, " ", countText);
        MaterialTextView titleView = (MaterialTextView) this.binding.aux;
        titleView.setText(finalTitle);
    }
}
