/*
 * Shows two ticket pages, Powerball and MegaMillions, in a ViewPager linked to a TabLayout.
 * onCreate builds the TabPagerAdapter on the child fragment manager and adds both pages.
 * onCreateView binds the views and calls setupPager. onResume calls setupPager again, so each
 * resume reattaches the same adapter and relinks the tabs. setupPager needs the binding, so it
 * only works once onCreateView has run.
 */
package app.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.veldenia.powerball.R;
import com.google.android.material.tabs.TabLayout;

import app.lottery.ui.MegaMillionsTicketsFragment;
import app.lottery.ui.PowerballTicketsFragment;
import app.lottery.ui.TabPagerAdapter;
import databinding.PickMyTicketsBinding;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewFinder;

public final class PickMyTicketsFragment extends Fragment {
    /**
     * Created in onCreate, which the fragment lifecycle runs before onCreateView and onResume, so
     * setupPager finds it already built.
     */
    public TabPagerAdapter tabAdapter;
    public ViewPager viewPager;
    public PickMyTicketsBinding binding;

    @Override
    public final void onResume() {
        super.onResume();
        setupPager();
    }

    /**
     * Throws while binding is unset. It also stores the bound pager in the viewPager field, and
     * that field is what the TabLayout is linked to.
     */
    public final void setupPager() {
        Log.d("kts", "init");
        PickMyTicketsBinding pickMyTicketsBinding = this.binding;
        if (pickMyTicketsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager viewPager = pickMyTicketsBinding.pager;
        this.viewPager = viewPager;
        Intrinsics.checkNotNull(viewPager);
        viewPager.setAdapter(this.tabAdapter);
        // Keeps up to two pages on each side of the current one attached, so with two tabs neither
        // page is torn down when switching.
        viewPager.setOffscreenPageLimit(2);
        TabLayout tabLayout = pickMyTicketsBinding.tabs;
        Intrinsics.checkNotNull(tabLayout);
        tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each requireActivity call throws IllegalStateException if the fragment is not attached;
        // the returned activity is not kept.
        requireActivity();
        requireActivity();
        View view = inflater.inflate(R.layout.fragment_pick_my_tickets, container, false);
        LinearLayout root = (LinearLayout) view;
        // id tracks the view being looked up, so the exception below names the first required view
        // that is missing.
        int id = R.id.my_list_t1;
        TextView myListTitle = ViewFinder.findChildViewById(view, R.id.my_list_t1);
        if (myListTitle != null) {
            id = R.id.pager;
            ViewPager pager = ViewFinder.findChildViewById(view, R.id.pager);
            if (pager != null) {
                id = R.id.tabs;
                TabLayout tabs = ViewFinder.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    // The inflated root is passed for two constructor arguments.
                    this.binding = new PickMyTicketsBinding(root, root, myListTitle, pager, tabs);
                    setupPager();

                    PickMyTicketsBinding p = this.binding;
                    if (p == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return p.rootView;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);

        // Using the child fragment manager ties the tab pages to this fragment's lifecycle rather
        // than the activity's.
        FragmentManager fm = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
        tabAdapter = new TabPagerAdapter(fm);

        // Add two tabs
        tabAdapter.addFragment(
                new PowerballTicketsFragment(),
                getResources().getString(R.string.powerball)
        );
        tabAdapter.addFragment(
                new MegaMillionsTicketsFragment(),
                getResources().getString(R.string.megamillions)
        );
    }

}
