/*
 * Any page selection, including one at position 0, sets the shared flag to false. This callback
 * never sets it back to true, so whoever holds the Ref sees the change once.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref;

/** Home's page callback; the flag holds true until the first page is selected. */
public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final Ref.BooleanRef flag;
    public final int kind;

    public PageSelectedCallback(Ref.BooleanRef flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        flag.element = false;
    }
}
