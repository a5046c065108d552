/*
 * Handles three buttons of SurahDetailFragment, chosen by action, and reports each click to the
 * fragment's viewModel callback as an integer code. Action 0 sends 11, then calls d0. Action 1
 * toggles the favourite state: it swaps the icon, flips the surah's flag, and sends 7 when
 * removing or 6 when adding. Any other action toggles memorized, sends 2 when clearing or 1 when
 * setting, and then passes JuzCountCoroutine and SurahCountCoroutine with ioScope to H7.F_2.r to
 * recompute counts. viewModel must be assigned before any click, or the uninitialized-property
 * exception names it "clickedType".
 */
package app.bookmarkui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.BookmarkDetailsBinding;

public final class SurahActionClickListener implements View.OnClickListener {
    public final int action;
    public final SurahDetailFragment owner;

    public SurahActionClickListener(SurahDetailFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SurahDetailFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // viewModel is invoked through Function1 with an Integer code, and d0 is called
                // only after that callback returns.
                x7.k_2 clickedType = fragment.viewModel;
                if (clickedType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickedType");
                    throw null;
                }
                ((Function1) clickedType).invoke(11);
                fragment.d0();
                return;
            }
            case 1: {
                SurahDetailFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SurahApiModel surah = fragment.surah;
                // isFavorite is compared with Boolean.TRUE, so a null flag or a null surah counts
                // as not favourite and takes the adding branch.
                if (surah != null ? Intrinsics.areEqual(surah.isFavorite(), Boolean.TRUE) : false) {
                    BookmarkDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) binding.favoriteIcon).setImageResource(2131231169);
                    SurahApiModel current = fragment.surah;
                    if (current != null) {
                        current.setFavorite(Boolean.FALSE);
                    }
                    x7.k_2 clickedType = fragment.viewModel;
                    if (clickedType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clickedType");
                        throw null;
                    }
                    ((Function1) clickedType).invoke(7);
                } else {
                    BookmarkDetailsBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) binding.favoriteIcon).setImageResource(2131231171);
                    SurahApiModel current = fragment.surah;
                    if (current != null) {
                        current.setFavorite(Boolean.TRUE);
                    }
                    x7.k_2 clickedType = fragment.viewModel;
                    if (clickedType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clickedType");
                        throw null;
                    }
                    ((Function1) clickedType).invoke(6);
                }
                return;
            }
            default: {
                SurahDetailFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SurahApiModel surah = fragment.surah;
                // A null surah lands in the else branch, which still sends code 1 although no
                // model is changed.
                if (surah != null && surah.isMemorized()) {
                    SurahApiModel current = fragment.surah;
                    if (current != null) {
                        current.setMemorized(false);
                    }
                    x7.k_2 clickedType = fragment.viewModel;
                    if (clickedType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clickedType");
                        throw null;
                    }
                    ((Function1) clickedType).invoke(2);
                } else {
                    SurahApiModel current = fragment.surah;
                    if (current != null) {
                        current.setMemorized(true);
                    }
                    x7.k_2 clickedType = fragment.viewModel;
                    if (clickedType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clickedType");
                        throw null;
                    }
                    ((Function1) clickedType).invoke(1);
                }

                // Both recounts are handed off only after the memorized flag and the callback,
                // once per toggle, and this code sets no order between the two.
                kotlinx.coroutines.CoroutineScope coroutineScope = fragment.ioScope;
                H7.F_2.r(coroutineScope, 0, new JuzCountCoroutine(fragment, null), 3);
                H7.F_2.r(coroutineScope, 0, new SurahCountCoroutine(fragment, null), 3);
                return;
            }
        }
    }
}
