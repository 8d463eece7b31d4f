/*
 * Shows the default relative humidity sensor's properties and its live readings as percentages.
 * onCreate loads the ad, saves the manager and sensor in fields, and writes the fixed info text.
 * The listener field then rewrites the reading view with each new value and the sensor's power
 * draw. onResume registers that listener with the stored sensor and onPause removes it, so updates
 * only arrive in the foreground. The ad view is paused, resumed and destroyed alongside these
 * calls.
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

public class SensorRelativeHumidity extends AppCompatActivity {

    TextView textViewHumidity, textViewInfoHumidity;

    SensorManager sensorManager;

    Sensor sensorHumidity;

    private AdView mAdView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_relative_humidity);
        // ads
        mAdView = findViewById(R.id.adView9);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textViewHumidity = findViewById(R.id.textViewHumidity);
        textViewInfoHumidity = findViewById(R.id.textViewInfoHumidity);
        // Kept in a field because onResume and onPause use the same manager to add and remove the
        // listener.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        sensorHumidity = sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY);

        StringBuilder sb = new StringBuilder();
        // The block lists six properties as label = value, with getType as its integer constant
        // and a blank line after the last one.
        sb.append(getResources().getString(R.string.sen_name) + " = ").append(sensorHumidity.getName()).append("\n");
        sb.append(getResources().getString(R.string.sen_type) + " = ").append(sensorHumidity.getType()).append("\n");
        sb.append(getResources().getString(R.string.sen_vendor) + " = ").append(sensorHumidity.getVendor()).append("\n");
        sb.append(getResources().getString(R.string.sen_version) + " = ").append(sensorHumidity.getVersion()).append("\n");
        sb.append(getResources().getString(R.string.sen_maximum_range) + " = ").append(sensorHumidity.getMaximumRange()).append("\n");
        sb.append(getResources().getString(R.string.sen_resolution) + " = ").append(sensorHumidity.getResolution()).append("\n\n");
        textViewInfoHumidity.setText(sb);
    }

    /**
     * This is a field initializer, so the listener exists before onResume registers it. Events
     * come on the main thread, so the text view can be updated here.
     */
    SensorEventListener listenerHumidity = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            StringBuilder sb = new StringBuilder();
            // The platform reports relative humidity in percent. Concatenation prints the float as
            // is, so 45.5f shows as "45.5 %" and 40f as "40.0 %".
            sb.append(event.values[0] + " %\n");
            StringBuilder sbFinal = new StringBuilder();
            // One extra newline separates the reading from the power line by an empty line.
            sbFinal.append(sb + "\n");
            // Power is a fixed milliamp figure from the sensor object, read again on every event.
            sbFinal.append(getResources().getString(R.string.sen_power) + " = ").append(sensorHumidity.getPower() + " mA");
            textViewHumidity.setText(sbFinal);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Stops humidity events and pauses the ad while the screen is not in the foreground.
        sensorManager.unregisterListener(listenerHumidity, sensorHumidity);
        mAdView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers at the default rate on each resume, and the unregister in onPause balances it.
        sensorManager.registerListener(listenerHumidity, sensorHumidity, SensorManager.SENSOR_DELAY_NORMAL);
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the ad view release its resources when the activity is destroyed.
        mAdView.destroy();
    }

}
