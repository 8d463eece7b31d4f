/*
 * Launches MainActivity under Robolectric and prints each tab title, marking the tab on screen,
 * then prints the text of every row in that tab's list.
 */
package com.weldera.max.androidphonetester;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: launches MainActivity as the launcher would and
 * prints the tab titles and the rows of the tab on screen. Run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued main-looper work so the pager's fragments have created their views
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        PagerAdapter tabs = viewPager.getAdapter();
        for (int i = 0; i < tabs.getCount(); i++) {
            System.out.println("Tab: " + tabs.getPageTitle(i) + (i == viewPager.getCurrentItem() ? " (on screen)" : ""));
        }
        // Each tab's view is its ListView.
        ListView rows = (ListView) activity.getSupportFragmentManager().getFragments().get(viewPager.getCurrentItem()).getView();
        // getChildCount counts only the rows laid out on screen, not every item in the list's
        // adapter.
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  Row: " + ((TextView) rows.getChildAt(i)).getText());
        }
    }
}
