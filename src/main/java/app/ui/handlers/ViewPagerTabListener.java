/*
 * Reacts to tab selection, with the type deciding whether the quiz start screen or a ViewPager2
 * follows the tabs. For the screen, a selected tab sets the panel title from a string resource
 * picked by the tab's position. When the search card is showing, its text field is also emptied.
 * For a pager, the page index is set to the tab's position. Unselect and reselect events do
 * nothing.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.galnenor.memorizealquran.ui.activities.QuizStartSelectionActivity;

import ui.binding.TabPanelBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * For type 0, target is a QuizStartSelectionActivity updated when a tab is picked. Any other type
 * casts target to ViewPager2 and moves it to the tab's position.
 */
public final class ViewPagerTabListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
   public final int type;
   /**
    * Declared as KeyEvent.Callback, which both Activity and View implement, so one field can hold
    * either kind of target.
    */
   public final KeyEvent.Callback target;

   public ViewPagerTabListener(KeyEvent.Callback target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
   }

   @Override
   public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
   }

   @Override
   public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
      switch(this.type) {
      case 0:
         QuizStartSelectionActivity activity = (QuizStartSelectionActivity)this.target;
         TabPanelBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // A tab whose position is 0 selects one title string; any other value, or a null tab, selects
         // the other.
         String title = activity.getString(tab != null && tab.getPosition() == 0 ? 2132017782 : 2132017780);
         binding.title.setText(title);
         TabPanelBinding cardBinding = activity.binding;
         if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View card = (MaterialCardView)cardBinding.card;
         Intrinsics.checkNotNullExpressionValue(card, "cvSearchBar");
         // The field is reset only while the card is visible; a hidden card keeps whatever text it
         // holds.
         if (card.getVisibility() == View.VISIBLE) {
            TabPanelBinding searchBinding = activity.binding;
            if (searchBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((TextInputEditText)searchBinding.hint).setText("");
         }

         return;
      default:
         // setCurrentItem with one argument scrolls smoothly, and the page index equals the tab
         // position: the third tab, position 2, shows page 2.
         int position = tab.getPosition();
         ((ViewPager2)this.target).setCurrentItem(position);
      }
   }
}
