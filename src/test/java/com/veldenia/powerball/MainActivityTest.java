/*
 * Launches MainActivity through the launcher intent resolved for the app's own package. It checks
 * that the tab strip and the pager exist, that the pager has an adapter, and that there is exactly
 * one tab per adapter page.
 */
package com.veldenia.powerball;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherIntentStartsMainScreenWithTabsAndPager() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // getLaunchIntentForPackage returns null when no activity in the package is declared as a
        // launcher entry, so the assertNotNull checks the manifest before the activity is built.
        Intent launch = pm.getLaunchIntentForPackage("com.veldenia.powerball");
        assertNotNull(launch);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertNotNull(tabs);
        assertNotNull(pager);
        assertTrue(pager.getAdapter() != null);
        assertTrue(tabs.getTabCount() == pager.getAdapter().getCount());
    }
}
