/*
 * Shows the create or edit form for a bookmark folder. createBinding inflates
 * dialog_bookmark_folder, checks its views and stores a FontSizeBinding. onViewCreated then fills
 * a horizontal color picker with six fixed entries, wires the two text buttons to
 * DialogClickListener and adapts the form to the folder and editing fields, so both must be set
 * before it runs. When folder is set, its name and color code are applied and the secondary button
 * gets a different label; when editing is true, the primary button and subtitle change. Color
 * selection reaches this fragment's onItemSelect through the adapter's ActionHandler3.
 */
package app.bookmarkui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.ui.models.BookmarkCollection;

import java.util.ArrayList;
import java.util.List;

import app.data.MemorizeDao;
import app.ui.adapters.SurahListAdapter;
import app.ui.handlers.ActionHandler3;
import bindings.FontSizeBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookmarkFolderFragment extends ThemedFragment {
    /**
     * When true, onViewCreated swaps the primary button's text and color and the subtitle text.
     * This happens whether or not a folder is set.
     */
    public boolean editing;
    public FontSizeBinding binding;
    /**
     * Created in onViewCreated before the folder branch runs, so that branch finds it non-null and
     * can push the folder's color code into it.
     */
    public SurahListAdapter colorAdapter;
    /**
     * Copied from the folder's color code when a folder is given; otherwise onViewCreated leaves
     * it untouched.
     */
    public String colorCode;
    public int defaultColorIndex = 0;
    /**
     * A non-null folder must carry a color code, because checkNotNull on that code throws
     * otherwise. Its name is copied into name_edit.
     */
    public BookmarksFolderModel folder;
    public MemorizeDao repository;
    public int selectedIndex = 0;
    public kotlin.jvm.functions.Function2<Object, Object, Object> callback;

    /**
     * Uses the same fail-fast chain as AddPlanFragment: missingId is updated before each lookup,
     * so the exception names the first absent view. textInputLayout and the two raw-id text views
     * must exist but are not kept.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        Activity activity = getActivity();

        LayoutInflater layoutInflater = activity != null ? activity.getLayoutInflater() : null;

        Intrinsics.checkNotNull(layoutInflater);
        View root = layoutInflater.inflate(R.layout.dialog_bookmark_folder, container, false);
        // id of the view checked last, reported if it is missing
        int missingId = R.id.name_edit;
        TextInputEditText nameEdit = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.name_edit);

        if(nameEdit != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if(recyclerView != null) {
                missingId = R.id.textInputLayout;
                if((TextInputLayout) ViewBindings.findChildViewById(root, R.id.textInputLayout) != null) {
                    missingId = R.id.primary_button;
                    MaterialTextView primaryButton = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.primary_button);
                    if (primaryButton != null) {
                        missingId = 2131362808;
                        if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131362808) != null) {
                            missingId = R.id.secondary_button;
                            MaterialTextView secondaryButton = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.secondary_button);
                            if (secondaryButton != null) {
                                missingId = 2131362846;
                                if ((MaterialTextView) ViewBindings.findChildViewById(root, 2131362846) != null) {
                                    missingId = R.id.subtitle_text;
                                    MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.subtitle_text);
                                    if(subtitleText != null) {
                                        missingId = R.id.divider1;
                                        View divider1 = ViewBindings.findChildViewById(root, R.id.divider1);
                                        if(divider1 != null) {
                                            missingId = R.id.divider2;
                                            View divider2 = ViewBindings.findChildViewById(root, R.id.divider2);
                                            if(divider2 != null) {
                                                missingId = R.id.divider3;
                                                View divider3 = ViewBindings.findChildViewById(root, R.id.divider3);
                                                if(divider3 != null) {
                                                    // root must be a ConstraintLayout. The trailing 3 is
                                                    // handed to FontSizeBinding as it is, and the
                                                    // instance is also stored in binding for
                                                    // onViewCreated.
                                                    return binding = new FontSizeBinding(
                                                            (ConstraintLayout) root,
                                                            nameEdit,
                                                            recyclerView,
                                                            primaryButton,
                                                            secondaryButton,
                                                            subtitleText,
                                                            divider1,
                                                            divider2,
                                                            divider3,
                                                            3
                                                    );
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }

        }
        // Any null lookup ends here with the recorded view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        repository = com.bumptech.glide.c_2.C();
        // getDialog returns null when the fragment is not shown as a dialog, and the window can
        // also be null; either case skips the resize setting. ADJUST_RESIZE shrinks the window
        // above the soft keyboard, so the name field and buttons stay reachable.
        Dialog dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                );
            }
        }
        // Define available colors
        ArrayList<BookmarkCollection> bookmarkCollections = new ArrayList<>();

        // Each entry holds an id from 1 to 6, a name, a hex color string, and the same 3 and true.
        // The picker shows them in list order.
        bookmarkCollections.add(new BookmarkCollection(
                1,
                "green",
                "#36B37E",
                3,
                true
        ));
        bookmarkCollections.add(new BookmarkCollection(
                2,
                "yellow",
                "#FFAB00",
                3,
                true
        ));
        bookmarkCollections.add(new BookmarkCollection(
                3,
                "megenda",
                "#7041FF",
                3,
                true
        ));
        bookmarkCollections.add(new BookmarkCollection(
                4,
                "blue",
                "#00677E",
                3,
                true
        ));
        bookmarkCollections.add(new BookmarkCollection(
                5,
                "red",
                "#FF0000",
                3,
                true
        ));
        bookmarkCollections.add(new BookmarkCollection(
                6,
                "purple",
                "#563E5C",
                3,
                true
        ));
        // ActionHandler3 receives arity 3, this fragment, its class, the name onItemSelect and the
        // JVM descriptor (ILjava/lang/String;Ljava/lang/String;)V, meaning an int and two Strings
        // returning void. The adapter uses it as its selection callback.
        BookmarkFolderFragment slot = this;
        colorAdapter = new SurahListAdapter(
                bookmarkCollections,
                new ActionHandler3(
                        3,
                        slot,
                        BookmarkFolderFragment.class,
                        "onItemSelect",
                        "onItemSelect(ILjava/lang/String;Ljava/lang/String;)V",
                        0,
                        5
                )

        );

        // From here on, every binding access re-checks the field and throws
        // UninitializedPropertyAccessException if createBinding has not stored it.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        // HORIZONTAL with reverseLayout false lays the colors out as a single scrolling row in
        // list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
        ));
        recyclerView.setAdapter(colorAdapter);

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) this.binding.primaryButton).setOnClickListener(new DialogClickListener(
                this,
                0
                )
        );

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) this.binding.secondaryButton).setOnClickListener(new DialogClickListener(
                this,
                1
        ));

        // Prefills the form from an existing folder: secondary button label, name, adapter
        // selection and colorCode, in that order.
        if(this.folder != null) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialTextView secondaryButton = (MaterialTextView) this.binding.secondaryButton;
            Context buttonContext = secondaryButton.getContext();
            // If the button has no context, setText receives null; otherwise the label comes from
            // a string resource. setAllCaps(false) keeps that label's case.
            secondaryButton.setText(buttonContext != null ? buttonContext.getString(2132017769) : null);
            secondaryButton.setAllCaps(false);

            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BookmarksFolderModel folderModel = this.folder;
            String folderName = folderModel != null ? folderModel.getName() : null;
            ((TextInputEditText) this.binding.nameEdit).setText(folderName);
            // The folder's code is written to the adapter's listener field, and
            // notifyDataSetChanged rebinds every row against it.
            SurahListAdapter adapter = this.colorAdapter;
            if(adapter != null) {
                BookmarksFolderModel currentFolder = this.folder;
                String selectedCode = currentFolder != null ? currentFolder.getColorCode() : null;
                Intrinsics.checkNotNull(selectedCode);
                adapter.listener = selectedCode;
                adapter.notifyDataSetChanged();
            }

            // colorCode is set to the same code given to the adapter, so both start out matching.
            BookmarksFolderModel savedFolder = this.folder;
            String savedCode = savedFolder != null ? savedFolder.getColorCode() : null;
            Intrinsics.checkNotNull(savedCode);
            this.colorCode = savedCode;
        }

        // This runs after the folder branch, so it overwrites the primary button's text, its color
        // (darkest2) and its caps setting, then replaces the subtitle text.
        if(this.editing) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String primaryText = this.getString(2132017348);
            MaterialTextView primaryButton = (MaterialTextView) this.binding.primaryButton;
            primaryButton.setText(primaryText);
            primaryButton.setTextColor(ContextCompat.getColor(this.requireContext(),
                    R.color.darkest2
            ));
            primaryButton.setAllCaps(false);

            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String subtitle = this.getString(2132017373);
            ((MaterialTextView) this.binding.subtitleText).setText(subtitle);
        }
    }
}
