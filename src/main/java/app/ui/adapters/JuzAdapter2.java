/*
 * Shows a list of juz cards, each with a name, ayah count, memorized percentage, surah count and a
 * circular progress indicator. h inflates a row and gathers its views into a TabPanelBinding, and
 * g fills them from the JuzzApiModel at that position. Tapping a card goes through
 * ItemClickListener action 0, which flips the model's selected flag. When a card is bound as
 * selected, it swaps its summary layout for a nested SurahAdapter2 grid, whose surah events come
 * back through SurahSelectionHandler to listener.
 */
package app.ui.adapters;

import app.ui.handlers.ActionHandler3;
import app.ui.handlers.SelectionHandler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;
import java.util.Collections;

import util.CollectionUtils;
import app.text.TextJoiner;
import ui.binding.TabPanelBinding;

public final class JuzAdapter2 extends L0.E_2 {
    public final Context context;
    public final ArrayList juzs;
    /**
     * Receives surah selections from every expanded juz through SurahSelectionHandler, with the
     * juz row's holder value and model attached.
     */
    public final SelectionHandler listener;
    public final Animation expandAnimation;
    /**
     * Replaced each time a selected juz is bound, so it refers only to the grid built most
     * recently.
     */
    public SurahAdapter2 surahAdapter;

    public JuzAdapter2(Context context, ArrayList items, ActionHandler3 actionHandler, SelectionHandler listener) {
        x7.j_2.f(items, "items");
        this.context = context;
        this.juzs = items;
        this.listener = listener;

        Animation loadAnimation = AnimationUtils.loadAnimation(context, com.galnenor.memorizealquran.R.anim.item_anim_fade);
        x7.j_2.e(loadAnimation, "loadAnimation(...)");
        this.expandAnimation = loadAnimation;
    }

    @Override
    public final int a() {
        return this.juzs.size();
    }

    @Override
    public final void g(L0.e0_2 viewHolder, int position) {
        JuzViewHolder holder = (JuzViewHolder) viewHolder;
        Object object = this.juzs.get(position);
        x7.j_2.e(object, "get(...)");
        JuzzApiModel jzz = (JuzzApiModel) object;
        holder.b();
        // holder.adapter is the adapter that h passed to the holder, so its context and
        // surahAdapter are the ones used below.
        JuzAdapter2 adapter = holder.adapter;
        String str = jzz.getJuzName(adapter.context);
        TabPanelBinding cardBinding = holder.binding;
        ((MaterialTextView) cardBinding.card).setText(str);
        ((MaterialTextView) cardBinding.chip).setText(str);

        Context context = adapter.context;
        String string = context.getString(2132017871);
        VariousTask variousTask = VariousTask.INSTANCE;
        String convert = variousTask.convertDigit(String.valueOf(jzz.getAyahCount()));
        cardBinding.title.setText(TextJoiner.join(string, " ", convert));

        convert = variousTask.convertDigit(String.valueOf(jzz.getJuzMemorizedPercentage()));
        cardBinding.hint.setText(convert);

        // The same converted percentage feeds two views: hint shows it bare and tabs adds a
        // percent sign, so 40 gives 40 and 40% after convertDigit.
        convert = TextJoiner.append(convert, "%");
        ((MaterialTextView) cardBinding.tabs).setText(convert);

        convert = context.getString(2132017860);
        String str1 = variousTask.convertDigit(String.valueOf(jzz.getSurahs().size()));
        ((MaterialTextView) cardBinding.pager).setText(TextJoiner.join(convert, " ", str1));

        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) cardBinding.header;
        Number jzzTotalAyahs = jzz.getAyahCount();
        // Max is set only for a non-null ayah count, so a previously bound indicator keeps its
        // earlier max when the count is null; progress instead falls back to 0 when the memorized
        // count is null.
        if (jzzTotalAyahs != null) {
            circularProgressIndicator.setMax(jzzTotalAyahs.intValue());
        }
        Number jzzMemorizedAyahsCount = jzz.getMemorizedAyahCount();
        if (jzzMemorizedAyahsCount != null) {
            circularProgressIndicator.setProgress(jzzMemorizedAyahsCount.intValue());
        } else {
            circularProgressIndicator.setProgress(0);
        }
        // Action 0 toggles jzz's selected flag and calls adapter.e with the holder's b() value, so
        // a later bind takes the other branch below.
        ItemClickListener listener2 = new ItemClickListener(jzz, adapter, holder, 0);
        holder.a.setOnClickListener(listener2);

