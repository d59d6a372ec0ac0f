package app.lottery.ui;

import androidx.fragment.app.h0_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.p_2;

import java.util.ArrayList;

public final class SimulatorPagerAdapter extends m0_2 {
    public final ArrayList<p_2> fragments;
    public final ArrayList<String> titles;

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public CharSequence d(int position) {
        // position must be below the number of added fragments, or ArrayList.get throws.
        return (CharSequence)this.titles.get(position);
    }

    /**
     * Fragments and titles are appended in pairs, so index n of each list belongs together.
     */
    public void addFragment(p_2 fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public SimulatorPagerAdapter(h0_2 fm) {
        super(fm);
        ArrayList<p_2> fragments = new ArrayList<>();
        this.fragments = fragments;
        ArrayList<String> titles = new ArrayList<>();
        this.titles = titles;
    }

}
