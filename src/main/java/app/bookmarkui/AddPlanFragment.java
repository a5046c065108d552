/*
 * Hosts the add-plan form. createBinding inflates dialog_add_plan, checks every required view and
 * stores a PlayerBinding. onViewCreated opens the data sources, wires clicks on nine views to
 * ActionClickListener instances and focuses the title field, and onDestroy closes the database.
 * The public int and String fields hold the chosen source and target ranges: SurahSelectionAction
 * writes them, and SavePlanCoroutine reads them with the title field and reminder switch to insert
 * a plan and, optionally, schedule an alarm. SubmitPlanCoroutine then invokes onSubmit and
 * dismisses the fragment. binding must be stored by createBinding before onViewCreated or any of
 * those helpers touch it.
 */
package app.bookmarkui;

import app.data.MemorizeDao;
import app.data2.QuranDataStore;
import app.ui.handlers.PlanHistoryCallback;
import dialogs.ActivityDialogHost;
import ui.binding.PlayerBinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;

import kotlin.jvm.internal.Intrinsics;

public final class AddPlanFragment extends ThemedFragment {
    /**
     * Receives Boolean.TRUE from SubmitPlanCoroutine once a plan has been saved, just before the
     * fragment is dismissed. If it is still null at that point, SubmitPlanCoroutine throws
     * UninitializedPropertyAccessException and the dismiss is never reached.
     */
    public PlanHistoryCallback onSubmit;
    /**
     * Stored by createBinding and read by onViewCreated, SavePlanCoroutine and
     * SurahSelectionAction. Each of them re-checks it and throws
     * UninitializedPropertyAccessException while it is null, so every view access depends on
     * createBinding having run first.
     */
    public PlayerBinding binding;
    /**
     * Built in onViewCreated from the fragment's context and the value 22; it is null before that.
     */
    public ActivityDialogHost planAdapter;
    /**
     * Assigned in onViewCreated. SavePlanCoroutine skips the insert when it is null, so the plan
     * id then stays null and any alarm falls back to id 0.
     */
    public MemorizeDao repository;

    /**
     * Opened on quran_data.db in onViewCreated and closed in onDestroy. It is null if the view was
     * never created, which is why onDestroy checks it first.
     */
    public QuranDataStore databaseHelper;

    // user input/selected values (initial = 0)
    public int startHour = 0;
    /**
     * The source group is startHour, startMinute, endHour, endMinute and dayStart.
     * SurahSelectionAction mode 0 fills startMinute, endHour, endMinute, dayStart and startHour
     * from its surah number, ayah start, ayah end and its last two arguments, in that order.
     * SavePlanCoroutine passes the group to both the source and daily PlanSelectionModel.
     */
    public int startMinute = 0;
    public int endHour = 0;
    public int endMinute = 0;
    public int dayStart = 0;
    /**
     * dayEnd and the four selected fields below form the target group. SurahSelectionAction writes
     * them for any mode other than 0, and SavePlanCoroutine passes them to the target
     * PlanSelectionModel.
     */
    public int dayEnd = 0;
    public int selectedStart = 0;
    public int selectedEnd = 0;
    public int selectedMax = 0;
    public int selectedRepeat = 0;

    // plan details (initial = "")
    public String planName = "";
    /**
     * startTime is the last argument of the target PlanSelectionModel, as planName is for the
     * source and daily ones.
     */
    public String startTime = "";
    /**
     * Stored in the plan as it is. When the reminder switch is on, SavePlanCoroutine passes it
     * with ":" to F7.i.M and parses entries 0 and 1 of the result as the alarm's hour and minute.
     * A value that does not yield two integer entries makes get or Integer.parseInt throw there.
     */
    public String endTime = "";

