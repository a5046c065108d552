/*
 * Handles clicks on the quiz start selection screen, with one listener class serving four actions
 * chosen by the type given at construction. Type 0 closes the activity with a fade, and type 1
 * shows the search card and focuses its text field. Type 2 hides the card and empties the field,
 * and any other type clears the field's text but leaves the card as it is. Every branch except
 * type 0 reads the activity's binding, which must already be set or the read throws.
 */
package app.ui.handlers;

import android.text.Editable;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.galnenor.memorizealquran.ui.activities.QuizStartSelectionActivity;

import ui.binding.TabPanelBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QuizStartClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick; values other than 0, 1 and 2 all fall to the default branch.
    */
   public final int type;
   public final QuizStartSelectionActivity activity;

   public QuizStartClickListener(QuizStartSelectionActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      QuizStartSelectionActivity activity = this.activity;
      switch(this.type) {
      case 0: {
         int defaultInt = QuizStartSelectionActivity.defaultInt;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // The transition override follows finish straight away so the exit uses the fade
         // animations instead of the default ones.
         activity.finish();
         activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
         return;
      }
      case 1: {
         int defaultInt = QuizStartSelectionActivity.defaultInt;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         TabPanelBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View card = (MaterialCardView)binding.card;
         Intrinsics.checkNotNullExpressionValue(card, "cvSearchBar");
         // The card is made visible before focus is requested, because a field inside a card that
         // is gone would not take focus.
         card.setVisibility(View.VISIBLE);
         TabPanelBinding searchBinding = activity.binding;
         if (searchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((TextInputEditText)searchBinding.hint).requestFocus();
         return;
      }
      case 2: {
         int defaultInt = QuizStartSelectionActivity.defaultInt;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         TabPanelBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View card = (MaterialCardView)binding.card;
         Intrinsics.checkNotNullExpressionValue(card, "cvSearchBar");
         // GONE takes the card out of layout as well as hiding it, and the field is then reset to
         // empty text.
         card.setVisibility(View.GONE);
         TabPanelBinding searchBinding = activity.binding;
         if (searchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((TextInputEditText)searchBinding.hint).setText("");
         return;
      }
      default: {
         int defaultInt = QuizStartSelectionActivity.defaultInt;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         TabPanelBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // getText may return null, so the clear is guarded; clearing empties the existing
         // Editable in place instead of setting new text.
         Editable text = ((TextInputEditText)binding.hint).getText();
         if (text != null) {
            text.clear();
         }

         return;
      }
      }
   }
}
