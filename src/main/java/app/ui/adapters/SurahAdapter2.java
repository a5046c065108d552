/*
 * Lists the surahs of one expanded juz inside a JuzAdapter2 card. h inflates each row and collects
 * its views into an EventDataBuilder, and g shows the surah's names, number, first and last ayah
 * numbers and memorization progress. Each row wires two SelectionClickListeners that share the
 * adapter, surah and holder. The selectionHandler given at construction is a
 * SurahSelectionHandler, which forwards surah events to the juz list's listener.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.ui.models.FirstAndLastAyah;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

import events.EventDataBuilder;
import util.CollectionUtils;

public final class SurahAdapter2 extends L0.E_2 {

    public final ArrayList items;
    /**
     * Supplied by JuzAdapter2 per juz; it tags events with that juz before passing them on.
     */
    public final SurahSelectionHandler selectionHandler;
    public final Animation expandAnimation;
    public final Animation collapseAnimation;

    public SurahAdapter2(Context context, ArrayList items, SurahSelectionHandler selectionHandler) {
        x7.j_2.f(context, "context");
        x7.j_2.f(items, "items");

        // Stored as passed; in JuzAdapter2 this is the list from the juz model's getSurahs, so the
        // row count follows that list.
        this.items = items;
        this.selectionHandler = selectionHandler;

        Animation loadAnimation = AnimationUtils.loadAnimation(context, com.galnenor.memorizealquran.R.anim.item_anim_fade);
        x7.j_2.e(loadAnimation, "loadAnimation(...)");
        this.expandAnimation = loadAnimation;

        Animation loadAnimation2 = AnimationUtils.loadAnimation(context, com.galnenor.memorizealquran.R.anim.item_anim_surah);
        x7.j_2.e(loadAnimation2, "loadAnimation(...)");
        this.collapseAnimation = loadAnimation2;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void g(L0.e0_2 viewHolder, int position) {
        ConstraintSurahViewHolder holder = (ConstraintSurahViewHolder) viewHolder;
        Object object = this.items.get(position);
        x7.j_2.e(object, "get(...)");
        SurahApiModel surah = (SurahApiModel) object;
        holder.b();

        String pronunciation = surah.getPronunciation();
        EventDataBuilder binding = holder.binding;
        // Each view is cast from a binding field, so the EventDataBuilder built in h must hold
        // views of these types.
        MaterialTextView pronunciationText = (MaterialTextView) binding.pronunciationText;
        pronunciationText.setText(pronunciation);

        String arabicName = surah.getArabicName();
        MaterialTextView arabicNameText = (MaterialTextView) binding.arabicNameText;
        arabicNameText.setText(arabicName);

        VariousTask task = VariousTask.INSTANCE;
        // Numbers go through VariousTask.convertDigit before display, as they do in the juz cards.
        String convertDigit = task.convertDigit(String.valueOf(surah.getSurahNumber()));
        MaterialTextView surahNumberText = (MaterialTextView) binding.surahNumberText;
        surahNumberText.setText(convertDigit);

        FirstAndLastAyah firstAyah = surah.getFirstAyah();
        MaterialTextView firstAyahText = (MaterialTextView) binding.firstAyahText;
        firstAyahText.setText(task.convertDigit(String.valueOf(firstAyah != null ? firstAyah.getNumberinsurah() : null)));

        // The first-ayah number shows (0 is View.VISIBLE) only while no ayah of the surah is
        // memorized, and is gone (8) as soon as one is.
        firstAyahText.setVisibility(surah.getMemorizedAyahCount() == 0 ? 0 : 8);

        FirstAndLastAyah lastAyah = surah.getLastAyah();
        String convertDigit2 = task.convertDigit(String.valueOf(lastAyah != null ? lastAyah.getNumberinsurah() : null));
        MaterialTextView lastAyahText = (MaterialTextView) binding.lastAyahText;
        lastAyahText.setText(convertDigit2);

        ProgressBar progressBar = (ProgressBar) binding.progressBar;
        // Max is the surah's total ayah count and progress its memorized count, so 3 of 7 fills
        // three sevenths of the bar.
        progressBar.setMax(surah.getTotalAyahCount());
        progressBar.setProgress(surah.getMemorizedAyahCount());

        MaterialTextView markerView = (MaterialTextView) binding.markerView;
        // The marker appears only for partial progress, strictly between 0 and the total. At 3 of
        // 7 it is shown, and the bar, the marker and both counts go to
        // VariousTask.getViewSizeInnerSurah; at 0 or 7 of 7 it is hidden.
        if (surah.getMemorizedAyahCount() > 0 && surah.getMemorizedAyahCount() < surah.getTotalAyahCount()) {
            markerView.setVisibility(0);
            task.getViewSizeInnerSurah(progressBar, markerView, surah.getMemorizedAyahCount(), surah.getTotalAyahCount());
        } else {
            markerView.setVisibility(8);
        }

        Boolean isFavorite = surah.isFavorite();
        ImageView favoriteIcon = (ImageView) binding.favoriteIcon;
        favoriteIcon.setVisibility(x7.j_2.a(isFavorite, Boolean.TRUE) ? 0 : 8);

        // The whole row uses action 0 and the action button uses action 1; both listeners are
        // rebuilt on every bind, so they always carry the surah now at this position.
        SelectionClickListener clickListener = new SelectionClickListener(holder.adapter, surah, holder, 0);
        holder.a.setOnClickListener(clickListener);
        ImageView actionButton = (ImageView) binding.actionButton;
        actionButton.setOnClickListener(new SelectionClickListener(holder.adapter, surah, holder, 1));
    }

    @Override
    public final L0.e0_2 h(ViewGroup parent, int viewType) {
        // Inflates the row and resolves each child in order; id tracks the current lookup, so a
        // null result is reported by that view's resource name.
        View view = CollectionUtils.inflate(parent, "parent", 2131558552, parent, false);
        int id = 2131362229;
        ImageView favoriteIcon = (ImageView) b2.i.n(view, 2131362229);
        if (favoriteIcon != null) {
            id = 2131362252;
            ImageView actionButton = (ImageView) b2.i.n(view, 2131362252);
            if (actionButton != null) {
                id = 2131362559;
                ProgressBar progressBar = (ProgressBar) b2.i.n(view, 2131362559);
                if (progressBar != null) {
                    id = 2131362839;
                    MaterialTextView markerView = (MaterialTextView) b2.i.n(view, 2131362839);
                    if (markerView != null) {
                        id = 2131362902;
                        MaterialTextView pronunciationText = (MaterialTextView) b2.i.n(view, 2131362902);
                        if (pronunciationText != null) {
                            id = 2131362947;
                            MaterialTextView arabicNameText = (MaterialTextView) b2.i.n(view, 2131362947);
                            if (arabicNameText != null) {
                                id = 2131362960;
                                MaterialTextView surahNumberText = (MaterialTextView) b2.i.n(view, 2131362960);
                                if (surahNumberText != null) {
                                    id = 2131362961;
                                    MaterialTextView firstAyahText = (MaterialTextView) b2.i.n(view, 2131362961);
                                    if (firstAyahText != null) {
                                        id = 2131362966;
                                        MaterialTextView lastAyahText = (MaterialTextView) b2.i.n(view, 2131362966);
                                        if (lastAyahText != null) {
                                            // Built only when all nine child lookups succeed, with
                                            // the inflated root cast to ConstraintLayout.
                                            EventDataBuilder binding = new EventDataBuilder((ConstraintLayout) view, favoriteIcon, actionButton, progressBar, markerView, pronunciationText, arabicNameText, surahNumberText, firstAyahText, lastAyahText, 2);
                                            return new ConstraintSurahViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message names the view that id pointed at.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
