package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.surah.JuzListFragment;
import app.surah.SurahListFragment;

import com.galnenor.memorizealquran.ui.fragments.start_quiz.juz.JuzWiseQuizFragment;
import com.galnenor.memorizealquran.ui.fragments.start_quiz.surah.SurahWiseQuizFragment;

/**
 * The two pages of a tabbed screen: kind 0 the landing screen's surah and juz lists, kind 1 the
 * quiz selection's surah-wise and juz-wise pickers.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int kind;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (kind == 0) {
            return position == 0 ? new SurahListFragment() : new JuzListFragment();
        }
        return position == 0 ? new SurahWiseQuizFragment() : new JuzWiseQuizFragment();
    }
}
