/*
 * Fills the shared one-title, two-tab layout with two winning-number pages from
 * WinningNumbersFragment.PageFactory, labels the tabs from string resources and hooks the back
 * image button to a CloseOrBackListener.
 */
package com.veldenia.powerball.new_view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.home.WinningNumbersFragment;
import app.lottery.ui.CloseOrBackListener;
import app.lottery.ui.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.veldenia.powerball.R;

/**
 * The win check (code 35): the Powerball and Mega Millions winning-number pages in two tabs; the
 * back button closes it.
 */
public class BlankFragment1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragment_blank1 is also the layout of SimulatorFragment; both look up title_1_view,
        // pager1, tabs1 and imgbtn_setting_back in it.
        setContentView(R.layout.fragment_blank1);
        ((TextView) findViewById(R.id.title_1_view)).setText(R.string.str_winning_numbers);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // The int given to create picks the page: 1 here goes under the powerball label and 2
        // under megamillions.
        adapter.addFragment(WinningNumbersFragment.PageFactory.create(1), getString(R.string.powerball));
        adapter.addFragment(WinningNumbersFragment.PageFactory.create(2), getString(R.string.megamillions));
        ViewPager pager = findViewById(R.id.pager1);
        pager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.tabs1);
        tabs.setupWithViewPager(pager);
        findViewById(R.id.imgbtn_setting_back).setOnClickListener(new CloseOrBackListener(0, this));
    }
}
