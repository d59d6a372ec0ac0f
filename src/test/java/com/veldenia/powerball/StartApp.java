/*
 * Starts FeedServer and publishes its host in the "feed.host" system property before MainActivity
 * is built. It then lets queued main-looper work run and prints the visible view tree under the
 * content view, one indented line per view, before stopping the server.
 */
package com.veldenia.powerball;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import feed.FeedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: starts the feed stand-in on loopback, launches MainActivity in
 * Robolectric and prints its first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        FeedServer feed = FeedServer.start(0);
        System.setProperty("feed.host", feed.host());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work the activity posted during setup runs before the tree is printed, so the printout
        // shows the screen after that work.
        ShadowLooper.idleMainLooper();
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        feed.stop();
    }

    private static void print(View view, String indent) {
        // A hidden or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                line += " [" + tabs.getTabAt(i).getText() + "]";
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup && !(view instanceof TabLayout)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces of indent, so depth in the printout matches depth in
                // the view tree.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
