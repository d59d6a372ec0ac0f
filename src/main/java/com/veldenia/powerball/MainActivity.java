/*
 * Builds the home screen as three tabs: fragments and titles go into a TabPagerAdapter, the
 * adapter goes into the ViewPager, and the TabLayout mirrors the pager.
 */
package com.veldenia.powerball;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.home.DrawMenuFragment;
import app.home.PickMyTicketsFragment;
import app.home.PowerballMenuFragment;
import app.lottery.ui.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new DrawMenuFragment(), getString(R.string.menu_draw_tab));
        adapter.addFragment(new PowerballMenuFragment(), getString(R.string.menu_info_tab));
        adapter.addFragment(new PickMyTicketsFragment(), getString(R.string.my_tickets));
        ViewPager pager = findViewById(R.id.pager);
        // The adapter is filled before it is set, so the pager sees all three pages at once.
        pager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // setupWithViewPager labels the tabs from getPageTitle, so they follow the order of the
        // addFragment calls.
        tabs.setupWithViewPager(pager);
    }
}
