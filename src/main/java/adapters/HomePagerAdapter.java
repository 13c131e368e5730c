/*
 * Serves pages straight from a public, mutable list that the owner fills; the page count is the
 * list's size at each call.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** Home's pager adapter over its fragment list. */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // position must lie within the list; a position at or past its size throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
