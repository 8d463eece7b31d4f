/*
 * Shows the screen's density and pixel size on a screen with a banner ad. onCreate reads the
 * display metrics once and appends each value to the label already in its TextView; the lifecycle
 * overrides pass pause, resume and destroy on to the ad view.
 */
package com.weldera.max.androidphonetester;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DisplayInfo extends AppCompatActivity {

    TextView tvDpi;
    TextView tvHeight;
    TextView tvWidth;
    TextView tvDpiX;
    TextView tvDpiY;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_info);

        mAdView = findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Assign TextView's
        tvDpi = findViewById(R.id.tvDpi);
        tvHeight = findViewById(R.id.tvHeight);
        tvWidth = findViewById(R.id.tvWidth);
        tvDpiX = findViewById(R.id.tvDpiX);
        tvDpiY = findViewById(R.id.tvDpiY);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills the empty DisplayMetrics object in place; densityDpi is an int, while
        // xdpi and ydpi are floats measured per axis.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        //Add all values to their TextViews
        tvDpi.append(" = " + displayMetrics.densityDpi);
        tvHeight.append(" = " + displayMetrics.heightPixels);
        tvWidth.append(" = " + displayMetrics.widthPixels);
        tvDpiX.append(" = " + displayMetrics.xdpi);
        tvDpiY.append(" = " + displayMetrics.ydpi);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAdView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdView.destroy();
    }
}
