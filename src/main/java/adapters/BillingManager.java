package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** Home's pager adapter over its fragment list (not the billing class of the same name). */
public final class BillingManager extends FragmentStateAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public BillingManager(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
