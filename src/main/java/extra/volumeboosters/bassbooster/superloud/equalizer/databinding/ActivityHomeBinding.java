/*
 * Inflates activity_home and looks up each needed view once by id, so screens read fields instead
 * of calling findViewById again. The player bar gets its own HomeBottomBarBinding built from the
 * homeBotLay view. The constructor is private, so inflate is the only way to get an instance.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

/** View binding of activity_home, written by hand (no binding generator in this build). */
public final class ActivityHomeBinding {
    public final View root;
    public final View subMainLayID;
    public final MaterialToolbar topAppBar;
    public final TabLayout tabLayHomeID;
    public final ViewPager2 viewPager;
    public final View line3ID;
    public final View line4ID;
    public final FrameLayout homeNativeBlank;
    public final FrameLayout adNative;
    public final FrameLayout bannerContainer;
    public final HomeBottomBarBinding homeBotLay;

    private ActivityHomeBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks, and that null stays in the field
        // unchecked.
        subMainLayID = root.findViewById(R.id.subMainLayID);
        topAppBar = root.findViewById(R.id.topAppBar);
        tabLayHomeID = root.findViewById(R.id.tabLayHomeID);
        viewPager = root.findViewById(R.id.viewPager);
        line3ID = root.findViewById(R.id.line3ID);
        line4ID = root.findViewById(R.id.line4ID);
        homeNativeBlank = root.findViewById(R.id.homeNativeBlank);
        adNative = root.findViewById(R.id.ad_native);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        // If homeBotLay is missing, the nested binding receives null and throws
        // NullPointerException on its first lookup.
        homeBotLay = new HomeBottomBarBinding(root.findViewById(R.id.homeBotLay));
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is returned unattached, so the activity must hand it to
        // setContentView.
        return new ActivityHomeBinding(inflater.inflate(R.layout.activity_home, null, false));
    }
}
