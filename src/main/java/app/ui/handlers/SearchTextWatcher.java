/*
 * One TextWatcher class serves three search fields, and the type set at construction decides how
 * target is cast and used. Only onTextChanged does work. Type 0 forwards the text to the quiz
 * start screen's started or ended selection search, depending on the selected tab, and type 1
 * filters the shared surah list into SearchActivity's result list. Any other type hands the text
 * to target as a Function1. A target of the wrong class for its type fails with a
 * ClassCastException on the first change.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.QuizStartSelectionActivity;
import com.galnenor.memorizealquran.ui.activities.SearchActivity;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import ui.binding.TabPanelBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class SearchTextWatcher implements TextWatcher {
   public final int type;
   public final Object target;

   public SearchTextWatcher(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      int type = this.type;
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      int type = this.type;
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      switch(this.type) {
      case 0:
         QuizStartSelectionActivity activity = (QuizStartSelectionActivity)this.target;
         TabPanelBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Tab position 0 sends the query to startedSelection; every other position sends it to
         // endedSelection.
         if (((TabLayout)binding.tabs).getSelectedTabPosition() == 0) {
            activity.startedSelection.search(String.valueOf(text));
         } else {
            activity.endedSelection.search(String.valueOf(text));
         }

         return;
      case 1:
         this.handleChangeCount(start, before, count, text);
         return;
      default:
         this.handleTextUpdate(start, before, count, text);
      }
   }

   private final void handleBeforeChange(int start, int count, int after, CharSequence text) {
   }

   private final void handleChangeCount(int start, int before, int count, CharSequence text) {
      SearchActivity activity = (SearchActivity)this.target;
      // The result list is emptied on every change, so when F7.q_2.q returns true for the text the
      // list stays empty and the results layout is hidden.
      activity.surahs.clear();
      boolean blank = F7.q_2.q(String.valueOf(text));
      // 8 is the value of View.GONE, used when no surah matches.
      int hidden = 8;
      if (!blank) {
         ArrayList surahs = activity.surahs;
         String query = String.valueOf(text);
         ArrayList matches = new ArrayList<>();
         ArrayList allSurahs = BaseActivity.surahList;
         // Every surah in the shared list is unselected first, so no selection left from an
         // earlier query carries over.
         for (SurahApiModel model : (ArrayList<SurahApiModel>)allSurahs) {
            model.setSelected(false);
         }

         for (SurahApiModel model : (ArrayList<SurahApiModel>)allSurahs) {
            String pronunciation = model.getPronunciation();
            Locale locale = Locale.ROOT;
            // Both the name and the query are lowercased with Locale.ROOT, so a name and a query
            // that differ only in letter case reach F7.i.x in the same form on any device locale.
            String name = pronunciation.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
            String lowerQuery = query.toString().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
            if (F7.i.x(name, lowerQuery, false)) {
               matches.add(model);
            }
         }

         ((View)activity.getBinding2().resultsLayout).setVisibility(!matches.isEmpty() ? 0 : hidden);
         surahs.addAll(matches);
      } else {
         ((View)activity.getBinding2().resultsLayout).setVisibility(View.GONE);
      }

      androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
      if (adapter != null) {
         // A full data-set change is signalled because the list may have been emptied and refilled
         // entirely.
         adapter.notifyDataSetChanged();
      }
   }

   private final void handleEditable(Editable editable) {
   }

   private final void handleEditableClear(Editable editable) {
   }

   private final void handleEditableUpdate(Editable editable) {
   }

   private final void handleTextUpdate(int start, int before, int count, CharSequence text) {
      // For this type the target must be a Function1, and it receives the text as a String.
      String value = String.valueOf(text);
      ((Function1)this.target).invoke(value);
   }
}
