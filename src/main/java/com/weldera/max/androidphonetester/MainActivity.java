/*
 * Builds the start screen: onCreate inflates activity_main and gives its ViewPager a
 * FragmentPagerAdapter that builds one tab fragment per page and takes its page count and titles
 * from tabTitles. The switch in getItem and the order of tabTitles must stay in step, because the
 * title at index n labels the fragment built for position n.
 */
package com.weldera.max.androidphonetester;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Start screen: a ViewPager with a tab strip holding the Display, Sensors and Other tabs.
 */
public class MainActivity extends AppCompatActivity {

    //Tab titles, in the order of the fragments in getItem
    final int[] tabTitles = {R.string.tab_display, R.string.tab_sensors, R.string.tab_other};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The pager is the container that the tab fragments inflate their views into.
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new FragmentTabDisplay();
                    case 1: return new FragmentTabSensors();
                    // Every position past 1 gives the Other tab, so a fourth title would label a
                    // second Other page.
                    default: return new FragmentTabOther();
                }
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getString(tabTitles[position]);
            }
        });
    }
}
