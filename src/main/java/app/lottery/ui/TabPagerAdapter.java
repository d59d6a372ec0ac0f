/*
 * Feeds a ViewPager from two parallel lists filled by addFragment: getCount and getItem read the
 * fragment list, and getPageTitle reads the title list, which a TabLayout set up with the pager
 * uses as tab labels. Fill it before pager.setAdapter, since nothing here calls
 * notifyDataSetChanged.
 */
package app.lottery.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be below the number of added fragments, or ArrayList.get throws.
        return (CharSequence)this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; FragmentPagerAdapter asks for it only when the manager
        // holds no fragment for that position.
        return this.fragments.get(position);
    }

    /**
     * Fragments and titles are appended in pairs, so index n of each list belongs together.
     */
    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        ArrayList<Fragment> fragments = new ArrayList<>();
        this.fragments = fragments;
        ArrayList<String> titles = new ArrayList<>();
        this.titles = titles;
    }

}
