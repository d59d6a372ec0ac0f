/*
 * Carries the ticket list screen's title, its ViewPager and the tab strip paired with it. The root
 * layout is passed twice and kept in two fields, and the constructor stores each reference as
 * given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of fragment_pick_my_tickets, as PickMyTicketsFragment looks them up.
 */
public final class PickMyTicketsBinding {
    public final LinearLayout rootView;
    /** The root again, under the layout's own name. */
    public final LinearLayout pickMyTickets;
    public final TextView myListT1;
    public final ViewPager pager;
    public final TabLayout tabs;

    public PickMyTicketsBinding(LinearLayout rootView, LinearLayout pickMyTickets, TextView myListT1,
            ViewPager pager, TabLayout tabs) {
        this.rootView = rootView;
        this.pickMyTickets = pickMyTickets;
        this.myListT1 = myListT1;
        this.pager = pager;
        this.tabs = tabs;
    }
}
