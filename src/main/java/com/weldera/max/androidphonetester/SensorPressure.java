/*
 * Shows the default pressure sensor's properties once, followed by live pressure readings in
 * hectopascals. onCreate loads the ad, stores the manager and sensor in fields, and writes the
 * fixed info text. The listener then rewrites the reading view on each event. onResume registers
 * and onPause unregisters that listener with the stored sensor, so updates arrive only in the
 * foreground. The ad view is paused, resumed and destroyed alongside the activity.
 */
package com.weldera.max.androidphonetester;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SensorPressure extends AppCompatActivity {

    TextView textViewPressure, textViewInfoPressure;

    SensorManager sensorManager;

    Sensor sensorPressure;

    private AdView mAdView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_pressure);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textViewPressure = findViewById(R.id.textViewPressure);
        textViewInfoPressure = findViewById(R.id.textViewInfoPressure);
        // Held as a field so onResume and onPause can register and unregister through the same
        // manager.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        sensorPressure = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);

        StringBuilder sb = new StringBuilder();
        // Entries are a localized label, " = ", the value and a newline. getType prints the
        // numeric constant, and a blank line ends the block.
        sb.append(getResources().getString(R.string.sen_name) + " = ").append(sensorPressure.getName()).append("\n");
        sb.append(getResources().getString(R.string.sen_type) + " = ").append(sensorPressure.getType()).append("\n");
        sb.append(getResources().getString(R.string.sen_vendor) + " = ").append(sensorPressure.getVendor()).append("\n");
        sb.append(getResources().getString(R.string.sen_version) + " = ").append(sensorPressure.getVersion()).append("\n");
        sb.append(getResources().getString(R.string.sen_maximum_range) + " = ").append(sensorPressure.getMaximumRange()).append("\n");
        sb.append(getResources().getString(R.string.sen_resolution) + " = ").append(sensorPressure.getResolution()).append("\n\n");
        textViewInfoPressure.setText(sb);
    }

    /**
     * This is a field initializer, so the listener exists before onResume registers it. Events
     * come on the main thread, so the text view can be updated here.
     */
    SensorEventListener listenerPressure = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            StringBuilder sb = new StringBuilder();
            // The float is printed by concatenation, so its digits are not fixed. For example,
            // 1013.25f shows as "1013.25 hPa" and 1000f as "1000.0 hPa".
            sb.append(event.values[0] + " hPa\n");
            StringBuilder sbFinal = new StringBuilder();
            // An extra newline leaves one empty line before the power line.
            sbFinal.append(sb + "\n");
            // getPower is a fixed sensor property in milliamps, read again on each event.
            sbFinal.append(getResources().getString(R.string.sen_power) + " = ").append(sensorPressure.getPower() + " mA");
            textViewPressure.setText(sbFinal);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Stops pressure events and pauses the ad while the screen is not in the foreground.
        sensorManager.unregisterListener(listenerPressure, sensorPressure);
        mAdView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers at the default rate on each resume, and the unregister in onPause balances it.
        sensorManager.registerListener(listenerPressure, sensorPressure, SensorManager.SENSOR_DELAY_NORMAL);
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view when the activity ends.
        mAdView.destroy();
    }

}
