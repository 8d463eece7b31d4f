package com.weldera.max.androidphonetester;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Reads the default display's density and pixel size once, in onCreate, and shows them next to
 * their labels. The values are not refreshed afterwards.
 */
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

        // The ad view is paused, resumed and destroyed in the lifecycle methods below, in step
        // with the activity.
        mAdView = (AdView) findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Assign TextView's
        tvDpi = (TextView) findViewById(R.id.tvDpi);
        tvHeight = (TextView) findViewById(R.id.tvHeight);
        tvWidth = (TextView) findViewById(R.id.tvWidth);
        tvDpiX = (TextView) findViewById(R.id.tvDpiX);
        tvDpiY = (TextView) findViewById(R.id.tvDpiY);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills the object it is given, so the fields below must be read only after
        // this call.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        //Define variables
        int Dpi = displayMetrics.densityDpi;
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        float xdpi = displayMetrics.xdpi;
        float ydpi = displayMetrics.ydpi;

        //Make all values to strings type
        String stDpi = String.valueOf(Dpi);
        String stHeightPixels = String.valueOf(heightPixels);
        String stWidthPixels = String.valueOf(widthPixels);
        String stXdpi = String.valueOf(xdpi);
        String stYdpi = String.valueOf(ydpi);

        //Add all values to parties textviews
        tvDpi.append(" = " + stDpi);
        // Each append keeps the label text from the layout and adds " = value" after it, so the
        // TextViews must start with only their labels.
        tvHeight.append(" = " + stHeightPixels);
        tvWidth.append(" = " + stWidthPixels);
        tvDpiX.append(" = " + stXdpi);
        tvDpiY.append(" = " + stYdpi);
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