    /**
     * Fails fast on a layout that lacks any expected view. Before each lookup the code records
     * that view's id in missingId, so a null from findChildViewById reaches the throw with the id
     * of exactly the first absent view. play_button, pause_button, maxText, repeat_text,
     * subtitle_text and two raw-id views must exist but are not passed to PlayerBinding.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        Activity activity = getActivity();

        // With no attached activity the inflater is null, and checkNotNull throws a
        // NullPointerException before anything is inflated.
        LayoutInflater layoutInflater = activity != null ? activity.getLayoutInflater() : null;

        Intrinsics.checkNotNull(layoutInflater);
        // attachToRoot is false: container only supplies layout parameters, and the view is not
        // added to it here.
        View root = layoutInflater.inflate(R.layout.dialog_add_plan, container, false);
        // id of the view checked last, reported if it is missing
        int missingId = R.id.cover;
        MaterialButton cover = (MaterialButton) ViewBindings.findChildViewById(root, R.id.cover);
        if(cover != null) {
            missingId = R.id.controls;
            TextInputEditText controls = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.controls);
            if(controls != null) {
                missingId = R.id.previous_button;
                AppCompatImageView previousButton = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.previous_button);
                if(previousButton != null) {
                    missingId = R.id.play_button;
                    if((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.play_button) != null) {
                        missingId = R.id.pause_button;
                        if((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.pause_button) != null) {
                            missingId = R.id.next_button;
                            AppCompatImageView nextButton = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.next_button);
                            if(nextButton != null) {
                                missingId = R.id.seekRow;
                                ConstraintLayout seekRow = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.seekRow);
                                if (seekRow != null) {
                                    missingId = R.id.info_row;
                                    ConstraintLayout infoRow = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.info_row);
                                    if(infoRow != null) {
                                        missingId = R.id.list;
                                        SwitchCompat list = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.list);
                                        if(list != null) {
                                            // A raw numeric id is checked the same way as the
                                            // named ones. This view must be present but is not
                                            // kept in the binding.
                                            missingId = 2131362761;
                                            if((TextInputLayout) ViewBindings.findChildViewById(root, 2131362761) != null) {
                                                missingId = R.id.title_text;
                                                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.title_text);
                                                if(titleText != null) {
                                                    missingId = R.id.artist_text;
                                                    MaterialTextView artistText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.artist_text);
                                                    if(artistText != null) {
                                                        missingId = R.id.maxText;
                                                        if((MaterialTextView) ViewBindings.findChildViewById(root, R.id.maxText) != null) {
                                                            missingId = R.id.repeat_text;
                                                            if((MaterialTextView) ViewBindings.findChildViewById(root, R.id.repeat_text) != null) {
                                                                missingId = 2131362933;
                                                                // Another raw-id view that is required to exist and
                                                                // then discarded; the chain goes on only when it is
                                                                // found.
                                                                if((MaterialTextView) ViewBindings.findChildViewById(root, 2131362933) != null) {

                                                                    missingId = R.id.progress;
                                                                    MaterialTextView progress = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.progress);
                                                                    if(progress != null) {
                                                                        missingId = R.id.scroll;
                                                                        MaterialTextView scroll = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.scroll);
                                                                        if(scroll != null) {
                                                                            missingId = R.id.subtitle_text;
                                                                            if((MaterialTextView) ViewBindings.findChildViewById(root, R.id.subtitle_text) != null) {
                                                                                missingId = R.id.footer;
                                                                                MaterialTextView footer = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.footer);
                                                                                if( footer != null) {

                                                                                    missingId = R.id.cover1;
                                                                                    MaterialTextView cover1 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.cover1);
                                                                                    if (cover1 != null) {
                                                                                        missingId = R.id.divider2;
                                                                                        View extra = ViewBindings.findChildViewById(root, R.id.divider2);

                                                                                        if (extra != null) {

                                                                                            // Reached only when all 21 lookups succeed. root
                                                                                            // must be a ConstraintLayout or the cast throws. The
                                                                                            // instance is stored in binding as well as returned,
                                                                                            // which every later reader of binding relies on.
                                                                                            return binding = new PlayerBinding(
                                                                                                    (ConstraintLayout) root,
                                                                                                    cover,
                                                                                                    controls,
                                                                                                    previousButton,
                                                                                                    nextButton,
                                                                                                    seekRow,
                                                                                                    infoRow,
                                                                                                    list,
                                                                                                    titleText,
                                                                                                    artistText,
                                                                                                    progress,
                                                                                                    scroll,
                                                                                                    footer,
                                                                                                    cover1, extra);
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

        // Any failed lookup falls through to here, and getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(missingId)));
    }
    /**
     * Calls super first and then closes the database opened in onViewCreated. The null check
     * covers a fragment destroyed before its view was created.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        QuranDataStore dataStore = this.databaseHelper;
        if (dataStore != null) {
            dataStore.close();
        }

    }

    /**
     * Creates the repository, database and dialog host first, then attaches the click listeners
     * and finally moves focus to the title field. Each view gets an ActionClickListener holding
     * this fragment and its own index, 0 through 8, in this order: previous_button, artist_text,
     * title_text, next_button, scroll, progress, seekRow, info_row and cover. binding is
     * re-checked before every use.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Taken from com.bumptech.glide.c_2.C(). SavePlanCoroutine checks it for null before
        // inserting.
        this.repository = com.bumptech.glide.c_2.C();
        // This helper is released in onDestroy.
        this.databaseHelper = new QuranDataStore(this.requireContext(), "quran_data.db");
        this.planAdapter = new ActivityDialogHost(this.requireContext(), 22);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) this.binding.previousButton).setOnClickListener(new ActionClickListener(
                this,
                0
        ));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.artistText.setOnClickListener(new ActionClickListener(
                this,
                1
        ));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.titleText.setOnClickListener(new ActionClickListener(
                this,
                2
        ));

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) this.binding.nextButton).setOnClickListener(new ActionClickListener(
                this,
                3
        ));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) this.binding.scroll).setOnClickListener(new ActionClickListener(
                this,
                4
        ));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) this.binding.progress).setOnClickListener(new ActionClickListener(
                this,
                5
        ));

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.seekRow.setOnClickListener(new ActionClickListener(
                this,
                6
        ));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.infoRow.setOnClickListener(new ActionClickListener(
                this,
                7
        ));

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) this.binding.cover).setOnClickListener(new ActionClickListener(
                this,
                8
        ));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) this.binding.controls).requestFocus();

    }

}