        boolean selected = jzz.isSelected();
        LinearLayoutCompat icon = (LinearLayoutCompat) cardBinding.icon;
        ConstraintLayout layout = (ConstraintLayout) cardBinding.layout;
        // When selected, the summary layout is hidden (8 is View.GONE) and icon is shown;
        // otherwise the reverse.
        if (selected) {
            RecyclerView recyclerView = (RecyclerView) cardBinding.badge;
            ArrayList arrayList = new ArrayList();
            new ArrayList();
            Collections.unmodifiableList(arrayList);
            layout.setVisibility(8);
            icon.setVisibility(View.VISIBLE);
            // A fresh SurahAdapter2 is built on every selected bind, with a SurahSelectionHandler
            // tying this holder and juz to the surah events.
            adapter.surahAdapter = new SurahAdapter2(context, jzz.getSurahs(), new SurahSelectionHandler(adapter, holder, jzz));
            // Two columns for several surahs and one for a single surah: 3 surahs give 2 columns,
            // 1 surah gives 1.
            int spanCount = jzz.getSurahs().size() > 1 ? 2 : 1;
            recyclerView.setAdapter(adapter.surahAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        } else {
            icon.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final L0.e0_2 h(ViewGroup parent, int viewType) {
        // Inflates the row layout, then looks up each required child in turn; id is updated before
        // every lookup, so the exception at the end names the first view that came back null.
        View view = CollectionUtils.inflate(parent, "parent", 2131558549, parent, false);
        int id = 2131361993;
        CircularProgressIndicator header = (CircularProgressIndicator) b2.i.n(view, 2131361993);
        if (header != null) {
            id = 2131362304;
            // This ConstraintLayout and the one checked further down are only required to exist;
            // they are not kept in the binding.
            if ((ConstraintLayout) b2.i.n(view, 2131362304) != null) {
                id = 2131362322;
                ConstraintLayout layout = (ConstraintLayout) b2.i.n(view, 2131362322);
                if (layout != null) {
                    id = 2131362323;
                    LinearLayoutCompat icon = (LinearLayoutCompat) b2.i.n(view, 2131362323);
                    if (icon != null) {
                        id = 2131362324;
                        if ((ConstraintLayout) b2.i.n(view, 2131362324) != null) {
                            id = 2131362611;
                            RecyclerView badge = (RecyclerView) b2.i.n(view, 2131362611);
                            if (badge != null) {
                                id = 2131362797;
                                MaterialTextView card = (MaterialTextView) b2.i.n(view, 2131362797);
                                if (card != null) {
                                    id = 2131362874;
                                    MaterialTextView hint = (MaterialTextView) b2.i.n(view, 2131362874);
                                    if (hint != null) {
                                        id = 2131362908;
                                        TextView title = (TextView) b2.i.n(view, 2131362908);
                                        if (title != null) {
                                            id = 2131362951;
                                            MaterialTextView chip = (MaterialTextView) b2.i.n(view, 2131362951);
                                            if (chip != null) {
                                                id = 2131362952;
                                                MaterialTextView tabs = (MaterialTextView) b2.i.n(view, 2131362952);
                                                if (tabs != null) {
                                                    id = 2131362954;
                                                    MaterialTextView pager = (MaterialTextView) b2.i.n(view, 2131362954);
                                                    if (pager != null) {
                                                        // Only reached when every lookup succeeded; the root
                                                        // cast requires the inflated layout's root to be a
                                                        // LinearLayoutCompat.
                                                        TabPanelBinding binding = new TabPanelBinding((LinearLayoutCompat) view, header, layout, icon, badge, card, hint, title, chip, tabs, pager);
                                                        return new JuzViewHolder(this, binding);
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
        // Reached when any lookup fails; getResourceName turns the last id tried into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
