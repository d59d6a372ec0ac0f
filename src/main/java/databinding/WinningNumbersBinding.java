package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of layout fragment_blank1 that WinningNumbersFragment uses.
 */
public final class WinningNumbersBinding {
    /**
     * The constructor stores references only; pairing tabs1 with pager1 is left to the fragment
     * that uses them.
     */
    public final LinearLayout rootView;
    /**
     * The back button in the screen's header, next to title1View.
     */
    public final ImageButton imgbtnSettingBack;
    public final ViewPager pager1;
    public final TabLayout tabs1;
    public final TextView title1View;

    public WinningNumbersBinding(LinearLayout rootView, ImageButton imgbtnSettingBack, ViewPager pager1,
            TabLayout tabs1, TextView title1View) {
        this.rootView = rootView;
        this.imgbtnSettingBack = imgbtnSettingBack;
        this.pager1 = pager1;
        this.tabs1 = tabs1;
        this.title1View = title1View;
    }
}
