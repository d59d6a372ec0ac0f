/*
 * Uses the same screen layout as BlankFragment1Activity, filled with the two simulator fragments:
 * they go into a TabPagerAdapter, the pager shows them, the tabs show their titles, and the back
 * button gets a SimulatorCloseListener bound to this activity.
 */
package com.veldenia.powerball.new_view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.lottery.ui.MegaMillionsSimulatorFragment;
import app.lottery.ui.PowerballSimulatorFragment;
import app.lottery.ui.SimulatorCloseListener;
import app.lottery.ui.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.veldenia.powerball.R;

/**
 * Despite its name an Activity: the Powerball and Mega Millions simulators in two tabs; the back
 * button closes it.
 */
public class SimulatorFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_blank1);
        ((TextView) findViewById(R.id.title_1_view)).setText(R.string.simulator);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // After recreation, FragmentPagerAdapter reuses fragments the manager restored, so these
        // new instances serve only pages not yet present.
        adapter.addFragment(new PowerballSimulatorFragment(), getString(R.string.powerball));
        adapter.addFragment(new MegaMillionsSimulatorFragment(), getString(R.string.megamillions));
        ViewPager pager = findViewById(R.id.pager1);
        pager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.tabs1);
        tabs.setupWithViewPager(pager);
        // The listener calls finish on this activity.
        findViewById(R.id.imgbtn_setting_back).setOnClickListener(new SimulatorCloseListener(this));
    }
}
