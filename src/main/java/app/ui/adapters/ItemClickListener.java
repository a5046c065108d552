/*
 * Routes taps for many list adapters through one View.OnClickListener, whose integer action picks
 * the branch in onClick. Each branch casts owner, source and data to the adapter, model and holder
 * types it expects. The bind code that creates a listener must therefore pass objects matching its
 * action code, or the tap throws ClassCastException. Which of the three fields holds the adapter
 * varies by branch. Most branches record the tapped row in adapter state and call that adapter's
 * callback, and some then call notifyDataSetChanged or d.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnenor.memorizealquran.ui.models.AppLnModel;
import com.galnenor.memorizealquran.ui.models.BookmarkCollection;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.ui.models.TranslationModel;

import java.util.ArrayList;

import app.data.MemorizeDao;
import app.data.MixedStore;
import app.graphql.Reciter;
import app.quarelia.TranslationSelectionHandler;
import app.ui.dialog.AppLanguageSelectAction;
import app.ui.handlers.ActionHandler3;
import app.ui.handlers.MediaEventHandler;
import app.ui.handlers.MultiActionHandler;
import app.ui.handlers.ReciterCallback;

public final class ItemClickListener implements View.OnClickListener {

    public final Object source;
    public final Object owner;
    public final Object data;
    public final int action;

    /**
     * Used by JuzAdapter2 with action 0: the adapter goes to source, the model to owner and the
     * holder to data, which is the layout case 0 reads back.
     */
    public ItemClickListener(L0.E_2 adapter, JuzzApiModel model, L0.e0_2 holder, int action) {
        this.action = action;
        source = adapter;
        owner = model;
        data = holder;
    }

    /**
     * General form: the three objects are stored in the order given, and each action code fixes
     * which cast applies to which field.
     */
    public ItemClickListener(Object owner, Object source, Object data, int action) {
        this.action = action;
        this.owner = owner;
        this.source = source;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                JuzzApiModel model = (JuzzApiModel) owner;
                JuzAdapter2 adapter = (JuzAdapter2) source;
                x7.j_2.f(adapter, "this$0");
                JuzViewHolder holder = (JuzViewHolder) data;
                // The flag is flipped before adapter.e is called because JuzAdapter2's bind reads
                // isSelected to choose between the expanded surah grid and the collapsed layout.
                model.setSelected(!model.isSelected());
                adapter.e(holder.b());
                return;
            }
            case 1: {
                SurahListAdapter adapter = (SurahListAdapter) owner;
                x7.j_2.f(adapter, "this$0");
                SurahApiModel model = (SurahApiModel) source;
                int position = ((SearchResultHolder) data).b();
                ((ActionHandler3) adapter.listener).invoke(model, position, false);
                return;
            }
            case 2: {
                AppLanguageAdapter adapter = (AppLanguageAdapter) owner;
                x7.j_2.f(adapter, "this$0");
                SectionHolder2 holder = (SectionHolder2) source;
                AppLnModel model = (AppLnModel) data;
                // selected is stored before the callback, so the callback sees the new
                // selection.
                adapter.selected = holder.b();
                ((AppLanguageSelectAction) adapter.appSettings).invoke(model, adapter.selected);
                // adapter.d follows the callback, as in the folder branch below; the translation
                // branch at the end omits it.
                adapter.d();
                return;
            }
            case 3: {
                AppLanguageAdapter adapter = (AppLanguageAdapter) owner;
                x7.j_2.f(adapter, "this$0");
                BookmarkViewHolder holder = (BookmarkViewHolder) source;
                FolderWithBookmark model = (FolderWithBookmark) data;
                // The holder's b() value is stored before the callback, and the same value is also
                // passed to it.
                adapter.selected = holder.b();
                // The folder sheet hands its onItemSelect as MediaEventHandler kind 2.
                ((kotlin.jvm.functions.Function2) adapter.appSettings).invoke(model, holder.b());
                adapter.d();
                return;
            }
            case 4: {
                SurahListAdapter adapter = (SurahListAdapter) owner;
                x7.j_2.f(adapter, "this$0");
                BookmarkCollection bookmark = (BookmarkCollection) source;
                BookmarkHolder holder = (BookmarkHolder) data;
                // The colour code is stored in adapter.listener before host is invoked and before
                // notifyDataSetChanged, so the callback and every rebound row see the new code.
                adapter.listener = bookmark.getColorCode();
                ((ActionHandler3) adapter.host).invoke(holder.b(), adapter.listener, bookmark.getColorName());
                adapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                JuzAdapter adapter = (JuzAdapter) source;
                x7.j_2.f(adapter, "this$0");
                JuzzApiModel model = (JuzzApiModel) owner;
                JuzHolder holder = (JuzHolder) data;
                ArrayList completedJuzz = adapter.completedJuzz;
                // Toggles this juz in completedJuzz: when it is absent, the row is marked, the
                // listener gets TRUE and the number is appended; when present, the listener gets
                // FALSE and the number is removed. The listener runs before the list changes, so
                // it sees the old contents; for example, tapping juz 5 with [2, 3] calls it with
                // TRUE and leaves [2, 3, 5].
                if (!k7.k_2.j0(completedJuzz, model.getJuzzNumber())) {
                    MixedStore mixedStore = holder.binding;
                    ((ImageView) mixedStore.secondary).setImageResource(2131231264);
                    adapter.listener.invoke(model, holder.b(), Boolean.TRUE);
                    Integer juzzNumber = model.getJuzzNumber();
                    x7.j_2.c(juzzNumber);
                    completedJuzz.add(juzzNumber);
                    ((ConstraintLayout) mixedStore.extra).setBackgroundResource(2131230876);
                } else {
                    MixedStore mixedStore = holder.binding;
                    ((ImageView) mixedStore.secondary).setImageResource(2131231099);
                    adapter.listener.invoke(model, holder.b(), Boolean.FALSE);
                    x7.v_2.a(completedJuzz).remove(model.getJuzzNumber());
                    ((ConstraintLayout) mixedStore.extra).setBackgroundResource(2131230875);
                }
                return;
            }
            case 6: {
                SurahAdapter adapter = (SurahAdapter) owner;
                x7.j_2.f(adapter, "this$0");
                SurahApiModel model = (SurahApiModel) source;
                SurahViewHolder holder = (SurahViewHolder) data;
                ArrayList selectedSurahs = adapter.selectedSurahs;
                // Same toggle as the juz branch, keyed by surah number in selectedSurahs; the
                // listener again runs before the list is updated.
                if (!selectedSurahs.contains(model.getSurahNumber())) {
                    MemorizeDao memorizeDao = holder.binding;
                    ((ImageView) memorizeDao.bookmarkSurahDao).setImageResource(2131231264);
                    adapter.listener.invoke(model, holder.b(), Boolean.TRUE);
                    selectedSurahs.add(Integer.valueOf(model.getSurahNumber()));
                    ((LinearLayoutCompat) memorizeDao.sharedHelper).setBackgroundResource(2131230876);
                } else {
                    MemorizeDao memorizeDao = holder.binding;
                    ((ImageView) memorizeDao.bookmarkSurahDao).setImageResource(2131231099);
                    adapter.listener.invoke(model, holder.b(), Boolean.FALSE);
                    // Boxing with Integer.valueOf makes ArrayList.remove(Object) delete the value,
                    // not an index: with [2, 114], removing surah 2 leaves [114] rather than being
                    // treated as index 2.
                    selectedSurahs.remove(Integer.valueOf(model.getSurahNumber()));
                    ((LinearLayoutCompat) memorizeDao.sharedHelper).setBackgroundResource(2131230875);
                }
                return;
            }
            case 7: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                x7.j_2.f(adapter, "this$0");
                LinearItemViewHolder holder = (LinearItemViewHolder) source;
                Reciter reciter = (Reciter) data;
                // footerCount is set to the tapped holder's b() value before the callback, which
                // receives it, and before notifyDataSetChanged redraws every row against it.
                adapter.footerCount = holder.b();
                ((ReciterCallback) adapter.listener).invoke(reciter, adapter.footerCount);
                adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                x7.j_2.f(adapter, "this$0");
                ConstraintItemViewHolder holder = (ConstraintItemViewHolder) source;
                Reciter reciter = (Reciter) data;
                // Same as the previous branch except for the holder type and the
                // MultiActionHandler cast of listener.
                adapter.footerCount = holder.b();
                ((MultiActionHandler) adapter.listener).invoke(reciter, adapter.footerCount);
                adapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                MultiTypeAdapter2 adapter = (MultiTypeAdapter2) source;
                x7.j_2.f(adapter, "this$0");
                JuzzApiModel model = (JuzzApiModel) owner;
                LinearRowViewHolder holder = (LinearRowViewHolder) data;
                ((MultiActionHandler) adapter.extra).invoke(model, holder.b());
                return;
            }
            case 10: {
                // Unlike action 9, this branch takes the adapter from owner, and the model is a
                // surah.
                MultiTypeAdapter2 adapter = (MultiTypeAdapter2) owner;
                x7.j_2.f(adapter, "this$0");
                SurahApiModel model = (SurahApiModel) source;
                ConstraintRowViewHolder holder = (ConstraintRowViewHolder) data;
                ((MultiActionHandler) adapter.extra).invoke(model, holder.b());
                return;
            }
            default: {
                // Every action outside 0 to 10, including negative codes, lands here; it stores
                // the selection and invokes the translation handler but, unlike actions 2 and 3,
                // never calls adapter.d.
                AppLanguageAdapter adapter = (AppLanguageAdapter) owner;
                x7.j_2.f(adapter, "this$0");
                ConstraintOptionViewHolder holder = (ConstraintOptionViewHolder) source;
                TranslationModel model = (TranslationModel) data;
                adapter.selected = holder.b();
                ((TranslationSelectionHandler) adapter.appSettings).invoke(model, holder.b());
                return;
            }
        }
    }
}
