/*
 * Shows winning numbers in two tabs, Powerball and MegaMillions, paged by a ViewPager under a
 * TabLayout. onCreate builds a TabPagerAdapter on the child fragment manager and fills it with
 * pages from PageFactory. onCreateView inflates the layout and checks that every required view
 * exists. It then hides the back button, sets the title, and links the pager, adapter and tabs.
 * getBinding returns the bound views and throws if onCreateView has not stored them yet.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.veldenia.powerball.R;
import com.google.android.material.tabs.TabLayout;

import app.lottery.ui.MegaMillionsWinningNumbersFragment;
import app.lottery.ui.PowerballWinningNumbersFragment;
import app.lottery.ui.TabPagerAdapter;
import databinding.WinningNumbersBinding;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewFinder;

public final class WinningNumbersFragment extends Fragment {
    public WinningNumbersBinding binding;
    /**
     * Built and filled in onCreate, which runs before onCreateView, so the pager receives an
     * adapter that already holds both pages.
     */
    public TabPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        Bundle args = getArguments();
        if (args != null) {
            args.getString("param1");
            args.getString("param2");
        }

        FragmentManager fm = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
        pagerAdapter = new TabPagerAdapter(fm);

        // Add two tabs using the page factory
        pagerAdapter.addFragment(
                PageFactory.create(1),
                getResources().getString(R.string.powerball)
        );
        // PageFactory.create(2) yields the MegaMillions page; any value other than 1 would give
        // the same page.
        pagerAdapter.addFragment(
                PageFactory.create(2),
                getResources().getString(R.string.megamillions)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_blank1, container, false);
        LinearLayout root = (LinearLayout) view;
        // id follows each lookup, so a missing view is named in the exception below. get_number_t1
        // and rl_top are only checked for presence and are not kept in the binding.
        int id = R.id.get_number_t1;
        if (ViewFinder.findChildViewById(view, R.id.get_number_t1) != null) {
            id = R.id.imgbtn_setting_back;
            ImageButton settingBack = ViewFinder.findChildViewById(view, R.id.imgbtn_setting_back);
            if (settingBack != null) {
                id = R.id.pager1;
                ViewPager pager = ViewFinder.findChildViewById(view, R.id.pager1);
                if (pager != null) {
                    id = R.id.rl_top;
                    if (ViewFinder.findChildViewById(view, R.id.rl_top) != null) {
                        id = R.id.tabs1;
                        TabLayout tabs = ViewFinder.findChildViewById(view, R.id.tabs1);
                        if (tabs != null) {
                            id = R.id.title_1_view;
                            TextView title = ViewFinder.findChildViewById(view, R.id.title_1_view);
                            if (title != null) {
                                WinningNumbersBinding binding =
                                        new WinningNumbersBinding(root, settingBack, pager, tabs, title);

                                this.binding = binding;
                                // The back button stays in the layout but is hidden. The title
                                // text comes from a string resource.
                                binding.imgbtnSettingBack.setVisibility(View.GONE);
                                binding.title1View.setText(getResources().getString(R.string.str_winning_numbers));
                                // The adapter is set before setupWithViewPager, so the TabLayout
                                // can read the pages when it links to the pager.
                                getBinding().pager1.setAdapter(pagerAdapter);
                                // A limit of 2 keeps both tab pages attached while switching
                                // between them.
                                getBinding().pager1.setOffscreenPageLimit(2);
                                getBinding().tabs1.setupWithViewPager(getBinding().pager1);

                                return getBinding().rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. resourceName is the full resource name of the
        // view that id pointed to last.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has stored the binding, so
     * call it only after that.
     */
    public final WinningNumbersBinding getBinding() {
        WinningNumbersBinding b = this.binding;
        if (b != null) {
            return b;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Creates a page by type (1 = Powerball, any other value = MegaMillions).
     */
    public static final class PageFactory {
        /**
         * Type 1 builds a PowerballWinningNumbersFragment and every other value a
         * MegaMillionsWinningNumbersFragment. Both get a new arguments Bundle with param1 set to
         * false.
         */
        public static Fragment create(int type) {
            Fragment fragment;
            Bundle args;
            if (type == 1) {
                fragment = new PowerballWinningNumbersFragment();
                args = new Bundle();
            } else {
                fragment = new MegaMillionsWinningNumbersFragment();
                args = new Bundle();
            }
            args.putBoolean("param1", false);
            fragment.setArguments(args);
            return fragment;
        }
    }

}
